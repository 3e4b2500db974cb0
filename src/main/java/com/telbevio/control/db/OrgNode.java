/*
 * Checks through the testAdminDataSource whether a user may see an org node.
 */
package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control OrgNode.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface OrgNode extends JdbcControl {
	/**
	 * Always yields one row: 'T' when user_visible_org_node links the user to the node, else 'F'.
	 */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM user_visible_org_node"
			+ " WHERE org_node_id = {orgNodeId} AND user_name = {userName})"
			+ " THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer orgNodeId) throws SQLException;
}
