package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.TEST_SESSION_COLUMNS;

import com.telbevio.bean.testAdmin.ActiveSession;
import com.telbevio.bean.testAdmin.TestSession;

import java.sql.SQLException;
import java.util.Date;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control TestAdmin. A user sees a session when it was created at an org node the user sees
 * (the view user_visible_org_node); a session uses an access code when it or one of its scheduled
 * item sets carries it. The String checks answer "T" or "F".
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface TestAdmin extends JdbcControl {
	/** The customer's active programs of the product that run on startDate's calendar day. */
	@JdbcControl.SQL(statement = "SELECT program_id FROM program WHERE customer_id = {customerId}"
			+ " AND product_id = {productId} AND activation_status = 'AC'"
			+ " AND CAST(program_start_date AS DATE) <= CAST({startDate} AS DATE)"
			+ " AND (program_end_date IS NULL OR CAST(program_end_date AS DATE) >= CAST({startDate} AS DATE))"
			+ " ORDER BY program_id")
	Integer[] getProgramIdForCustomerAndProduct(Integer customerId, Integer productId, Date startDate) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM test_admin ta"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ta.creator_org_node_id"
			+ " WHERE ta.test_admin_id = {testAdminId} AND v.user_name = {userName}) THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer testAdminId) throws SQLException;

	/** The sessions the user proctors, by name. */
	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta"
			+ " JOIN test_admin_user_role tur ON tur.test_admin_id = ta.test_admin_id"
			+ " JOIN users u ON u.user_id = tur.user_id WHERE u.user_name = {userName}"
			+ " ORDER BY ta.test_admin_name, ta.test_admin_id")
	TestSession[] getProctorAssignmentsForUser(String userName) throws SQLException;

	/** The sessions the user sees, by name. */
	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ta.creator_org_node_id"
			+ " WHERE v.user_name = {userName} ORDER BY ta.test_admin_name, ta.test_admin_id")
	TestSession[] getTestAdminsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta WHERE ta.test_admin_id = {testAdminId}")
	TestSession getTestAdminDetails(Integer testAdminId) throws SQLException;

	/** The sessions using the access code other than testAdminId (null for a session not yet saved). */
	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta"
			+ " WHERE (ta.access_code = {accessCode} OR EXISTS (SELECT 1 FROM test_admin_item_set tais"
			+ " WHERE tais.test_admin_id = ta.test_admin_id AND tais.access_code = {accessCode}))"
			+ " AND ta.test_admin_id IS DISTINCT FROM {testAdminId} ORDER BY ta.test_admin_name,"
			+ " ta.test_admin_id")
	TestSession[] getTestAdminsByAccessCodeIgnoreAdmin(String accessCode, Integer testAdminId) throws SQLException;

	/** The override for the test at exactly that org node, or null. */
	@JdbcControl.SQL(statement = "SELECT login_start_date FROM test_catalog_override"
			+ " WHERE item_set_id = {testItemSetId} AND org_node_id = {orgNodeId}")
	Date getTestCatalogLoginStartDateOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException;

	/** Updates the session; its enforceBreak is kept when null. */
	@JdbcControl.SQL(statement = "UPDATE test_admin SET test_admin_name = {session.testAdminName},"
			+ " product_id = {session.productId}, item_set_id = {session.itemSetId},"
			+ " program_id = {session.programId}, access_code = {session.accessCode},"
			+ " login_start_date = {session.loginStartDate}, login_end_date = {session.loginEndDate},"
			+ " enforce_break = COALESCE({session.enforceBreak}, enforce_break) WHERE test_admin_id = {session.testAdminId}")
	void updateTestAdmin(TestSession session) throws SQLException;

	/** "T" when the user sees the session and its product is one of the user's. */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM test_admin ta"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ta.creator_org_node_id"
			+ " JOIN user_product up ON up.user_id = v.user_id AND up.product_id = ta.product_id"
			+ " WHERE ta.test_admin_id = {testAdminId} AND v.user_name = {userName}) THEN 'T' ELSE 'F' END")
	String checkCopyable(String userName, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta"
			+ " WHERE (ta.access_code = {accessCode} OR EXISTS (SELECT 1 FROM test_admin_item_set tais"
			+ " WHERE tais.test_admin_id = ta.test_admin_id AND tais.access_code = {accessCode}))"
			+ " ORDER BY ta.test_admin_name, ta.test_admin_id")
	TestSession[] getTestAdminsByAccessCode(String accessCode) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT NEXT VALUE FOR test_admin_id_seq")
	Integer getNextPK() throws SQLException;

	/** The session, or null when the roster is not one of its rosters. */
	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta"
			+ " JOIN test_roster r ON r.test_admin_id = ta.test_admin_id"
			+ " WHERE r.test_roster_id = {testRosterId} AND ta.test_admin_id = {testAdminId}")
	TestSession getTestAdminDetailsForRoster(Integer testRosterId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM item_set"
			+ " WHERE item_set_id = {testItemSetId} AND restricted = 'T') THEN 'T' ELSE 'F' END")
	String isTestRestricted(Integer testItemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM test_admin"
			+ " WHERE test_admin_id = {testAdminId}) THEN 'T' ELSE 'F' END")
	String isTestAdminExists(Integer testAdminId) throws SQLException;

	/** The sessions created at the node itself. */
	@JdbcControl.SQL(statement = "SELECT " + TEST_SESSION_COLUMNS + " FROM test_admin ta WHERE ta.creator_org_node_id = {orgNodeId}"
			+ " ORDER BY ta.test_admin_name, ta.test_admin_id")
	TestSession[] getTestAdminsForOrgNode(Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM test_admin"
			+ " WHERE test_admin_id = {testAdminId} AND enforce_break = 'T') THEN 'T' ELSE 'F' END")
	String getTestBrakesFlag(Integer testAdminId) throws SQLException;

	/** Inserts the session; enforceBreak is 'F' when null. */
	@JdbcControl.SQL(statement = "INSERT INTO test_admin (test_admin_id, customer_id, product_id, item_set_id,"
			+ " program_id, creator_org_node_id, test_admin_name, access_code, login_start_date,"
			+ " login_end_date, enforce_break, created_by) VALUES ({session.testAdminId},"
			+ " {session.customerId}, {session.productId}, {session.itemSetId}, {session.programId},"
			+ " {session.creatorOrgNodeId}, {session.testAdminName}, {session.accessCode},"
			+ " {session.loginStartDate}, {session.loginEndDate}, COALESCE({session.enforceBreak}, 'F'),"
			+ " {session.createdBy})")
	void createNewTestAdmin(TestSession session) throws SQLException;

	@JdbcControl.SQL(statement = "DELETE FROM test_admin WHERE test_admin_id = {testAdminId}")
	void deleteTestAdmin(Integer testAdminId) throws SQLException;

	/** The override for the test at exactly that org node, or null. */
	@JdbcControl.SQL(statement = "SELECT form_assignment FROM test_catalog_override"
			+ " WHERE item_set_id = {testItemSetId} AND org_node_id = {orgNodeId}")
	String getTestCatalogFormAssignmentOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException;

	/** The test's sessions whose login window includes today, compared by calendar day. */
	@JdbcControl.SQL(statement = "SELECT test_admin_id AS testAdminId, test_admin_name AS testAdminName,"
			+ " login_start_date AS loginStartDate, login_end_date AS loginEndDate FROM test_admin"
			+ " WHERE item_set_id = {itemSetId} AND CAST(login_start_date AS DATE) <= CURRENT_DATE"
			+ " AND CAST(login_end_date AS DATE) >= CURRENT_DATE ORDER BY testAdminName, testAdminId")
	ActiveSession[] getActiveSessionsForTest(Integer itemSetId) throws SQLException;
}
