package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * ScheduleElement value: the columns its statements read or write.
 */
public class ScheduleElement implements Serializable {
	private static final long serialVersionUID = 1L;

}
