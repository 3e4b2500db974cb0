/*
 * Serializable record of one role a user holds at one org node: role id and name, node id and
 * name, and the assignment's activation status text. Customer.checkVisibility counts only
 * user_role rows whose activation_status is 'AC'.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * UserRole value: the columns its statements read or write.
 */
public class UserRole implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userId;
	private Integer roleId;
	private String roleName;
	private Integer orgNodeId;
	private String orgNodeName;
	/**
	 * Text rather than an enum, so any status value read is kept as is.
	 */
	private String activationStatus;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getRoleId() {
		return roleId;
	}

	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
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

	public String getActivationStatus() {
		return activationStatus;
	}

	public void setActivationStatus(String activationStatus) {
		this.activationStatus = activationStatus;
	}
}
