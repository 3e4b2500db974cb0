package com.telbevio.control.db;

import static com.telbevio.control.db.StatementParts.NODE_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_COLUMNS;
import static com.telbevio.control.db.StatementParts.STUDENT_ORDER;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Student;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control OrgNodeCategory: the levels of a customer's org tree.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface OrgNodeCategory extends JdbcControl {
	/** Deletes the category; refused (SQLException) while org nodes have it. */
	@JdbcControl.SQL(statement = "DELETE FROM org_node_category WHERE org_node_category_id = {orgNodeCategory.orgNodeCategoryId}")
	void deleteOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;

	/** The active students with an active row at a node of the category, each once. */
	@JdbcControl.SQL(statement = "SELECT " + STUDENT_COLUMNS + " FROM student s WHERE s.activation_status = 'AC'"
			+ " AND EXISTS (SELECT 1 FROM org_node_student ons JOIN org_node n ON n.org_node_id = ons.org_node_id"
			+ " WHERE ons.student_id = s.student_id AND ons.activation_status = 'AC'"
			+ " AND n.org_node_category_id = {orgNodeCategoryId})" + STUDENT_ORDER)
	Student[] getStudentForCategory(Integer orgNodeCategoryId) throws SQLException;

	/** The customer's categories, active or not, from the top level down. */
	@JdbcControl.SQL(statement = "SELECT org_node_category_id AS orgNodeCategoryId, customer_id AS customerId,"
			+ " category_name AS categoryName, category_level AS categoryLevel, activation_status AS activationStatus,"
			+ " created_by AS createdBy, created_date_time AS createdDateTime, updated_by AS updatedBy,"
			+ " updated_date_time AS updatedDateTime FROM org_node_category WHERE customer_id = {customerId}"
			+ " ORDER BY category_level, org_node_category_id")
	com.telbevio.bean.testAdmin.OrgNodeCategory[] getOrgNodeCategories(Integer customerId) throws SQLException;

	/** Sets the name, level, status (kept when null) and who updated it when (now when null). */
	@JdbcControl.SQL(statement = "UPDATE org_node_category SET category_name = {orgNodeCategory.categoryName},"
			+ " category_level = {orgNodeCategory.categoryLevel},"
			+ " activation_status = COALESCE({orgNodeCategory.activationStatus}, activation_status),"
			+ " updated_by = {orgNodeCategory.updatedBy},"
			+ " updated_date_time = COALESCE({orgNodeCategory.updatedDateTime}, CURRENT_TIMESTAMP)"
			+ " WHERE org_node_category_id = {orgNodeCategory.orgNodeCategoryId}")
	void editOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;

	/** The org nodes of the category, active or not, by name. */
	@JdbcControl.SQL(statement = "SELECT " + NODE_COLUMNS + " FROM org_node n"
			+ " WHERE n.org_node_category_id = {orgNodeCategoryId} ORDER BY n.org_node_name, n.org_node_id")
	Node[] getOrgNodeForCategory(Integer orgNodeCategoryId) throws SQLException;

	/**
	 * Inserts the category: its id from org_node_category_id_seq when orgNodeCategoryId is null,
	 * active when activationStatus is, created now when createdDateTime is.
	 */
	@JdbcControl.SQL(statement = "INSERT INTO org_node_category (org_node_category_id, customer_id, category_name,"
			+ " category_level, activation_status, created_by, created_date_time) VALUES"
			+ " (COALESCE({orgNodeCategory.orgNodeCategoryId}, NEXT VALUE FOR org_node_category_id_seq),"
			+ " {orgNodeCategory.customerId}, {orgNodeCategory.categoryName}, {orgNodeCategory.categoryLevel},"
			+ " COALESCE({orgNodeCategory.activationStatus}, 'AC'), {orgNodeCategory.createdBy},"
			+ " COALESCE({orgNodeCategory.createdDateTime}, CURRENT_TIMESTAMP))")
	void createOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory) throws SQLException;
}
