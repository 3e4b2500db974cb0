package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * Program value: the columns its statements read or write.
 */
public class Program implements Serializable {
	private static final long serialVersionUID = 1L;

}
