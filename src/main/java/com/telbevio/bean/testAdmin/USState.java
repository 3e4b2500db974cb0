/*
 * Serializable state code and description, filled by Addresses.getStates and getState through the
 * aliases statePr and stateDesc, so renaming a property breaks that mapping.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * USState value: the columns its statements read or write.
 */
public class USState implements Serializable {
	private static final long serialVersionUID = 1L;

	private String statePr;
	private String stateDesc;

	public String getStatePr() {
		return statePr;
	}

	public void setStatePr(String statePr) {
		this.statePr = statePr;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}
}
