/*
 * Serializable holder pairing a student with one item set, that set's name and order, and a
 * completion status. Every field is a nullable Integer or String set only through its setter, so
 * callers must handle null for any value left unset.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentManifest value: the columns its statements read or write.
 */
public class StudentManifest implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private Integer itemSetId;
	private String itemSetName;
	/**
	 * Boxed, so an unset order reads as null rather than 0.
	 */
	private Integer itemSetOrder;
	private String completionStatus;

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}

	public String getItemSetName() {
		return itemSetName;
	}

	public void setItemSetName(String itemSetName) {
		this.itemSetName = itemSetName;
	}

	public Integer getItemSetOrder() {
		return itemSetOrder;
	}

	public void setItemSetOrder(Integer itemSetOrder) {
		this.itemSetOrder = itemSetOrder;
	}

	public String getCompletionStatus() {
		return completionStatus;
	}

	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}
}
