package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * BroadcastMessage value: the columns its statements read or write.
 */
public class BroadcastMessage implements Serializable {
	private static final long serialVersionUID = 1L;

}
