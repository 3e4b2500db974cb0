/*
 * Flattens one student together with one of its org nodes into a single row: the student's id,
 * user name, names, gender, birth date, grade and pin, plus that node's id and name. A student at
 * several nodes therefore yields several rows with the same studentId. Unlike Student, it carries
 * no customer, status or audit fields.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * StudentFileRow value: a student at one of its org nodes, as a row of a student file.
 */
public class StudentFileRow implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private String userName;
	private String firstName;
	private String middleName;
	private String lastName;
	private String gender;
	/**
	 * Stored and returned by reference, so changes to the returned Date reach this row.
	 */
	private Date birthdate;
	private String grade;
	private String extPin1;
	/**
	 * orgNodeId and orgNodeName sit side by side but are not checked against each other, so a row
	 * may pair an id with any name that was set.
	 */
	private Integer orgNodeId;
	private String orgNodeName;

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
}
