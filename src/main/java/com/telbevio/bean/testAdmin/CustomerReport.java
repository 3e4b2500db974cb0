package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerReport value: the columns its statements read or write.
 */
public class CustomerReport implements Serializable {
	private static final long serialVersionUID = 1L;

}
