package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.StudentManifest;
import com.telbevio.bean.testAdmin.StudentSessionStatus;
import com.telbevio.bean.testAdmin.SubtestStatusCount;
import com.telbevio.bean.testAdmin.TABERecommendedLevel;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control StudentItemSetStatus.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface StudentItemSetStatus extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void deleteStudentItemSetStatusesForAdmin(Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getReservedLicForUser(Integer customerId, Integer productId, Integer userId, Integer parentItemSetId, String form);

	@JdbcControl.SQL(statement = "")
	String getRosterValidationStatusFromSubtests(Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createNewStudentItemSetStatusForRoster(Integer customerId, StudentSessionStatus sss, Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentSessionStatus[] getStudentItemSetStatusesForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String getRosterCustomerFlagStatusFromSubtests(Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	SubtestStatusCount[] getTestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateStudentItemSetStatus(StudentSessionStatus sss) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TABERecommendedLevel[] getTABERecommendedLevelForStudent(Integer studentId, Integer locatorTSItemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void toggleSubtestValidationStatus(Integer testRosterId, Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentManifest[] getStudentManifestsForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentManifest[] getManfestForRoster(Integer rosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void createNewStudentItemSetStatus(Integer customerId, String adminList, String studentList, Integer itemSetId, Integer order, String timeExpired, String validationStatus, String completionStatus) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentSessionStatus[] getStudentItemSetStatuses(Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	String geCompletionStatusForRoster(Integer studentId, Integer testAdminId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer[] getItemSetIdsForFormForParent(Integer parentItemSetId, String form) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void deleteStudentItemSetStatusesForRoster(Integer testRosterId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	SubtestStatusCount[] getSubtestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	StudentManifest[] getTotalStudentManifest(Integer testAdminId) throws SQLException;
}
