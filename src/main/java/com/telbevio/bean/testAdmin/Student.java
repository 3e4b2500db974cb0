/*
 * Holds one student's identity and profile: names, user name, gender, birth date, grade, pin,
 * owning customer, activation status and audit stamps. Each field is independent storage with a
 * getter and setter and no validation, so the gender codes and status values named in the field
 * comments are kept by whoever fills the bean, not by the setters. Integer ids are boxed, so
 * studentId can stay null until one is set.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * Student value: a row of student, as StudentsBean and OrgNodeCategoryBean read and write it.
 */
public class Student implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private String userName;
	private String firstName;
	private String middleName;
	/**
	 * Names are kept as three separate strings and are never joined or trimmed here, so a missing
	 * middle name is null or whatever string was set.
	 */
	private String lastName;
	/** 'M', 'F' or 'U'. */
	private String gender;
	/**
	 * The Date is stored and returned by reference; a caller who mutates it alters the birth date
	 * held in this bean.
	 */
	private Date birthdate;
	/**
	 * Grade is text, not a number, so its values compare as strings.
	 */
	private String grade;
	/** The customer's own id for the student. */
	private String extPin1;
	private Integer customerId;
	/** 'AC' (active) or 'IN' (inactive); a new student is active when it is null. */
	private String activationStatus;
	private Integer createdBy;
	/** Now when null at creation. */
	private Date createdDateTime;
	private Date updatedDateTime;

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

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}
}
