package com.telbevio.control.db;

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
	@JdbcControl.SQL(statement = "")
	TestElement getTestElementById(Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String checkVisibility(String userName, Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestElementsForSession(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestElementsForParentByForm(Integer parentItemSetId, String itemSetType, String itemSetForm) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getContentSizeForTest(Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestElementsForParent(Integer parentItemSetId, String itemSetType) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String[] getGradesForProductForUser(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String[] getLevelsForProduct(Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String[] getGradesForProduct(Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String[] getFormsForTest(Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestsForProduct(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getDefaultTestElementsForSession(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestElementsForAncestor(Integer ancestorItemSetId, String itemSetType) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestElement[] getTestsForProgram(String userName, Integer programId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String[] getLevelsForProductForUser(String userName, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	ActiveTest[] getActiveTestsForUser(String userName) throws SQLException;
}
