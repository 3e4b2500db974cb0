package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Customer.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Customer extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	String checkVisibility(String userName, Integer customerId) throws SQLException;
}
