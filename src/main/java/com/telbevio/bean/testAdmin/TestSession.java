package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TestSession value: the columns its statements read or write.
 */
public class TestSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testAdminId;

	public Integer getTestAdminId() {
		return testAdminId;
	}

	public void setTestAdminId(Integer testAdminId) {
		this.testAdminId = testAdminId;
	}
}
