package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.ACTIVE_STUDENTS_AT_NODE;
import static com.telbevio.control.db.StatementParts.IN_SESSION;
import static com.telbevio.control.db.StatementParts.RESTRICTED_TEST_ROSTERS;
import static com.telbevio.control.db.StatementParts.SESSION_STUDENT_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_ORDER;

import com.telbevio.bean.testAdmin.SessionStudent;
import com.telbevio.bean.testAdmin.Student;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Students. A user sees a student when one of the student's active org-node rows is
 * at a node the user sees (the view user_visible_student). The Integer checks answer counts, 0
 * meaning no; the userName of the isTestRestricted checks takes no part in them.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Students extends JdbcControl {
	/** "T" when the user sees the student, else "F". */
	@JdbcControl.SQL(statement = "SELECT CASE WHEN EXISTS (SELECT 1 FROM user_visible_student"
			+ " WHERE user_name = {userName} AND student_id = {studentId}) THEN 'T' ELSE 'F' END")
	String checkVisibility(String userName, Integer studentId) throws SQLException;

	/** The number of the student's active org-node rows that the user sees. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM org_node_student ons"
			+ " WHERE ons.student_id = {studentId} AND ons.activation_status = 'AC'"
			+ " AND ons.org_node_id IN (SELECT org_node_id FROM user_visible_org_node WHERE user_name = {userName})")
	Integer isStudentEditableByUser(String userName, Integer studentId) throws SQLException;

	/** The active students at the node, each marked inSession when on the session's rosters. */
	@JdbcControl.SQL(statement = "SELECT " + SESSION_STUDENT_COLUMNS + ", n.org_node_id AS orgNodeId,"
			+ " n.org_node_name AS orgNodeName, " + IN_SESSION + ACTIVE_STUDENTS_AT_NODE + STUDENT_ORDER)
	SessionStudent[] getSessionStudentsForOrgNode(Integer orgNodeId, Integer testAdminId) throws SQLException;

	/**
	 * The list of getSessionStudentsForOrgNode, each student also marked selectable when the user
	 * sees it and, when the test item set is restricted, it has no roster for it in any session but
	 * testAdminId (which is null for a session not yet saved).
	 */
	@JdbcControl.SQL(statement = "SELECT " + SESSION_STUDENT_COLUMNS + ", n.org_node_id AS orgNodeId,"
			+ " n.org_node_name AS orgNodeName, " + IN_SESSION + ","
			+ " CASE WHEN EXISTS (SELECT 1 FROM user_visible_student vs"
			+ " WHERE vs.user_name = {userName} AND vs.student_id = s.student_id)"
			+ " AND NOT EXISTS (SELECT 1" + RESTRICTED_TEST_ROSTERS + " WHERE r.student_id = s.student_id AND ta.item_set_id = {itemSetId}"
			+ " AND r.test_admin_id IS DISTINCT FROM {testAdminId})"
			+ " THEN 'T' ELSE 'F' END AS selectable" + ACTIVE_STUDENTS_AT_NODE + STUDENT_ORDER)
	SessionStudent[] getSchedulingStudentsForOrgNode(Integer orgNodeId, String userName, Integer itemSetId, Integer testAdminId) throws SQLException;

	/** Makes the student and all its org-node rows inactive. */
	@JdbcControl.SQL(statement = "UPDATE student SET activation_status = 'IN', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId};"
			+ " UPDATE org_node_student SET activation_status = 'IN', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId}")
	void deactivateStudent(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT NEXT VALUE FOR student_id_seq")
	Integer getNextPK() throws SQLException;

	/**
	 * The number of the student's rosters for the test item set, when it is restricted, in sessions
	 * other than testAdminId.
	 */
	@JdbcControl.SQL(statement = "SELECT COUNT(*)" + RESTRICTED_TEST_ROSTERS + " WHERE r.student_id = {studentId} AND ta.item_set_id = {testItemSetId}"
			+ " AND r.test_admin_id IS DISTINCT FROM {testAdminId}")
	Integer isTestRestrictedForStudentAndAdmin(String userName, Integer studentId, Integer testItemSetId, Integer testAdminId) throws SQLException;

	/** The number of the student's rosters in the session at that node, when the user sees the node. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM test_roster r"
			+ " WHERE r.student_id = {studentId} AND r.test_admin_id = {testAdminId} AND r.org_node_id = {orgNodeId}"
			+ " AND r.org_node_id IN (SELECT org_node_id FROM user_visible_org_node WHERE user_name = {userName})")
	Integer isStudentEditableByUserForAdminAndOrg(String userName, Integer studentId, Integer testAdminId, Integer orgNodeId) throws SQLException;

	/** The number of the student's rosters in the session whose org node the user sees. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM test_roster r"
			+ " WHERE r.student_id = {studentId} AND r.test_admin_id = {testAdminId}"
			+ " AND r.org_node_id IN (SELECT org_node_id FROM user_visible_org_node WHERE user_name = {userName})")
	Integer isStudentEditableByUserForAdmin(String userName, Integer studentId, Integer testAdminId) throws SQLException;

	/**
	 * Inserts the student: active when its activationStatus is null, created now when its
	 * createdDateTime is.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO student (student_id, customer_id, user_name, first_name, middle_name,"
			+ " last_name, gender, birthdate, grade, ext_pin1, activation_status, created_by, created_date_time)"
			+ " VALUES ({student.studentId}, {student.customerId}, {student.userName}, {student.firstName},"
			+ " {student.middleName}, {student.lastName}, {student.gender}, {student.birthdate}, {student.grade},"
			+ " {student.extPin1}, COALESCE({student.activationStatus}, 'AC'), {student.createdBy},"
			+ " COALESCE({student.createdDateTime}, CURRENT_TIMESTAMP))")
	void createNewStudent(Student student) throws SQLException;

	/**
	 * Deletes the student with its org-node rows and accommodations; refused (SQLException) while
	 * the student is on a roster.
	 */
	@JdbcControl.SQL(statement = "DELETE FROM student WHERE student_id = {studentId}")
	void deleteStudent(Integer studentId) throws SQLException;

	/** The active students at the node. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_COLUMNS + ACTIVE_STUDENTS_AT_NODE + STUDENT_ORDER)
	Student[] getStudentsForOrgNode(Integer orgNodeId) throws SQLException;

	/** The number of the student's rosters for the test item set, when it is restricted. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*)" + RESTRICTED_TEST_ROSTERS + " WHERE r.student_id = {studentId} AND ta.item_set_id = {testItemSetId}")
	Integer isTestRestrictedForStudent(String userName, Integer studentId, Integer testItemSetId) throws SQLException;

	/** 1 when the student's row at the node is active and the user sees the node, else 0. */
	@JdbcControl.SQL(statement = "SELECT COUNT(*) FROM org_node_student ons"
			+ " WHERE ons.student_id = {studentId} AND ons.org_node_id = {orgNodeId} AND ons.activation_status = 'AC'"
			+ " AND ons.org_node_id IN (SELECT org_node_id FROM user_visible_org_node WHERE user_name = {userName})")
	Integer isStudentEditableByUserForOrg(String userName, Integer studentId, Integer orgNodeId) throws SQLException;

	/** The students on the session's rosters, each at its roster's org node. */
	@JdbcControl.SQL(statement = "SELECT " + SESSION_STUDENT_COLUMNS + ", n.org_node_id AS orgNodeId,"
			+ " n.org_node_name AS orgNodeName, 'T' AS inSession FROM test_roster r"
			+ " JOIN student s ON s.student_id = r.student_id JOIN org_node n ON n.org_node_id = r.org_node_id"
			+ " WHERE r.test_admin_id = {testAdminId}" + STUDENT_ORDER)
	SessionStudent[] getSessionStudentsForAdmin(Integer testAdminId) throws SQLException;
}
