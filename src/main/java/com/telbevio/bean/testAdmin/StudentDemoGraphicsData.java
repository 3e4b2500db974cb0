package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentDemoGraphicsData value: the columns its statements read or write.
 */
public class StudentDemoGraphicsData implements Serializable {
	private static final long serialVersionUID = 1L;

}
