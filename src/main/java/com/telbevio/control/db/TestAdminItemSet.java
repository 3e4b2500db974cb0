/*
 * Reads and writes the item sets scheduled in a session. Each row pairs a session and an item set,
 * and holds that set's order and its own access code. Every statement keyed on a single row
 * matches on both testAdminId and itemSetId. TestAdmin's access-code lookups also search the
 * access codes stored here.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ScheduleElement;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control TestAdminItemSet.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface TestAdminItemSet extends JdbcControl {
	@JdbcControl.SQL(statement = "DELETE FROM test_admin_item_set WHERE test_admin_id = {se.testAdminId}"
			+ " AND item_set_id = {se.itemSetId}")
	void deleteTestAdminItemSet(ScheduleElement se) throws SQLException;

	/**
	 * Changes only the order; the row's access code stays as it is.
	 */
	@JdbcControl.SQL(statement = "UPDATE test_admin_item_set SET item_set_order = {se.itemSetOrder}"
			+ " WHERE test_admin_id = {se.testAdminId} AND item_set_id = {se.itemSetId}")
	void updateTestAdminItemSetOrder(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "DELETE FROM test_admin_item_set WHERE test_admin_id = {testAdminId}")
	void deleteTestAdminItemSetsForAdmin(Integer testAdminId) throws SQLException;

	/**
	 * Writes both columns from se, so a null accessCode clears the stored code.
	 */
	@JdbcControl.SQL(statement = "UPDATE test_admin_item_set SET item_set_order = {se.itemSetOrder},"
			+ " access_code = {se.accessCode} WHERE test_admin_id = {se.testAdminId}"
			+ " AND item_set_id = {se.itemSetId}")
	void updateTestAdminItemSet(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "INSERT INTO test_admin_item_set (test_admin_id, item_set_id, item_set_order,"
			+ " access_code) VALUES ({se.testAdminId}, {se.itemSetId}, {se.itemSetOrder}, {se.accessCode})")
	void createNewTestAdminItemSet(ScheduleElement se) throws SQLException;

	/**
	 * Aliases name the ScheduleElement properties each row fills; item_set_id breaks ties when two
	 * rows share an order.
	 */
	@JdbcControl.SQL(statement = "SELECT test_admin_id AS testAdminId, item_set_id AS itemSetId,"
			+ " item_set_order AS itemSetOrder, access_code AS accessCode FROM test_admin_item_set"
			+ " WHERE test_admin_id = {testAdminId} ORDER BY item_set_order, item_set_id")
	ScheduleElement[] getTestAdminItemSets(Integer testAdminId) throws SQLException;

	/**
	 * Runs the same query as getTestAdminItemSets, so both return identical arrays.
	 */
	@JdbcControl.SQL(statement = "SELECT test_admin_id AS testAdminId, item_set_id AS itemSetId,"
			+ " item_set_order AS itemSetOrder, access_code AS accessCode FROM test_admin_item_set"
			+ " WHERE test_admin_id = {testAdminId} ORDER BY item_set_order, item_set_id")
	ScheduleElement[] getTestAdminItemSetsForAdmin(Integer testAdminId) throws SQLException;
}
