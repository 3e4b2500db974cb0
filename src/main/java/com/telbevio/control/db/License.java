package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerLicense;
import com.telbevio.bean.testAdmin.TestProduct;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control License.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface License extends JdbcControl {
	@JdbcControl.SQL(statement = "")
	void updateCustomerLicensewithoutAvailableChange(CustomerLicense customerLicense) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getReservedQuantityForOrgByRoster(Integer orgId, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void addCustomerLicense(CustomerLicense customerLicense) throws SQLException;

	@JdbcControl.SQL(statement = "")
	boolean isCustomerLicenseExist(Integer customerId, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerLicense[] getProductLicenseDetails(Integer customerId, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getConsumedQuantityForOrgByRoster(Integer orgId, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	void updateCustomerLicensewithAvailableChange(CustomerLicense customerLicense) throws SQLException;

	@JdbcControl.SQL(statement = "")
	TestProduct[] getParentProductId(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getReservedQuantityForOrgBySubTest(Integer orgId, Integer productId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	CustomerLicense[] getCustomerLicenseDetails(Integer customerId) throws SQLException;

	@JdbcControl.SQL(statement = "")
	Integer getConsumedQuantityforOrgBySubTest(Integer orgId, Integer productId) throws SQLException;
}
