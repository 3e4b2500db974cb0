package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentFileRow value: the columns its statements read or write.
 */
public class StudentFileRow implements Serializable {
	private static final long serialVersionUID = 1L;

}
