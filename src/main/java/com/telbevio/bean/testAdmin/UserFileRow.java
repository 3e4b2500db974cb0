package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * UserFileRow value: the columns its statements read or write.
 */
public class UserFileRow implements Serializable {
	private static final long serialVersionUID = 1L;

}
