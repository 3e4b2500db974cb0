/*
 * JDBC control over the item_set tree: item sets link to parents through item_set_parent, sessions
 * list theirs in test_admin_item_set, and user access follows user_product, or program and
 * user_customer. Most lookups return TestElement rows built from the shared TEST_ELEMENT_COLUMNS
 * list, and each query using it names item_set as i.
 */
package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.TEST_ELEMENT_COLUMNS;

import com.telbevio.bean.testAdmin.ActiveTest;
import com.telbevio.bean.testAdmin.TestElement;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control ItemSet.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface ItemSet extends JdbcControl {
	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i WHERE i.item_set_id = {itemSetId}")
	TestElement getTestElementById(Integer itemSetId) throws SQLException;

	/**
	 * Walks upward from itemSetId through item_set_parent, seed included, and answers 'T' if the
	 * user holds the product of any item set on that path, else 'F'. Example: a subtest whose
	 * parent test belongs to a product the user holds gives 'T' even when the subtest's own
	 * product does not match. item_set_parent must hold no cycle, as UNION ALL keeps no visited
	 * set.
	 */
	@JdbcControl.SQL(statement = "WITH RECURSIVE a(item_set_id) AS (SELECT CAST({itemSetId} AS INT)"
			+ " UNION ALL SELECT isp.parent_item_set_id FROM item_set_parent isp JOIN a ON isp.item_set_id = a.item_set_id) "
			+ "SELECT CASE WHEN EXISTS (SELECT 1 FROM a JOIN item_set i ON i.item_set_id = a.item_set_id"
			+ " JOIN user_product up ON up.product_id = i.product_id"
			+ " WHERE up.user_name = {userName}) THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer itemSetId) throws SQLException;

	/**
	 * The session's own chosen elements in the order stored in test_admin_item_set;
	 * getDefaultTestElementsForSession instead takes the children of the session's item set.
	 */
	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN test_admin_item_set tais ON tais.item_set_id = i.item_set_id"
			+ " WHERE tais.test_admin_id = {testAdminId} ORDER BY tais.item_set_order")
	TestElement[] getTestElementsForSession(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN item_set_parent isp ON isp.item_set_id = i.item_set_id"
			+ " WHERE isp.parent_item_set_id = {parentItemSetId} AND i.item_set_type = {itemSetType}"
			+ " AND i.item_set_form = {itemSetForm} ORDER BY isp.item_set_sort_order")
	TestElement[] getTestElementsForParentByForm(Integer parentItemSetId, String itemSetType, String itemSetForm) throws SQLException;

	/**
	 * SUM covers direct children only and returns null, not 0, when there are no children or all
	 * sizes are null.
	 */
	@JdbcControl.SQL(statement = "SELECT SUM(i.content_size) FROM item_set i"
			+ " JOIN item_set_parent isp ON isp.item_set_id = i.item_set_id WHERE isp.parent_item_set_id = {itemSetId}")
	Integer getContentSizeForTest(Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN item_set_parent isp ON isp.item_set_id = i.item_set_id"
			+ " WHERE isp.parent_item_set_id = {parentItemSetId} AND i.item_set_type = {itemSetType}"
			+ " ORDER BY isp.item_set_sort_order")
	TestElement[] getTestElementsForParent(Integer parentItemSetId, String itemSetType) throws SQLException;

	/**
	 * The EXISTS gate returns every grade of the product or none, depending only on whether the
	 * user holds it.
	 */
	@JdbcControl.SQL(statement = "SELECT DISTINCT grade FROM item_set"
			+ " WHERE product_id = {productId} AND grade IS NOT NULL"
			+ " AND EXISTS (SELECT 1 FROM user_product up"
			+ " WHERE up.user_name = {userName} AND up.product_id = {productId})"
			+ " ORDER BY grade")
	String[] getGradesForProductForUser(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT DISTINCT item_set_level FROM item_set"
			+ " WHERE product_id = {productId} AND item_set_level IS NOT NULL ORDER BY item_set_level")
	String[] getLevelsForProduct(Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT DISTINCT grade FROM item_set"
			+ " WHERE product_id = {productId} AND grade IS NOT NULL"
			+ " ORDER BY grade")
	String[] getGradesForProduct(Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT DISTINCT i.item_set_form FROM item_set i"
			+ " JOIN item_set_parent isp ON isp.item_set_id = i.item_set_id"
			+ " WHERE isp.parent_item_set_id = {itemSetId} AND i.item_set_form IS NOT NULL ORDER BY i.item_set_form")
	String[] getFormsForTest(Integer itemSetId) throws SQLException;

	/**
	 * One row per matching user_product row with no DISTINCT, so a repeated user and product pair
	 * there repeats each test.
	 */
	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN user_product up ON up.product_id = i.product_id"
			+ " WHERE i.product_id = {productId} AND up.user_name = {userName}"
			+ " ORDER BY i.item_set_name, i.item_set_id")
	TestElement[] getTestsForProduct(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN item_set_parent isp ON isp.item_set_id = i.item_set_id"
			+ " JOIN test_admin ta ON ta.item_set_id = isp.parent_item_set_id"
			+ " WHERE ta.test_admin_id = {testAdminId} ORDER BY isp.item_set_sort_order")
	TestElement[] getDefaultTestElementsForSession(Integer testAdminId) throws SQLException;

	/**
	 * Builds every ancestor-to-descendant pair at any depth, with sort_path joining each step's
	 * sort order zero-padded to six digits so string order follows tree order. Example: orders 2
	 * then 10 give '000002000010', which sorts after '000002000009'. Sort orders need at most six
	 * digits, and VARCHAR(600) holds 100 levels.
	 */
	@JdbcControl.SQL(statement = "WITH RECURSIVE d(ancestor_id, item_set_id, sort_path) AS ("
			+ "SELECT parent_item_set_id, item_set_id, CAST(LPAD(item_set_sort_order, 6, '0') AS VARCHAR(600))"
			+ " FROM item_set_parent"
			+ " UNION ALL SELECT d.ancestor_id, p.item_set_id, d.sort_path || LPAD(p.item_set_sort_order, 6, '0')"
			+ " FROM d JOIN item_set_parent p ON p.parent_item_set_id = d.item_set_id) "
			+ "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN d ON d.item_set_id = i.item_set_id"
			+ " WHERE d.ancestor_id = {ancestorItemSetId} AND i.item_set_type = {itemSetType}"
			+ " ORDER BY d.sort_path")
	TestElement[] getTestElementsForAncestor(Integer ancestorItemSetId, String itemSetType) throws SQLException;

	/**
	 * Tests come from the program's product, gated on the program being 'AC' and the user
	 * belonging to its customer; unlike getActiveProgramsForUser, program dates are not checked.
	 */
	@JdbcControl.SQL(statement = "SELECT " + TEST_ELEMENT_COLUMNS
			+ " FROM item_set i JOIN program pg ON pg.product_id = i.product_id"
			+ " JOIN user_customer uc ON uc.customer_id = pg.customer_id"
			+ " WHERE pg.program_id = {programId} AND pg.activation_status = 'AC' AND uc.user_name = {userName}"
			+ " ORDER BY i.item_set_name, i.item_set_id")
	TestElement[] getTestsForProgram(String userName, Integer programId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT DISTINCT item_set_level FROM item_set"
			+ " WHERE product_id = {productId} AND item_set_level IS NOT NULL"
			+ " AND EXISTS (SELECT 1 FROM user_product up"
			+ " WHERE up.user_name = {userName} AND up.product_id = {productId})"
			+ " ORDER BY item_set_level")
	String[] getLevelsForProductForUser(String userName, Integer productId) throws SQLException;

	/**
	 * Item sets of sessions created at org nodes the user can see whose login window covers today
	 * by day; DISTINCT collapses several sessions of one test.
	 */
	@JdbcControl.SQL(statement = "SELECT DISTINCT i.item_set_id AS itemSetId, i.item_set_name AS itemSetName"
			+ " FROM item_set i JOIN test_admin ta ON ta.item_set_id = i.item_set_id"
			+ " JOIN user_visible_org_node v ON v.org_node_id = ta.creator_org_node_id"
			+ " WHERE v.user_name = {userName} AND CAST(ta.login_start_date AS DATE) <= CURRENT_DATE"
			+ " AND CAST(ta.login_end_date AS DATE) >= CURRENT_DATE ORDER BY itemSetName, itemSetId")
	ActiveTest[] getActiveTestsForUser(String userName) throws SQLException;
}
