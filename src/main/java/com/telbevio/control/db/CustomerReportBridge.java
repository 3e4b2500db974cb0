/*
 * JDBC control reading the programs a user's customers own and the reports assigned to those
 * programs. Programs are reached through user_customer by user name, either active only or all;
 * reports are found by matching an org node against customer_report rows placed on its ancestors
 * through org_node_ancestor, optionally limited to org nodes visible to the user.
 */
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
	/**
	 * A program counts as active when its status is 'AC' and today falls within its start and end
	 * days inclusive; a null end date leaves it open-ended.
	 */
	@JdbcControl.SQL(statement = "SELECT pg.program_id AS programId, pg.customer_id AS customerId,"
			+ " pg.product_id AS productId, pg.program_name AS programName,"
			+ " pg.program_start_date AS programStartDate, pg.program_end_date AS programEndDate"
			+ " FROM program pg JOIN user_customer uc ON uc.customer_id = pg.customer_id"
			+ " WHERE uc.user_name = {userName} AND pg.activation_status = 'AC'"
			+ " AND CAST(pg.program_start_date AS DATE) <= CURRENT_DATE"
			+ " AND (pg.program_end_date IS NULL OR CAST(pg.program_end_date AS DATE) >= CURRENT_DATE)"
			+ " ORDER BY pg.program_id")
	Program[] getActiveProgramsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT pg.program_id AS programId, pg.customer_id AS customerId,"
			+ " pg.product_id AS productId, pg.program_name AS programName,"
			+ " pg.program_start_date AS programStartDate, pg.program_end_date AS programEndDate"
			+ " FROM program pg JOIN user_customer uc ON uc.customer_id = pg.customer_id"
			+ " WHERE uc.user_name = {userName} ORDER BY pg.program_id")
	Program[] getProgramsForUser(String userName) throws SQLException;

	/**
	 * Starting from orgNodeId, org_node_ancestor yields assignments made at each listed ancestor,
	 * and the visibility join drops everything unless the user can see orgNodeId; DISTINCT removes
	 * repeats when one report is assigned at several ancestors.
	 */
	@JdbcControl.SQL(statement = "SELECT DISTINCT rp.report_id AS reportId, rp.report_name AS reportName,"
			+ " rp.report_url AS reportUrl"
			+ " FROM report rp JOIN customer_report cr ON cr.report_id = rp.report_id"
			+ " JOIN program pg ON pg.program_id = cr.program_id AND pg.customer_id = cr.customer_id"
			+ " JOIN org_node_ancestor a ON a.ancestor_org_node_id = cr.org_node_id"
			+ " JOIN user_visible_org_node v ON v.org_node_id = a.org_node_id"
			+ " WHERE cr.program_id = {programId} AND a.org_node_id = {orgNodeId} AND v.user_name = {userName}"
			+ " ORDER BY reportName, reportId")
	CustomerReport[] getReportAssignmentsForUser(String userName, Integer programId, Integer orgNodeId) throws SQLException;

	/**
	 * Returns 0, not null, for a customer with no assignments, since COUNT always yields one row.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM customer_report WHERE customer_id = {customerId}")
	Integer getCustomerReports(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT DISTINCT rp.report_id AS reportId, rp.report_name AS reportName,"
			+ " rp.report_url AS reportUrl"
			+ " FROM report rp JOIN customer_report cr ON cr.report_id = rp.report_id"
			+ " JOIN program pg ON pg.program_id = cr.program_id AND pg.customer_id = cr.customer_id"
			+ " JOIN org_node_ancestor a ON a.ancestor_org_node_id = cr.org_node_id"
			+ " WHERE cr.program_id = {programId} AND a.org_node_id = {orgNodeId}"
			+ " ORDER BY reportName, reportId")
	CustomerReport[] getReportAssignmentsForProgram(Integer programId, Integer orgNodeId) throws SQLException;
}
