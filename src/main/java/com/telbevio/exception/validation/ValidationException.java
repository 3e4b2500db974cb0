package com.telbevio.exception.validation;

/**
 * Thrown when an operator may not act on what an operation names.
 */
public class ValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}
}
