package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.BroadcastMessage;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control BroadcastMessageLog.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface BroadcastMessageLog extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	Integer[] getFrameworkProductForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	BroadcastMessage[] getBroadcastMessages() throws SQLException;

	@JdbcControl.SQL(statement = "")
	BroadcastMessage[] getProductSpecificBroadcastMsg(Integer[] productId) throws SQLException;
}
