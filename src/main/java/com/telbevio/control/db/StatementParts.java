package com.telbevio.control.db;

/**
 * Parts of statements shared by the controls' @JdbcControl.SQL annotations.
 */
final class StatementParts {
	private StatementParts() {
	}

	/** Every column of a Student, read from student s. */
	static final String STUDENT_COLUMNS = "s.student_id AS studentId, s.user_name AS userName, s.first_name AS firstName,"
			+ " s.middle_name AS middleName, s.last_name AS lastName, s.gender, s.birthdate, s.grade,"
			+ " s.ext_pin1 AS extPin1, s.customer_id AS customerId, s.activation_status AS activationStatus,"
			+ " s.created_by AS createdBy, s.created_date_time AS createdDateTime, s.updated_date_time AS updatedDateTime";

	/** The student's own columns of a SessionStudent, read from student s. */
	static final String SESSION_STUDENT_COLUMNS = "s.student_id AS studentId, s.user_name AS userName,"
			+ " s.first_name AS firstName, s.middle_name AS middleName, s.last_name AS lastName, s.gender,"
			+ " s.birthdate, s.grade, s.ext_pin1 AS extPin1";

	/** The order of every student list. */
	static final String STUDENT_ORDER = " ORDER BY s.last_name, s.first_name, s.student_id";

	/** The active students at node {orgNodeId}, as student s at org node n. */
	static final String ACTIVE_STUDENTS_AT_NODE = " FROM org_node_student ons"
			+ " JOIN student s ON s.student_id = ons.student_id JOIN org_node n ON n.org_node_id = ons.org_node_id"
			+ " WHERE ons.org_node_id = {orgNodeId} AND ons.activation_status = 'AC' AND s.activation_status = 'AC'";

	/** 'T' when student s is on the rosters of session {testAdminId}, else 'F'. */
	static final String IN_SESSION = "CASE WHEN EXISTS (SELECT 1 FROM test_roster r"
			+ " WHERE r.student_id = s.student_id AND r.test_admin_id = {testAdminId}) THEN 'T' ELSE 'F' END AS inSession";

	/** The rosters r of sessions ta whose test item set i is restricted: those that restrict a student. */
	static final String RESTRICTED_TEST_ROSTERS = " FROM test_roster r JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN item_set i ON i.item_set_id = ta.item_set_id AND i.restricted = 'T'";

	/** The columns of an OrgNodeStudent, read from org_node_student ons. */
	static final String ORG_NODE_STUDENT_COLUMNS = "ons.org_node_id AS orgNodeId, ons.student_id AS studentId, ons.customer_id AS customerId,"
			+ " ons.activation_status AS activationStatus, ons.created_by AS createdBy,"
			+ " ons.created_date_time AS createdDateTime, ons.updated_by AS updatedBy,"
			+ " ons.updated_date_time AS updatedDateTime";

	/** The accommodation settings of student_accommodation sa, without whose they are. */
	static final String ACCOMMODATION_SETTINGS = "sa.screen_reader AS screenReader, sa.calculator,"
			+ " sa.test_pause AS testPause, sa.untimed_test AS untimedTest";

	/** Every column of a StudentAccommodations, read from student_accommodation sa. */
	static final String ACCOMMODATION_COLUMNS = "sa.student_id AS studentId, " + ACCOMMODATION_SETTINGS
			+ ", sa.created_by AS createdBy, sa.created_date_time AS createdDateTime, sa.updated_by AS updatedBy,"
			+ " sa.updated_date_time AS updatedDateTime";

	/** Every column of a Node, read from org_node n. */
	static final String NODE_COLUMNS = "n.org_node_id AS orgNodeId, n.org_node_name AS orgNodeName, n.org_node_code AS orgNodeCode,"
			+ " n.parent_org_node_id AS parentOrgNodeId, n.org_node_category_id AS orgNodeCategoryId,"
			+ " n.customer_id AS customerId, n.activation_status AS activationStatus";

