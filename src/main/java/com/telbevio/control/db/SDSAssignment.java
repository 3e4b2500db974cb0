package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control SDSAssignment.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface SDSAssignment extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void configureSDSForCustomer(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void addCustomerToADS(Integer customerId, String customerName) throws SQLException;
}
