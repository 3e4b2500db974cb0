/*
 * Declares the SQL for a customer's per-product license counts in customer_license (available,
 * reserved, consumed) and the counts of test activity they can be checked against. Each statement
 * runs on the testAdminDataSource, with {name} and {bean.property} placeholders bound from the
 * method's parameters. Activity is counted two ways: by roster (test_roster rows) or by subtest
 * (student_item_set_status rows). Each way has a reserved count (status not 'CO') and a consumed
 * count (status 'CO'), and a product id matches a session whose product is that product or a child
 * of it.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerLicense;
import com.telbevio.bean.testAdmin.TestProduct;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control License.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface License extends JdbcControl {
	/**
	 * Overwrites only reserved and consumed on the row for the customer and product, leaving
	 * available as stored; when no row matches, nothing changes.
	 */
	@JdbcControl.SQL(statement = "UPDATE customer_license SET reserved = {customerLicense.reserved},"
			+ " consumed = {customerLicense.consumed} WHERE customer_id = {customerLicense.customerId}"
			+ " AND product_id = {customerLicense.productId}")
	void updateCustomerLicensewithoutAvailableChange(CustomerLicense customerLicense) throws SQLException;

	/**
	 * Counts rosters whose org node has orgId among its org_node_ancestor ancestors. IS DISTINCT
	 * FROM also counts rosters with a null status, which a plain <> 'CO' would drop. Example: with
	 * productId 5, a roster in a session of product 9 whose parent_product_id is 5 is counted.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM test_roster r"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN product p ON p.product_id = ta.product_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = r.org_node_id"
			+ " WHERE a.ancestor_org_node_id = {orgId} AND {productId} IN (p.product_id, p.parent_product_id)"
			+ " AND r.test_completion_status IS DISTINCT FROM 'CO'")
	Integer getReservedQuantityForOrgByRoster(Integer orgId, Integer productId) throws SQLException;

	/**
	 * Writes all five columns exactly as the bean holds them; isCustomerLicenseExist tells whether
	 * the customer already has a row for the product.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO customer_license (customer_id, product_id, available, reserved, consumed)"
			+ " VALUES ({customerLicense.customerId}, {customerLicense.productId}, {customerLicense.available},"
			+ " {customerLicense.reserved}, {customerLicense.consumed})")
	void addCustomerLicense(CustomerLicense customerLicense) throws SQLException;

	/**
	 * COUNT(*) > 0 makes the database return a boolean: true when at least one row exists for the
	 * customer and product.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) > 0 FROM customer_license"
			+ " WHERE customer_id = {customerId} AND product_id = {productId}")
	boolean isCustomerLicenseExist(Integer customerId, Integer productId) throws SQLException;

	/**
	 * Returns every matching row, each joined to product for its name, with aliases naming the
	 * CustomerLicense properties; the array is empty when there is no license.
	 */
	@JdbcControl.SQL(statement = "SELECT l.customer_id AS customerId, l.product_id AS productId,"
			+ " p.product_name AS productName, l.available AS available,"
			+ " l.reserved AS reserved, l.consumed AS consumed"
			+ " FROM customer_license l JOIN product p ON p.product_id = l.product_id"
			+ " WHERE l.customer_id = {customerId} AND l.product_id = {productId}")
	CustomerLicense[] getProductLicenseDetails(Integer customerId, Integer productId) throws SQLException;

	/**
	 * Uses the same joins and filter as getReservedQuantityForOrgByRoster but keeps only status
	 * 'CO'. The two counts together cover every matching roster exactly once.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM test_roster r"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN product p ON p.product_id = ta.product_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = r.org_node_id"
			+ " WHERE a.ancestor_org_node_id = {orgId} AND {productId} IN (p.product_id, p.parent_product_id)"
			+ " AND r.test_completion_status = 'CO'")
	Integer getConsumedQuantityForOrgByRoster(Integer orgId, Integer productId) throws SQLException;

	/**
	 * Unlike updateCustomerLicensewithoutAvailableChange, also overwrites available.
	 */
	@JdbcControl.SQL(statement = "UPDATE customer_license SET available = {customerLicense.available},"
			+ " reserved = {customerLicense.reserved}, consumed = {customerLicense.consumed}"
			+ " WHERE customer_id = {customerLicense.customerId} AND product_id = {customerLicense.productId}")
	void updateCustomerLicensewithAvailableChange(CustomerLicense customerLicense) throws SQLException;

	/**
	 * Returns the product rows (id, name, parent id) of each product the customer holds a license
	 * for, ordered by product id.
	 */
	@JdbcControl.SQL(statement = "SELECT p.product_id AS productId, p.product_name AS productName,"
			+ " p.parent_product_id AS parentProductId"
			+ " FROM product p JOIN customer_license l ON l.product_id = p.product_id"
			+ " WHERE l.customer_id = {customerId} ORDER BY p.product_id")
	TestProduct[] getParentProductId(Integer customerId) throws SQLException;

	/**
	 * Counts subtest status rows, not rosters. Example: a roster with three subtests, one of them
	 * 'CO', adds 2 here and 1 to getConsumedQuantityforOrgBySubTest.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM student_item_set_status s"
			+ " JOIN test_roster r ON r.test_roster_id = s.test_roster_id"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN product p ON p.product_id = ta.product_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = r.org_node_id"
			+ " WHERE a.ancestor_org_node_id = {orgId} AND {productId} IN (p.product_id, p.parent_product_id)"
			+ " AND s.completion_status IS DISTINCT FROM 'CO'")
	Integer getReservedQuantityForOrgBySubTest(Integer orgId, Integer productId) throws SQLException;

	/**
	 * Returns all license rows of the customer with product names, ordered by product id.
	 */
	@JdbcControl.SQL(statement = "SELECT l.customer_id AS customerId, l.product_id AS productId,"
			+ " p.product_name AS productName, l.available AS available,"
			+ " l.reserved AS reserved, l.consumed AS consumed"
			+ " FROM customer_license l JOIN product p ON p.product_id = l.product_id"
			+ " WHERE l.customer_id = {customerId} ORDER BY l.product_id")
	CustomerLicense[] getCustomerLicenseDetails(Integer customerId) throws SQLException;

	/**
	 * The 'CO' counterpart of getReservedQuantityForOrgBySubTest; the same joins and filter apply.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM student_item_set_status s"
			+ " JOIN test_roster r ON r.test_roster_id = s.test_roster_id"
			+ " JOIN test_admin ta ON ta.test_admin_id = r.test_admin_id"
			+ " JOIN product p ON p.product_id = ta.product_id"
			+ " JOIN org_node_ancestor a ON a.org_node_id = r.org_node_id"
			+ " WHERE a.ancestor_org_node_id = {orgId} AND {productId} IN (p.product_id, p.parent_product_id)"
			+ " AND s.completion_status = 'CO'")
	Integer getConsumedQuantityforOrgBySubTest(Integer orgId, Integer productId) throws SQLException;
}
