/*
 * Routes the License database operations through a Beehive control bean, so each call passes
 * through the control framework's lifecycle before it reaches the object that does the work. Each
 * of the eleven public operations follows one path: pack the arguments into an Object array, fetch
 * the implementation with ensureControl, call preInvoke, forward through Extensible.invoke with a
 * cached Method object, and finally call postInvoke with the result or the caught throwable. A
 * static initializer resolves those Method objects from the License interface and records each
 * one's parameter names in methodParamMap. getParameterNames gives those names to the JDBC base
 * class ahead of its own lookup.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerLicense;
import com.telbevio.bean.testAdmin.TestProduct;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * The License methods here only forward calls. The work happens in whatever object ensureControl
 * returns, and that object must implement Extensible for the cast in each method to succeed.
 */
public class LicenseBean extends JdbcControlBean implements
        License {

    /**
     * Maps Method to array of String, representing the corresponding parameter
     * names. Populated in initializer.
     */
    static HashMap<Method, String []> methodParamMap = new HashMap<Method, String []>();

    static {
        // Static initializers run in textual order, so methodParamMap, declared above this block,
        // already holds a map when the puts below run. If its declaration moved below the block it
        // would still be null here, and class loading would fail.
        try {
            // The blank static final Method fields are declared further down the class. Assigning
            // them here by simple name is allowed, and each must be assigned exactly once in this
            // block. getMethod matches the exact parameter list on License, so a changed interface
            // signature shows up here as NoSuchMethodException.
            updateCustomerLicensewithoutAvailableChangeMethod = License.class
                    .getMethod(
                            "updateCustomerLicensewithoutAvailableChange",
                            new Class[] { CustomerLicense.class });
            // The field is read through the qualified name LicenseBean.x because reading it by
            // simple name before its textual declaration is an illegal forward reference. The
            // names in the array line up by position with the parameter types passed to getMethod
            // just above.
            methodParamMap.put(LicenseBean.updateCustomerLicensewithoutAvailableChangeMethod,
                    new String[] { "customerLicense" });
            getReservedQuantityForOrgByRosterMethod = License.class
                    .getMethod("getReservedQuantityForOrgByRoster", new Class[] {
                            Integer.class, Integer.class });
            methodParamMap.put(LicenseBean.getReservedQuantityForOrgByRosterMethod,
                    new String[] { "orgId", "productId" });
            addCustomerLicenseMethod = License.class.getMethod("addCustomerLicense",
                    new Class[] { CustomerLicense.class });
            methodParamMap.put(LicenseBean.addCustomerLicenseMethod,
                    new String[] { "customerLicense" });
            // isCustomerLicenseExist and getProductLicenseDetails have the same (Integer, Integer)
            // signature as the quantity lookups, but their first argument is recorded as
            // customerId rather than orgId. These strings are exactly what getParameterNames
            // reports for each method.
            isCustomerLicenseExistMethod = License.class.getMethod(
                    "isCustomerLicenseExist", new Class[] { Integer.class,
                            Integer.class });
            methodParamMap.put(LicenseBean.isCustomerLicenseExistMethod, new String[] {
                    "customerId", "productId" });
            getProductLicenseDetailsMethod = License.class.getMethod(
                    "getProductLicenseDetails", new Class[] { Integer.class,
                            Integer.class });
            methodParamMap.put(LicenseBean.getProductLicenseDetailsMethod, new String[] {
                    "customerId", "productId" });
            getConsumedQuantityForOrgByRosterMethod = License.class.getMethod(
                    "getConsumedQuantityForOrgByRoster", new Class[] {
                            Integer.class, Integer.class });
            methodParamMap.put(LicenseBean.getConsumedQuantityForOrgByRosterMethod,
                    new String[] { "orgId", "productId" });
            updateCustomerLicensewithAvailableChangeMethod = License.class
                    .getMethod(
                            "updateCustomerLicensewithAvailableChange",
                            new Class[] { CustomerLicense.class });
            methodParamMap.put(LicenseBean.updateCustomerLicensewithAvailableChangeMethod,
                    new String[] { "customerLicense" });
            // getParentProductId is looked up with a single Integer parameter named customerId. A
            // lookup listing two Integer classes would not match and would abort class
            // initialization.
            getParentProductIdMethod = License.class.getMethod("getParentProductId",
                    new Class[] { Integer.class });
            methodParamMap.put(LicenseBean.getParentProductIdMethod,
                    new String[] { "customerId" });
            getReservedQuantityForOrgBySubTestMethod = License.class
                    .getMethod("getReservedQuantityForOrgBySubTest", new Class[] {
                            Integer.class, Integer.class });
            methodParamMap.put(LicenseBean.getReservedQuantityForOrgBySubTestMethod,
                    new String[] { "orgId", "productId" });
            getCustomerLicenseDetailsMethod = License.class.getMethod(
                    "getCustomerLicenseDetails", new Class[] { Integer.class });
            methodParamMap.put(LicenseBean.getCustomerLicenseDetailsMethod,
                    new String[] { "customerId" });
            // The lowercase "for" in this name differs from getConsumedQuantityForOrgByRoster. The
            // string passed to getMethod must match the interface spelling exactly, letter case
            // included.
            getConsumedQuantityforOrgBySubTestMethod = License.class.getMethod(
                    "getConsumedQuantityforOrgBySubTest", new Class[] {
                            Integer.class, Integer.class });
            methodParamMap.put(LicenseBean.getConsumedQuantityforOrgBySubTestMethod,
                    new String[] { "orgId", "productId" });

        } catch (NoSuchMethodException e) {
            // Wrapping the lookup failure in ExceptionInInitializerError makes class
            // initialization fail. The first use of LicenseBean throws this error and later uses
            // get NoClassDefFoundError, so no instance ever runs with unassigned Method fields.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Overridden method, using methodParamMap to return the parameter names.
     *
     * @param method
     *            the method in question.
     * @return the parameter names for the method.
     */
    protected String[] getParameterNames(Method method) {
        // The keys are the Method objects obtained from License.class. Method.equals compares
        // declaring class, name, parameter types and return type, so a Method for the same
        // operation looked up on another class will not match and falls through to the superclass.
        if (methodParamMap.containsKey(method)) {
            return methodParamMap.get(method);
        } else {
            // A method not registered in the static block gets the base class's own answer.
            return super.getParameterNames(method);
        }
    }
    /**
     * Method object for
     * <code>void updateCustomerLicensewithoutAvailableChange(com.telbevio.bean.testAdmin.CustomerLicense customerLicense)</code>
     * .
     */
    static final Method updateCustomerLicensewithoutAvailableChangeMethod;
    /**
     * Method object for
     * <code>Integer getReservedQuantityForOrgByRoster(Integer orgId, Integer productId)</code>
     * .
     */
    static final Method getReservedQuantityForOrgByRosterMethod;
    /**
     * Method object for
     * <code>void addCustomerLicense(com.telbevio.bean.testAdmin.CustomerLicense customerLicense)</code>
     * .
     */
    static final Method addCustomerLicenseMethod;
    /**
     * Method object for
     * <code>boolean isCustomerLicenseExist(Integer customerId, Integer productId)</code>
     * .
     */
    static final Method isCustomerLicenseExistMethod;
    /**
     * Method object for
     * <code>com.telbevio.bean.testAdmin.CustomerLicense[] getProductLicenseDetails(Integer customerId, Integer productId)</code>
     * .
     */
    static final Method getProductLicenseDetailsMethod;
    /**
     * Method object for
     * <code>Integer getConsumedQuantityForOrgByRoster(Integer orgId, Integer productId)</code>
     * .
     */
    static final Method getConsumedQuantityForOrgByRosterMethod;
    /**
     * Method object for
     * <code>void updateCustomerLicensewithAvailableChange(com.telbevio.bean.testAdmin.CustomerLicense customerLicense)</code>
     * .
     */
    static final Method updateCustomerLicensewithAvailableChangeMethod;
    /**
     * Method object for
     * <code>com.telbevio.bean.testAdmin.TestProduct[] getParentProductId(Integer customerId)</code>
     * .
     */
    static final Method getParentProductIdMethod;
    /**
     * Method object for
     * <code>Integer getReservedQuantityForOrgBySubTest(Integer orgId, Integer productId)</code>
     * .
     */
    static final Method getReservedQuantityForOrgBySubTestMethod;
    /**
     * Method object for
     * <code>com.telbevio.bean.testAdmin.CustomerLicense[] getCustomerLicenseDetails(Integer customerId)</code>
     * .
     */
    static final Method getCustomerLicenseDetailsMethod;
    /**
     * Method object for
     * <code>Integer getConsumedQuantityforOrgBySubTest(Integer orgId, Integer productId)</code>
     * .
     */
    static final Method getConsumedQuantityforOrgBySubTestMethod;
    /**
     * Property key storing the control implementation class name.
     */
    public static final PropertyKey ControlImplementationKey = new PropertyKey(
            BaseProperties.class, "controlImplementation");

    /**
     * Constant for the serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public LicenseBean() {
        // Passing null for context, name and props builds a bean with no containing bean context
        // and no runtime properties. It is still bound to License through the next constructor.
        this(null, null, null);
    }

    /**
     * Constructor used when the control is instantiated by the container. The
     * constructor will chain to its base class' constructor.
     *
     * @param context
     *            the beancontext if we are contained
     * @param name
     *            the name of the annotation
     * @param props
     *            any runtime properties available
     */
    public LicenseBean(ControlBeanContext context, String name,
            PropertyMap props) {
        // Fixes the control interface to License. Subclasses that want a different interface call
        // the protected constructor directly.
        this(context, name, props, License.class);
    }

    /**
     * Constructor used for subclasses of the extension that prefer to use their
     * own control interface.
     *
     * @param context
     *            the beancontext if we are contained
     * @param name
     *            the name of the annotation
     * @param props
     *            any runtime properties available
     * @param controlInterface
     *            the control interface
     */
    protected LicenseBean(ControlBeanContext context, String name,
            PropertyMap props, Class controlInterface) {
        // All instance setup is done by JdbcControlBean; this class adds no instance fields of its
        // own.
        super(context, name, props, controlInterface);
    }

    /**
     * @see com.telbevio.control.db.License#updateCustomerLicensewithoutAvailableChange(com.telbevio.bean.testAdmin.CustomerLicense)
     */
    public void updateCustomerLicensewithoutAvailableChange(
            CustomerLicense customerLicense) throws java.sql.SQLException {
        // The array is built once, and the same instance goes to preInvoke, invoke and postInvoke,
        // so all three see identical arguments.
        Object[] argArray = new Object[] { customerLicense };
        Throwable thrown = null;
        // ensureControl and the cast run before the try block. If either fails, the exception
        // leaves the method directly and neither preInvoke nor postInvoke is called.
        Extensible target = (Extensible) ensureControl();
        try {
            // preInvoke is inside the try, so an exception from it is handled like a failure of
            // the operation. It is recorded in thrown, passed to postInvoke and rethrown, and
            // target.invoke is skipped.
            preInvoke(updateCustomerLicensewithoutAvailableChangeMethod,
                    argArray);
            target.invoke(updateCustomerLicensewithoutAvailableChangeMethod,
                    argArray);
        } catch (Throwable t) {
            // thrown is set before any rethrow so the finally block can hand the failure to
            // postInvoke. It stays null when the call succeeds.
            thrown = t;
            // Error and RuntimeException are unchecked, and SQLException is declared by this
            // method, so those three are rethrown unchanged. The order of the checks does not
            // change the outcome, because no throwable can be more than one of these types.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            // Anything reaching this line is a checked exception other than SQLException, which
            // this method cannot declare. It is wrapped, so callers see
            // UndeclaredThrowableException with the original throwable as its cause.
            throw new UndeclaredThrowableException(t);
        } finally {
            // The finally block runs on success and on failure. Void operations pass null as the
            // return value, and postInvoke completes before any exception leaves the method.
            postInvoke(updateCustomerLicensewithoutAvailableChangeMethod,
                    argArray, null, thrown);
        }
    }

    /**
     * @see com.telbevio.control.db.License#getReservedQuantityForOrgByRoster(Integer, Integer)
     */
    public Integer getReservedQuantityForOrgByRoster(Integer orgId,
            Integer productId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { orgId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        // retval starts as null so that, if invoke or the cast fails, postInvoke receives null. On
        // success it receives the same Integer that is returned.
        Integer retval = null;
        try {
            preInvoke(getReservedQuantityForOrgByRosterMethod, argArray);
            // The cast expects an Integer or null from the implementation. Any other type raises
            // ClassCastException inside the try, which goes to postInvoke and is then rethrown as
            // a RuntimeException.
            retval = (Integer) target.invoke(
                    getReservedQuantityForOrgByRosterMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getReservedQuantityForOrgByRosterMethod, argArray, retval,
                    thrown);
        }
        // The return comes after the finally block, so it is reached only when nothing was thrown,
        // and only after postInvoke has seen retval.
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#addCustomerLicense(com.telbevio.bean.testAdmin.CustomerLicense)
     */
    public void addCustomerLicense(CustomerLicense customerLicense)
            throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerLicense };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(addCustomerLicenseMethod, argArray);
            // The value returned by invoke is ignored for this void operation.
            target.invoke(addCustomerLicenseMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(addCustomerLicenseMethod, argArray, null, thrown);
        }
    }

    /**
     * @see com.telbevio.control.db.License#isCustomerLicenseExist(Integer, Integer)
     */
    public boolean isCustomerLicenseExist(java.lang.Integer customerId,
            java.lang.Integer productId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        // Defaults to false so postInvoke gets a defined value when the call fails. A false handed
        // to postInvoke is a real answer only when thrown is null.
        boolean retval = false;
        try {
            preInvoke(isCustomerLicenseExistMethod, argArray);
            // The result is unboxed from Boolean. If the implementation returns null, booleanValue
            // throws NullPointerException, which the catch below records and rethrows like any
            // other RuntimeException.
            retval = ((Boolean) target.invoke(isCustomerLicenseExistMethod,
                    argArray)).booleanValue();
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // retval is boxed to a Boolean here, because postInvoke takes the result as an object.
            postInvoke(isCustomerLicenseExistMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#getProductLicenseDetails(Integer, Integer)
     */
    public com.telbevio.bean.testAdmin.CustomerLicense[] getProductLicenseDetails(
            java.lang.Integer customerId, java.lang.Integer productId)
            throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        // The array from the implementation is returned as is, so a null or empty result reaches
        // the caller unchanged.
        CustomerLicense[] retval = null;
        try {
            preInvoke(getProductLicenseDetailsMethod, argArray);
            retval = (CustomerLicense[]) target.invoke(
                    getProductLicenseDetailsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // postInvoke receives the same array reference that is returned to the caller.
            postInvoke(getProductLicenseDetailsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#getConsumedQuantityForOrgByRoster(Integer, Integer)
     */
    public Integer getConsumedQuantityForOrgByRoster(java.lang.Integer orgId,
            java.lang.Integer productId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { orgId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        Integer retval = null;
        try {
            preInvoke(getConsumedQuantityForOrgByRosterMethod, argArray);
            // As with the reserved-quantity lookups, a null Integer from the implementation is
            // returned unchanged. A caller that unboxes it to int will get a NullPointerException.
            retval = (Integer) target.invoke(
                    getConsumedQuantityForOrgByRosterMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getConsumedQuantityForOrgByRosterMethod, argArray, retval,
                    thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#updateCustomerLicensewithAvailableChange(com.telbevio.bean.testAdmin.CustomerLicense)
     */
    public void updateCustomerLicensewithAvailableChange(
            com.telbevio.bean.testAdmin.CustomerLicense customerLicense)
            throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerLicense };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(updateCustomerLicensewithAvailableChangeMethod, argArray);
            // The forwarding is identical to updateCustomerLicensewithoutAvailableChange. The
            // Method object passed to invoke is the only thing in this class that tells the two
            // updates apart.
            target.invoke(updateCustomerLicensewithAvailableChangeMethod,
                    argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(updateCustomerLicensewithAvailableChangeMethod,
                    argArray, null, thrown);
        }
    }

    /**
     * @see com.telbevio.control.db.License#getParentProductId(Integer)
     */
    public com.telbevio.bean.testAdmin.TestProduct[] getParentProductId(
            java.lang.Integer customerId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestProduct[] retval = null;
        try {
            preInvoke(getParentProductIdMethod, argArray);
            // The result is cast to an array of TestProduct rather than an Integer, so the
            // implementation must return that array type or null.
            retval = (TestProduct[]) target.invoke(getParentProductIdMethod,
                    argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getParentProductIdMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#getReservedQuantityForOrgBySubTest(Integer, Integer)
     */
    public Integer getReservedQuantityForOrgBySubTest(java.lang.Integer orgId,
            java.lang.Integer productId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { orgId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        Integer retval = null;
        try {
            preInvoke(getReservedQuantityForOrgBySubTestMethod, argArray);
            // The reserved and consumed sub-test lookups share the (orgId, productId) argument
            // order recorded in methodParamMap. Swapping the arguments at a call site is not
            // caught here, since both are Integer.
            retval = (Integer) target.invoke(
                    getReservedQuantityForOrgBySubTestMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getReservedQuantityForOrgBySubTestMethod, argArray, retval,
                    thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#getCustomerLicenseDetails(Integer)
     */
    public com.telbevio.bean.testAdmin.CustomerLicense[] getCustomerLicenseDetails(
            java.lang.Integer customerId) throws java.sql.SQLException {
        Object[] argArray = new Object[] { customerId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        CustomerLicense[] retval = null;
        try {
            preInvoke(getCustomerLicenseDetailsMethod, argArray);
            // A single customerId drives this lookup. A null customerId is passed through to the
            // implementation without any check here.
            retval = (CustomerLicense[]) target.invoke(
                    getCustomerLicenseDetailsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getCustomerLicenseDetailsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * @see com.telbevio.control.db.License#getConsumedQuantityforOrgBySubTest(Integer, Integer)
     */
    public Integer getConsumedQuantityforOrgBySubTest(
            java.lang.Integer orgId, java.lang.Integer productId)
            throws java.sql.SQLException {
        Object[] argArray = new Object[] { orgId, productId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        Integer retval = null;
        try {
            preInvoke(getConsumedQuantityforOrgBySubTestMethod, argArray);
            retval = (Integer) target.invoke(
                    getConsumedQuantityforOrgBySubTestMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof SQLException)
                throw (SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // All eleven forwarding methods repeat this same lifecycle and exception pattern. A
            // change to how errors are rethrown or reported must be made in each one to keep them
            // consistent.
            postInvoke(getConsumedQuantityforOrgBySubTestMethod, argArray, retval,
                    thrown);
        }
        return retval;
    }

    /**
     * Sets the value of the control property identified by the
     * <code>ControlImplementationKey</code> key.
     *
     * @param value
     *            the new value.
     */
    public synchronized void setControlImplementation(String value) {
        // The method is synchronized on this bean, so two setters on the same instance run one at
        // a time. The value is stored under ControlImplementationKey, which pairs BaseProperties
        // with the name controlImplementation.
        setControlProperty(ControlImplementationKey, value);
    }

    /**
     * Retrieves the value of the control property identified by the
     * <code>ControlImplementationKey</code> key.
     *
     * @return the value stored for the property.
     */
    public String getControlImplementation() {
        // The stored property is cast to String. A value of another type stored under the same key
        // would raise ClassCastException here.
        return (String) getControlProperty(ControlImplementationKey);
    }

    /**
     * Private static cache for annotation based properties.
     */
    private static HashMap annotationCache = new HashMap();

    /**
     * Overridden accessor for list of annotation property maps.
     *
     * @return returns the local private static list of annotation driven
     *         property maps.
     */
    protected Map getPropertyMapCache() {
        // Returns the one static map, so every LicenseBean instance shares a single annotation
        // property cache for the life of the class, unless a subclass overrides this method.
        return annotationCache;
    }

}
