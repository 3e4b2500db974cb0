/*
 * Implements the TestAdmin interface as a JDBC control bean by passing each call through the
 * control framework to the underlying implementation, with no SQL of its own here. The static
 * initializer resolves every interface method once by reflection and stores its parameter names in
 * a class-wide map, and getParameterNames hands those names to the base class. Each interface
 * method follows the same order: pack the arguments into an array, get the target through
 * ensureControl, call preInvoke, call invoke on the target, and call postInvoke in a finally block
 * with the result or the throwable. Checked exceptions other than SQLException come out wrapped in
 * UndeclaredThrowableException. The control implementation property and a static annotation cache
 * finish the class.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ActiveSession;
import com.telbevio.bean.testAdmin.TestSession;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * Every TestAdmin method here wraps a single framework call in the same bracket. To add an
 * interface method, add a Method field, look it up and register its names in the static block, and
 * write a wrapper that repeats that bracket.
 */
public class TestAdminBean extends JdbcControlBean implements TestAdmin
{
    /**
     * Written only inside the static initializer and only read afterwards by getParameterNames, so
     * one map serves all instances. Keys are the Method objects taken from TestAdmin.class, not
     * from this class.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();

    private static final long serialVersionUID = 1L;

    // Method objects for methods defined in the control interface
    static final Method getProgramIdForCustomerAndProductMethod;
    static final Method checkVisibilityMethod;
    static final Method getProctorAssignmentsForUserMethod;
    static final Method getTestAdminsForUserMethod;
    static final Method getTestAdminDetailsMethod;
    static final Method getTestAdminsByAccessCodeIgnoreAdminMethod;
    static final Method getTestCatalogLoginStartDateOverrideMethod;
    static final Method updateTestAdminMethod;
    static final Method checkCopyableMethod;
    static final Method getTestAdminsByAccessCodeMethod;
    static final Method getNextPKMethod;
    static final Method getTestAdminDetailsForRosterMethod;
    static final Method isTestRestrictedMethod;
    static final Method isTestAdminExistsMethod;
    static final Method getTestAdminsForOrgNodeMethod;
    static final Method getTestBrakesFlagMethod;
    static final Method createNewTestAdminMethod;
    static final Method deleteTestAdminMethod;
    static final Method getTestCatalogFormAssignmentOverrideMethod;
    static final Method getActiveSessionsForTestMethod;

    // Looks up the interface methods and records their parameter names
    static {
        // Each field is static final with no initializer, so the language requires this block to
        // assign every one of them. The catch ends by throwing, which is why the compiler accepts
        // fields that would otherwise be unassigned on that path.
        try {
            // getMethod needs the exact parameter types. If the interface declared int instead of
            // Integer, or a different Date class, this line would throw NoSuchMethodException and
            // the class would fail to load.
            getProgramIdForCustomerAndProductMethod = TestAdmin.class.getMethod("getProgramIdForCustomerAndProduct", new Class[] { Integer.class, Integer.class, Date.class });
            // Names are listed in the same order as the argument array that the matching method
            // builds below: customerId pairs with argArray[0], productId with [1], startDate with
            // [2]. Reordering one list without the other puts values under the wrong names.
            methodParamMap.put(getProgramIdForCustomerAndProductMethod, new String[] {"customerId", "productId", "startDate"});
            checkVisibilityMethod = TestAdmin.class.getMethod("checkVisibility", new Class[] { String.class, Integer.class });
            methodParamMap.put(checkVisibilityMethod, new String[] {"userName", "testAdminId"});
            getProctorAssignmentsForUserMethod = TestAdmin.class.getMethod("getProctorAssignmentsForUser", new Class[] { String.class });
            methodParamMap.put(getProctorAssignmentsForUserMethod, new String[] {"userName"});
            getTestAdminsForUserMethod = TestAdmin.class.getMethod("getTestAdminsForUser", new Class[] { String.class });
            methodParamMap.put(getTestAdminsForUserMethod, new String[] {"userName"});
            getTestAdminDetailsMethod = TestAdmin.class.getMethod("getTestAdminDetails", new Class[] { Integer.class });
            methodParamMap.put(getTestAdminDetailsMethod, new String[] {"testAdminId"});
            getTestAdminsByAccessCodeIgnoreAdminMethod = TestAdmin.class.getMethod("getTestAdminsByAccessCodeIgnoreAdmin", new Class[] { String.class, Integer.class });
            methodParamMap.put(getTestAdminsByAccessCodeIgnoreAdminMethod, new String[] {"accessCode", "testAdminId"});
            getTestCatalogLoginStartDateOverrideMethod = TestAdmin.class.getMethod("getTestCatalogLoginStartDateOverride", new Class[] { Integer.class, Integer.class });
            methodParamMap.put(getTestCatalogLoginStartDateOverrideMethod, new String[] {"testItemSetId", "orgNodeId"});
            updateTestAdminMethod = TestAdmin.class.getMethod("updateTestAdmin", new Class[] { TestSession.class });
            methodParamMap.put(updateTestAdminMethod, new String[] {"session"});
            checkCopyableMethod = TestAdmin.class.getMethod("checkCopyable", new Class[] { String.class, Integer.class });
            methodParamMap.put(checkCopyableMethod, new String[] {"userName", "testAdminId"});
            getTestAdminsByAccessCodeMethod = TestAdmin.class.getMethod("getTestAdminsByAccessCode", new Class[] { String.class });
            methodParamMap.put(getTestAdminsByAccessCodeMethod, new String[] {"accessCode"});
            // getNextPK takes no arguments, so it is looked up with an empty parameter-type array.
            getNextPKMethod = TestAdmin.class.getMethod("getNextPK", new Class[] {  });
            // Registered with an empty names array so that getParameterNames answers from this map
            // and does not fall through to the base class.
            methodParamMap.put(getNextPKMethod, new String[] {});
            getTestAdminDetailsForRosterMethod = TestAdmin.class.getMethod("getTestAdminDetailsForRoster", new Class[] { Integer.class, Integer.class });
            methodParamMap.put(getTestAdminDetailsForRosterMethod, new String[] {"testRosterId", "testAdminId"});
            isTestRestrictedMethod = TestAdmin.class.getMethod("isTestRestricted", new Class[] { Integer.class });
            methodParamMap.put(isTestRestrictedMethod, new String[] {"testItemSetId"});
            isTestAdminExistsMethod = TestAdmin.class.getMethod("isTestAdminExists", new Class[] { Integer.class });
            methodParamMap.put(isTestAdminExistsMethod, new String[] {"testAdminId"});
            getTestAdminsForOrgNodeMethod = TestAdmin.class.getMethod("getTestAdminsForOrgNode", new Class[] { Integer.class });
            methodParamMap.put(getTestAdminsForOrgNodeMethod, new String[] {"orgNodeId"});
            getTestBrakesFlagMethod = TestAdmin.class.getMethod("getTestBrakesFlag", new Class[] { Integer.class });
            methodParamMap.put(getTestBrakesFlagMethod, new String[] {"testAdminId"});
            createNewTestAdminMethod = TestAdmin.class.getMethod("createNewTestAdmin", new Class[] { TestSession.class });
            methodParamMap.put(createNewTestAdminMethod, new String[] {"session"});
            deleteTestAdminMethod = TestAdmin.class.getMethod("deleteTestAdmin", new Class[] { Integer.class });
            methodParamMap.put(deleteTestAdminMethod, new String[] {"testAdminId"});
            getTestCatalogFormAssignmentOverrideMethod = TestAdmin.class.getMethod("getTestCatalogFormAssignmentOverride", new Class[] { Integer.class, Integer.class });
            methodParamMap.put(getTestCatalogFormAssignmentOverrideMethod, new String[] {"testItemSetId", "orgNodeId"});
            getActiveSessionsForTestMethod = TestAdmin.class.getMethod("getActiveSessionsForTest", new Class[] { Integer.class });
            methodParamMap.put(getActiveSessionsForTestMethod, new String[] {"itemSetId"});
        } catch (NoSuchMethodException e) {
            // Class initialization fails here. Under JVM rules, later attempts to use
            // TestAdminBean then throw NoClassDefFoundError rather than repeating this error.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Fixes the control interface to TestAdmin.class and passes the other arguments through
     * unchanged.
     */
    public TestAdminBean(ControlBeanContext context, String id, PropertyMap props) {
        this(context, id, props, TestAdmin.class);
    }
 
