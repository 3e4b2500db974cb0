package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * DataFileTemp value: the columns its statements read or write.
 */
public class DataFileTemp implements Serializable {
	private static final long serialVersionUID = 1L;

}
