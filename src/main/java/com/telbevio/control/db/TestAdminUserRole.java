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
	@JdbcControl.SQL(statement = "")
	void createNewTestAdminUserRole(ProctorAssignment taur) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteTestAdminUserRolesForAdmin(Integer testAdminId) throws SQLException;
}
