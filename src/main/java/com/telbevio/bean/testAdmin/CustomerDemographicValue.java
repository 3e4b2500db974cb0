/*
 * Describes one allowed value of a customer demographic, linked to it by customerDemographicId and
 * carrying a name, a code and a sort position.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerDemographicValue value: a value a customer demographic allows.
 */
public class CustomerDemographicValue implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer customerDemographicId;
	private String valueName;
	private String valueCode;
	/**
	 * An Integer, so it may be null; a caller sorting by it must handle null before unboxing,
	 * since unboxing null throws NullPointerException.
	 */
	private Integer sortOrder;

	public Integer getCustomerDemographicId() {
		return customerDemographicId;
	}

	public void setCustomerDemographicId(Integer customerDemographicId) {
		this.customerDemographicId = customerDemographicId;
	}

	public String getValueName() {
		return valueName;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}
}
