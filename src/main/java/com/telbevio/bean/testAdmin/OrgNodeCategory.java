package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * OrgNodeCategory value: a level of a customer's org tree.
 */
public class OrgNodeCategory implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Taken from org_node_category_id_seq when null at creation. */
	private Integer orgNodeCategoryId;
	private Integer customerId;
	private String categoryName;
	/** 1 for the top of the tree. */
	private Integer categoryLevel;
	/** 'AC' or 'IN'; active when null at creation, kept when null at update. */
	private String activationStatus;
	private Integer createdBy;
	/** Now when null at creation. */
	private Date createdDateTime;
	private Integer updatedBy;
	/** Now when null at update. */
	private Date updatedDateTime;

	public Integer getOrgNodeCategoryId() {
		return orgNodeCategoryId;
	}

	public void setOrgNodeCategoryId(Integer orgNodeCategoryId) {
		this.orgNodeCategoryId = orgNodeCategoryId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Integer getCategoryLevel() {
		return categoryLevel;
	}

	public void setCategoryLevel(Integer categoryLevel) {
		this.categoryLevel = categoryLevel;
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
