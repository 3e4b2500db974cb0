/*
 * JDBC control for broadcast messages and for the parent products a user can reach. A caller can
 * fetch the user's parent product ids with getFrameworkProductForUser and pass them to
 * getProductSpecificBroadcastMsg, while getBroadcastMessages returns the messages tied to no
 * product.
 */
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
	@JdbcControl.SQL(statement = "SELECT DISTINCT p.parent_product_id FROM product p"
			+ " JOIN user_product up ON up.product_id = p.product_id"
			+ " WHERE up.user_name = {userName} AND p.parent_product_id IS NOT NULL ORDER BY p.parent_product_id")
	Integer[] getFrameworkProductForUser(String userName) throws SQLException;

	/**
	 * A message is current from the day of start_date through the day of end_date inclusive, since
	 * the casts drop the time; a null end_date never expires. Example: start at 23:00 yesterday
	 * and end at 01:00 today is still returned all day today.
	 */
	@JdbcControl.SQL(statement = "SELECT message_id AS messageId, message AS message, start_date AS startDate,"
			+ " end_date AS endDate"
			+ " FROM broadcast_message WHERE CAST(start_date AS DATE) <= CURRENT_DATE"
			+ " AND (end_date IS NULL OR CAST(end_date AS DATE) >= CURRENT_DATE)"
			+ " AND product_id IS NULL ORDER BY start_date DESC, message_id")
	BroadcastMessage[] getBroadcastMessages() throws SQLException;

	@JdbcControl.SQL(statement = "SELECT message_id AS messageId, message AS message, start_date AS startDate,"
			+ " end_date AS endDate"
			+ " FROM broadcast_message WHERE CAST(start_date AS DATE) <= CURRENT_DATE"
			+ " AND (end_date IS NULL OR CAST(end_date AS DATE) >= CURRENT_DATE)"
			+ " AND product_id = ANY({productId}) ORDER BY start_date DESC, message_id")
	BroadcastMessage[] getProductSpecificBroadcastMsg(Integer[] productId) throws SQLException;
}
