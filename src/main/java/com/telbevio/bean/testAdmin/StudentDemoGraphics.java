/*
 * Describes one demographic a customer defines for students: its id, owning customer, label,
 * cardinality and sort position. CustomerDemographicValue and StudentDemoGraphicsData carry the
 * same customerDemographicId, which is how their values relate to this demographic.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentDemoGraphics value: a customer's student demographic.
 */
public class StudentDemoGraphics implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer customerDemographicId;
	private Integer customerId;
	private String labelName;
	/** 'S' (one value) or 'M' (many). */
	private String valueCardinality;
	/**
	 * A nullable Integer; the bean does no sorting itself.
	 */
	private Integer sortOrder;

	public Integer getCustomerDemographicId() {
		return customerDemographicId;
	}

	public void setCustomerDemographicId(Integer customerDemographicId) {
		this.customerDemographicId = customerDemographicId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public String getValueCardinality() {
		return valueCardinality;
	}

	public void setValueCardinality(String valueCardinality) {
		this.valueCardinality = valueCardinality;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}
}
