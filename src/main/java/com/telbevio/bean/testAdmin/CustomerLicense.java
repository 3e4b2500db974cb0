/*
 * Holds license counts for one customer and one product: how many are available, reserved and
 * consumed, next to the product's name.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerLicense value: the columns its statements read or write.
 */
public class CustomerLicense implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer customerId;
	private Integer productId;
	private String productName;
	/**
	 * The three counts are stored independently; the bean neither derives one from the others nor
	 * checks that they add up, and each may be null, so arithmetic on them must guard against
	 * unboxing null.
	 */
	private Integer available;
	private Integer reserved;
	private Integer consumed;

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

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Integer getAvailable() {
		return available;
	}

	public void setAvailable(Integer available) {
		this.available = available;
	}

	public Integer getReserved() {
		return reserved;
	}

	public void setReserved(Integer reserved) {
		this.reserved = reserved;
	}

	public Integer getConsumed() {
		return consumed;
	}

	public void setConsumed(Integer consumed) {
		this.consumed = consumed;
	}
}
