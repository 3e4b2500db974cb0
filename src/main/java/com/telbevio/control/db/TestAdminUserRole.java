/*
 * Records which users hold which role on a session. TestAdmin's proctor lookup reads these rows by
 * user.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ProctorAssignment;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control TestAdminUserRole.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface TestAdminUserRole extends JdbcControl {
	/**
	 * Each call inserts one row built from the three ids of taur.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO test_admin_user_role (test_admin_id, user_id, role_id)"
			+ " VALUES ({taur.testAdminId}, {taur.userId}, {taur.roleId})")
	void createNewTestAdminUserRole(ProctorAssignment taur) throws SQLException;

	/**
	 * Removes every role row of the session at once; there is no per-user delete.
	 */
	@JdbcControl.SQL(statement = "DELETE FROM test_admin_user_role WHERE test_admin_id = {testAdminId}")
	void deleteTestAdminUserRolesForAdmin(Integer testAdminId) throws SQLException;
}
