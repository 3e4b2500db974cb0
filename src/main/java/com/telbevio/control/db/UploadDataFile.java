package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerConfig;
import com.telbevio.bean.testAdmin.CustomerDemographicValue;
import com.telbevio.bean.testAdmin.DataFileAudit;
import com.telbevio.bean.testAdmin.DataFileTemp;
import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.StudentDemoGraphics;
import com.telbevio.bean.testAdmin.StudentDemoGraphicsData;
import com.telbevio.bean.testAdmin.StudentFileRow;
import com.telbevio.bean.testAdmin.UserFileRow;
import com.telbevio.bean.testAdmin.UserNode;

import java.sql.Blob;
import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control UploadDataFile.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface UploadDataFile extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	Node[] getOrgPathFromCustomerToLoginUser(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	DataFileAudit[] getUploadHistory(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] getNodeIdFromUserRole(Integer roleId, Integer userId, Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void getNextContact();

	@JdbcControl.SQL(statement = "")
	Blob getDataFileTemp(Integer dataFileAuditId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerDemographicValue[] getCustomerDemographicValue(Integer customerDemographicId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createDataFileTemp(DataFileTemp dataFileTemp) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentDemoGraphics[] getStudentDemoGraphics(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Student getStudentID(Integer orgNodeId, Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	UserNode[] getTopUserNodesForUser(String userName, Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentFileRow[] getExistStudentData(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Student[] getStudentFromExtPin1(Integer orgNodeId, String studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Role[] getRole() throws SQLException;

	@JdbcControl.SQL(statement = "")
	DataFileAudit getUploadFile(Integer uploadDataFileId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentFileRow[] getStudentData(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteStudentContact(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Student[] getStudentsForLeafOrgNode(Integer orgNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerConfig[] getCustomerConfigurationEntries(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	com.telbevio.bean.testAdmin.OrgNodeCategory getOrgNodeCategoryId(Integer customerId, String categoryName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Blob getErrorDataFile(Integer auditFileId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerConfig[] getCustomerConfigurationForAccommodation(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] getUserDataTemplate(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node getTopOrgNodeForCustomer(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentDemoGraphicsData[] getStudentDemoGraphicsData(Integer studentId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createDataFileAudit(DataFileAudit dataFileAudit);

	@JdbcControl.SQL(statement = "")
	Integer getNextPK() throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] isOrgNameExists(String orgNodeName, String categoryName, Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] isOrgNameWithCodeExists(String orgNodeName, String orgCode, Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateAuditFileStatus(DataFileAudit dataFileAudit) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteErrorDataFile(Integer auditId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	UserFileRow[] getUserData(String userName) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerConfig[] getCustomerConfig(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Node[] getOrgPathsFromCustomerToLoginUser(Integer customerTopNodeId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void upDateAuditTable(DataFileAudit dataFileAudit) throws SQLException;

	@JdbcControl.SQL(statement = "")
	boolean checkCustomerConfigurationEntries(Integer customerId, String customerConfigurationName) throws SQLException;
}
