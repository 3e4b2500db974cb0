/*
 * Records one student's accommodation choices, keyed by studentId, as four string flags plus
 * created and updated stamps. The bean stores each flag exactly as set, null included; these
 * setters do not turn null into 'F'.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * StudentAccommodations value: a student's test accommodations. Flags hold 'T' or 'F' (null
 * is written as 'F').
 */
public class StudentAccommodations implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	/**
	 * Each flag is a String, not a boolean, so callers compare against the string value; calling
	 * equals on a null flag throws NullPointerException, so the form "T".equals(flag) avoids that.
	 */
	private String screenReader;
	private String calculator;
	private String testPause;
	private String untimedTest;
	/**
	 * createdBy and updatedBy hold user ids; the bean sets neither, and it likewise leaves the
	 * date stamps to the caller.
	 */
	private Integer createdBy;
	/** Now when null at creation. */
	private Date createdDateTime;
	private Integer updatedBy;
	/** Now when null at update. */
	private Date updatedDateTime;

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

	public String getScreenReader() {
		return screenReader;
	}

	public void setScreenReader(String screenReader) {
		this.screenReader = screenReader;
	}

	public String getCalculator() {
		return calculator;
	}

	public void setCalculator(String calculator) {
		this.calculator = calculator;
	}

	public String getTestPause() {
		return testPause;
	}

	public void setTestPause(String testPause) {
		this.testPause = testPause;
	}

	public String getUntimedTest() {
		return untimedTest;
	}

	public void setUntimedTest(String untimedTest) {
		this.untimedTest = untimedTest;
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
