package com.telbevio.control.validation;

import com.telbevio.exception.validation.ValidationException;

/**
 * Checks that an operator (the acting user's name) may act on an operand (an id, an array of ids
 * or a value) in an action.
 */
public interface Validator {
	void validateCustomer(Object operator, Object operand, String action) throws ValidationException;

	void validateProduct(Object operator, Object operand, String action) throws ValidationException;

	void validateItemSet(Object operator, Object operand, String action) throws ValidationException;

	void validate(Object operator, Object operand, String action) throws ValidationException;

	void validateStudent(Object operator, Object operand, String action) throws ValidationException;

	void validateUser(Object operator, Object operand, String action) throws ValidationException;

	void validateRoster(Object operator, Object operand, String action) throws ValidationException;

	void validateAdmin(Object operator, Object operand, String action) throws ValidationException;

	void validateNode(Object operator, Object operand, String action) throws ValidationException;
}
