package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerReport;
import com.telbevio.bean.testAdmin.Program;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control CustomerReportBridge.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface CustomerReportBridge extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	Program[] getActiveProgramsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Program[] getProgramsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerReport[] getReportAssignmentsForUser(String userName, Integer programId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getCustomerReports(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerReport[] getReportAssignmentsForProgram(Integer programId, Integer orgNodeId) throws SQLException;
}
