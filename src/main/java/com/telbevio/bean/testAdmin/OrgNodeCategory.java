package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * OrgNodeCategory value: the columns its statements read or write.
 */
public class OrgNodeCategory implements Serializable {
	private static final long serialVersionUID = 1L;

}
