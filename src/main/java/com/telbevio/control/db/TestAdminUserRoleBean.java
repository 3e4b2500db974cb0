/*
 * Exposes two operations, one taking a ProctorAssignment and one taking a test admin id, as a
 * Beehive JDBC control bean that forwards each call to its control implementation. The static
 * block resolves both methods once by reflection and keeps their parameter names in methodParamMap
 * for getParameterNames. Each wrapper brackets the reflective invoke with preInvoke and
 * postInvoke. Only errors, runtime exceptions and SQLException escape unwrapped.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ProctorAssignment;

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
public class TestAdminUserRoleBean
    extends JdbcControlBean
    implements TestAdminUserRole
{
    //
    // Fields
    //

    static final Method createNewTestAdminUserRoleMethod;
    /**
     * Each Method is both the key into methodParamMap and the object passed to the hooks and to
     * invoke.
     */
    static final Method deleteTestAdminUserRolesForAdminMethod;

    /**
     * The map must be declared before the static block, because static initializers run in textual
     * order and the block writes into it.
     */
    static HashMap<Method, String[]> methodParamMap =
        new HashMap<Method, String[]>();

    public static final PropertyKey ControlImplementationKey;
    private static HashMap annotCache;

    static
    {
        try
        {
            // The lookup needs the exact parameter type ProctorAssignment. A changed signature
            // makes class loading fail through the catch below.
            createNewTestAdminUserRoleMethod = TestAdminUserRole.class.getMethod("createNewTestAdminUserRole",
                                                                                 new Class[]
                                                                                 { ProctorAssignment.class });
            // The parameter name taur is what the base class receives for the single argument of
            // this method.
            methodParamMap.put(createNewTestAdminUserRoleMethod, new String[] {"taur"});
            deleteTestAdminUserRolesForAdminMethod = TestAdminUserRole.class.getMethod("deleteTestAdminUserRolesForAdmin",
                                                                                       new Class[]
                                                                                       { Integer.class });
            methodParamMap.put(deleteTestAdminUserRolesForAdminMethod, new String[] {"testAdminId"});
        }
        catch (NoSuchMethodException nsme)
        {
            // Turns the checked lookup failure into a failed class initialization.
            throw new ExceptionInInitializerError(nsme);
        }

        ControlImplementationKey = new PropertyKey(BaseProperties.class,
                                                   "controlImplementation");
        annotCache = new HashMap();
    }

    //
    // Constructors
    //

    public TestAdminUserRoleBean(ControlBeanContext context,
                                 String id,
                                 PropertyMap props)
    {
        // Binds the bean to TestAdminUserRole as its control interface.
        this(context, id, props, TestAdminUserRole.class);
    }

    public TestAdminUserRoleBean()
    {
        // The no-argument form passes a null context, id and property map.
        this(null, null, null);
    }

    protected TestAdminUserRoleBean(ControlBeanContext context,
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
        // Methods other than the two registered here fall back to the base class.
        if (methodParamMap.containsKey(m))
        {
            return methodParamMap.get(m);
        }
        return super.getParameterNames(m);
    }

    //
    // Method implementations
    //

    public void createNewTestAdminUserRole(ProctorAssignment taur)
        throws SQLException
    {
        final Object[] argArray = { taur };
        Throwable thrown = null;
        // The implementation is fetched before the try, so a failure here skips both hooks.
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(createNewTestAdminUserRoleMethod, argArray);
            target.invoke(createNewTestAdminUserRoleMethod, argArray);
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
            // Checked throwables other than SQLException are wrapped, because the method declares
            // only SQLException.
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            // Runs after success or failure and receives the caught throwable. The result is always null
            // for this void method.
            postInvoke(createNewTestAdminUserRoleMethod, argArray, null, thrown);
        }
    }

    /**
     * A null testAdminId is not checked here and reaches the target inside a one-element array.
     */
    public void deleteTestAdminUserRolesForAdmin(Integer testAdminId)
        throws SQLException
    {
        final Object[] argArray = { testAdminId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();

        try
        {
            preInvoke(deleteTestAdminUserRolesForAdminMethod, argArray);
            target.invoke(deleteTestAdminUserRolesForAdminMethod, argArray);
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
            postInvoke(deleteTestAdminUserRolesForAdminMethod, argArray, null, thrown);
        }
    }


    //
    // Property implementations
    //

    public synchronized void setControlImplementation(String value)
    {
        // Synchronized, so concurrent setters on one bean run one at a time under
        // ControlImplementationKey.
        setControlProperty(ControlImplementationKey, value);
    }

    public String getControlImplementation()
    {
        return (String)getControlProperty(ControlImplementationKey);
    }

    protected Map getPropertyMapCache()
    {
        // This static map is shared by every instance of the class.
        return annotCache;
    }

    private static final long serialVersionUID = 1L;
}
