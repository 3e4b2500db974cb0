/*
 * Describes SDSAssignmentBean to java.beans introspection: a bean descriptor, method descriptors
 * for the two SDSAssignment operations with named parameters, a controlImplementation property
 * descriptor, and no event sets of its own. Each get...Descriptors method allocates an array and
 * has the matching init... method write this class's entries from index 0. It then hands the next
 * free index to the superclass to fill the rest, wrapping any IntrospectionException in
 * ControlException. The static block resolves the interface methods and their parameter names
 * once, before any descriptor is built.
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

/**
* SDSAssignmentBeanBeanInfo provides BeanInfo descriptors for the SDSAssignmentBean class.
*/
public class SDSAssignmentBeanBeanInfo extends JdbcControlBeanBeanInfo
{
  static final Method configureSDSForCustomerMethod;
  static final Method addCustomerToADSMethod;
  

  static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
  
  /**
   * Runs once at class load. If either signature no longer exists on SDSAssignment, the
   * NoSuchMethodException becomes an ExceptionInInitializerError and the class cannot be used, so
   * these lookups must match the interface exactly.
   */
  static
  {
    try
    {
      configureSDSForCustomerMethod = SDSAssignment.class.getMethod("configureSDSForCustomer", Integer.class);
      methodParamMap.put(configureSDSForCustomerMethod, new String[] { "customerId"});
      addCustomerToADSMethod = SDSAssignment.class.getMethod("addCustomerToADS", Integer.class, String.class);
      methodParamMap.put(addCustomerToADSMethod, new String[] { "customerId", "customerName"});
    }
    catch ( NoSuchMethodException nsme )
    {
      throw new ExceptionInInitializerError( nsme );
    }
  }

  /**
  * Create a new instance of SDSAssignmentBeanBeanInfo from a SDSAssignmentBean.
  */
  public SDSAssignmentBeanBeanInfo()
  {
      super( SDSAssignmentBean.class );
  }

  /**
  * Create a new instance of SDSAssignmentBeanBeanInfo for the specified Bean class.
  */
  protected SDSAssignmentBeanBeanInfo( Class beanClass )
  {
      super(beanClass);
  }

   /** 
    * Return the BeanDescriptor
    * @return the BeanDescriptor
    */  
  public BeanDescriptor getBeanDescriptor()
  {
    BeanDescriptor bd = new BeanDescriptor(SDSAssignmentBean.class);
    bd.setName("SDSAssignmentBean");
    bd.setDisplayName("SDSAssignmentBean");
    // The persistenceDelegate value tells java.beans encoders such as XMLEncoder which delegate to
    // use when writing this bean out.
    bd.setValue( "persistenceDelegate", new BeanPersistenceDelegate());
    return bd;
  }

// *********************** Method Descriptor ***********************
   protected void initMethodDescriptors( MethodDescriptor[] methodDescriptors, int index )
    throws IntrospectionException
  {

      MethodDescriptor md;
      ParameterDescriptor[] pd;
      String[] paramNames;
      int x;
      // The static block put this entry in the map, so paramNames is non-null. Each name becomes
      // both the name and the display name of a ParameterDescriptor, in declaration order.
      paramNames = methodParamMap.get(configureSDSForCustomerMethod);
      pd = new ParameterDescriptor[paramNames.length];
      for(x = 0; x < paramNames.length; ++x)
      {
        pd[x] = new ParameterDescriptor();
        pd[x].setName(paramNames[x]);
        pd[x].setDisplayName(paramNames[x]);
      }
      md = new MethodDescriptor( configureSDSForCustomerMethod, pd );
      // index is advanced after each store, so these two descriptors take slots index and index+1
      // and the superclass starts writing at index+2. Starting from 0, that is slot 2.
      methodDescriptors[index++] = md;
      paramNames = methodParamMap.get(addCustomerToADSMethod);
      pd = new ParameterDescriptor[paramNames.length];
      for(x = 0; x < paramNames.length; ++x)
      {
        pd[x] = new ParameterDescriptor();
        pd[x].setName(paramNames[x]);
        pd[x].setDisplayName(paramNames[x]);
      }
      md = new MethodDescriptor( addCustomerToADSMethod, pd );
      methodDescriptors[index++] = md;
    super.initMethodDescriptors( methodDescriptors, index );
  }

   /** 
    * Return the MethodDescriptors
    * @return the MethodDescriptors
    */  
  public MethodDescriptor[] getMethodDescriptors()
  {
    // The six slots must hold the two descriptors written here plus everything the superclass
    // writes from slot 2 on; too few would throw ArrayIndexOutOfBoundsException.
    MethodDescriptor[]  methodDescriptors = new MethodDescriptor[6];
    try
    {
      initMethodDescriptors( methodDescriptors, 0 );
    }
    catch( IntrospectionException ie )
    {
      throw new ControlException( "Unable to create MethodDescriptor", ie);
    }

    return methodDescriptors;
  }

// ************************ Property Descriptor ************************

    protected void initPropertyDescriptors( PropertyDescriptor[] propDescriptors, int index )
     throws IntrospectionException
    {
        PropertyDescriptor pd = new PropertyDescriptor( "controlImplementation",
          SDSAssignmentBean.class, "getControlImplementation", "setControlImplementation");
        propDescriptors[index++] = pd;
      super.initPropertyDescriptors( propDescriptors, index );
    }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Slot 0 takes controlImplementation and the superclass fills from slot 1, so the length 31
    // has to cover all of those entries.
    PropertyDescriptor[]    propDescriptors = new PropertyDescriptor[31];
    try
    {
    initPropertyDescriptors( propDescriptors, 0 );
    }
    catch( IntrospectionException ie )
    {
      throw new ControlException( "Unable to create PropertyDescriptor", ie);
    }
    return    propDescriptors;
  }


// ************************ Event Descriptor ************************

    protected void initEventSetDescriptors( EventSetDescriptor[] eventSetDescriptors, int index )
     throws IntrospectionException
    {
      super.initEventSetDescriptors( eventSetDescriptors, index );
    }
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    // An empty array is passed on, and initEventSetDescriptors here adds nothing and only forwards
    // to the superclass.
    EventSetDescriptor[]    eventSetDescriptors = new EventSetDescriptor[ 0];
    try
    {
      initEventSetDescriptors( eventSetDescriptors, 0 );
    }
    catch( IntrospectionException ie )
    {
      throw new ControlException( "Unable to create EventSetDescriptor", ie);
    }
    return    eventSetDescriptors;
  }
}
