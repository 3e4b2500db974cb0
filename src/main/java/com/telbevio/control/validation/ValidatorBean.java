/*
 * Fronts the Validator control. Each of the nine validate methods packs its three arguments into
 * an array, gets the implementation through ensureControl, and wraps the call in the ControlBean
 * preInvoke and postInvoke hooks. It then rethrows any failure in a form its signature allows. The
 * static block resolves the nine interface Method objects once per class load and records their
 * parameter names in methodParamMap. getParameterNames checks that map before falling back to the
 * superclass. A static annotCache serves as the property-map cache for every instance, and the
 * controlImplementation property is read and written through ControlImplementationKey.
 */
package com.telbevio.control.validation;

import com.telbevio.exception.validation.ValidationException;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.runtime.bean.ControlBean;

/**
 * Java Control Bean Type declaration for the {@link Validator} control.
 */
public class ValidatorBean extends ControlBean implements Validator {

	/**
	 * Resolved from the Validator interface, not from this class, so these are the interface
	 * methods passed to preInvoke and postInvoke and used as keys in methodParamMap.
	 */
	final static Method validateCustomerMethod;
	final static Method validateProductMethod;
	final static Method validateItemSetMethod;
	final static Method validateMethod;
	final static Method validateStudentMethod;
	final static Method validateUserMethod;
	final static Method validateRosterMethod;
	final static Method validateAdminMethod;
	final static Method validateNodeMethod;

	/**
	 * Static and shared by every instance. It is written only in the static block below and read
	 * by getParameterNames, so each entry must be added right after its Method is resolved.
	 */
	static HashMap<Method,String[]> methodParamMap = new HashMap();

	static {
		try {
			// getMethod needs the exact parameter types. All nine methods take (Object, Object,
			// String), so changing any of those signatures in Validator makes its lookup fail.
			validateCustomerMethod = Validator.class.getMethod(
					"validateCustomer", Object.class, Object.class,
					String.class);
			// Names are listed in declaration order, matching positions 0, 1 and 2 of the argArray
			// that each wrapper method builds.
			methodParamMap.put(validateCustomerMethod, new String[] { "operator", "operand", "action"});
			validateProductMethod = Validator.class.getMethod("validateProduct",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateProductMethod, new String[] { "operator", "operand", "action"});
			validateItemSetMethod = Validator.class.getMethod("validateItemSet",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateItemSetMethod, new String[] { "operator", "operand", "action"});
			validateMethod = Validator.class.getMethod("validate",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateMethod, new String[] { "operator", "operand", "action"});
			validateStudentMethod = Validator.class.getMethod("validateStudent",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateStudentMethod, new String[] { "operator", "operand", "action"});
			validateUserMethod = Validator.class.getMethod("validateUser",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateUserMethod, new String[] { "operator", "operand", "action"});
			validateRosterMethod = Validator.class.getMethod("validateRoster",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateRosterMethod, new String[] { "operator", "operand", "action"});	
			validateAdminMethod = Validator.class.getMethod("validateAdmin",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateAdminMethod, new String[] { "operator", "operand", "action"});
			validateNodeMethod = Validator.class.getMethod("validateNode",
					Object.class, Object.class, String.class);
			methodParamMap.put(validateNodeMethod, new String[] { "operator", "operand", "action"});

		} catch (NoSuchMethodException e) {
			// A missing method aborts class initialization, so the class cannot be used at all
			// rather than failing later on a null Method.
			throw new ExceptionInInitializerError(e);
		}
	}
	
	
	public ValidatorBean(ControlBeanContext context, String id, PropertyMap props) {
		// Validator.class tells the ControlBean base which control interface this bean fronts.
		this(context, id, props, Validator.class);
	}
	public ValidatorBean() {
		// Delegates through the constructor above with null context, id and property map, so the
		// control class is still Validator.
		this(null, null, null);
	}

	/**
	 * Protected so a subclass can pass a control class other than Validator.
	 */
	protected ValidatorBean(ControlBeanContext context, String id, PropertyMap props,
			Class controlClass) {
		super(context, id, props, controlClass);
	}
	  @Override
	  protected String[] getParameterNames(Method m)
	  {
	    // Only methods put into methodParamMap get names from here. Any other Method falls through
	    // to the ControlBean default.
	    if (methodParamMap.containsKey(m))
	      return methodParamMap.get(m);
	    else
	      return super.getParameterNames(m);
	  }  

