package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * UserNode value: the columns its statements read or write.
 */
public class UserNode implements Serializable {
	private static final long serialVersionUID = 1L;

}
