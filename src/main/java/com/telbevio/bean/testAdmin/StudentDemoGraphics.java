package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentDemoGraphics value: the columns its statements read or write.
 */
public class StudentDemoGraphics implements Serializable {
	private static final long serialVersionUID = 1L;

}
