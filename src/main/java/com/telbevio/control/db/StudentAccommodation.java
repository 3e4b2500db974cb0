package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.ACCOMMODATION_COLUMNS;
import static com.telbevio.control.db.StatementParts.ACCOMMODATION_SETTINGS;

import com.telbevio.bean.testAdmin.StudentAccommodations;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control StudentAccommodation: a student's test accommodations, one row per student. A flag
 * given as null is stored as 'F'.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface StudentAccommodation extends JdbcControl {
	@JdbcControl.SQL(statement = "DELETE FROM student_accommodation WHERE student_id = {studentId}")
	void deleteStudentAccommodations(Integer studentId) throws SQLException;

	/** Replaces the student's settings and records who updated them when (now when null). */
	@JdbcControl.SQL(statement = "UPDATE student_accommodation SET screen_reader = COALESCE({accom.screenReader}, 'F'),"
			+ " calculator = COALESCE({accom.calculator}, 'F'), test_pause = COALESCE({accom.testPause}, 'F'),"
			+ " untimed_test = COALESCE({accom.untimedTest}, 'F'),"
			+ " updated_by = {accom.updatedBy}, updated_date_time = COALESCE({accom.updatedDateTime}, CURRENT_TIMESTAMP)"
			+ " WHERE student_id = {accom.studentId}")
	void updateStudentAccommodations(StudentAccommodations accom) throws SQLException;

	/** Inserts the student's settings, created now when createdDateTime is null. */
	@JdbcControl.SQL(statement = "INSERT INTO student_accommodation (student_id, screen_reader, calculator, test_pause,"
			+ " untimed_test, created_by, created_date_time) VALUES ({accom.studentId}, COALESCE({accom.screenReader}, 'F'),"
			+ " COALESCE({accom.calculator}, 'F'), COALESCE({accom.testPause}, 'F'), COALESCE({accom.untimedTest}, 'F'),"
			+ " {accom.createdBy}, COALESCE({accom.createdDateTime}, CURRENT_TIMESTAMP))")
	void createStudentAccommodations(StudentAccommodations accom) throws SQLException;

	/**
	 * The distinct settings among the accommodations of the students the user sees, without whose
	 * they are (studentId and the audit properties are null).
	 */
	@JdbcControl.SQL(statement = "SELECT DISTINCT " + ACCOMMODATION_SETTINGS + " FROM student_accommodation sa"
			+ " WHERE sa.student_id IN (SELECT student_id FROM user_visible_student WHERE user_name = {userName})"
			+ " ORDER BY screenReader, calculator, testPause, untimedTest")
	StudentAccommodations[] getUniqueStudentAccommodationsForUser(String userName) throws SQLException;

	/** The student's accommodations, or null when it has none. */
	@JdbcControl.SQL(statement = "SELECT " + ACCOMMODATION_COLUMNS + " FROM student_accommodation sa WHERE sa.student_id = {studentId}")
	StudentAccommodations getStudentAccommodations(Integer studentId) throws SQLException;

	/** The accommodations of the students with an active org-node row at or below the node. */
	@JdbcControl.SQL(statement = "SELECT " + ACCOMMODATION_COLUMNS + " FROM student_accommodation sa"
			+ " WHERE EXISTS (SELECT 1 FROM org_node_student ons JOIN org_node_ancestor a ON a.org_node_id = ons.org_node_id"
			+ " WHERE ons.student_id = sa.student_id AND ons.activation_status = 'AC' AND a.ancestor_org_node_id = {orgNodeId})"
			+ " ORDER BY sa.student_id")
	StudentAccommodations[] getStudentAccommodationsByAncestorNode(Integer orgNodeId) throws SQLException;
}
