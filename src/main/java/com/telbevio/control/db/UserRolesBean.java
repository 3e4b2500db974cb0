/*
 * Exposes the four user-role database operations of the UserRoles interface as a Beehive JDBC
 * control bean. Each public method packs its arguments into an array and gets the implementation
 * from ensureControl. It then calls preInvoke, forwards the call through Extensible.invoke, and
 * always ends with postInvoke, passing the result and anything thrown. A static block resolves the
 * interface Method objects once and records each one's parameter names. getParameterNames returns
 * those names to the base class, and each argument array is built in the same order as its names.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.User;
import com.telbevio.bean.testAdmin.UserRole;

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
 * UserRolesBean control bean.
 */
public class UserRolesBean extends JdbcControlBean implements UserRoles
{
    //
    // METHOD DECLARATIONS
    //

    static final Method deleteUserRolesForUserMethod;
    static final Method getUserRolesMethod;
    static final Method createUserRoleMethod;
    static final Method inactivateUserRolesMethod;

    /**
     * Keyed by Method objects taken from UserRoles.class, with names listed in declaration order,
     * so createUserRole maps to userId, role and orgNodeId at positions 0, 1 and 2.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();

    /**
     * Runs once when the class loads, and each lookup uses exact parameter types, so changing a
     * signature in UserRoles makes getMethod throw NoSuchMethodException here.
     */
    static
    {
        try {
            deleteUserRolesForUserMethod = UserRoles.class.getMethod(
                "deleteUserRolesForUser",
                    new Class[] { User.class });
            methodParamMap.put(deleteUserRolesForUserMethod, new String[] { "user" } );

            getUserRolesMethod = UserRoles.class.getMethod(
                "getUserRoles",
                    new Class[] { String.class });
            methodParamMap.put(getUserRolesMethod, new String[] { "userName" } );
            createUserRoleMethod = UserRoles.class.getMethod(
                "createUserRole", new Class[]{Long.class, Role.class, Long.class});
            methodParamMap.put(createUserRoleMethod, new String[] { "userId", "role", "orgNodeId" } );

            inactivateUserRolesMethod = UserRoles.class.getMethod(
                "inactivateUserRoles", new Class[]{Integer.class, Integer.class, Date.class});
            methodParamMap.put(inactivateUserRolesMethod, new String[] { "userId", "updatedBy", "updatedDateTime" } );
        }
        catch (NoSuchMethodException nsme)
        {
            // Failing class initialisation keeps the static final fields from being left
            // unassigned, and later uses of the class then get NoClassDefFoundError.
            throw new ExceptionInInitializerError(nsme);
        }
    }
    
    /**
     * Constructs a new UserRolesBean with the specified 
     * BeanContext, JavaControl id, and property map of
     * properties.
     *
     * @param beanCtx BeanContext to use
     * @param id JavaControl id to use
     * @param props Property map of properties
     */
    public UserRolesBean( ControlBeanContext beanCtx, String id, PropertyMap props )
    {
        // Supplies UserRoles.class as the control class for the base constructor.
        this( beanCtx, id, props, UserRoles.class );
    }

    /**
     * Constructs a UserRolesBean with no BeanContext,
     * JavaControl id or property map.
     */
    public UserRolesBean()
    {
        // All three arguments are null, so the context, id and properties are left to the base
        // class to handle.
        this(null, null, null);
    }

    /**
     * Constructs a JavaControl for UserRolesBean.
     * This constructor is to be used for control extensions
     * only.
     *
     * @param beanCtx BeanContext to use
     * @param id JavaControl id to use
     * @param props Property map of properties
     * @param controlClass JavaControl class to use
     */
    protected UserRolesBean(ControlBeanContext beanCtx, String id, PropertyMap props, Class controlClass )
    {
        super(beanCtx, id, props, controlClass);
    }

    /**
     * Lookup relies on Method equality, which includes the declaring class, so only Method objects
     * from UserRoles match. Any other method falls through to the superclass.
     */
    protected String[] getParameterNames(Method m)
    {
        if (methodParamMap.containsKey(m))
        {
            return methodParamMap.get(m);
        }
        return super.getParameterNames(m);
    }