    /**
     * No-argument form that chains through the constructor above with null context, id and
     * property map, so TestAdmin is still the control interface.
     */
    public TestAdminBean() {
        this(null, null, null);
    }

    /**
     * Protected so a subclass can pass a control class other than TestAdmin.class to the base
     * constructor.
     */
    protected TestAdminBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
        super(context, id, props, controlClass);
    }

    // Get the recorded parameter names for a control method.
    protected String[] getParameterNames(Method m) {
        // The search map is initialized by the static init block.
        if (methodParamMap.containsKey(m)) {
            // Returns the stored array object itself, shared by every instance, for one of the
            // registered TestAdmin methods.
            return methodParamMap.get(m);
        }
        // Any method not registered above, such as one declared only on a base type, gets the base
        // class lookup instead.
        return super.getParameterNames(m);
    }

    /**
     * Returns whatever Integer array the implementation produces for the three arguments, possibly
     * null. Throws SQLException, any unchecked exception or error, or an
     * UndeclaredThrowableException that wraps another checked exception.
     */
    public Integer[] getProgramIdForCustomerAndProduct(Integer customerId, Integer productId, Date startDate) throws SQLException
    {
        // Argument order must match the names registered for this method in the static block.
        Object[] argArray = new Object[] { customerId, productId, startDate };
        Throwable thrown = null;
        // Called before the try block, so if ensureControl throws, neither preInvoke nor
        // postInvoke runs and its exception escapes unchanged.
        Extensible target = (Extensible) ensureControl();
        // Starts as null so the finally block can pass it to postInvoke even when invoke never
        // returned.
        Integer[] retval = null;
        try {
            preInvoke(getProgramIdForCustomerAndProductMethod, argArray);
            // invoke returns Object. If the implementation returned a different type, the cast
            // throws ClassCastException, which the catch below records in thrown and rethrows as a
            // RuntimeException.
            retval = (Integer[]) target.invoke(getProgramIdForCustomerAndProductMethod, argArray);
        } catch (Throwable t) {
            // Recorded before rethrowing so that postInvoke in the finally block receives the
            // failure.
            thrown = t;
            // Error and RuntimeException are checked first because they can leave the method
            // undeclared. SQLException is the only checked type the signature allows, so any other
            // checked type has to be wrapped.
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                // For example, a checked IOException raised inside invoke reaches the caller as
                // UndeclaredThrowableException with the IOException as its cause.
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            // retval is still null when invoke or preInvoke threw, so postInvoke cannot tell that
            // case from a null result except by thrown.
            // Runs on success and on failure. If postInvoke itself throws, that exception replaces
            // the one already propagating.
            postInvoke(getProgramIdForCustomerAndProductMethod, argArray, retval, thrown);
        }
        // Reached only when nothing threw. A null here means the implementation itself returned
        // null.
        return retval;
    }

    /**
     * Same bracket as above with two arguments. The String comes back from the implementation
     * uncast beyond the type check, so null passes straight through.
     */
    public String checkVisibility(String userName, Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { userName, testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(checkVisibilityMethod, argArray);
            retval = (String) target.invoke(checkVisibilityMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            // Called with retval still null if preInvoke or invoke failed.
            postInvoke(checkVisibilityMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns a TestSession array for one user name. No filtering happens in this class, so an
     * empty or null array comes straight from the implementation.
     */
    public TestSession [] getProctorAssignmentsForUser(String userName) throws SQLException
    {
        Object[] argArray = new Object[] { userName };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession [] retval = null;
        try {
            preInvoke(getProctorAssignmentsForUserMethod, argArray);
            retval = (TestSession []) target.invoke(getProctorAssignmentsForUserMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getProctorAssignmentsForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Same shape as getProctorAssignmentsForUser but bound to a different Method, so preInvoke and
     * postInvoke see a different method and use a different set of parameter names.
     */
    public TestSession [] getTestAdminsForUser(String userName) throws SQLException
    {
        Object[] argArray = new Object[] { userName };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession [] retval = null;
        try {
            preInvoke(getTestAdminsForUserMethod, argArray);
            retval = (TestSession []) target.invoke(getTestAdminsForUserMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminsForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Single-result form: returns one TestSession for the id, or null if the implementation
     * returns null.
     */
    public TestSession getTestAdminDetails(Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession retval = null;
        try {
            preInvoke(getTestAdminDetailsMethod, argArray);
            retval = (TestSession) target.invoke(getTestAdminDetailsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminDetailsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Two arguments, registered as accessCode then testAdminId, passed in that order.
     */
    public TestSession [] getTestAdminsByAccessCodeIgnoreAdmin(String accessCode, Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { accessCode, testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession [] retval = null;
        try {
            preInvoke(getTestAdminsByAccessCodeIgnoreAdminMethod, argArray);
            retval = (TestSession []) target.invoke(getTestAdminsByAccessCodeIgnoreAdminMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminsByAccessCodeIgnoreAdminMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns a java.util.Date from the implementation. The cast fails with ClassCastException if
     * any other type comes back.
     */
    public Date getTestCatalogLoginStartDateOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException
    {
        Object[] argArray = new Object[] { testItemSetId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        Date retval = null;
        try {
            preInvoke(getTestCatalogLoginStartDateOverrideMethod, argArray);
            retval = (Date) target.invoke(getTestCatalogLoginStartDateOverrideMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestCatalogLoginStartDateOverrideMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * No return value, so there is no retval variable. Success is shown only by returning
     * normally.
     */
    public void updateTestAdmin(TestSession session) throws SQLException
    {
        Object[] argArray = new Object[] { session };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(updateTestAdminMethod, argArray);
            // The result of invoke is ignored here.
            target.invoke(updateTestAdminMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            // Passes null as the result on every path, so postInvoke can tell success from failure
            // only by whether thrown is null.
            postInvoke(updateTestAdminMethod, argArray, null, thrown);
        }
    }

    /**
     * Same two-argument pattern as checkVisibility, but bound to the checkCopyable Method.
     */
    public String checkCopyable(String userName, Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { userName, testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(checkCopyableMethod, argArray);
            retval = (String) target.invoke(checkCopyableMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(checkCopyableMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Single-argument form of the access code lookup. Its Method and names array differ from the
     * IgnoreAdmin variant, so the two cannot be swapped.
     */
    public TestSession [] getTestAdminsByAccessCode(String accessCode) throws SQLException
    {
        Object[] argArray = new Object[] { accessCode };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession [] retval = null;
        try {
            preInvoke(getTestAdminsByAccessCodeMethod, argArray);
            retval = (TestSession []) target.invoke(getTestAdminsByAccessCodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminsByAccessCodeMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns the Integer from the implementation, which may be null. A caller that unboxes it to
     * int would then get a NullPointerException.
     */
    public Integer getNextPK() throws SQLException
    {
        // A zero-length array rather than null, matching the empty names array registered for this
        // method.
        Object[] argArray = new Object[] {  };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        Integer retval = null;
        try {
            preInvoke(getNextPKMethod, argArray);
            retval = (Integer) target.invoke(getNextPKMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getNextPKMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * The argument order is roster id first, then admin id, matching the names registered in the
     * static block.
     */
    public TestSession getTestAdminDetailsForRoster(Integer testRosterId, Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { testRosterId, testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession retval = null;
        try {
            preInvoke(getTestAdminDetailsForRosterMethod, argArray);
            retval = (TestSession) target.invoke(getTestAdminDetailsForRosterMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminDetailsForRosterMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * The result is passed back as a String, not converted to a boolean, so callers must interpret
     * its value themselves.
     */
    public String isTestRestricted(Integer testItemSetId) throws SQLException
    {
        Object[] argArray = new Object[] { testItemSetId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(isTestRestrictedMethod, argArray);
            retval = (String) target.invoke(isTestRestrictedMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(isTestRestrictedMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Like isTestRestricted, this returns the implementation's String unchanged rather than a
     * boolean.
     */
    public String isTestAdminExists(Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(isTestAdminExistsMethod, argArray);
            retval = (String) target.invoke(isTestAdminExistsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(isTestAdminExistsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns TestSession rows for one org node id, using the same bracket and exception mapping
     * as the user-based lookups.
     */
    public TestSession [] getTestAdminsForOrgNode(Integer orgNodeId) throws SQLException
    {
        Object[] argArray = new Object[] { orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        TestSession [] retval = null;
        try {
            preInvoke(getTestAdminsForOrgNodeMethod, argArray);
            retval = (TestSession []) target.invoke(getTestAdminsForOrgNodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestAdminsForOrgNodeMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns the implementation's String for one test admin id without any conversion.
     */
    public String getTestBrakesFlag(Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(getTestBrakesFlagMethod, argArray);
            retval = (String) target.invoke(getTestBrakesFlagMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestBrakesFlagMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Void like updateTestAdmin. postInvoke always receives null as the result, and any failure
     * comes back through thrown.
     */
    public void createNewTestAdmin(TestSession session) throws SQLException
    {
        Object[] argArray = new Object[] { session };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(createNewTestAdminMethod, argArray);
            target.invoke(createNewTestAdminMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            // The null result argument is fixed for void methods.
            postInvoke(createNewTestAdminMethod, argArray, null, thrown);
        }
    }

    /**
     * Void wrapper that takes only the id. An SQLException from the implementation reaches the
     * caller unwrapped.
     */
    public void deleteTestAdmin(Integer testAdminId) throws SQLException
    {
        Object[] argArray = new Object[] { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(deleteTestAdminMethod, argArray);
            target.invoke(deleteTestAdminMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(deleteTestAdminMethod, argArray, null, thrown);
        }
    }

    /**
     * Takes the same argument types and names as getTestCatalogLoginStartDateOverride but expects
     * a String result.
     */
    public String getTestCatalogFormAssignmentOverride(Integer testItemSetId, Integer orgNodeId) throws SQLException
    {
        Object[] argArray = new Object[] { testItemSetId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        String retval = null;
        try {
            preInvoke(getTestCatalogFormAssignmentOverrideMethod, argArray);
            retval = (String) target.invoke(getTestCatalogFormAssignmentOverrideMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getTestCatalogFormAssignmentOverrideMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * The parameter is registered under the name itemSetId, which differs from the testItemSetId
     * name used by other methods.
     */
    public ActiveSession [] getActiveSessionsForTest(Integer itemSetId) throws SQLException
    {
        Object[] argArray = new Object[] { itemSetId };
        Throwable thrown = null;
        Extensible target = (Extensible) ensureControl();
        ActiveSession [] retval = null;
        try {
            preInvoke(getActiveSessionsForTestMethod, argArray);
            retval = (ActiveSession []) target.invoke(getActiveSessionsForTestMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if ( t instanceof Error ) {
                throw (Error) t;
            } else if ( t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if ( t instanceof SQLException ) {
                throw (SQLException) t;
            } else {
                throw new UndeclaredThrowableException(t);
            }
        } finally {
            postInvoke(getActiveSessionsForTestMethod, argArray, retval, thrown);
        }
        return retval;
    }

    // Property methods
    public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");
    /**
     * Synchronized, but the getter below is not, so reads and writes of this property do not share
     * a lock within this class.
     */
    public synchronized void setControlImplementation(String value) { setControlProperty(ControlImplementationKey, value); }
    /**
     * Casts whatever is stored under the key to String. A non-String value there would throw
     * ClassCastException.
     */
    public String getControlImplementation() { return (String) getControlProperty(ControlImplementationKey); }

    // Annotation cache
    private static HashMap annotCache = new HashMap();
    /**
     * Returns the same static map to every instance, so annotation lookups are cached once for the
     * whole class rather than once per bean.
     */
    protected Map getPropertyMapCache() { return annotCache; }

}
