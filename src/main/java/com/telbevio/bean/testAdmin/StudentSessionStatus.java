package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentSessionStatus value: the columns its statements read or write.
 */
public class StudentSessionStatus implements Serializable {
	private static final long serialVersionUID = 1L;

}
