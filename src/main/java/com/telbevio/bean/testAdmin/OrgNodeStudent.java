package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * OrgNodeStudent value: the columns its statements read or write.
 */
public class OrgNodeStudent implements Serializable {
	private static final long serialVersionUID = 1L;

}
