/*
 * Answers whether a user sees a test roster, judged by the roster's own org node.
 */
package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control TestRoster.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface TestRoster extends JdbcControl {
	/**
	 * Always returns a single 'T' or 'F', never null; an unknown roster or user gives 'F'.
	 */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM test_roster r"
			+ " JOIN user_visible_org_node v ON v.org_node_id = r.org_node_id"
			+ " WHERE r.test_roster_id = {testRosterId} AND v.user_name = {userName})"
			+ " THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer testRosterId) throws SQLException;
}
