/*
 * Serializable holder for one roster's status on one item set: its order plus completion,
 * validation, customer flag and time-expired values, all kept as strings. Each field starts null
 * and changes only through its setter; no field is checked or derived here.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentSessionStatus value: the columns its statements read or write.
 */
public class StudentSessionStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testRosterId;
	private Integer itemSetId;
	/**
	 * Boxed Integer, so an absent order is null rather than 0.
	 */
	private Integer itemSetOrder;
	private String completionStatus;
	private String validationStatus;
	private String customerFlagStatus;
	/**
	 * Held as a String rather than a boolean or Date, so whatever text the source supplies is kept
	 * unparsed; null means unset.
	 */
	private String timeExpired;

	public Integer getTestRosterId() {
		return testRosterId;
	}

	public void setTestRosterId(Integer testRosterId) {
		this.testRosterId = testRosterId;
	}

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}

	public Integer getItemSetOrder() {
		return itemSetOrder;
	}

	public void setItemSetOrder(Integer itemSetOrder) {
		this.itemSetOrder = itemSetOrder;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}

	public String getValidationStatus() {
		return validationStatus;
	}

	public void setValidationStatus(String validationStatus) {
		this.validationStatus = validationStatus;
	}

	public String getCustomerFlagStatus() {
		return customerFlagStatus;
	}

	public void setCustomerFlagStatus(String customerFlagStatus) {
		this.customerFlagStatus = customerFlagStatus;
	}

	public String getTimeExpired() {
		return timeExpired;
	}

	public void setTimeExpired(String timeExpired) {
		this.timeExpired = timeExpired;
	}
}
