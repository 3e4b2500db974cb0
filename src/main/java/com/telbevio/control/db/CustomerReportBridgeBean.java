/*
 * Client-side bean for the CustomerReportBridge JDBC control: each of its five interface methods
 * packs its arguments into an array and hands them, with a cached reflective Method, to the
 * control implementation. The static block resolves those Method objects once and records each
 * method's parameter names in methodParamMap, which getParameterNames supplies to the framework.
 * Every call runs in the same order: ensureControl, preInvoke, invoke on the Extensible
 * implementation, then postInvoke in a finally block with either the result or the failure.
 * Errors, runtime exceptions and SQLExceptions pass through unchanged, and any other throwable is
 * wrapped.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerReport;
import com.telbevio.bean.testAdmin.Program;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;

public class CustomerReportBridgeBean extends org.apache.beehive.controls.system.jdbc.JdbcControlBean implements CustomerReportBridge {
    /**
     * Method handles resolved once at class load and reused as the key for every preInvoke, invoke
     * and postInvoke call and for methodParamMap lookups.
     */
    static final Method getActiveProgramsForUserMethod;
    static final Method getProgramsForUserMethod;
    static final Method getReportAssignmentsForUserMethod;
    static final Method getCustomerReportsMethod;
    static final Method getReportAssignmentsForProgramMethod;
    /**
     * Filled only in the static block below and read afterwards by getParameterNames; each name
     * array must follow the interface method's parameter order.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
    static {
        // If any interface signature stops matching these lookups, NoSuchMethodException becomes
        // ExceptionInInitializerError and the class cannot load at all.
        try {
            getActiveProgramsForUserMethod = CustomerReportBridge.class.getMethod("getActiveProgramsForUser", new Class[] { String.class });
            methodParamMap.put(getActiveProgramsForUserMethod, new String[] { "userName"});
            getProgramsForUserMethod = CustomerReportBridge.class.getMethod("getProgramsForUser", new Class[] { String.class });
            methodParamMap.put(getProgramsForUserMethod, new String[] { "userName"});
            getReportAssignmentsForUserMethod = CustomerReportBridge.class.getMethod("getReportAssignmentsForUser", new Class[] { String.class, Integer.class, Integer.class });
            // Three names for three parameters, in order, so "orgNodeId" belongs to the third
            // argument.
            methodParamMap.put(getReportAssignmentsForUserMethod, new String[] { "userName", "programId", "orgNodeId"});
            getCustomerReportsMethod = CustomerReportBridge.class.getMethod("getCustomerReports", new Class[] { Integer.class });
            methodParamMap.put(getCustomerReportsMethod, new String[] { "customerId"});
            getReportAssignmentsForProgramMethod = CustomerReportBridge.class.getMethod("getReportAssignmentsForProgram", new Class[] { Integer.class, Integer.class });
            methodParamMap.put(getReportAssignmentsForProgramMethod, new String[] { "programId", "orgNodeId"});
        }
        catch (java.lang.NoSuchMethodException nsme) { throw new java.lang.ExceptionInInitializerError(nsme); }
    }

    /**
     * Creates a new instance of CustomerReportBridge control and initializes it with the specified
     * bean context, control ID, and control properties.
     */
    public CustomerReportBridgeBean(ControlBeanContext ctx, String controlID, PropertyMap props) {
        // Passes the CustomerReportBridge interface as the control type, so the superclass builds
        // the control against that interface.
        this(ctx, controlID, props, CustomerReportBridge.class);
    }

    public CustomerReportBridgeBean() {
        // No-argument form for bean tooling; context, control ID and property map all start as
        // null.
        this(null, null, null);
    }

    protected CustomerReportBridgeBean(ControlBeanContext ctx, String controlID, PropertyMap props, Class type) {
        super(ctx, controlID, props, type);
    }

    private static final long serialVersionUID = 1L;


    /**
     * Reflection alone does not reliably give parameter names, so methods listed in the map return
     * their recorded names; any other method falls back to the superclass.
     */
    protected String[] getParameterNames(Method m) {
        if (methodParamMap.containsKey(m))
            return methodParamMap.get(m);
        return super.getParameterNames(m);
    }

    /**
     * Same pattern as every method below: argument array, implementation lookup, guarded invoke,
     * and postInvoke that always runs.
     */
    public Program[] getActiveProgramsForUser(String userName) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[1];
        argArray[0] = userName;
        Throwable thrown = null;
        // Obtains the implementation before the try block, so a failure here skips both preInvoke
        // and postInvoke.
        Extensible ext = (Extensible) ensureControl();
        Program[] retval = null;
        // invoke
        try {
            preInvoke(getActiveProgramsForUserMethod, argArray);
            // The cast assumes the implementation returns a Program[] or null for this method; any
            // other type fails with ClassCastException, which is rethrown as a runtime exception.
            retval = (Program[])ext.invoke(getActiveProgramsForUserMethod, argArray);
        }
        catch (Throwable t) {
            // Recorded before rethrowing so the finally block can report the failure to
            // postInvoke.
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            // Only SQLException is declared, so any other checked throwable must be wrapped to
            // leave this method.
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        }
        finally
        {
            // Runs on success and on failure; on failure retval is still null, and on success
            // thrown is null.
            postInvoke(getActiveProgramsForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Identical to getActiveProgramsForUser except for the Method key, so the two differ only in
     * what the implementation does for each key.
     */
    public Program[] getProgramsForUser(String userName) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[1];
        argArray[0] = userName;
        Throwable thrown = null;
        Extensible ext = (Extensible) ensureControl();
        Program[] retval = null;
        // invoke
        try {
            preInvoke(getProgramsForUserMethod, argArray);
            retval = (Program[])ext.invoke(getProgramsForUserMethod, argArray);
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            throw new java.lang.reflect.UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(getProgramsForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    public CustomerReport[] getReportAssignmentsForUser(String userName, Integer programId, Integer orgNodeId) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[3];
        argArray[0] = userName;
        argArray[1] = programId;
        // Array positions must match the name order in methodParamMap: userName, programId,
        // orgNodeId.
        argArray[2] = orgNodeId;
        Throwable thrown = null;
        Extensible ext = (Extensible) ensureControl();
        CustomerReport[] retval = null;
        // invoke
        try {
            preInvoke(getReportAssignmentsForUserMethod, argArray);
            retval = (CustomerReport[])ext.invoke(getReportAssignmentsForUserMethod, argArray);
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            throw new java.lang.reflect.UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(getReportAssignmentsForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    public Integer getCustomerReports(Integer customerId) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[1];
        argArray[0] = customerId;
        Throwable thrown = null;
        Extensible ext = (Extensible) ensureControl();
        // The result is a single Integer rather than an array, so null here also means the invoke
        // did not complete.
        Integer retval = null;
        // invoke
        try {
            preInvoke(getCustomerReportsMethod, argArray);
            retval = (Integer)ext.invoke(getCustomerReportsMethod, argArray);
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            throw new java.lang.reflect.UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(getCustomerReportsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    public CustomerReport[] getReportAssignmentsForProgram(Integer programId, Integer orgNodeId) throws java.sql.SQLException {
        // stash params in array
        Object argArray[] = new Object[2];
        argArray[0] = programId;
        // Two arguments, in the order programId then orgNodeId.
        argArray[1] = orgNodeId;
        Throwable thrown = null;
        Extensible ext = (Extensible) ensureControl();
        CustomerReport[] retval = null;
        // invoke
        try {
            preInvoke(getReportAssignmentsForProgramMethod, argArray);
            retval = (CustomerReport[])ext.invoke(getReportAssignmentsForProgramMethod, argArray);
        }
        catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error)
                throw (java.lang.Error)t;

            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)t;

            if (t instanceof java.sql.SQLException)
                throw (java.sql.SQLException)t;

            throw new java.lang.reflect.UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(getReportAssignmentsForProgramMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     *  <p>
     *     This property has been specified to allow developers to swap out the class which
     *     implements the CustomerReportBridge interface.
     *  </p>
     *
     */
    public static final PropertyKey ControlImplementationKey = new PropertyKey(org.apache.beehive.controls.api.properties.BaseProperties.class, "controlImplementation");
    public synchronized void setControlImplementation(String value)
    {
        // Stores the value in this instance's property map under the shared key; the setter is
        // synchronized and the getter is not.
        setControlProperty(ControlImplementationKey, value);
    }

    public String getControlImplementation()
    {
        // Casts whatever is stored under the key, so a non-String value there would throw
        // ClassCastException.
        return (String) getControlProperty(ControlImplementationKey);
    }


// Property map cache.
    private static HashMap annotCache = new HashMap();

    /**
     * Returns one static map shared by every instance of this class; it is not copied, so callers
     * work on the shared object.
     */
    protected Map getPropertyMapCache()
    {
        return annotCache;
    }


}
