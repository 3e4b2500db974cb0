/*
 * Declares the statements on org_node_student, where each row links a student to an org node with
 * an activation status of 'AC' or 'IN' and audit columns. Writes act either on all of a student's
 * rows (student id alone) or on one row (student and node). The activate and deactivate methods
 * stamp updated_date_time but leave updated_by untouched, unlike updateOrgNodeStudent. Reads can
 * be limited to the rows under a list of nodes through org_node_ancestor.
 */
package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.ORG_NODE_STUDENT_COLUMNS;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control OrgNodeStudent: a student's rows in org_node_student, one per org node.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface OrgNodeStudent extends JdbcControl {
	/**
	 * Deletes every row of the student, active or not; a student with no rows is not an error.
	 */
	@JdbcControl.SQL(statement = "DELETE FROM org_node_student WHERE student_id = {studentId}")
	void deleteOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	/**
	 * Sets every row of the student to 'AC', including rows deactivated at a single node;
	 * updated_by keeps its old value.
	 */
	@JdbcControl.SQL(statement = "UPDATE org_node_student SET activation_status = 'AC', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId}")
	void activateOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	/**
	 * Changes only the row at that node; the student's rows at other nodes keep their status.
	 */
	@JdbcControl.SQL(statement = "UPDATE org_node_student SET activation_status = 'IN', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId} AND org_node_id = {orgNodeId}")
	void deactivateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	/**
	 * Sets all rows of the student to 'IN' and stamps each with the current time.
	 */
	@JdbcControl.SQL(statement = "UPDATE org_node_student SET activation_status = 'IN', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId}")
	void deactivateOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	/**
	 * The student's rows, active or not, at or below any node of orgNodeIds, a comma-separated list
	 * of org node ids ("11,12" or "11, 12").
	 */
	@JdbcControl.SQL(statement = "SELECT " + ORG_NODE_STUDENT_COLUMNS + " FROM org_node_student ons WHERE ons.student_id = {studentId}"
			+ " AND EXISTS (SELECT 1 FROM org_node_ancestor a WHERE a.org_node_id = ons.org_node_id"
			+ " AND ',' || REPLACE({orgNodeIds}, ' ', '') || ',' LIKE '%,' || a.ancestor_org_node_id || ',%')"
			+ " ORDER BY ons.org_node_id")
	com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudentAtAndBelowOrgNodes(Integer studentId, String orgNodeIds) throws SQLException;

	/** The student's active row at the node, or null. */
	@JdbcControl.SQL(statement = "SELECT " + ORG_NODE_STUDENT_COLUMNS + " FROM org_node_student ons"
			+ " WHERE ons.student_id = {studentId} AND ons.org_node_id = {orgNodeId} AND ons.activation_status = 'AC'")
	com.telbevio.bean.testAdmin.OrgNodeStudent getValidStudentOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	/**
	 * Only updates an existing row; when the student has no row at the node nothing happens, and
	 * createOrgNodeStudent must insert one.
	 */
	@JdbcControl.SQL(statement = "UPDATE org_node_student SET activation_status = 'AC', updated_date_time = CURRENT_TIMESTAMP"
			+ " WHERE student_id = {studentId} AND org_node_id = {orgNodeId}")
	void activateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	/**
	 * Removes the single link; the student's rows at other nodes remain.
	 */
	@JdbcControl.SQL(statement = "DELETE FROM org_node_student WHERE student_id = {studentId} AND org_node_id = {orgNodeId}")
	void deleteOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId) throws SQLException;

	/** All the student's rows, active or not. */
	@JdbcControl.SQL(statement = "SELECT " + ORG_NODE_STUDENT_COLUMNS + " FROM org_node_student ons WHERE ons.student_id = {studentId}"
			+ " ORDER BY ons.org_node_id")
	com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudent(Integer studentId) throws SQLException;

	/** Sets the row's status (kept when null) and who updated it when (now when null). */
	@JdbcControl.SQL(statement = "UPDATE org_node_student SET activation_status = COALESCE({ons.activationStatus}, activation_status),"
			+ " updated_by = {ons.updatedBy}, updated_date_time = COALESCE({ons.updatedDateTime}, CURRENT_TIMESTAMP)"
			+ " WHERE student_id = {ons.studentId} AND org_node_id = {ons.orgNodeId}")
	void updateOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons) throws SQLException;

	/** Inserts the row: the node's customer when customerId is null, active when activationStatus is. */
	@JdbcControl.SQL(statement = "INSERT INTO org_node_student (org_node_id, student_id, customer_id, activation_status,"
			+ " created_by, created_date_time) VALUES ({ons.orgNodeId}, {ons.studentId},"
			+ " COALESCE({ons.customerId}, (SELECT customer_id FROM org_node WHERE org_node_id = {ons.orgNodeId})),"
			+ " COALESCE({ons.activationStatus}, 'AC'), {ons.createdBy}, COALESCE({ons.createdDateTime}, CURRENT_TIMESTAMP))")
	void createOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons) throws SQLException;
}
