package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Student;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control OrgNodeCategory.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface OrgNodeCategory extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void deleteOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Student[] getStudentForCategory(Integer orgNodeCategoryId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	com.telbevio.bean.testAdmin.OrgNodeCategory[] getOrgNodeCategories(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void editOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] getOrgNodeForCategory(Integer orgNodeCategoryId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;
}