	/** Org node n is at or above a node where some user holds an active role. */
	static final String ON_PATH_TO_USERS = "EXISTS (SELECT 1 FROM org_node_ancestor a"
			+ " JOIN user_role ur ON ur.org_node_id = a.org_node_id AND ur.activation_status = 'AC'"
			+ " WHERE a.ancestor_org_node_id = n.org_node_id)";

	/** The columns of a DataFileAudit but its error file, read from data_file_audit a. */
	static final String AUDIT_COLUMNS = "a.data_file_audit_id AS dataFileAuditId, a.user_id AS userId,"
			+ " a.upload_file_name AS uploadFileName, a.status, a.upload_record_count AS uploadRecordCount,"
			+ " a.failed_record_count AS failedRecordCount, a.created_date_time AS createdDateTime";

	/** Every column of a CustomerConfig, read from customer_configuration. */
	static final String CONFIGURATION_COLUMNS = "customer_configuration_id AS customerConfigurationId, customer_id AS customerId,"
			+ " customer_configuration_name AS customerConfigurationName, configuration_type AS configurationType,"
			+ " default_value AS defaultValue, activation_status AS activationStatus";

	/** Every column of a StudentFileRow, read from student s at org node n. */
	static final String STUDENT_FILE_ROW_COLUMNS = "s.student_id AS studentId, s.user_name AS userName, s.first_name AS firstName,"
			+ " s.middle_name AS middleName, s.last_name AS lastName, s.gender, s.birthdate, s.grade,"
			+ " s.ext_pin1 AS extPin1, n.org_node_id AS orgNodeId, n.org_node_name AS orgNodeName";

	/** The active students s with an active row at a node n that user {userName} sees. */
	static final String STUDENT_FILE_ROWS = " FROM org_node_student ons"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ons.org_node_id"
			+ " JOIN student s ON s.student_id = ons.student_id JOIN org_node n ON n.org_node_id = ons.org_node_id"
			+ " WHERE v.user_name = {userName} AND ons.activation_status = 'AC' AND s.activation_status = 'AC'";

	/** Every column of a TestElement, read from item_set i. */
	static final String TEST_ELEMENT_COLUMNS = "i.item_set_id AS itemSetId, i.item_set_name AS itemSetName,"
			+ " i.item_set_type AS itemSetType, i.item_set_form AS itemSetForm, i.item_set_level AS itemSetLevel,"
			+ " i.grade AS grade, i.content_size AS contentSize";

	/** Every column of a TestSession, read from test_admin ta. */
	static final String TEST_SESSION_COLUMNS = "ta.test_admin_id AS testAdminId, ta.customer_id AS customerId,"
			+ " ta.product_id AS productId, ta.item_set_id AS itemSetId, ta.program_id AS programId,"
			+ " ta.creator_org_node_id AS creatorOrgNodeId, ta.test_admin_name AS testAdminName,"
			+ " ta.access_code AS accessCode, ta.login_start_date AS loginStartDate,"
			+ " ta.login_end_date AS loginEndDate, ta.enforce_break AS enforceBreak,"
			+ " ta.created_by AS createdBy";

	/** Every column of a StudentSessionStatus, read from student_item_set_status s. */
	static final String SUBTEST_STATUS_COLUMNS = "s.test_roster_id AS testRosterId, s.item_set_id AS itemSetId,"
			+ " s.item_set_order AS itemSetOrder, s.completion_status AS completionStatus,"
			+ " s.validation_status AS validationStatus, s.customer_flag_status AS customerFlagStatus,"
			+ " s.time_expired AS timeExpired";

	/** Every column of a StudentManifest, with the FROM clause joining its roster r and item set i. */
	static final String MANIFEST_COLUMNS = "r.student_id AS studentId, s.item_set_id AS itemSetId,"
			+ " i.item_set_name AS itemSetName, s.item_set_order AS itemSetOrder,"
			+ " s.completion_status AS completionStatus FROM student_item_set_status s"
			+ " JOIN test_roster r ON r.test_roster_id = s.test_roster_id"
			+ " JOIN item_set i ON i.item_set_id = s.item_set_id";
}
