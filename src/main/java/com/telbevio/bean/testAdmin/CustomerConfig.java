package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerConfig value: the columns its statements read or write.
 */
public class CustomerConfig implements Serializable {
	private static final long serialVersionUID = 1L;

}
