package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * User value: the columns its statements read or write.
 */
public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer userId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
