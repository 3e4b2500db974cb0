/*
 * Carries a postal address with an id and created and updated stamps, each field null until its
 * setter runs. The bean does no validation or formatting, so streetLine2, statePr and zipcode hold
 * whatever strings were set, and because zipcode is a String, leading zeros survive.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * Address value: the columns its statements read or write.
 */
public class Address implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer addressId;
	private String streetLine1;
	private String streetLine2;
	private String city;
	private String statePr;
	private String zipcode;
	/**
	 * The created and updated pairs each hold a user id and a time; the bean fills neither, so
	 * setting them is up to the caller.
	 */
	private Integer createdBy;
	/**
	 * A java.util.Date is mutable and is returned by reference from its getter, so edits to the
	 * returned object reach this address.
	 */
	private Date createdDateTime;
	private Integer updatedBy;
	private Date updatedDateTime;

	public Integer getAddressId() {
		return addressId;
	}

	public void setAddressId(Integer addressId) {
		this.addressId = addressId;
	}

	public String getStreetLine1() {
		return streetLine1;
	}

	public void setStreetLine1(String streetLine1) {
		this.streetLine1 = streetLine1;
	}

	public String getStreetLine2() {
		return streetLine2;
	}

	public void setStreetLine2(String streetLine2) {
		this.streetLine2 = streetLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStatePr() {
		return statePr;
	}

	public void setStatePr(String statePr) {
		this.statePr = statePr;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public Integer getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Integer createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDateTime() {
		return createdDateTime;
	}

	public void setCreatedDateTime(Date createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	public Integer getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}
}
