package com.telbevio.control.db;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control OrgNodeStudent.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface OrgNodeStudent extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void deleteOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void activateOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deactivateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deactivateOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudentAtAndBelowOrgNodes(Integer studentId, String orgNodeIds) throws SQLException;

	@JdbcControl.SQL(statement = "")
	com.telbevio.bean.testAdmin.OrgNodeStudent getValidStudentOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void activateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons) throws SQLException;
}
