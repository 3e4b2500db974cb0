/*
 * Reads roles through the testAdminDataSource.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Role;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Roles.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Roles extends JdbcControl {
	/**
	 * Returns a single Role, though the query can match several active roles of the user; ordering
	 * by role_id puts the lowest id first.
	 */
	@JdbcControl.SQL(statement = "SELECT r.role_id AS roleId, r.role_name AS roleName FROM role r"
			+ " JOIN user_role ur ON ur.role_id = r.role_id JOIN users u ON u.user_id = ur.user_id"
			+ " WHERE u.user_name = {userName} AND ur.activation_status = 'AC' ORDER BY r.role_id")
	Role getActiveRoleForUser(String userName) throws SQLException;

	/**
	 * roleNames is a comma-separated list matched by exact name. Spaces are not stripped, so "A,
	 * B" matches role A but not B.
	 */
	@JdbcControl.SQL(statement = "SELECT role_id AS roleId, role_name AS roleName FROM role"
			+ " WHERE ',' || {roleNames} || ',' LIKE '%,' || role_name || ',%' ORDER BY role_id")
	Role[] getRoles(String roleNames) throws SQLException;
}
