/*
 * Answers, as 'T' or 'F', whether one user is visible to a named user; UsersBean implements it for
 * ValidatorImpl.
 */
package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Users.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Users extends JdbcControl {
	/**
	 * 'T' only when userId holds an active role at some node in userName's visible nodes; the
	 * query always yields one row.
	 */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM user_role ur"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ur.org_node_id"
			+ " WHERE ur.user_id = {userId} AND ur.activation_status = 'AC' AND v.user_name = {userName})"
			+ " THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer userId) throws SQLException;
}
