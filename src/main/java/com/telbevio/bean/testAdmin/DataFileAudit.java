package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * DataFileAudit value: the columns its statements read or write.
 */
public class DataFileAudit implements Serializable {
	private static final long serialVersionUID = 1L;

}
