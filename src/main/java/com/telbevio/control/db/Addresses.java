/*
 * Beehive JDBC control over the address and state tables, bound to the testAdminDataSource JNDI
 * data source. Each method's SQL is run by the framework, with {name} placeholders taken from the
 * parameter or from bean properties of the Address argument. To add an address a caller takes an
 * id from getNextPK, sets it with the other fields on an Address and passes that to createAddress;
 * updateAddress later rewrites the same row by that id.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Address;
import com.telbevio.bean.testAdmin.USState;

import java.sql.SQLException;

import org.apache.beehive.controls.api.bean.ControlExtension;
import org.apache.beehive.controls.system.jdbc.JdbcControl;

/**
 * JDBC control Addresses.
 */
@ControlExtension
@JdbcControl.ConnectionDataSource(jndiName = "testAdminDataSource")
public interface Addresses extends JdbcControl {
	/**
	 * Overwrites both street lines, city, state, zipcode and the update stamp; a null property
	 * writes NULL, and an address_id with no row updates nothing and raises no error.
	 */
	@JdbcControl.SQL(statement = "UPDATE address SET street_line1 = {address.streetLine1}, street_line2 = {address.streetLine2},"
			+ " city = {address.city}, statepr = {address.statePr}, zipcode = {address.zipcode},"
			+ " updated_by = {address.updatedBy}, updated_date_time = {address.updatedDateTime}"
			+ " WHERE address_id = {address.addressId}")
	void updateAddress(Address address) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT address_id AS addressId, street_line1 AS streetLine1, street_line2 AS streetLine2,"
			+ " city, statepr AS statePr, zipcode, created_by AS createdBy, created_date_time AS createdDateTime,"
			+ " updated_by AS updatedBy, updated_date_time AS updatedDateTime FROM address WHERE address_id = {addressId}")
	Address getAddress(Integer addressId) throws SQLException;

	@JdbcControl.SQL(statement = "SELECT statepr AS statePr, state_desc AS stateDesc FROM state ORDER BY state_desc")
	USState[] getStates() throws SQLException;

	@JdbcControl.SQL(statement = "SELECT statepr AS statePr, state_desc AS stateDesc FROM state WHERE statepr = {statePr}")
	USState getState(String statePr) throws SQLException;

	@JdbcControl.SQL(statement = "INSERT INTO address (address_id, street_line1, street_line2, city, statepr, zipcode,"
			+ " created_by, created_date_time) VALUES ({addressData.addressId}, {addressData.streetLine1},"
			+ " {addressData.streetLine2}, {addressData.city}, {addressData.statePr}, {addressData.zipcode},"
			+ " {addressData.createdBy}, {addressData.createdDateTime})")
	void createAddress(Address addressData) throws SQLException;

	/**
	 * Draws from address_id_seq; each call consumes a value even if the insert that would use it
	 * never runs.
	 */
	@JdbcControl.SQL(statement = "SELECT NEXT VALUE FOR address_id_seq")
	Integer getNextPK() throws SQLException;
}
