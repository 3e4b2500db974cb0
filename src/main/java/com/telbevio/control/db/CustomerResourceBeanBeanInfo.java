/*
 * Describes CustomerResourceBean to JavaBeans introspection: its bean descriptor, one method
 * descriptor with named parameters, its controlImplementation property, and no event sets of its
 * own. Each get...Descriptors method allocates a fixed-size array and calls the matching init
 * method. That method writes this class's entry at the given index and then passes the next free
 * index to the superclass to fill the rest. Parameter names come from a static map kept separately
 * from the one in CustomerResourceBean. Introspection failures are rethrown as ControlException.
 */
package com.telbevio.control.db;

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

public class CustomerResourceBeanBeanInfo extends org.apache.beehive.controls.system.jdbc.JdbcControlBeanBeanInfo {
    static final Method getCustomerResourceMethod;
    /**
     * Holds one entry, getCustomerResource mapped to {"customerId"}, and is read by
     * initMethodDescriptors.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
    static {
        try {
            getCustomerResourceMethod =
                    CustomerResource.class.getMethod("getCustomerResource", new Class[]{Integer.class});
            methodParamMap.put(getCustomerResourceMethod,
                               new String[]{"customerId"});
        } catch (java.lang.NoSuchMethodException nsme) {
            throw new java.lang.ExceptionInInitializerError(nsme);
        }
    }

    public CustomerResourceBeanBeanInfo() {
        // The no-argument form describes CustomerResourceBean; the protected constructor lets a
        // subclass name its own class.
        super(com.telbevio.control.db.CustomerResourceBean.class);
    }

    protected CustomerResourceBeanBeanInfo(Class clazz) {
        super(clazz);
    }

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bd = new BeanDescriptor(com.telbevio.control.db.CustomerResourceBean.class);
        bd.setName("CustomerResourceBean");
        bd.setDisplayName("CustomerResourceBean");
        // Stores a BeanPersistenceDelegate under the "persistenceDelegate" attribute, the key
        // JavaBeans encoders look up when they serialize this bean.
        bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
        return bd;
    }

    protected void initMethodDescriptors(MethodDescriptor methDescriptors[], int currMethod) throws IntrospectionException {
        // getCustomerResource
        String paramNames[] = methodParamMap.get(getCustomerResourceMethod);
        // One ParameterDescriptor per recorded name; with {"customerId"} this array has length 1.
        ParameterDescriptor pds[] = new ParameterDescriptor[paramNames.length];
        for (int i=0; i<paramNames.length; ++i) {
            pds[i] = new ParameterDescriptor();
            pds[i].setName(paramNames[i]);
            pds[i].setDisplayName(paramNames[i]);
        }
        MethodDescriptor md  = new MethodDescriptor(getCustomerResourceMethod, pds);
        // Fills slot currMethod and advances the index, so with a start of 0 this entry takes slot
        // 0 and the superclass begins at 1.
        methDescriptors[currMethod++] = md;
        super.initMethodDescriptors(methDescriptors, currMethod);
    }

    public MethodDescriptor[] getMethodDescriptors() {
        // Five slots: one for getCustomerResource and four left for the superclass; if it writes
        // past index 4, the store throws ArrayIndexOutOfBoundsException.
        MethodDescriptor methDescriptors[] = new MethodDescriptor[5];
        try {
            initMethodDescriptors(methDescriptors, 0);
            return methDescriptors;
        } catch(IntrospectionException ie) {
            throw new ControlException("Unable to create MethodDescriptor", ie);
        }
    }

    protected void initPropertyDescriptors(PropertyDescriptor pDescriptors[], int currProp) throws IntrospectionException {
        PropertyDescriptor pd = new PropertyDescriptor("controlImplementation", com.telbevio.control.db.CustomerResourceBean.class, "getControlImplementation", "setControlImplementation");
        // Takes the first slot and moves the index forward before the superclass adds its own
        // properties.
        pDescriptors[currProp++] = pd;
        super.initPropertyDescriptors(pDescriptors, currProp);
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Thirty-one slots in total: one for controlImplementation, and whatever the superclass
        // writes must fit in the remaining thirty.
        PropertyDescriptor pDescriptors[] = new PropertyDescriptor[31];
        try {
            initPropertyDescriptors(pDescriptors, 0);
            return pDescriptors;
        } catch(IntrospectionException ie) {
            throw new ControlException("Unable to create PropertyDescriptor", ie);
        }
    }

    protected void initEventSetDescriptors(EventSetDescriptor eDescriptors[], int currEvent) throws IntrospectionException {
        // Adds nothing of its own and passes the index through unchanged.
        super.initEventSetDescriptors(eDescriptors, currEvent);
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        // A zero-length array, so the superclass has no room to add any event sets here.
        EventSetDescriptor eDescriptors[] = new EventSetDescriptor[0];
        try {
            initEventSetDescriptors(eDescriptors, 0);
            return eDescriptors;
        } catch(IntrospectionException ie) {
            throw new ControlException("Unable to create EventSetDescriptor", ie);
        }
    }




}
