package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TestElement value: the columns its statements read or write.
 */
public class TestElement implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer itemSetId;

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}
}
