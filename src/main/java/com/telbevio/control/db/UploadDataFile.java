package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.ACTIVE_STUDENTS_AT_NODE;
import static com.telbevio.control.db.StatementParts.AUDIT_COLUMNS;
import static com.telbevio.control.db.StatementParts.CONFIGURATION_COLUMNS;
import static com.telbevio.control.db.StatementParts.NODE_COLUMNS;
import static com.telbevio.control.db.StatementParts.ON_PATH_TO_USERS;
import static com.telbevio.control.db.StatementParts.STUDENT_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_FILE_ROWS;
import static com.telbevio.control.db.StatementParts.STUDENT_FILE_ROW_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_ORDER;

import com.telbevio.bean.testAdmin.CustomerConfig;
import com.telbevio.bean.testAdmin.CustomerDemographicValue;
import com.telbevio.bean.testAdmin.DataFileAudit;
import com.telbevio.bean.testAdmin.DataFileTemp;
import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.StudentDemoGraphics;
import com.telbevio.bean.testAdmin.StudentDemoGraphicsData;
import com.telbevio.bean.testAdmin.StudentFileRow;
import com.telbevio.bean.testAdmin.UserFileRow;
import com.telbevio.bean.testAdmin.UserNode;

import java.sql.Blob;
import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control UploadDataFile: the records of uploaded files, and what the upload and download
 * files of users and students hold. A user sees the nodes at or below those where the user holds
 * an active role (the view user_visible_org_node).
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface UploadDataFile extends JdbcControl {
	/**
	 * The customer's nodes on the paths from its top node down to the nodes where users hold
	 * active roles, from the top level down.
	 */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " JOIN org_node_category c ON c.org_node_category_id = n.org_node_category_id"
			+ " WHERE n.customer_id = {customerId} AND " + ON_PATH_TO_USERS
			+ " ORDER BY c.category_level, n.org_node_name, n.org_node_id")
	Node[] getOrgPathFromCustomerToLoginUser(Integer customerId) throws SQLException;

	/** The user's uploads, newest first. */
	@JdbcControl.SQL(statement = "SELECT " + AUDIT_COLUMNS + " FROM data_file_audit a"
			+ " JOIN users u ON u.user_id = a.user_id WHERE u.user_name = {userName}"
			+ " ORDER BY a.created_date_time DESC, a.data_file_audit_id DESC")
	DataFileAudit[] getUploadHistory(String userName) throws SQLException;

	/** The nodes of the customer where the user holds the role, active or not. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM user_role ur"
			+ " JOIN org_node n ON n.org_node_id = ur.org_node_id"
			+ " WHERE ur.role_id = {roleId} AND ur.user_id = {userId} AND n.customer_id = {customerId}"
			+ " ORDER BY n.org_node_id")
	Node[] getNodeIdFromUserRole(Integer roleId, Integer userId, Integer customerId) throws SQLException;

	/** Advances student_contact_id_seq. */
	@JdbcControl.SQL(statement = "SELECT NEXT VALUE FOR student_contact_id_seq")
	void getNextContact();

	/** The uploaded file, or null. */
	@JdbcControl.SQL(statement = "SELECT data_file FROM data_file_temp WHERE data_file_audit_id = {dataFileAuditId}")
	Blob getDataFileTemp(Integer dataFileAuditId) throws SQLException;

	/** The values the demographic allows, in their order. */
	@JdbcControl.SQL(statement = "SELECT customer_demographic_id AS customerDemographicId, value_name AS valueName,"
			+ " value_code AS valueCode, sort_order AS sortOrder FROM customer_demographic_value"
			+ " WHERE customer_demographic_id = {customerDemographicId} ORDER BY sort_order, value_name")
	CustomerDemographicValue[] getCustomerDemographicValue(Integer customerDemographicId) throws SQLException;

	/** Keeps the uploaded file. */
	@JdbcControl.SQL(statement = "INSERT INTO data_file_temp (data_file_audit_id, data_file)"
			+ " VALUES ({dataFileTemp.dataFileAuditId}, {dataFileTemp.dataFile})")
	void createDataFileTemp(DataFileTemp dataFileTemp) throws SQLException;

	/** The customer's demographics, in their order. */
	@JdbcControl.SQL(statement = "SELECT customer_demographic_id AS customerDemographicId, customer_id AS customerId,"
			+ " label_name AS labelName, value_cardinality AS valueCardinality, sort_order AS sortOrder"
			+ " FROM customer_demographic WHERE customer_id = {customerId}"
			+ " ORDER BY sort_order, label_name, customer_demographic_id")
	StudentDemoGraphics[] getStudentDemoGraphics(Integer customerId) throws SQLException;

	/** The student when active with an active row at the node, else null. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_COLUMNS + ACTIVE_STUDENTS_AT_NODE
			+ " AND s.student_id = {studentId}")
	Student getStudentID(Integer orgNodeId, Integer studentId) throws SQLException;

	/**
	 * The customer's nodes where the user holds active roles, leaving out those below another of
	 * them.
	 */
	@JdbcControl.SQL(statement = "SELECT DISTINCT ur.user_id AS userId, n.org_node_id AS orgNodeId,"
			+ " n.org_node_name AS orgNodeName, n.org_node_code AS orgNodeCode, n.parent_org_node_id AS parentOrgNodeId,"
			+ " n.org_node_category_id AS orgNodeCategoryId, n.customer_id AS customerId FROM user_role ur"
			+ " JOIN users u ON u.user_id = ur.user_id JOIN org_node n ON n.org_node_id = ur.org_node_id"
			+ " WHERE u.user_name = {userName} AND n.customer_id = {customerId} AND ur.activation_status = 'AC'"
			+ " AND NOT EXISTS (SELECT 1 FROM user_role above"
			+ " JOIN org_node_ancestor a ON a.ancestor_org_node_id = above.org_node_id"
			+ " WHERE above.user_id = ur.user_id AND above.activation_status = 'AC'"
			+ " AND a.org_node_id = n.org_node_id AND a.number_of_levels > 0)"
			+ " ORDER BY orgNodeName, orgNodeId")
	UserNode[] getTopUserNodesForUser(String userName, Integer customerId) throws SQLException;

	/** The rows of getStudentData whose students carry an external id. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_FILE_ROW_COLUMNS + STUDENT_FILE_ROWS
			+ " AND s.ext_pin1 <> ''" + STUDENT_ORDER + ", n.org_node_id")
	StudentFileRow[] getExistStudentData(String userName) throws SQLException;

	/** The active students with an active row at the node whose external id is studentId. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_COLUMNS + ACTIVE_STUDENTS_AT_NODE
			+ " AND s.ext_pin1 = {studentId}" + STUDENT_ORDER)
	Student[] getStudentFromExtPin1(Integer orgNodeId, String studentId) throws SQLException;

	/** Every role. */
	@JdbcControl.SQL(statement = "SELECT role_id AS roleId, role_name AS roleName FROM role ORDER BY role_id")
	Role[] getRole() throws SQLException;

	/** The upload, or null. */
	@JdbcControl.SQL(statement = "SELECT " + AUDIT_COLUMNS + " FROM data_file_audit a"
			+ " WHERE a.data_file_audit_id = {uploadDataFileId}")
	DataFileAudit getUploadFile(Integer uploadDataFileId) throws SQLException;

	/**
	 * The active students the user sees, one row for each of their active org-node rows at a
	 * node the user sees.
	 */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_FILE_ROW_COLUMNS + STUDENT_FILE_ROWS
			+ STUDENT_ORDER + ", n.org_node_id")
	StudentFileRow[] getStudentData(String userName) throws SQLException;

	/** Deletes the student's contacts. */
	@JdbcControl.SQL(statement = "DELETE FROM student_contact WHERE student_id = {studentId}")
	void deleteStudentContact(Integer studentId) throws SQLException;

	/** The active students with an active row at the node. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_COLUMNS + ACTIVE_STUDENTS_AT_NODE + STUDENT_ORDER)
	Student[] getStudentsForLeafOrgNode(Integer orgNodeId) throws SQLException;

	/** The customer's active configuration rows. */
	@JdbcControl.SQL(statement = "SELECT " + CONFIGURATION_COLUMNS
			+ " FROM customer_configuration WHERE customer_id = {customerId} AND activation_status = 'AC'"
			+ " ORDER BY customer_configuration_name, customer_configuration_id")
	CustomerConfig[] getCustomerConfigurationEntries(Integer customerId) throws SQLException;

	/** The customer's category of that name, or null. */
	@JdbcControl.SQL(statement = "SELECT org_node_category_id AS orgNodeCategoryId, customer_id AS customerId,"
			+ " category_name AS categoryName, category_level AS categoryLevel, activation_status AS activationStatus,"
			+ " created_by AS createdBy, created_date_time AS createdDateTime, updated_by AS updatedBy,"
			+ " updated_date_time AS updatedDateTime FROM org_node_category"
			+ " WHERE customer_id = {customerId} AND category_name = {categoryName} ORDER BY org_node_category_id")
	com.telbevio.bean.testAdmin.OrgNodeCategory getOrgNodeCategoryId(Integer customerId, String categoryName) throws SQLException;

	/** The upload's error file, or null. */
	@JdbcControl.SQL(statement = "SELECT error_file FROM data_file_audit WHERE data_file_audit_id = {auditFileId}")
	Blob getErrorDataFile(Integer auditFileId) throws SQLException;

	/** The customer's active configuration rows about accommodations. */
	@JdbcControl.SQL(statement = "SELECT " + CONFIGURATION_COLUMNS
			+ " FROM customer_configuration WHERE customer_id = {customerId} AND activation_status = 'AC'"
			+ " AND configuration_type = 'ACCOMMODATION' ORDER BY customer_configuration_name, customer_configuration_id")
	CustomerConfig[] getCustomerConfigurationForAccommodation(Integer customerId) throws SQLException;

	/** The active nodes the user sees, from the top level down. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM user_visible_org_node v"
			+ " JOIN org_node n ON n.org_node_id = v.org_node_id"
			+ " JOIN org_node_category c ON c.org_node_category_id = n.org_node_category_id"
			+ " WHERE v.user_name = {userName} AND n.activation_status = 'AC'"
			+ " ORDER BY c.category_level, n.org_node_name, n.org_node_id")
	Node[] getUserDataTemplate(String userName) throws SQLException;

	/** The customer's node without a parent, or null. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " WHERE n.customer_id = {customerId} AND n.parent_org_node_id IS NULL ORDER BY n.org_node_id")
	Node getTopOrgNodeForCustomer(Integer customerId) throws SQLException;

	/** The student's demographic values. */
	@JdbcControl.SQL(statement = "SELECT d.student_id AS studentId, d.customer_demographic_id AS customerDemographicId,"
			+ " d.value_name AS valueName FROM student_demographic_data d"
			+ " JOIN customer_demographic cd ON cd.customer_demographic_id = d.customer_demographic_id"
			+ " WHERE d.student_id = {studentId} ORDER BY cd.sort_order, cd.label_name, d.value_name")
	StudentDemoGraphicsData[] getStudentDemoGraphicsData(Integer studentId) throws SQLException;

	/** Inserts the upload, created now when its createdDateTime is null. */
	@JdbcControl.SQL(statement = "INSERT INTO data_file_audit (data_file_audit_id, user_id, upload_file_name, status,"
			+ " created_date_time) VALUES ({dataFileAudit.dataFileAuditId}, {dataFileAudit.userId},"
			+ " {dataFileAudit.uploadFileName}, {dataFileAudit.status},"
			+ " COALESCE({dataFileAudit.createdDateTime}, CURRENT_TIMESTAMP))")
	void createDataFileAudit(DataFileAudit dataFileAudit);

	@JdbcControl.SQL(statement = "SELECT NEXT VALUE FOR data_file_audit_id_seq")
	Integer getNextPK() throws SQLException;

	/** The customer's nodes of that name in the category of that name; empty when none. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " JOIN org_node_category c ON c.org_node_category_id = n.org_node_category_id"
			+ " WHERE n.org_node_name = {orgNodeName} AND c.category_name = {categoryName}"
			+ " AND n.customer_id = {customerId} ORDER BY n.org_node_id")
	Node[] isOrgNameExists(String orgNodeName, String categoryName, Integer customerId) throws SQLException;

	/** The customer's nodes of that name and code; empty when none. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " WHERE n.org_node_name = {orgNodeName} AND n.org_node_code = {orgCode}"
			+ " AND n.customer_id = {customerId} ORDER BY n.org_node_id")
	Node[] isOrgNameWithCodeExists(String orgNodeName, String orgCode, Integer customerId) throws SQLException;

	/** Sets the upload's status. */
	@JdbcControl.SQL(statement = "UPDATE data_file_audit SET status = {dataFileAudit.status}"
			+ " WHERE data_file_audit_id = {dataFileAudit.dataFileAuditId}")
	void updateAuditFileStatus(DataFileAudit dataFileAudit) throws SQLException;

	/** Clears the upload's error file. */
	@JdbcControl.SQL(statement = "UPDATE data_file_audit SET error_file = NULL WHERE data_file_audit_id = {auditId}")
	void deleteErrorDataFile(Integer auditId) throws SQLException;

	/**
	 * The users holding active roles at the nodes the user sees, one row for each such role, by
	 * name.
	 */
	@JdbcControl.SQL(statement = "SELECT u.user_id AS userId, u.user_name AS userName, u.first_name AS firstName,"
			+ " u.last_name AS lastName, r.role_name AS roleName, n.org_node_id AS orgNodeId,"
			+ " n.org_node_name AS orgNodeName FROM user_visible_org_node v"
			+ " JOIN user_role ur ON ur.org_node_id = v.org_node_id AND ur.activation_status = 'AC'"
			+ " JOIN users u ON u.user_id = ur.user_id JOIN role r ON r.role_id = ur.role_id"
			+ " JOIN org_node n ON n.org_node_id = ur.org_node_id WHERE v.user_name = {userName}"
			+ " ORDER BY u.last_name, u.first_name, u.user_id, n.org_node_id, r.role_id")
	UserFileRow[] getUserData(String userName) throws SQLException;

	/** The customer's configuration rows, active or not. */
	@JdbcControl.SQL(statement = "SELECT " + CONFIGURATION_COLUMNS
			+ " FROM customer_configuration WHERE customer_id = {customerId}"
			+ " ORDER BY customer_configuration_name, customer_configuration_id")
	CustomerConfig[] getCustomerConfig(Integer customerId) throws SQLException;

	/**
	 * The nodes at or below the customer's top node that lie on the paths down to the nodes where
	 * users hold active roles, from the top down.
	 */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " JOIN org_node_ancestor top ON top.org_node_id = n.org_node_id"
			+ " WHERE top.ancestor_org_node_id = {customerTopNodeId} AND " + ON_PATH_TO_USERS
			+ " ORDER BY top.number_of_levels, n.org_node_name, n.org_node_id")
	Node[] getOrgPathsFromCustomerToLoginUser(Integer customerTopNodeId) throws SQLException;

	/** Sets the upload's record counts and error file. */
	@JdbcControl.SQL(statement = "UPDATE data_file_audit SET upload_record_count = {dataFileAudit.uploadRecordCount},"
			+ " failed_record_count = {dataFileAudit.failedRecordCount}, error_file = {dataFileAudit.errorFile}"
			+ " WHERE data_file_audit_id = {dataFileAudit.dataFileAuditId}")
	void upDateAuditTable(DataFileAudit dataFileAudit) throws SQLException;

	/** True when the customer has an active configuration row of that name. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) > 0 FROM customer_configuration WHERE customer_id = {customerId}"
			+ " AND customer_configuration_name = {customerConfigurationName} AND activation_status = 'AC'")
	boolean checkCustomerConfigurationEntries(Integer customerId, String customerConfigurationName) throws SQLException;
}
