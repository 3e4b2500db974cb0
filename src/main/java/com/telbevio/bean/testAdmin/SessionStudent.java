package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * SessionStudent value: a student as a test session's roster lists show it, at one org node,
 * with marks of its place in the session.
 */
public class SessionStudent implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private String userName;
	private String firstName;
	private String middleName;
	private String lastName;
	private String gender;
	private Date birthdate;
	private String grade;
	private String extPin1;
	/** The node it is listed at: its roster's node, or the node whose students are listed. */
	private Integer orgNodeId;
	private String orgNodeName;
	/** 'T' when the student is on the session's rosters already, else 'F'. */
	private String inSession;
	/**
	 * Scheduling lists only: 'T' when the user may schedule the student (sees it and the test is
	 * not restricted for it), else 'F'.
	 */
	private String selectable;

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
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

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getExtPin1() {
		return extPin1;
	}

	public void setExtPin1(String extPin1) {
		this.extPin1 = extPin1;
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

	public String getInSession() {
		return inSession;
	}

	public void setInSession(String inSession) {
		this.inSession = inSession;
	}

	public String getSelectable() {
		return selectable;
	}

	public void setSelectable(String selectable) {
		this.selectable = selectable;
	}
}
