package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerLicense value: the columns its statements read or write.
 */
public class CustomerLicense implements Serializable {
	private static final long serialVersionUID = 1L;

}
