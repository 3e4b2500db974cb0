/*
 * Reads products through the testAdminDataSource: by id, by session, or through user_product for a
 * user. It also checks whether a user is linked to a product.
 */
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
	/**
	 * Always yields one row: 'T' when user_product links the user to the product, else 'F'.
	 */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM user_product"
			+ " WHERE user_name = {userName} AND product_id = {productId}) THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer productId) throws SQLException;

	/**
	 * Maps the product's id, name and parent id to TestProduct properties through the column
	 * aliases.
	 */
	@JdbcControl.SQL(statement = "SELECT p.product_id AS productId, p.product_name AS productName,"
			+ " p.parent_product_id AS parentProductId"
			+ " FROM product p WHERE p.product_id = {testProductId}")
	TestProduct getProduct(Integer testProductId) throws SQLException;

	/**
	 * Finds the product through the session's test_admin.product_id.
	 */
	@JdbcControl.SQL(statement = "SELECT p.product_id AS productId, p.product_name AS productName,"
			+ " p.parent_product_id AS parentProductId"
			+ " FROM product p JOIN test_admin ta ON ta.product_id = p.product_id"
			+ " WHERE ta.test_admin_id = {testAdminId}")
	TestProduct getProductForTestAdmin(Integer testAdminId) throws SQLException;

	/**
	 * Returns every product linked to the user in user_product, ordered by product id.
	 */
	@JdbcControl.SQL(statement = "SELECT p.product_id AS productId, p.product_name AS productName,"
			+ " p.parent_product_id AS parentProductId"
			+ " FROM product p JOIN user_product up ON up.product_id = p.product_id"
			+ " WHERE up.user_name = {userName} ORDER BY p.product_id")
	TestProduct[] getProductsForUser(String userName) throws SQLException;
}
