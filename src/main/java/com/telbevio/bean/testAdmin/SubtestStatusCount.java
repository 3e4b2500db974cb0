package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * SubtestStatusCount value: the columns its statements read or write.
 */
public class SubtestStatusCount implements Serializable {
	private static final long serialVersionUID = 1L;

}
