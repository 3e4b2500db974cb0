package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.MANIFEST_COLUMNS;
import static com.telbevio.control.db.StatementParts.SUBTEST_STATUS_COLUMNS;

import com.telbevio.bean.testAdmin.StudentManifest;
import com.telbevio.bean.testAdmin.StudentSessionStatus;
import com.telbevio.bean.testAdmin.SubtestStatusCount;
import com.telbevio.bean.testAdmin.TABERecommendedLevel;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control StudentItemSetStatus: the status rows of each roster's subtests. adminList and
 * studentList are comma-separated ids, each matched as one bound value.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface StudentItemSetStatus extends JdbcControl {
	@JdbcControl.SQL(statement = "DELETE FROM student_item_set_status"
			+ " WHERE test_roster_id IN (SELECT test_roster_id FROM test_roster"
			+ " WHERE test_admin_id = {testAdminId})")
	void deleteStudentItemSetStatusesForAdmin(Integer testAdminId) throws SQLException;

	/**
	 * The status rows not completed in the customer's sessions of the product (or of its children) that
	 * the user created, for the parent's subtests of the form.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM student_item_set_status s"
			+ " JOIN test_roster r ON r.test_roster_id = s.test_roster_id"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN product p ON p.product_id = ta.product_id WHERE ta.customer_id = {customerId}"
			+ " AND {productId} IN (p.product_id, p.parent_product_id) AND ta.created_by = {userId}"
			+ " AND s.completion_status IS DISTINCT FROM 'CO' AND s.item_set_id IN (SELECT isp.item_set_id"
			+ " FROM item_set_parent isp JOIN item_set i ON i.item_set_id = isp.item_set_id"
			+ " WHERE isp.parent_item_set_id = {parentItemSetId} AND i.item_set_form = {form})")
	Integer getReservedLicForUser(Integer customerId, Integer productId, Integer userId, Integer parentItemSetId, String form);

	/** 'VA' when every subtest row of the roster is valid, else 'IN'; null when it has none. */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EVERY(validation_status = 'VA') THEN 'VA' ELSE 'IN' END"
			+ " FROM student_item_set_status WHERE test_roster_id = {testRosterId} GROUP BY test_roster_id")
	String getRosterValidationStatusFromSubtests(Integer testRosterId) throws SQLException;

	/**
	 * One row for the roster, when it is the customer's; valid, unflagged and not timed out unless
	 * sss says otherwise.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO student_item_set_status (test_roster_id, item_set_id,"
			+ " item_set_order, completion_status, validation_status, customer_flag_status, time_expired)"
			+ " SELECT r.test_roster_id, {sss.itemSetId}, {sss.itemSetOrder}, {sss.completionStatus},"
			+ " COALESCE({sss.validationStatus}, 'VA'), COALESCE({sss.customerFlagStatus}, 'F'),"
			+ " COALESCE({sss.timeExpired}, 'F') FROM test_roster r WHERE r.test_roster_id = {testRosterId}"
			+ " AND r.customer_id = {customerId}")
	void createNewStudentItemSetStatusForRoster(Integer customerId, StudentSessionStatus sss, Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + SUBTEST_STATUS_COLUMNS + " FROM student_item_set_status s"
			+ " JOIN test_roster r ON r.test_roster_id = s.test_roster_id WHERE r.student_id = {studentId}"
			+ " AND r.test_admin_id = {testAdminId} ORDER BY s.item_set_order, s.item_set_id")
	StudentSessionStatus[] getStudentItemSetStatusesForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	/** 'T' when any subtest row of the roster is flagged, else 'F'; null when it has none. */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN ANY(customer_flag_status = 'T') THEN 'T' ELSE 'F' END"
			+ " FROM student_item_set_status WHERE test_roster_id = {testRosterId} GROUP BY test_roster_id")
	String getRosterCustomerFlagStatusFromSubtests(Integer testRosterId) throws SQLException;

	/** Rosters per completion status, in the program's sessions of the test created at or below the node. */
	@JdbcControl.SQL(statement = "SELECT r.test_completion_status AS completionStatus, COUNT(*) AS statusCount"
			+ " FROM test_roster r JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = ta.creator_org_node_id"
			+ " WHERE ta.program_id = {programId} AND ta.item_set_id = {itemSetId}"
			+ " AND a.ancestor_org_node_id = {orgNodeId} GROUP BY r.test_completion_status"
			+ " ORDER BY completionStatus")
	SubtestStatusCount[] getTestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException;

	/** Updates the row; its validation, customer flag and time-expired statuses are kept when null. */
	@JdbcControl.SQL(statement = "UPDATE student_item_set_status SET item_set_order = {sss.itemSetOrder},"
			+ " completion_status = {sss.completionStatus},"
			+ " validation_status = COALESCE({sss.validationStatus}, validation_status),"
			+ " customer_flag_status = COALESCE({sss.customerFlagStatus}, customer_flag_status),"
			+ " time_expired = COALESCE({sss.timeExpired}, time_expired)"
			+ " WHERE test_roster_id = {sss.testRosterId} AND item_set_id = {sss.itemSetId}")
	void updateStudentItemSetStatus(StudentSessionStatus sss) throws SQLException;

	/** The levels recorded for the student on the children of the locator test, in their order. */
	@JdbcControl.SQL(statement = "SELECT l.item_set_id AS itemSetId, i.item_set_name AS itemSetName,"
			+ " l.recommended_level AS recommendedLevel FROM student_recommended_level l"
			+ " JOIN item_set_parent isp ON isp.item_set_id = l.item_set_id"
			+ " JOIN item_set i ON i.item_set_id = l.item_set_id WHERE l.student_id = {studentId}"
			+ " AND isp.parent_item_set_id = {locatorTSItemSetId} ORDER BY isp.item_set_sort_order")
	TABERecommendedLevel[] getTABERecommendedLevelForStudent(Integer studentId, Integer locatorTSItemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "UPDATE student_item_set_status SET validation_status = CASE"
			+ " WHEN validation_status = 'VA' THEN 'IN' ELSE 'VA' END WHERE test_roster_id = {testRosterId}"
			+ " AND item_set_id = {itemSetId}")
	void toggleSubtestValidationStatus(Integer testRosterId, Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + MANIFEST_COLUMNS + " WHERE r.student_id = {studentId}"
			+ " AND r.test_admin_id = {testAdminId} ORDER BY s.item_set_order, s.item_set_id")
	StudentManifest[] getStudentManifestsForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + MANIFEST_COLUMNS + " WHERE s.test_roster_id = {rosterId}"
			+ " ORDER BY s.item_set_order, s.item_set_id")
	StudentManifest[] getManfestForRoster(Integer rosterId) throws SQLException;

	/**
	 * One row for the item set in each of the customer's rosters of the sessions in adminList whose
	 * student is in studentList.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO student_item_set_status (test_roster_id, item_set_id,"
			+ " item_set_order, completion_status, validation_status, time_expired)"
			+ " SELECT r.test_roster_id, {itemSetId}, {order}, {completionStatus},"
			+ " COALESCE({validationStatus}, 'VA'), COALESCE({timeExpired}, 'F') FROM test_roster r"
			+ " WHERE r.customer_id = {customerId}"
			+ " AND ',' || {adminList} || ',' LIKE '%,' || CAST(r.test_admin_id AS VARCHAR) || ',%'"
			+ " AND ',' || {studentList} || ',' LIKE '%,' || CAST(r.student_id AS VARCHAR) || ',%'")
	void createNewStudentItemSetStatus(Integer customerId, String adminList, String studentList, Integer itemSetId, Integer order, String timeExpired, String validationStatus, String completionStatus) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + SUBTEST_STATUS_COLUMNS + " FROM student_item_set_status s"
			+ " WHERE s.test_roster_id = {testRosterId} ORDER BY s.item_set_order, s.item_set_id")
	StudentSessionStatus[] getStudentItemSetStatuses(Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT test_completion_status FROM test_roster WHERE student_id = {studentId}"
			+ " AND test_admin_id = {testAdminId}")
	String geCompletionStatusForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT isp.item_set_id FROM item_set_parent isp"
			+ " JOIN item_set i ON i.item_set_id = isp.item_set_id"
			+ " WHERE isp.parent_item_set_id = {parentItemSetId} AND i.item_set_form = {form}"
			+ " ORDER BY isp.item_set_sort_order")
	Integer[] getItemSetIdsForFormForParent(Integer parentItemSetId, String form) throws SQLException;

	@JdbcControl.SQL(statement = "DELETE FROM student_item_set_status WHERE test_roster_id = {testRosterId}")
	void deleteStudentItemSetStatusesForRoster(Integer testRosterId) throws SQLException;

	/**
	 * Subtest rows per completion status, in the program's sessions of the test created at or below
	 * the node.
	 */
	@JdbcControl.SQL(statement = "SELECT s.completion_status AS completionStatus, COUNT(*) AS statusCount"
			+ " FROM student_item_set_status s JOIN test_roster r ON r.test_roster_id = s.test_roster_id"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = ta.creator_org_node_id"
			+ " WHERE ta.program_id = {programId} AND ta.item_set_id = {itemSetId}"
			+ " AND a.ancestor_org_node_id = {orgNodeId} GROUP BY s.completion_status"
			+ " ORDER BY completionStatus")
	SubtestStatusCount[] getSubtestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException;

	/** The subtests of every roster of the session, roster by roster. */
	@JdbcControl.SQL(statement = "SELECT " + MANIFEST_COLUMNS + " WHERE r.test_admin_id = {testAdminId}"
			+ " ORDER BY r.test_roster_id, s.item_set_order, s.item_set_id")
	StudentManifest[] getTotalStudentManifest(Integer testAdminId) throws SQLException;
}
