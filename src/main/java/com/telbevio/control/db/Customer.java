/*
 * JDBC control answering whether a user may see a customer: checkVisibility returns 'T' when the
 * user has at least one 'AC' role on any org node of that customer, else 'F', so the query always
 * yields exactly one row.
 */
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
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM user_role ur"
			+ " JOIN users u ON u.user_id = ur.user_id JOIN org_node n ON n.org_node_id = ur.org_node_id"
			+ " WHERE u.user_name = {userName} AND ur.activation_status = 'AC' AND n.customer_id = {customerId})"
			+ " THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer customerId) throws SQLException;
}
