package com.telbevio.control.db;

/**
 * Parts of statements shared by the student controls' @JdbcControl.SQL annotations.
 */
final class StudentSql {
	private StudentSql() {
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
}
