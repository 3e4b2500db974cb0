package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ActiveSession value: the columns its statements read or write.
 */
public class ActiveSession implements Serializable {
	private static final long serialVersionUID = 1L;

}
