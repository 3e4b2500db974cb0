package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * StudentManifest value: the columns its statements read or write.
 */
public class StudentManifest implements Serializable {
	private static final long serialVersionUID = 1L;

}