	@Override
	public void validateCustomer(Object operator, Object operand,
			String action) throws ValidationException {
		// The array follows the parameter order recorded in methodParamMap, and the same array
		// goes to both hooks.
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		// Stays null on success. The catch block sets it before rethrowing, so the finally block
		// can report the failure to postInvoke.
		Throwable thrown = null;
		// Called before the try block, so a failure here skips both preInvoke and postInvoke.
		Validator target = (Validator) ensureControl();

		try {
			// preInvoke runs inside the try block. If it throws, the target is not called, but
			// postInvoke still runs with that throwable.
			preInvoke(validateCustomerMethod, argArray);
			target.validateCustomer(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			// Errors and RuntimeExceptions pass through unchanged, and ValidationException is
			// rethrown as the declared checked type. Any other checked throwable, which the
			// signature cannot declare, is wrapped in UndeclaredThrowableException. Example: a
			// checked ValidationException from the target sets thrown, fails the first two tests
			// and leaves through the third.
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			// The result argument is null because the method returns void. postInvoke runs whether
			// the call succeeded or threw.
			postInvoke(validateCustomerMethod, argArray, null, thrown);

		}
	}

	/**
	 * Same flow as validateCustomer. The Method handed to both hooks must match the target method
	 * being called, or the hooks see the wrong method.
	 */
	@Override
	public void validateProduct(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateProductMethod, argArray);
			target.validateProduct(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateProductMethod, argArray, null, thrown);

		}
	}
	/**
	 * Same flow as validateCustomer, keyed on validateItemSetMethod.
	 */
	@Override
	public void validateItemSet(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateItemSetMethod, argArray);
			target.validateItemSet(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateItemSetMethod, argArray, null, thrown);

		}
	}	
	
	/**
	 * Same flow as validateCustomer, keyed on validateMethod for the general validate call.
	 */
	@Override
	public void validate(Object operator, Object operand, String action)
		throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateMethod, argArray);
			target.validate(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateMethod, argArray, null, thrown);

		}
	}
	
	/**
	 * Same flow as validateCustomer, keyed on validateStudentMethod.
	 */
	@Override
	public void validateStudent(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateStudentMethod, argArray);
			target.validateStudent(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateStudentMethod, argArray, null, thrown);

		}
	}
	/**
	 * Same flow as validateCustomer, keyed on validateUserMethod.
	 */
	@Override
	public void validateUser(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateUserMethod, argArray);
			target.validateUser(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateUserMethod, argArray, null, thrown);

		}
	}

	/**
	 * Same flow as validateCustomer, keyed on validateRosterMethod.
	 */
	@Override
	public void validateRoster(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateRosterMethod, argArray);
			target.validateRoster(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateRosterMethod, argArray, null, thrown);

		}
	}	
	
	/**
	 * Same flow as validateCustomer, keyed on validateAdminMethod.
	 */
	@Override
	public void validateAdmin(Object operator, Object operand, String action)
			throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
			preInvoke(validateAdminMethod, argArray);
			target.validateAdmin(operator, operand, action);
		} catch (Throwable t) {
			thrown = t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ValidationException)
				throw (ValidationException) t;

			throw new UndeclaredThrowableException(t);
		} finally {
			postInvoke(validateAdminMethod, argArray, null, thrown);

		}
	}

	/**
	 * Same flow as validateCustomer, keyed on validateNodeMethod.
	 */
	@Override
	public void validateNode(Object operator, Object operand, String action)
		throws ValidationException {
		Object[] argArray = new Object[3];
		argArray[0] = operator;
		argArray[1] = operand;
		argArray[2] = action;

		Throwable thrown = null;
		Validator target = (Validator) ensureControl();

		try {
		preInvoke(validateNodeMethod, argArray);
		target.validateNode(operator, operand, action);
		} catch (Throwable t) {
		thrown = t;
		if (t instanceof Error)
		throw (Error) t;
		if (t instanceof RuntimeException)
		throw (RuntimeException) t;
		if (t instanceof ValidationException)
		throw (ValidationException) t;

		throw new UndeclaredThrowableException(t);
		} finally {
		// As in the other wrappers, this runs on success and on failure, with thrown null only
		// when no throwable was caught.
		postInvoke(validateNodeMethod, argArray, null, thrown);

		}
	}

	/**
	 * Property Key for property controlImplementation
	 */
	public static final PropertyKey ControlImplementationKey = new PropertyKey(
			BaseProperties.class, "controlImplementation");

	/**
	 * Synchronized writer that stores the value under ControlImplementationKey in the base class
	 * property store.
	 */
	public synchronized void setControlImplementation(String value) {
		setControlProperty(ControlImplementationKey, value);
	}

	public String getControlImplementation() {
		// Reads back whatever was stored under the same key, cast to String.
		return (String) getControlProperty(ControlImplementationKey);
	}

	/**
	 * Static, so all ValidatorBean instances share one property-map cache through
	 * getPropertyMapCache.
	 */
	private static HashMap annotCache = new HashMap();

	protected Map getPropertyMapCache() {
		return annotCache;
	}

	private static final long serialVersionUID = 1L;

}
