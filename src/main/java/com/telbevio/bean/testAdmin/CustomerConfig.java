/*
 * Holds one configuration setting of a customer: its id, the owning customer's id, a name, a type,
 * a default value and an activation status, all stored as given by plain setters. The value is a
 * String, so any numeric or boolean reading of it is left to the caller.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerConfig value: a customer's configuration setting.
 */
public class CustomerConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer customerConfigurationId;
	private Integer customerId;
	private String customerConfigurationName;
	/** 'ACCOMMODATION' for the settings about accommodations. */
	private String configurationType;
	/**
	 * Kept as text whatever the setting means; an unset value stays null rather than becoming an
	 * empty string.
	 */
	private String defaultValue;
	private String activationStatus;

	public Integer getCustomerConfigurationId() {
		return customerConfigurationId;
	}

	public void setCustomerConfigurationId(Integer customerConfigurationId) {
		this.customerConfigurationId = customerConfigurationId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getCustomerConfigurationName() {
		return customerConfigurationName;
	}

	public void setCustomerConfigurationName(String customerConfigurationName) {
		this.customerConfigurationName = customerConfigurationName;
	}

	public String getConfigurationType() {
		return configurationType;
	}

	public void setConfigurationType(String configurationType) {
		this.configurationType = configurationType;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getActivationStatus() {
		return activationStatus;
	}

	public void setActivationStatus(String activationStatus) {
		this.activationStatus = activationStatus;
	}
}
