/*
 * Client-side bean for the CustomerResource JDBC control, exposing one method,
 * getCustomerResource. The static block resolves that method once and records its parameter name
 * for getParameterNames. A call packs customerId into an array, obtains the implementation with
 * ensureControl, and invokes it between preInvoke and a postInvoke that runs on success or
 * failure.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerResourceData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;

public class CustomerResourceBean
    extends org.apache.beehive.controls.system.jdbc.JdbcControlBean implements CustomerResource {
    static final Method getCustomerResourceMethod;
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
    static {
        try {
            // Fails class loading with ExceptionInInitializerError if the interface no longer
            // declares getCustomerResource(Integer).
            getCustomerResourceMethod =
                    CustomerResource.class.getMethod("getCustomerResource", new Class[]{Integer.class});
            methodParamMap.put(getCustomerResourceMethod,
                               new String[]{"customerId"});
        } catch (java.lang.NoSuchMethodException nsme) {
            throw new java.lang.ExceptionInInitializerError(nsme);
        }
    }

    /**
     * Creates a new instance of CustomerResource control and initializes it with the specified
     * bean context, control ID, and control properties.
     */
    public CustomerResourceBean(ControlBeanContext ctx, String controlID, PropertyMap props) {
        // Uses the CustomerResource interface as the control type.
        this(ctx, controlID, props, CustomerResource.class);
    }

    public CustomerResourceBean() {
        // Context, control ID and properties all start as null.
        this(null, null, null);
    }

    protected CustomerResourceBean(ControlBeanContext ctx, String controlID, PropertyMap props,
                                   Class type) {
        super(ctx, controlID, props, type);
    }

    private static final long serialVersionUID = 1L;


    /**
     * Returns "customerId" for getCustomerResource; any other method defers to the superclass.
     */
    protected String[] getParameterNames(Method m) {
        if (methodParamMap.containsKey(m))
            return methodParamMap.get(m);
        return super.getParameterNames(m);
    }

    public CustomerResourceData[] getCustomerResource(Integer customerId) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[1];
        argArray[0] = customerId;
        Throwable thrown = null;
        // Resolved before the try block, so a failure here skips preInvoke and postInvoke.
        Extensible ext = (Extensible)ensureControl();
        CustomerResourceData[] retval = null;
        // invoke
        try {
            preInvoke(getCustomerResourceMethod, argArray);
            retval =
                    (CustomerResourceData[])ext.invoke(getCustomerResourceMethod, argArray);
        } catch (Throwable t) {
            // Saved so postInvoke receives the failure; retval is still null at that point.
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            // Checked throwables other than SQLException are wrapped, because the method declares
            // only SQLException.
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            // Always runs; exactly one of retval and thrown is meaningful, depending on whether
            // invoke returned.
            postInvoke(getCustomerResourceMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     *  <p>
     *     This property has been specified to allow developers to swap out the class which
     *     implements the CustomerResource interface.
     *  </p>
     *
     */
    public static final PropertyKey ControlImplementationKey =
        new PropertyKey(org.apache.beehive.controls.api.properties.BaseProperties.class,
                        "controlImplementation");

    public synchronized void setControlImplementation(String value) {
        setControlProperty(ControlImplementationKey, value);
    }

    public String getControlImplementation() {
        // A non-String value under this key would make the cast throw ClassCastException.
        return (String)getControlProperty(ControlImplementationKey);
    }


    // Property map cache.
    private static HashMap annotCache = new HashMap();

    /**
     * One static cache shared by all instances of this class and separate from other bean classes'
     * caches.
     */
    protected Map getPropertyMapCache() {
        return annotCache;
    }


}
