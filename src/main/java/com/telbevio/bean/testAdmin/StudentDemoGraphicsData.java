/*
 * Links a student to one demographic by their two ids and holds the chosen value by name, not by
 * code. Because only one valueName fits, a demographic that allows many values needs one instance
 * per value.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentDemoGraphicsData value: a student's value of a demographic.
 */
public class StudentDemoGraphicsData implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private Integer customerDemographicId;
	private String valueName;

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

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
}
