/*
 * Holds one message text with an id and a start and end date, as a serializable JavaBean whose
 * setters store what they receive without checks.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * BroadcastMessage value: the columns its statements read or write.
 */
public class BroadcastMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer messageId;
	private String message;
	/**
	 * Both dates are shared references: editing the Date a getter returns also edits the value
	 * this bean holds.
	 */
	private Date startDate;
	private Date endDate;

	public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
