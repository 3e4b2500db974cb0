/*
 * Pairs a role id with its name in a serializable JavaBean whose setters store values unchecked;
 * both fields start null.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * Role value: the columns its statements read or write.
 */
public class Role implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer roleId;
	private String roleName;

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
}
