/*
 * Supplies JavaBeans introspection metadata for UserRolesBean: a bean descriptor, descriptors for
 * the four UserRoles methods with their parameter names, and a controlImplementation property.
 * Each getter allocates an array and calls the matching init method, which fills slots from the
 * given index. That method then hands the next free index to the superclass so parent entries
 * follow. The method lookups and name map repeat those in UserRolesBean and must be changed
 * together with them.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.User;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.runtime.bean.BeanPersistenceDelegate;
import org.apache.beehive.controls.system.jdbc.JdbcControlBeanBeanInfo;

/**
 * BeanInfo class for UserRolesBean.
 */
public class UserRolesBeanBeanInfo extends JdbcControlBeanBeanInfo
{
    //    
    // METHOD DECLARATIONS
    //
    
    static final Method deleteUserRolesForUserMethod;
    static final Method getUserRolesMethod;
    static final Method createUserRoleMethod;
    static final Method inactivateUserRolesMethod;

    /**
     * Must hold the same names as the map in UserRolesBean, or the bean and its metadata will
     * disagree.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();

    /**
     * A missing method aborts class loading with ExceptionInInitializerError, as in the bean
     * class.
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
                "createUserRole",
                new Class[] { Long.class, Role.class, Long.class });
            methodParamMap.put(createUserRoleMethod, new String[] { "userId", "role", "orgNodeId" } );

            inactivateUserRolesMethod = UserRoles.class.getMethod(
                "inactivateUserRoles",
                new Class[] { Integer.class, Integer.class, Date.class });
            methodParamMap.put(inactivateUserRolesMethod, new String[] { "userId", "updatedBy", "updatedDateTime" } );
        }
        catch (NoSuchMethodException nsme)
        {
            throw new ExceptionInInitializerError(nsme);
        }
    }
	
    /**
     * Constructs a new <code>UserRolesBeanBeanInfo</code>.
     */
    public UserRolesBeanBeanInfo()
    {
        // Describes UserRolesBean itself.
        super(UserRolesBean.class);
    }

    /**
     * Constructs a new <code>UserRolesBeanBeanInfo</code> using the
     * specified bean class.  This constructor is used by sub-classes
     * in the case where a sub-classes BeanInfo should describe
     * the parent.
     */
    protected UserRolesBeanBeanInfo(Class beanClass)
    {
        // Lets a subclass's BeanInfo pass its own bean class to the base.
        super(beanClass);
    }

    /**
     * Returns the <code>BeanDescriptor</code> associated with this
     * <code>BeanInfo</code>.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        // Builds a new descriptor on each call. The persistenceDelegate attribute is the one
        // java.beans encoders look up to find a delegate for the bean.
        BeanDescriptor bd = new BeanDescriptor(UserRolesBean.class);
        bd.setName("UserRolesBean");
        bd.setDisplayName("UserRolesBean");
        bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
        return bd;
    }

    // 
    // METHOD DESCRIPTORS
    //
    
    protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors, int index)
        throws IntrospectionException
    { 
        // Each block below builds one ParameterDescriptor per name, using the name as both name
        // and display name. For example, createUserRole yields userId, role and orgNodeId.
        String[] paramNames = methodParamMap.get(deleteUserRolesForUserMethod);
        ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int i=0; i < paramNames.length; i++)
        {
            paramDescriptors[i] = new ParameterDescriptor();
            paramDescriptors[i].setName(paramNames[i]);
            paramDescriptors[i].setDisplayName(paramNames[i]);
        }
        MethodDescriptor md = new MethodDescriptor( deleteUserRolesForUserMethod,
                paramDescriptors );
        // Stores into the current slot and then advances, so starting from 0 the index reaches 4
        // after the four blocks.
        methodDescriptors[index++] = md; 
        
        paramNames = methodParamMap.get(getUserRolesMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int i=0; i < paramNames.length; i++)
        {
            paramDescriptors[i] = new ParameterDescriptor();
            paramDescriptors[i].setName(paramNames[i]);
            paramDescriptors[i].setDisplayName(paramNames[i]);
        }
        md = new MethodDescriptor( getUserRolesMethod, paramDescriptors);
        methodDescriptors[index++] = md; 
  
        paramNames = methodParamMap.get(createUserRoleMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int i=0; i < paramNames.length; i++)
        {
            paramDescriptors[i] = new ParameterDescriptor();
            paramDescriptors[i].setName(paramNames[i]);
            paramDescriptors[i].setDisplayName(paramNames[i]);
        }
        md = new MethodDescriptor( createUserRoleMethod, paramDescriptors);
        methodDescriptors[index++] = md; 

        paramNames = methodParamMap.get(inactivateUserRolesMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int i=0; i < paramNames.length; i++)
        {
            paramDescriptors[i] = new ParameterDescriptor();
            paramDescriptors[i].setName(paramNames[i]);
            paramDescriptors[i].setDisplayName(paramNames[i]);
        }
        md = new MethodDescriptor( inactivateUserRolesMethod, paramDescriptors);
        methodDescriptors[index++] = md; 

        // The superclass continues filling from the first slot after this class's entries.
        super.initMethodDescriptors(methodDescriptors, index);
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
        // Eight slots: with a starting index of 0 this class fills 0 to 3 and the superclass call
        // starts at 4.
        MethodDescriptor[] methodDescriptors = new MethodDescriptor[2 + 2 + 2 + 2];

        try
        {
            initMethodDescriptors(methodDescriptors, 0);
            return methodDescriptors;
        }
        catch( IntrospectionException ie )
        {
            // IntrospectionException is checked, so it is wrapped in ControlException to keep this
            // override's signature free of throws clauses.
            throw new ControlException("Unable to create MethodDescriptor", ie);
        }
    }


    //
    // PROPERTY DESCRIPTORS
    //

    protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors, int index)
        throws IntrospectionException
    {
        PropertyDescriptor pd = null;
        // Binds to the named getter and setter on UserRolesBean, and the constructor throws
        // IntrospectionException if either cannot be found.
        pd = new PropertyDescriptor("controlImplementation",
                                     UserRolesBean.class,
                                     "getControlImplementation", "setControlImplementation");
        propDescriptors[index++] = pd;
        // Starting from 0, the superclass begins at slot 1.
        super.initPropertyDescriptors(propDescriptors, index);
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Thirty-one slots in total, with slot 0 taken by controlImplementation and the rest left
        // to the superclass chain.
        PropertyDescriptor[] propDescriptors =
            new PropertyDescriptor[9 + 2 + 4 + 4 + 4 + 4 + 4];

        try
        {
            initPropertyDescriptors(propDescriptors, 0);
            return propDescriptors;
        }
        catch( IntrospectionException ie )
        {
            throw new ControlException("Unable to create PropertyDescriptor", ie);
        }
    }

    //
    // EVENT DESCRIPTORS
    //

    protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index)
        throws IntrospectionException
    {
        // Adds no events of its own and passes the index through unchanged.
        super.initEventSetDescriptors(eventSetDescriptors, index);
    }

    public EventSetDescriptor[] getEventSetDescriptors()
    {
        // A zero-length array is handed to the init chain from index 0, and an
        // IntrospectionException from it becomes a ControlException.
        EventSetDescriptor[] eventSetDescriptors =
            new EventSetDescriptor[0];

        try
        {
            initEventSetDescriptors(eventSetDescriptors, 0);
            return eventSetDescriptors;
        }
        catch( IntrospectionException ie )
        {
            throw new ControlException("Unable to create EventSetDescriptor", ie);
        }
        
    }

}
