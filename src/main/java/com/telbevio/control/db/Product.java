package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.TestProduct;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Product.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Product extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	String checkVisibility(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestProduct getProduct(Integer testProductId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestProduct getProductForTestAdmin(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestProduct[] getProductsForUser(String userName) throws SQLException;
}
