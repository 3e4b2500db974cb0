package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.SessionStudent;
import com.telbevio.bean.testAdmin.Student;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Students.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Students extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	String checkVisibility(String userName, Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isStudentEditableByUser(String userName, Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	SessionStudent[] getSessionStudentsForOrgNode(Integer orgNodeId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	SessionStudent[] getSchedulingStudentsForOrgNode(Integer orgNodeId, String userName, Integer itemSetId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deactivateStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getNextPK() throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isTestRestrictedForStudentAndAdmin(String userName, Integer studentId, Integer testItemSetId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isStudentEditableByUserForAdminAndOrg(String userName, Integer studentId, Integer testAdminId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isStudentEditableByUserForAdmin(String userName, Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createNewStudent(Student student) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Student[] getStudentsForOrgNode(Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isTestRestrictedForStudent(String userName, Integer studentId, Integer testItemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer isStudentEditableByUserForOrg(String userName, Integer studentId, Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	SessionStudent[] getSessionStudentsForAdmin(Integer testAdminId) throws SQLException;
}
