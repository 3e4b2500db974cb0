package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.StudentAccommodations;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control StudentAccommodation.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface StudentAccommodation extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void deleteStudentAccommodations(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateStudentAccommodations(StudentAccommodations accom) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createStudentAccommodations(StudentAccommodations accom) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentAccommodations[] getUniqueStudentAccommodationsForUser(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentAccommodations getStudentAccommodations(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentAccommodations[] getStudentAccommodationsByAncestorNode(Integer orgNodeId) throws SQLException;
}
