/*
 * Describes OrgNodeCategoryBean to java.beans introspection: a bean descriptor carrying a
 * persistence delegate, method descriptors for the six control operations, the
 * controlImplementation property, and event sets. Each get...Descriptors method allocates a
 * fixed-size array and calls its init... counterpart at index 0. That counterpart writes this
 * class's entries and then hands the next free index to the JdbcControlBeanBeanInfo version, so
 * the base entries follow in the same array. An IntrospectionException raised while filling an
 * array becomes a ControlException, because the BeanInfo getters declare no checked exceptions.
 * The static block repeats the bean's reflection setup, so the parameter names match the ones the
 * bean reports.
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
import org.apache.beehive.controls.system.jdbc.JdbcControlBeanBeanInfo;

public class OrgNodeCategoryBeanBeanInfo extends JdbcControlBeanBeanInfo {
    static final Method deleteOrgNodeCategoryMethod;
    static final Method getStudentForCategoryMethod;
    static final Method getOrgNodeCategoriesMethod;
    static final Method editOrgNodeCategoryMethod;
    static final Method getOrgNodeForCategoryMethod;
    static final Method createOrgNodeCategoryMethod;
    /**
     * The same method-to-parameter-name mapping as in the bean class; initMethodDescriptors reads
     * it to name each ParameterDescriptor.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap();

    static {
        try {
            deleteOrgNodeCategoryMethod = OrgNodeCategory.class.getMethod("deleteOrgNodeCategory", new Class[]{com.telbevio.bean.testAdmin.OrgNodeCategory.class});
            methodParamMap.put(deleteOrgNodeCategoryMethod, new String[]{"orgNodeCategory"});
            getStudentForCategoryMethod = OrgNodeCategory.class.getMethod("getStudentForCategory", new Class[]{Integer.class});
            methodParamMap.put(getStudentForCategoryMethod, new String[]{"orgNodeCategoryId"});
            getOrgNodeCategoriesMethod = OrgNodeCategory.class.getMethod("getOrgNodeCategories", new Class[]{Integer.class});
            methodParamMap.put(getOrgNodeCategoriesMethod, new String[]{"customerId"});
            editOrgNodeCategoryMethod = OrgNodeCategory.class.getMethod("editOrgNodeCategory", new Class[]{com.telbevio.bean.testAdmin.OrgNodeCategory.class});
            methodParamMap.put(editOrgNodeCategoryMethod, new String[]{"orgNodeCategory"});
            getOrgNodeForCategoryMethod = OrgNodeCategory.class.getMethod("getOrgNodeForCategory", new Class[]{Integer.class});
            methodParamMap.put(getOrgNodeForCategoryMethod, new String[]{"orgNodeCategoryId"});
            createOrgNodeCategoryMethod = OrgNodeCategory.class.getMethod("createOrgNodeCategory", new Class[]{com.telbevio.bean.testAdmin.OrgNodeCategory.class});
            methodParamMap.put(createOrgNodeCategoryMethod, new String[]{"orgNodeCategory"});
        } catch (NoSuchMethodException e) {
            // A missing interface method stops this class from loading, so introspection fails at
            // once instead of returning partial descriptors.
            throw new ExceptionInInitializerError(e);
        }
    }

    public OrgNodeCategoryBeanBeanInfo() {
        // Passes the bean class to the base BeanInfo so its descriptors refer to
        // OrgNodeCategoryBean.
        super(OrgNodeCategoryBean.class);
    }

    /**
     * For subclasses describing another bean class; getBeanDescriptor below still names
     * OrgNodeCategoryBean whatever class is passed here.
     */
    protected OrgNodeCategoryBeanBeanInfo(Class beanClass) {
        super(beanClass);
    }

    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor bd = new BeanDescriptor(OrgNodeCategoryBean.class);
        bd.setName("OrgNodeCategoryBean");
        bd.setDisplayName("OrgNodeCategoryBean");
        // The persistenceDelegate attribute is where java.beans encoders such as XMLEncoder look
        // for a delegate when writing this bean out.
        bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
        return bd;
    }

    /**
     * Writes six descriptors into consecutive slots starting at index, in this order: delete,
     * getStudentForCategory, getOrgNodeCategories, edit, getOrgNodeForCategory, create; called
     * with index 0 they fill slots 0 to 5.
     */
    protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors, int index)
            throws IntrospectionException {
        String[] paramNames = methodParamMap.get(deleteOrgNodeCategoryMethod);
        // One ParameterDescriptor per recorded name, using the name as both name and display name;
        // each method has one parameter, so each array has length one.
        ParameterDescriptor[] paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        MethodDescriptor md = new MethodDescriptor(deleteOrgNodeCategoryMethod, paramDescriptors);
        // Post-increment stores at the current slot and advances index for the next method, so
        // reordering these blocks only reorders slots.
        methodDescriptors[(index++)] = md;

        paramNames = methodParamMap.get(getStudentForCategoryMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        md = new MethodDescriptor(getStudentForCategoryMethod, paramDescriptors);
        methodDescriptors[(index++)] = md;

        paramNames = methodParamMap.get(getOrgNodeCategoriesMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        md = new MethodDescriptor(getOrgNodeCategoriesMethod, paramDescriptors);
        methodDescriptors[(index++)] = md;

        paramNames = methodParamMap.get(editOrgNodeCategoryMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        md = new MethodDescriptor(editOrgNodeCategoryMethod, paramDescriptors);
        methodDescriptors[(index++)] = md;

        paramNames = methodParamMap.get(getOrgNodeForCategoryMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        md = new MethodDescriptor(getOrgNodeForCategoryMethod, paramDescriptors);
        methodDescriptors[(index++)] = md;

        paramNames = methodParamMap.get(createOrgNodeCategoryMethod);
        paramDescriptors = new ParameterDescriptor[paramNames.length];
        for (int j = 0; j < paramNames.length; j++) {
            paramDescriptors[j] = new ParameterDescriptor();
            paramDescriptors[j].setName(paramNames[j]);
            paramDescriptors[j].setDisplayName(paramNames[j]);
        }
        md = new MethodDescriptor(createOrgNodeCategoryMethod, paramDescriptors);
        methodDescriptors[(index++)] = md;

        // index is now the caller's index plus six, so the base class appends its descriptors
        // after these without overwriting them.
        super.initMethodDescriptors(methodDescriptors, index);
    }

    public MethodDescriptor[] getMethodDescriptors() {
        // Ten slots: this class fills 0 to 5 and the base class writes from slot 6; a write past
        // slot 9 would throw ArrayIndexOutOfBoundsException, and any slot left unwritten stays
        // null.
        MethodDescriptor[] methodDescriptors = new MethodDescriptor[10];
        try {
            initMethodDescriptors(methodDescriptors, 0);
        } catch (IntrospectionException e) {
            // Wrapping is needed because getMethodDescriptors cannot declare
            // IntrospectionException.
            throw new ControlException("Unable to create MethodDescriptor", e);
        }
        return methodDescriptors;
    }

    protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors, int index)
            throws IntrospectionException {
        // PropertyDescriptor looks up the named getter and setter on OrgNodeCategoryBean and
        // throws IntrospectionException if either cannot be found with matching types.
        PropertyDescriptor pd = new PropertyDescriptor("controlImplementation", OrgNodeCategoryBean.class, "getControlImplementation", "setControlImplementation");
        propDescriptors[(index++)] = pd;
        // Base properties start one slot after controlImplementation.
        super.initPropertyDescriptors(propDescriptors, index);
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // 31 slots: slot 0 holds controlImplementation and the base class fills from slot 1; any
        // slot it leaves unwritten stays null.
        PropertyDescriptor[] propDescriptors = new PropertyDescriptor[31];
        try {
            initPropertyDescriptors(propDescriptors, 0);
        } catch (IntrospectionException e) {
            throw new ControlException("Unable to create PropertyDescriptor", e);
        }
        return propDescriptors;
    }

    protected void initEventSetDescriptors(EventSetDescriptor[] eventSetDescriptors, int index)
            throws IntrospectionException {
        // Declares no event sets of its own and passes the index on unchanged.
        super.initEventSetDescriptors(eventSetDescriptors, index);
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        // Zero-length, so the result holds no event set descriptors and the base class is given no
        // slots to fill.
        EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];
        try {
            initEventSetDescriptors(eventSetDescriptors, 0);
        } catch (IntrospectionException e) {
            throw new ControlException("Unable to create EventSetDescriptor", e);
        }
        return eventSetDescriptors;
    }
}
