// Stand-in for the Apache Beehive controls runtime (not served by any registry here).
package org.apache.beehive.controls.api;

/**
 * Unchecked failure of the controls runtime: a control that cannot be created, configured or
 * described.
 */
public class ControlException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ControlException(String message) {
		super(message);
	}

	public ControlException(String message, Throwable cause) {
		super(message, cause);
	}
}
