package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ActiveSession;
import com.telbevio.bean.testAdmin.TestSession;

import java.sql.SQLException;
import java.util.Date;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control TestAdmin.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface TestAdmin extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	Integer[] getProgramIdForCustomerAndProduct(Integer customerId, Integer productId, Date startDate) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String checkVisibility(String userName, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession[] getProctorAssignmentsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession[] getTestAdminsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession getTestAdminDetails(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession[] getTestAdminsByAccessCodeIgnoreAdmin(String accessCode, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Date getTestCatalogLoginStartDateOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateTestAdmin(TestSession session) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String checkCopyable(String userName, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession[] getTestAdminsByAccessCode(String accessCode) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getNextPK() throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession getTestAdminDetailsForRoster(Integer testRosterId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String isTestRestricted(Integer testItemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String isTestAdminExists(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestSession[] getTestAdminsForOrgNode(Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String getTestBrakesFlag(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createNewTestAdmin(TestSession session) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteTestAdmin(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String getTestCatalogFormAssignmentOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	ActiveSession[] getActiveSessionsForTest(Integer itemSetId) throws SQLException;
}
