/*
 * Serializable pair of a completion status text and how many share it; both fields start null, so
 * an unset count reads as null, not zero.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * SubtestStatusCount value: the columns its statements read or write.
 */
public class SubtestStatusCount implements Serializable {
	private static final long serialVersionUID = 1L;

	private String completionStatus;
	private Integer statusCount;

	public String getCompletionStatus() {
		return completionStatus;
	}

	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}

	public Integer getStatusCount() {
		return statusCount;
	}

	public void setStatusCount(Integer statusCount) {
		this.statusCount = statusCount;
	}
}
