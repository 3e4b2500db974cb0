package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * Student value: the columns its statements read or write.
 */
public class Student implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer studentId;

	public Integer getStudentId() {
		return studentId;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}
}
