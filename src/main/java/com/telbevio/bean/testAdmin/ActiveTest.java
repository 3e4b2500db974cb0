package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ActiveTest value: the columns its statements read or write.
 */
public class ActiveTest implements Serializable {
	private static final long serialVersionUID = 1L;

}
