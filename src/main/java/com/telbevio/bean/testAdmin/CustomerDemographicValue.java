package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerDemographicValue value: the columns its statements read or write.
 */
public class CustomerDemographicValue implements Serializable {
	private static final long serialVersionUID = 1L;

}
