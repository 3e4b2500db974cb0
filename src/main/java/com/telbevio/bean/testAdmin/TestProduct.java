/*
 * Serializable product record holding the product id, its name and the id of its parent product.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TestProduct value: the columns its statements read or write.
 */
public class TestProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer productId;
	private String productName;
	/**
	 * Boxed, so a product with no parent set reads as null rather than 0.
	 */
	private Integer parentProductId;

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getParentProductId() {
		return parentProductId;
	}

	public void setParentProductId(Integer parentProductId) {
		this.parentProductId = parentProductId;
	}
}
