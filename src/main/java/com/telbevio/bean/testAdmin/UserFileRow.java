/*
 * Serializable flat row joining a user's identity (id, login name, first and last name) with one
 * role name and one org node id and name. A user with several roles or nodes needs several rows,
 * since each instance holds only one of each.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * UserFileRow value: a user's role at an org node, as a row of a user file.
 */
public class UserFileRow implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userId;
	private String userName;
	private String firstName;
	private String lastName;
	private String roleName;
	/**
	 * Node id and name are stored separately; setting one does not update the other.
	 */
	private Integer orgNodeId;
	private String orgNodeName;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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
}
