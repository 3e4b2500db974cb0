/*
 * Links a test administration, a user and a role by their ids, one assignment per instance. It
 * holds ids only, so names must be fetched separately, and it does not override equals or
 * hashCode.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ProctorAssignment value: the columns its statements read or write.
 */
public class ProctorAssignment implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testAdminId;
	private Integer userId;
	private Integer roleId;

	public Integer getTestAdminId() {
		return testAdminId;
	}

	public void setTestAdminId(Integer testAdminId) {
		this.testAdminId = testAdminId;
	}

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
}
