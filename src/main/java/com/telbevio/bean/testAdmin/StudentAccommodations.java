package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentAccommodations value: the columns its statements read or write.
 */
public class StudentAccommodations implements Serializable {
	private static final long serialVersionUID = 1L;

}
