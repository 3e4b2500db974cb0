package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerResourceData value: the columns its statements read or write.
 */
public class CustomerResourceData implements Serializable {
	private static final long serialVersionUID = 1L;

}
