package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * SessionStudent value: the columns its statements read or write.
 */
public class SessionStudent implements Serializable {
	private static final long serialVersionUID = 1L;

}