    /**
     * deleteUserRolesForUser
     *
     * @param user User
     * @throws SQLException
     */
    public void deleteUserRolesForUser(User user)
        throws SQLException
    {
        // Argument order must match the name array for this method, because name i describes
        // argument i.
        Object[] argArray = new Object[] {  user };
        Throwable thrown = null;
        // Called before the try, so if it throws, neither preInvoke nor postInvoke runs.
        Extensible ctrl = (Extensible)this.ensureControl();
        try
        {
            this.preInvoke(deleteUserRolesForUserMethod, argArray);
            ctrl.invoke(deleteUserRolesForUserMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            // Errors and runtime exceptions pass through unchanged and SQLException is the one
            // declared checked type. Any other checked exception is wrapped in
            // UndeclaredThrowableException because the method cannot declare it.
            if( t instanceof Error )
                throw (Error)t;
            if( t instanceof RuntimeException )
                throw (RuntimeException) t;
            if( t instanceof SQLException )
                throw(SQLException)t;
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            // Runs whether invoke succeeds or throws, and also when preInvoke itself throws.
            // The result stays null because the method returns nothing.
            this.postInvoke(deleteUserRolesForUserMethod, argArray, null, thrown);
        }
    }

    /**
     * The cast sits inside the try, so a result of another type raises ClassCastException, which
     * is recorded and rethrown as a RuntimeException while retval stays null.
     */
    public UserRole[] getUserRoles(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { userName };
        Throwable thrown = null;
        Extensible ctrl = (Extensible)this.ensureControl();
        UserRole[] retval = null;
        try
        {
            this.preInvoke(getUserRolesMethod, argArray);
            retval = (UserRole[])ctrl.invoke(getUserRolesMethod, argArray);
            // Returning from inside the try still runs the finally block, which sees retval
            // already assigned.
            return retval;
        }
        catch (Throwable t)
        {
            thrown = t;
            if( t instanceof Error )
                throw (Error)t;
            if( t instanceof RuntimeException )
                throw (RuntimeException) t;
            if( t instanceof SQLException )
                throw(SQLException)t;
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            // retval is null here whenever preInvoke, invoke or the cast threw.
            postInvoke(getUserRolesMethod, argArray, retval, thrown);
        }
    }

    /**
     * Follows the same invoke pattern as deleteUserRolesForUser, with three arguments and no
     * result.
     */
    public void createUserRole(Long userId, Role role, Long orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { userId, role, orgNodeId };
        Throwable thrown = null;
        Extensible ctrl = (Extensible)this.ensureControl();
        try
        {
            this.preInvoke(createUserRoleMethod, argArray);
            ctrl.invoke(createUserRoleMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if( t instanceof Error )
                throw (Error)t;
            if( t instanceof RuntimeException )
                throw (RuntimeException) t;
            if( t instanceof SQLException )
                throw(SQLException)t;
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(createUserRoleMethod, argArray, null, thrown);
        }
    }

    /**
     * Takes Integer ids where createUserRole takes Long ones, and the Class array in the static
     * block must match these types exactly.
     */
    public void inactivateUserRoles(Integer userId, Integer updatedBy, Date updatedDateTime)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { userId, updatedBy, updatedDateTime };
        Throwable thrown = null;
        Extensible ctrl = (Extensible)this.ensureControl();
        try
        {
            this.preInvoke(inactivateUserRolesMethod, argArray);
            ctrl.invoke(inactivateUserRolesMethod, argArray);
        }
        catch (Throwable t)
        {
            thrown = t;
            if( t instanceof Error )
                throw (Error)t;
            if( t instanceof RuntimeException )
                throw (RuntimeException) t;
            if( t instanceof SQLException )
                throw(SQLException)t;
            throw new UndeclaredThrowableException(t);
        }
        finally
        {
            postInvoke(inactivateUserRolesMethod, argArray, null, thrown);
        }        
    }

    //
    // CONTROL PROPERTY: controlImplementation
    //

    public static final PropertyKey ControlImplementationKey = new PropertyKey( BaseProperties.class, "controlImplementation" ) ;
    
    /**
     * The setter is synchronized but the getter is not, so reads are not ordered against
     * concurrent writes by this class.
     */
    public synchronized void setControlImplementation( String value )
    {
        this.setControlProperty( ControlImplementationKey, value );
    }

    public String getControlImplementation()
    {
        // Reads back through the same key the setter writes, cast to String.
        return (String)getControlProperty( ControlImplementationKey );
    }

    //
    // Metadata API
    //

    protected Map getPropertyMapCache()
    {
        // Returns the static map, so every instance shares one annotation cache.
        return annotCache;
    }

    /**
     * Annotation cache used by PropertyMap to build the property map.
     */
    private static HashMap annotCache = new HashMap();

    private static final long serialVersionUID = 1L;

}
