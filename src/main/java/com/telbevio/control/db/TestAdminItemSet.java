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
	@JdbcControl.SQL(statement = "")
	void deleteTestAdminItemSet(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateTestAdminItemSetOrder(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteTestAdminItemSetsForAdmin(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateTestAdminItemSet(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createNewTestAdminItemSet(ScheduleElement se) throws SQLException;

	@JdbcControl.SQL(statement = "")
	ScheduleElement[] getTestAdminItemSets(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	ScheduleElement[] getTestAdminItemSetsForAdmin(Integer testAdminId) throws SQLException;
}
