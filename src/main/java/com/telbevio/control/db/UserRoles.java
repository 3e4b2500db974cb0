/*
 * Reads and changes the user_role rows that tie a user to a role at an org node, where
 * activation_status 'AC' marks a row active and 'IN' inactive. New rows start active and are
 * stamped by the database clock. Inactivating flips all of one user's rows at once and keeps them,
 * while deleting removes them.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.User;
import com.telbevio.bean.testAdmin.UserRole;

import java.sql.SQLException;
import java.util.Date;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control UserRoles.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface UserRoles extends JdbcControl {
	/**
	 * Removes every row of the user, whatever its node or status; only userId is read from the
	 * bean.
	 */
	@JdbcControl.SQL(statement = "DELETE FROM user_role WHERE user_id = {user.userId}")
	void deleteUserRolesForUser(User user) throws SQLException;

	/**
	 * The inner joins drop any row whose user, role or node is missing; inactive rows are kept,
	 * ordered by node, then role.
	 */
	@JdbcControl.SQL(statement = "SELECT ur.user_id AS userId, r.role_id AS roleId, r.role_name AS roleName,"
			+ " n.org_node_id AS orgNodeId, n.org_node_name AS orgNodeName, ur.activation_status AS activationStatus"
			+ " FROM user_role ur JOIN users u ON u.user_id = ur.user_id JOIN role r ON r.role_id = ur.role_id"
			+ " JOIN org_node n ON n.org_node_id = ur.org_node_id"
			+ " WHERE u.user_name = {userName} ORDER BY n.org_node_id, r.role_id")
	UserRole[] getUserRoles(String userName) throws SQLException;

	/**
	 * Only roleId is read from role.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO user_role (user_id, role_id, org_node_id, activation_status, created_date_time)"
			+ " VALUES ({userId}, {role.roleId}, {orgNodeId}, 'AC', CURRENT_TIMESTAMP)")
	void createUserRole(Long userId, Role role, Long orgNodeId) throws SQLException;

	/**
	 * Marks all the user's rows inactive in one statement, on every node; the time stamp is the
	 * caller's, not the database's.
	 */
	@JdbcControl.SQL(statement = "UPDATE user_role SET activation_status = 'IN', updated_by = {updatedBy},"
			+ " updated_date_time = {updatedDateTime} WHERE user_id = {userId}")
	void inactivateUserRoles(Integer userId, Integer updatedBy, Date updatedDateTime) throws SQLException;
}
