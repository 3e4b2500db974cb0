package com.telbevio.control.db;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * Control bean for SDSAssignment. Each operation goes through the same steps: get the control,
 * call preInvoke, call invoke on the control, then call postInvoke. The control class defaults to
 * the SDSAssignment interface.
 */
public class SDSAssignmentBean extends JdbcControlBean implements SDSAssignment
{
  static final Method configureSDSForCustomerMethod;
  static final Method addCustomerToADSMethod;
  
  /**
   * Maps each operation to its parameter names. The names must stay in the declared parameter
   * order, because argArray is built in that order.
   */
  static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
  
  /**
   * Looks up each method by its exact parameter types. If the interface signature changes, class
   * loading fails here with ExceptionInInitializerError, so the bean is never half set up.
   */
  static
  {
      try
      {
        configureSDSForCustomerMethod = SDSAssignment.class.getMethod("configureSDSForCustomer", new Class[] { java.lang.Integer.class });
        methodParamMap.put(configureSDSForCustomerMethod, new String[] { "customerId" });
        addCustomerToADSMethod = SDSAssignment.class.getMethod("addCustomerToADS", new Class[] { java.lang.Integer.class, java.lang.String.class });
        methodParamMap.put(addCustomerToADSMethod, new String[] { "customerId", "customerName" });
      }
      catch( NoSuchMethodException nsme )
      {
        throw new ExceptionInInitializerError( nsme );
      }
  }

  /**
  * Implementation PropertyKey for PropertyMap of SDSAssignmentBean
  */
  public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class,"controlImplementation");

  /**
  * Create a new instance of SDSAssignmentBean and associate it with the specified context,
  * id and property map.
  * @param context the context managing this bean
  * @param id the id of this bean
  * @param orig the property map that defines this bean
  */
  public SDSAssignmentBean(ControlBeanContext context, String id, PropertyMap orig)
  {
    this(context, id, orig, SDSAssignment.class);
  }

  /**
  * Create a new instance of SDSAssignmentBean.
  */
  public SDSAssignmentBean()
  {
    this(null, null, null);
  }

  /**
  * Create a new instance of SDSAssignmentBean and associate it with the specified context,
  * id and property map.
  * @param context the context managing this bean
  * @param id the id of this bean
  * @param orig the property map that defines this bean
  * @param controlClass the class to instantiate as the control
  */
  protected SDSAssignmentBean(ControlBeanContext context, String id, PropertyMap orig, Class controlClass)
  {
      super(context, id, orig, controlClass);
  }
  
  protected String[] getParameterNames(Method m)
  {
    // Methods not registered here fall back to the base class lookup.
    if(methodParamMap.containsKey(m))
    {
      return methodParamMap.get(m);
    }
    else
    {
      return super.getParameterNames(m);
    }
  }

  public void configureSDSForCustomer(Integer customerId ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {customerId };
    Throwable thrown = null;
    // This runs before the try block, so if getting the control fails, neither preInvoke nor
    // postInvoke is called.
    Extensible target = (Extensible)ensureControl();
    
    try
    {
        // preInvoke is inside the try block, so if it fails, postInvoke still runs and receives
        // the failure.
        preInvoke(configureSDSForCustomerMethod, argArray);
        target.invoke(configureSDSForCustomerMethod, argArray);
    }
    catch ( java.lang.Throwable t )
    {
      thrown = t;
      // Error and RuntimeException are rethrown unchanged, and SQLException passes through as
      // declared. Any other checked exception is wrapped, because the method declares only
      // SQLException.
      if (t instanceof java.lang.Error)
      {
        throw (java.lang.Error)t;
      }
      else if (t instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)t;
      }
      else if (t instanceof java.sql.SQLException)
      {
        throw (java.sql.SQLException)t;
      }
      throw new java.lang.reflect.UndeclaredThrowableException(t);
    }
    finally
    {
      // Always runs. The result stays null because the operation returns nothing.
      postInvoke(configureSDSForCustomerMethod, argArray, null, thrown);
    }
  }

  public void addCustomerToADS(Integer customerId, String customerName ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {customerId, customerName };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    try
    {
        preInvoke(addCustomerToADSMethod, argArray);
        target.invoke(addCustomerToADSMethod, argArray);
    }
    catch ( java.lang.Throwable t )
    {
      thrown = t;
      if (t instanceof java.lang.Error)
      {
        throw (java.lang.Error)t;
      }
      else if (t instanceof java.lang.RuntimeException)
      {
        throw (java.lang.RuntimeException)t;
      }
      else if (t instanceof java.sql.SQLException)
      {
        throw (java.sql.SQLException)t;
      }
      throw new java.lang.reflect.UndeclaredThrowableException(t);
    }
    finally
    {
      postInvoke(addCustomerToADSMethod, argArray, null, thrown);
    }
  }

/* Property setter/getter methods */
  /**
  * Setter for the control implementation name
  */
  public synchronized void setControlImplementation(String value ) {
      setControlProperty(ControlImplementationKey, value );
  }

  /**
  * Getter for the control implementation name
  */
  public String getControlImplementation() {
    return (String)getControlProperty(ControlImplementationKey);
  }

  /* Cache the annotations for this class */
  /**
  * Let the base class know how to cache the annotation information for this class
  */
  private static HashMap annotCache = new HashMap();
  /**
   * One cache is shared by every instance of this class, not kept per instance.
   */
  protected java.util.Map getPropertyMapCache()
  {
    return annotCache;
  }

  private static final long serialVersionUID = 1L;
}
