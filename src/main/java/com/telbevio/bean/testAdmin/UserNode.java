/*
 * Serializable link between a user id and one org node, carrying that node's name, code, parent
 * node id, category id and customer id. The parent id lets callers move upward through nodes, but
 * no lookup or traversal happens here; every field is a nullable box or string set only by its
 * setter.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * UserNode value: an org node where a user holds a role.
 */
public class UserNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userId;
	private Integer orgNodeId;
	private String orgNodeName;
	private String orgNodeCode;
	/**
	 * Boxed, so an unset parent reads as null; a caller walking upward by this id must stop on
	 * null.
	 */
	private Integer parentOrgNodeId;
	private Integer orgNodeCategoryId;
	private Integer customerId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getOrgNodeId() {
		return orgNodeId;
	}

	public void setOrgNodeId(Integer orgNodeId) {
		this.orgNodeId = orgNodeId;
	}

	public String getOrgNodeName() {
		return orgNodeName;
	}

	public void setOrgNodeName(String orgNodeName) {
		this.orgNodeName = orgNodeName;
	}

	public String getOrgNodeCode() {
		return orgNodeCode;
	}

	public void setOrgNodeCode(String orgNodeCode) {
		this.orgNodeCode = orgNodeCode;
	}

	public Integer getParentOrgNodeId() {
		return parentOrgNodeId;
	}

	public void setParentOrgNodeId(Integer parentOrgNodeId) {
		this.parentOrgNodeId = parentOrgNodeId;
	}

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
}
