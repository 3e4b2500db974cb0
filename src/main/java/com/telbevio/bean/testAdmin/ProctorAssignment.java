package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ProctorAssignment value: the columns its statements read or write.
 */
public class ProctorAssignment implements Serializable {
	private static final long serialVersionUID = 1L;

}
