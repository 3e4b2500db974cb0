/*
 * Pairs a resource type with a resource URI, both as plain strings; the bean has no id and does
 * not override equals, so two instances compare by identity even when both strings match.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerResourceData value: the columns its statements read or write.
 */
public class CustomerResourceData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String resourceType;
	private String resourceUri;

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceUri() {
		return resourceUri;
	}

	public void setResourceUri(String resourceUri) {
		this.resourceUri = resourceUri;
	}
}
