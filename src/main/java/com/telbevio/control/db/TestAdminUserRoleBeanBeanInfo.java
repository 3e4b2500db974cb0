/*
 * Describes TestAdminUserRoleBean to the JavaBeans introspection API. It names the bean and
 * attaches a BeanPersistenceDelegate. It builds the method, property and event-set descriptors by
 * filling its own entries at the front of a fixed-size array and passing the next free index to
 * the superclass. The method entries take their parameter names from a local methodParamMap that
 * holds the same names TestAdminUserRoleBean registers. Introspection failures surface as
 * ControlException, which is unchecked because the public getters declare no checked exceptions.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ProctorAssignment;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.beehive.controls.api.ControlException;
import org.apache.beehive.controls.runtime.bean.BeanPersistenceDelegate;
import org.apache.beehive.controls.system.jdbc.JdbcControlBeanBeanInfo;

public class TestAdminUserRoleBeanBeanInfo
    extends JdbcControlBeanBeanInfo
{
    //
    // Fields
    //

    static final Method createNewTestAdminUserRoleMethod;
    static final Method deleteTestAdminUserRolesForAdminMethod;

    /**
     * Holds the same names as the bean class, taur and testAdminId, so the descriptors built here
     * show the same parameter names that the bean reports.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
 
    static
    {
        try
        {
            createNewTestAdminUserRoleMethod = TestAdminUserRole.class.getMethod("createNewTestAdminUserRole",
                                                                                 new Class[] { ProctorAssignment.class });
            methodParamMap.put(createNewTestAdminUserRoleMethod, new String[] {"taur"});
            deleteTestAdminUserRolesForAdminMethod = TestAdminUserRole.class.getMethod("deleteTestAdminUserRolesForAdmin",
                                                                                       new Class[] { Integer.class });
            methodParamMap.put(deleteTestAdminUserRolesForAdminMethod, new String[] {"testAdminId"});
        }
        catch (NoSuchMethodException nsme)
        {
            // A missing interface method makes loading this class fail, so introspection cannot go
            // on with incomplete descriptors.
            throw new ExceptionInInitializerError(nsme);
        }
    }

    //
    // BeanInfo implementation
    //

    public TestAdminUserRoleBeanBeanInfo()
    {
        // The public constructor describes TestAdminUserRoleBean, and the protected one lets a
        // subclass describe its own bean class.
        super(TestAdminUserRoleBean.class);
    }

    protected TestAdminUserRoleBeanBeanInfo(Class beanClass)
    {
        super(beanClass);
    }

    public BeanDescriptor getBeanDescriptor()
    {
        BeanDescriptor bd = new BeanDescriptor(TestAdminUserRoleBean.class);
        bd.setName("TestAdminUserRoleBean");
        bd.setDisplayName("TestAdminUserRoleBean");
        // XMLEncoder reads the persistenceDelegate attribute of a BeanDescriptor to decide how to
        // write instances out.
        bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
        return bd;
    }

    protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors,
                                         int index)
        throws IntrospectionException
    {
        // -- createNewTestAdminUserRoleMethod ----------------------------------
        String[] paramNames =
            methodParamMap.get(createNewTestAdminUserRoleMethod);
        // The entry for this method holds one name, taur, so the array has length 1 and the loop
        // builds one descriptor.
        ParameterDescriptor[] paramDescriptors =
            new ParameterDescriptor[paramNames.length];

        for (int j = 0; j < paramNames.length; j++)
        {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }

        MethodDescriptor md =
            new MethodDescriptor(createNewTestAdminUserRoleMethod,
                                 paramDescriptors);
        // Post-increment puts this entry into slot 0 on the call from getMethodDescriptors and
        // leaves index at 1.
        methodDescriptors[index++] = md;

        // -- deleteTestAdminUserRolesForAdminMethod ----------------------------------
        paramNames =
            methodParamMap.get(deleteTestAdminUserRolesForAdminMethod);
        paramDescriptors =
            new ParameterDescriptor[paramNames.length];

        for (int j = 0; j < paramNames.length; j++)
        {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }

        md =
            new MethodDescriptor(deleteTestAdminUserRolesForAdminMethod,
                                 paramDescriptors);
        // This entry takes slot 1 and leaves index at 2.
        methodDescriptors[index++] = md;

        // The superclass receives index 2 and adds its own descriptors from there, into the same
        // array.
        super.initMethodDescriptors(methodDescriptors, index);
    }

    public MethodDescriptor[] getMethodDescriptors()
    {
        // 2*3 gives 6 slots. This class fills slots 0 and 1 and leaves the rest to the superclass.
        MethodDescriptor[] methodDescriptors = new MethodDescriptor[2*3];

        try
        {
            initMethodDescriptors(methodDescriptors, 0);
            return methodDescriptors;
        }
        catch (IntrospectionException ie)
        {
            throw new ControlException("Unable to create MethodDescriptor", ie);
        }
    }

    protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors,
                                         int index)
        throws IntrospectionException
    {
        PropertyDescriptor pd;

        // java.beans looks up the getter and setter on TestAdminUserRoleBean by name and throws
        // IntrospectionException if either is missing.
        pd = new PropertyDescriptor("controlImplementation", TestAdminUserRoleBean.class, "getControlImplementation", "setControlImplementation");
        propDescriptors[index++] = pd;

        super.initPropertyDescriptors(propDescriptors, index);
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // 1*31 gives 31 slots. controlImplementation takes slot 0 and the superclass fills from
        // slot 1.
        PropertyDescriptor[] propDescriptors = new PropertyDescriptor[1*31];

        try
        {
            initPropertyDescriptors(propDescriptors, 0);
            return propDescriptors;
        }
        catch (IntrospectionException ie)
        {
            throw new ControlException("Unable to create PropertyDescriptor", ie);
        }
    }

    protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors,
                                           int index)
        throws IntrospectionException
    {
        // This class has no event sets of its own, so the index is forwarded unchanged.
        super.initEventSetDescriptors(eventSetDescriptors, index);
    }

    public EventSetDescriptor[] getEventSetDescriptors()
    {
        // 0*0 is zero, so the array is empty and the superclass receives index 0 into a
        // zero-length array.
        EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0*0];

        try
        {
            initEventSetDescriptors(eventSetDescriptors, 0);
            return eventSetDescriptors;
        }
        catch (IntrospectionException ie)
        {
            throw new ControlException("Unable to create EventSetDescriptor", ie);
        }
    }

}
