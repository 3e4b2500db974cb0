/*
 * Holds one test administration's id and name with a login start and end date, as a mutable
 * JavaBean with a getter and setter per field; nothing checks that the start date comes before the
 * end date.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * ActiveSession value: the columns its statements read or write.
 */
public class ActiveSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testAdminId;
	private String testAdminName;
	/**
	 * The getters hand back the stored Date itself, not a copy, so a caller who changes it changes
	 * this bean too.
	 */
	private Date loginStartDate;
	private Date loginEndDate;

	public Integer getTestAdminId() {
		return testAdminId;
	}

	public void setTestAdminId(Integer testAdminId) {
		this.testAdminId = testAdminId;
	}

	public String getTestAdminName() {
		return testAdminName;
	}

	public void setTestAdminName(String testAdminName) {
		this.testAdminName = testAdminName;
	}

	public Date getLoginStartDate() {
		return loginStartDate;
	}

	public void setLoginStartDate(Date loginStartDate) {
		this.loginStartDate = loginStartDate;
	}

	public Date getLoginEndDate() {
		return loginEndDate;
	}

	public void setLoginEndDate(Date loginEndDate) {
		this.loginEndDate = loginEndDate;
	}
}
