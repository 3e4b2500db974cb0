/*
 * Exposes seven database operations on schedule elements and test admin ids as a Beehive JDBC
 * control bean, and forwards each one to the control implementation instead of running it here. A
 * static block resolves each interface method once by reflection. It also records that method's
 * parameter names in methodParamMap, which getParameterNames hands to the base class. Every public
 * operation follows the same sequence: get the implementation through ensureControl, call
 * preInvoke, invoke the target with the reflective Method and an argument array, then call
 * postInvoke in a finally block with the result and any throwable. The only other state is the
 * controlImplementation property and one property map cache shared by the whole class.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ScheduleElement;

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
 * JDBC control bean class
 */
public class TestAdminItemSetBean
    extends JdbcControlBean
    implements TestAdminItemSet
{
    //
    // Fields
    //

    static final Method deleteTestAdminItemSetMethod;
    /**
     * These fields hold the interface methods, each resolved once when the class loads. Each
     * wrapper passes the same Method object to preInvoke, invoke and postInvoke, and that object
     * is also the key into methodParamMap.
     */
    static final Method updateTestAdminItemSetOrderMethod;
    static final Method deleteTestAdminItemSetsForAdminMethod;
    static final Method updateTestAdminItemSetMethod;
    static final Method createNewTestAdminItemSetMethod;
    static final Method getTestAdminItemSetsMethod;
    static final Method getTestAdminItemSetsForAdminMethod;

    /**
     * This map is declared before the static block, and static initializers run in textual order,
     * so the map exists when the block fills it. If the map were moved below the block, the first
     * put would throw NullPointerException and class loading would fail.
     */
    static HashMap<Method, String[]> methodParamMap =
        new HashMap<Method, String[]>();

    /**
     * The setter and getter for controlImplementation store and read the property under this key.
     */
    public static final PropertyKey ControlImplementationKey;
    /**
     * Every instance of this class shares this one map, which reaches the base class through
     * getPropertyMapCache.
     */
    private static HashMap annotCache;

    static
    {
        try
        {
            // getMethod needs the exact parameter types. If the interface signature changes, for
            // example from Integer to int, the lookup fails and the catch below turns that failure
            // into a class-loading error.
            deleteTestAdminItemSetMethod = TestAdminItemSet.class.getMethod("deleteTestAdminItemSet",
                                                                            new Class[]
                                                                            { ScheduleElement.class });
            // The map holds one name per parameter, in parameter order. Each method here has one
            // parameter, so each array matches the one-element argArray its wrapper builds.
            methodParamMap.put(deleteTestAdminItemSetMethod, new String[] {"se"});
            updateTestAdminItemSetOrderMethod = TestAdminItemSet.class.getMethod("updateTestAdminItemSetOrder",
                                                                                 new Class[]
                                                                                 { ScheduleElement.class });
            methodParamMap.put(updateTestAdminItemSetOrderMethod, new String[] {"se"});
            deleteTestAdminItemSetsForAdminMethod = TestAdminItemSet.class.getMethod("deleteTestAdminItemSetsForAdmin",
                                                                                     new Class[]
                                                                                     { Integer.class });
            methodParamMap.put(deleteTestAdminItemSetsForAdminMethod, new String[] {"testAdminId"});
            updateTestAdminItemSetMethod = TestAdminItemSet.class.getMethod("updateTestAdminItemSet",
                                                                            new Class[]
                                                                            { ScheduleElement.class });
            methodParamMap.put(updateTestAdminItemSetMethod, new String[] {"se"});
            createNewTestAdminItemSetMethod = TestAdminItemSet.class.getMethod("createNewTestAdminItemSet",
                                                                               new Class[]
                                                                               { ScheduleElement.class });
            methodParamMap.put(createNewTestAdminItemSetMethod, new String[] {"se"});
            getTestAdminItemSetsMethod = TestAdminItemSet.class.getMethod("getTestAdminItemSets",
                                                                          new Class[]
                                                                          { Integer.class });
            methodParamMap.put(getTestAdminItemSetsMethod, new String[] {"testAdminId"});
            getTestAdminItemSetsForAdminMethod = TestAdminItemSet.class.getMethod("getTestAdminItemSetsForAdmin",
                                                                                  new Class[]
                                                                                  { Integer.class });
            methodParamMap.put(getTestAdminItemSetsForAdminMethod, new String[] {"testAdminId"});
        }
        catch (NoSuchMethodException nsme)
        {
            // Wrapping the checked exception lets the static initializer fail. After that, any
            // later use of the class gets NoClassDefFoundError.
            throw new ExceptionInInitializerError(nsme);
        }

        ControlImplementationKey = new PropertyKey(BaseProperties.class,
                                                   "controlImplementation");
        // The cache starts empty and is never replaced, so getPropertyMapCache keeps returning
        // this same map.
        annotCache = new HashMap();
    }

    //
    // Constructors
    //

    public TestAdminItemSetBean(ControlBeanContext context,
                                String id,
                                PropertyMap props)
    {
        // Binds the bean to TestAdminItemSet as its control interface.
        this(context, id, props, TestAdminItemSet.class);
    }

    public TestAdminItemSetBean()
    {
        // This is the JavaBeans no-argument form. Context, id and property map are all null and go
        // to the base class unchanged.
        this(null, null, null);
    }

    /**
     * Subclasses can pass a different control class here, while the public constructors always
     * pass TestAdminItemSet.class.
     */
    protected TestAdminItemSetBean(ControlBeanContext context,
                                   String id,
                                   PropertyMap props,
                                   Class controlClass)
    {
        super(context, id, props, controlClass);
    }

    //
    // methodParamMap implementation
    //

    protected String[] getParameterNames(Method m)
    {
        // Returns the stored names for the seven methods resolved above. Any other Method falls
        // back to the base class.
        if (methodParamMap.containsKey(m))
        {
            return methodParamMap.get(m);
        }
        return super.getParameterNames(m);
    }

    //
    // Method implementations
    //

    public void deleteTestAdminItemSet(ScheduleElement se)
        throws SQLException
    {
        // Packs the single argument into the array shape that the reflective invoke and both hooks
        // take.
        final Object[] argArray = { se };
        // This stays null unless the try block fails, which is how postInvoke tells success from
        // failure.
        Throwable thrown = null;
        // The implementation is fetched before the try block, so a failure here skips both
        // preInvoke and postInvoke.
        Extensible target = (Extensible)ensureControl();

        try
        {
            // preInvoke sits inside the try, so if it throws, postInvoke still runs and receives
            // that throwable.
            preInvoke(deleteTestAdminItemSetMethod, argArray);
            target.invoke(deleteTestAdminItemSetMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            // Errors and runtime exceptions pass through unchanged, and SQLException is rethrown
            // as the declared checked type.
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            // Only SQLException is declared, so any other checked throwable from the target is
            // wrapped here, with the original kept as the cause.
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            // Runs after success and after failure alike. The result stays null because this method
            // returns nothing.
            postInvoke(deleteTestAdminItemSetMethod, argArray, null, thrown);
        }
    }

    /**
     * This wrapper has the same shape as deleteTestAdminItemSet and differs only in the Method it
     * forwards.
     */
    public void updateTestAdminItemSetOrder(ScheduleElement se)
        throws SQLException
    {
        final Object[] argArray = { se };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(updateTestAdminItemSetOrderMethod, argArray);
            target.invoke(updateTestAdminItemSetOrderMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(updateTestAdminItemSetOrderMethod, argArray, null, thrown);
        }
    }

    public void deleteTestAdminItemSetsForAdmin(Integer testAdminId)
        throws SQLException
    {
        // The wrapper does not check the id, so a null testAdminId reaches the target as a
        // one-element array holding null.
        final Object[] argArray = { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(deleteTestAdminItemSetsForAdminMethod, argArray);
            target.invoke(deleteTestAdminItemSetsForAdminMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(deleteTestAdminItemSetsForAdminMethod, argArray, null, thrown);
        }
    }

    public void updateTestAdminItemSet(ScheduleElement se)
        throws SQLException
    {
        final Object[] argArray = { se };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(updateTestAdminItemSetMethod, argArray);
            target.invoke(updateTestAdminItemSetMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(updateTestAdminItemSetMethod, argArray, null, thrown);
        }
    }

    public void createNewTestAdminItemSet(ScheduleElement se)
        throws SQLException
    {
        final Object[] argArray = { se };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(createNewTestAdminItemSetMethod, argArray);
            target.invoke(createNewTestAdminItemSetMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(createNewTestAdminItemSetMethod, argArray, null, thrown);
        }
    }

    public ScheduleElement[] getTestAdminItemSets(Integer testAdminId)
        throws SQLException
    {
        final Object[] argArray = { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        // Starts as null so the finally block has a value to pass even if invoke never returned.
        ScheduleElement[] retval = null;

        try
        {
            preInvoke(getTestAdminItemSetsMethod, argArray);
            // The target returns Object. A result of any other type fails this cast inside the
            // try, and the resulting ClassCastException is rethrown as a runtime exception after
            // postInvoke sees it.
            retval = (ScheduleElement[])target.invoke(getTestAdminItemSetsMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            // When the call failed, retval is still null and thrown is set.
            postInvoke(getTestAdminItemSetsMethod, argArray, retval, thrown);
        }
        // This line is reached only when nothing was thrown, so the value is whatever the target
        // returned, which may be null.
        return retval;
    }

    /**
     * Follows the same pattern as getTestAdminItemSets but forwards its own Method object, so the
     * two queries reach the implementation as distinct calls.
     */
    public ScheduleElement[] getTestAdminItemSetsForAdmin(Integer testAdminId)
        throws SQLException
    {
        final Object[] argArray = { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        ScheduleElement[] retval = null;

        try
        {
            preInvoke(getTestAdminItemSetsForAdminMethod, argArray);
            retval = (ScheduleElement[])target.invoke(getTestAdminItemSetsForAdminMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException)t;
            }
            if (t instanceof SQLException)
            {
                throw (SQLException)t;
            }
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(getTestAdminItemSetsForAdminMethod, argArray, retval, thrown);
        }
        return retval;
    }


    //
    // Property implementations
    //

    public synchronized void setControlImplementation(String value)
    {
        // The method is synchronized, so concurrent setters on one bean run one at a time.
        setControlProperty(ControlImplementationKey, value);
    }

    public String getControlImplementation()
    {
        // Reads the same key back, and the cast expects only a String to be stored there.
        return (String)getControlProperty(ControlImplementationKey);
    }

    protected Map getPropertyMapCache()
    {
        return annotCache;
    }

    private static final long serialVersionUID = 1L;
}
