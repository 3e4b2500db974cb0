/*
 * JDBC control listing a customer's resources as type and URI pairs ordered by type; rows sharing
 * one type come back in no defined order among themselves.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerResourceData;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control CustomerResource.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface CustomerResource extends JdbcControl {
	@JdbcControl.SQL(statement = "SELECT resource_type AS resourceType, resource_uri AS resourceUri"
			+ " FROM customer_resource WHERE customer_id = {customerId} ORDER BY resource_type")
	CustomerResourceData[] getCustomerResource(Integer customerId) throws SQLException;
}
