package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * OrgNodeStudent value: a row of org_node_student, a student's place at one org node.
 */
public class OrgNodeStudent implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer orgNodeId;
	private Integer studentId;
	/** Taken from the org node when null at creation. */
	private Integer customerId;
	/** 'AC' or 'IN'; active when null at creation, kept when null at update. */
	private String activationStatus;
	private Integer createdBy;
	/** Now when null at creation. */
	private Date createdDateTime;
	private Integer updatedBy;
	/** Now when null at update. */
	private Date updatedDateTime;

	public Integer getOrgNodeId() {
		return orgNodeId;
	}

	public void setOrgNodeId(Integer orgNodeId) {
		this.orgNodeId = orgNodeId;
	}

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getActivationStatus() {
		return activationStatus;
	}

	public void setActivationStatus(String activationStatus) {
		this.activationStatus = activationStatus;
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
