package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TestProduct value: the columns its statements read or write.
 */
public class TestProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer productId;

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}
}
