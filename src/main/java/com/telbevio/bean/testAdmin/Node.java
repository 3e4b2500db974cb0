package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * Node value: the columns its statements read or write.
 */
public class Node implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer orgNodeId;

	public Integer getOrgNodeId() {
		return orgNodeId;
	}

	public void setOrgNodeId(Integer orgNodeId) {
		this.orgNodeId = orgNodeId;
	}
}
