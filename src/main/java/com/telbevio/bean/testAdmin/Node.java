/*
 * Holds one org node: its id, name and code, its parent's id, its category id, its customer's id
 * and its activation status. Nodes form a tree only through parentOrgNodeId, which is an id rather
 * than a reference, so reaching a parent means looking it up by that id.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * Node value: an org node.
 */
public class Node implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer orgNodeId;
	private String orgNodeName;
	private String orgNodeCode;
	private Integer parentOrgNodeId;
	/**
	 * Refers by id to the node's category; nothing here checks that the category belongs to the
	 * same customer.
	 */
	private Integer orgNodeCategoryId;
	private Integer customerId;
	private String activationStatus;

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

	public String getActivationStatus() {
		return activationStatus;
	}

	public void setActivationStatus(String activationStatus) {
		this.activationStatus = activationStatus;
	}
}
