/*
 * Serializable record of one test session: its customer, product, item set, program and creating
 * org node ids, a display name, an access code, the login window and the creating user. Fields
 * start null and are set one by one; nothing here checks that the start date precedes the end date
 * or that the ids refer to existing rows.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * TestSession value: the columns its statements read or write.
 */
public class TestSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testAdminId;
	private Integer customerId;
	private Integer productId;
	private Integer itemSetId;
	private Integer programId;
	private Integer creatorOrgNodeId;
	private String testAdminName;
	private String accessCode;
	/**
	 * The getter and setter pass the same Date instance through, so a caller that changes a
	 * returned Date also changes this session.
	 */
	private Date loginStartDate;
	private Date loginEndDate;
	/**
	 * Kept as text rather than a boolean, so the stored flag value passes through unchanged.
	 */
	private String enforceBreak;
	/**
	 * Creator's user id, not a name.
	 */
	private Integer createdBy;

	public Integer getTestAdminId() {
		return testAdminId;
	}

	public void setTestAdminId(Integer testAdminId) {
		this.testAdminId = testAdminId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}

	public Integer getProgramId() {
		return programId;
	}

	public void setProgramId(Integer programId) {
		this.programId = programId;
	}

	public Integer getCreatorOrgNodeId() {
		return creatorOrgNodeId;
	}

	public void setCreatorOrgNodeId(Integer creatorOrgNodeId) {
		this.creatorOrgNodeId = creatorOrgNodeId;
	}

	public String getTestAdminName() {
		return testAdminName;
	}

	public void setTestAdminName(String testAdminName) {
		this.testAdminName = testAdminName;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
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

	public String getEnforceBreak() {
		return enforceBreak;
	}

	public void setEnforceBreak(String enforceBreak) {
		this.enforceBreak = enforceBreak;
	}

	public Integer getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Integer createdBy) {
		this.createdBy = createdBy;
	}
}
