/*
 * Holds one program of a customer for one product: its id, its name, and a start and end date.
 * Neither date is checked against the other, and a date left unset stays null.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.util.Date;

/**
 * Program value: the columns its statements read or write.
 */
public class Program implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer programId;
	private Integer customerId;
	private Integer productId;
	private String programName;
	/**
	 * Getters return the stored Date instance, not a copy, so changing the returned value also
	 * changes this program's date; a caller who needs a separate value should clone it.
	 */
	private Date programStartDate;
	private Date programEndDate;

	public Integer getProgramId() {
		return programId;
	}

	public void setProgramId(Integer programId) {
		this.programId = programId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public Date getProgramStartDate() {
		return programStartDate;
	}

	public void setProgramStartDate(Date programStartDate) {
		this.programStartDate = programStartDate;
	}

	public Date getProgramEndDate() {
		return programEndDate;
	}

	public void setProgramEndDate(Date programEndDate) {
		this.programEndDate = programEndDate;
	}
}
