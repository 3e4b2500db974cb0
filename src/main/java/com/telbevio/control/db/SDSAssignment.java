/*
 * Registers a customer through the testAdminDataSource in customer_sds_config and ads_customer.
 */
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
	/**
	 * Inserts one customer_sds_config row for the customer, stamped with the current time.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO customer_sds_config (customer_id, created_date_time)"
			+ " VALUES ({customerId}, CURRENT_TIMESTAMP)")
	void configureSDSForCustomer(Integer customerId) throws SQLException;

	/**
	 * Inserts the customer's id and name into ads_customer, stamped with the current time.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO ads_customer (customer_id, customer_name, created_date_time)"
			+ " VALUES ({customerId}, {customerName}, CURRENT_TIMESTAMP)")
	void addCustomerToADS(Integer customerId, String customerName) throws SQLException;
}
