/*
 * Places one item set in a test administration's schedule: the pair of ids, the item set's
 * position in that administration's order, and an access code for it.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ScheduleElement value: the columns its statements read or write.
 */
public class ScheduleElement implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer testAdminId;
	private Integer itemSetId;
	/**
	 * An Integer position that may be null; the bean neither numbers nor renumbers elements, so
	 * any gaps or duplicates come from whoever sets it.
	 */
	private Integer itemSetOrder;
	private String accessCode;

	public Integer getTestAdminId() {
		return testAdminId;
	}

	public void setTestAdminId(Integer testAdminId) {
		this.testAdminId = testAdminId;
	}

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}

	public Integer getItemSetOrder() {
		return itemSetOrder;
	}

	public void setItemSetOrder(Integer itemSetOrder) {
		this.itemSetOrder = itemSetOrder;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}
}
