package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TABERecommendedLevel value: the columns its statements read or write.
 */
public class TABERecommendedLevel implements Serializable {
	private static final long serialVersionUID = 1L;

}
