/*
 * Pairs an item set's id with its name in a serializable JavaBean; both fields start null and the
 * setters accept any value, null included.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ActiveTest value: the columns its statements read or write.
 */
public class ActiveTest implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer itemSetId;
	private String itemSetName;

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
}
