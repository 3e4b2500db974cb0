/*
 * Exposes the six StudentAccommodation operations (delete, update, create and three lookups) as a
 * JDBC control bean that forwards each call to an underlying control. Each operation packs its
 * arguments into an Object array and obtains the control with ensureControl. It then calls
 * preInvoke, invokes the matching Method through Extensible, and in a finally block reports the
 * arguments, result and any Throwable to postInvoke. The static block resolves those Method
 * objects once and records their parameter names in methodParamMap, which getParameterNames
 * consults before deferring to JdbcControlBean.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.StudentAccommodations;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

public class StudentAccommodationBean extends JdbcControlBean implements StudentAccommodation
{
  /**
   * These Method handles come from the StudentAccommodation interface. They serve both as keys
   * into methodParamMap and as the operation identity passed to preInvoke, invoke and postInvoke.
   */
  static final Method deleteStudentAccommodationsMethod;
  static final Method updateStudentAccommodationsMethod;
  static final Method createStudentAccommodationsMethod;
  static final Method getUniqueStudentAccommodationsForUserMethod;
  static final Method getStudentAccommodationsMethod;
  static final Method getStudentAccommodationsByAncestorNodeMethod;
  
  /**
   * Maps each operation's Method to its parameter names in declaration order, e.g.
   * deleteStudentAccommodations to {"studentId"}. It is filled in the static block below and
   * shared by all instances.
   */
  static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>();
  
  static
  {
      // A signature that no longer matches the interface makes getMethod throw. The error is
      // turned into ExceptionInInitializerError, so the class fails to load instead of working
      // with missing handles.
      try
      {
        deleteStudentAccommodationsMethod = StudentAccommodation.class.getMethod("deleteStudentAccommodations", new Class[] { java.lang.Integer.class });
        methodParamMap.put(deleteStudentAccommodationsMethod, new String[] { "studentId" });
        updateStudentAccommodationsMethod = StudentAccommodation.class.getMethod("updateStudentAccommodations", new Class[] { com.telbevio.bean.testAdmin.StudentAccommodations.class });
        methodParamMap.put(updateStudentAccommodationsMethod, new String[] { "accom" });
        createStudentAccommodationsMethod = StudentAccommodation.class.getMethod("createStudentAccommodations", new Class[] { com.telbevio.bean.testAdmin.StudentAccommodations.class });
        methodParamMap.put(createStudentAccommodationsMethod, new String[] { "accom" });
        getUniqueStudentAccommodationsForUserMethod = StudentAccommodation.class.getMethod("getUniqueStudentAccommodationsForUser", new Class[] { java.lang.String.class });
        methodParamMap.put(getUniqueStudentAccommodationsForUserMethod, new String[] { "userName" });
        getStudentAccommodationsMethod = StudentAccommodation.class.getMethod("getStudentAccommodations", new Class[] { java.lang.Integer.class });
        methodParamMap.put(getStudentAccommodationsMethod, new String[] { "studentId" });
        getStudentAccommodationsByAncestorNodeMethod = StudentAccommodation.class.getMethod("getStudentAccommodationsByAncestorNode", new Class[] { java.lang.Integer.class });
        methodParamMap.put(getStudentAccommodationsByAncestorNodeMethod, new String[] { "orgNodeId" });
      }
      catch( NoSuchMethodException nsme )
      {
        throw new ExceptionInInitializerError( nsme );
      }
  }

  /**
  * Implementation PropertyKey for PropertyMap of StudentAccommodationBean
  */
  public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class,"controlImplementation");

  /**
  * Create a new instance of StudentAccommodationBean and associate it with the specified context,
  * id and property map.
  * @param context the context managing this bean
  * @param id the id of this bean
  * @param orig the property map that defines this bean
  */
  public StudentAccommodationBean(ControlBeanContext context, String id, PropertyMap orig)
  {
    // Passes the interface as the control class, so the bean is built for StudentAccommodation;
    // the no-argument constructor below reaches this with a null context, id and property map.
    this(context, id, orig, StudentAccommodation.class);
  }

  /**
  * Create a new instance of StudentAccommodationBean.
  */
  public StudentAccommodationBean()
  {
    this(null, null, null);
  }

  /**
  * Create a new instance of StudentAccommodationBean and associate it with the specified context,
  * id and property map.
  * @param context the context managing this bean
  * @param id the id of this bean
  * @param orig the property map that defines this bean
  * @param controlClass the class to instantiate as the control
  */
  protected StudentAccommodationBean(ControlBeanContext context, String id, PropertyMap orig, Class controlClass)
  {
      super(context, id, orig, controlClass);
  }
  
  protected String[] getParameterNames(Method m)
  {
    // Lookup is by Method equality, which compares declaring class, name, parameter types and
    // return type, so only the six handles resolved from StudentAccommodation match. For example,
    // getStudentAccommodationsByAncestorNode yields {"orgNodeId"}, while any other method goes to
    // the superclass.
    if(methodParamMap.containsKey(m))
    {
      return methodParamMap.get(m);
    }
    else
    {
      return super.getParameterNames(m);
    }
  }

  public void deleteStudentAccommodations(Integer studentId ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {studentId };
    Throwable thrown = null;
    // ensureControl runs before the try, so if it fails, neither preInvoke nor postInvoke is
    // called for this operation.
    Extensible target = (Extensible)ensureControl();
    
    try
    {
        // preInvoke sits inside the try, so a failure there still reaches the catch and is passed
        // to postInvoke as thrown.
        preInvoke(deleteStudentAccommodationsMethod, argArray);
        target.invoke(deleteStudentAccommodationsMethod, argArray);
    }
    catch ( java.lang.Throwable t )
    {
      thrown = t;
      // Errors, runtime exceptions and SQLException are rethrown unchanged because the signature
      // allows them. Any other checked Throwable is wrapped in UndeclaredThrowableException so it
      // can leave a method that declares only SQLException.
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
      postInvoke(deleteStudentAccommodationsMethod, argArray, null, thrown);
    }
  }

  public void updateStudentAccommodations(StudentAccommodations accom ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {accom };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    try
    {
        preInvoke(updateStudentAccommodationsMethod, argArray);
        target.invoke(updateStudentAccommodationsMethod, argArray);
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
      // The result argument is null because update returns nothing. thrown is null on success and
      // otherwise holds the caught Throwable, even when that Throwable was wrapped before leaving
      // the method.
      postInvoke(updateStudentAccommodationsMethod, argArray, null, thrown);
    }
  }

  public void createStudentAccommodations(StudentAccommodations accom ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {accom };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    try
    {
        preInvoke(createStudentAccommodationsMethod, argArray);
        // Any value the control returns is ignored because create is void.
        target.invoke(createStudentAccommodationsMethod, argArray);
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
      postInvoke(createStudentAccommodationsMethod, argArray, null, thrown);
    }
  }

  public StudentAccommodations[] getUniqueStudentAccommodationsForUser(String userName ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {userName };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    // Starts at null and stays null if invoke throws, so postInvoke then sees a null result
    // together with the Throwable.
    StudentAccommodations[]  retval = null;
    try
    {
        preInvoke(getUniqueStudentAccommodationsForUserMethod, argArray);
        // The cast to StudentAccommodations[] happens inside the try. A control returning another
        // type causes a ClassCastException, which is rethrown as a RuntimeException with retval
        // still null. A null return from the control is passed through unchanged.
        retval = (StudentAccommodations[]) target.invoke(getUniqueStudentAccommodationsForUserMethod, argArray);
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
      // This finally block runs before the return statement below, so postInvoke sees the final
      // result before the caller does.
      postInvoke(getUniqueStudentAccommodationsForUserMethod, argArray, retval, thrown);
    }
    return retval;
  }

  public StudentAccommodations getStudentAccommodations(Integer studentId ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {studentId };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    StudentAccommodations  retval = null;
    try
    {
        preInvoke(getStudentAccommodationsMethod, argArray);
        // Single-object variant: a null from the control reaches the caller as null, and the cast
        // is handled the same way as in the array lookups.
        retval = (StudentAccommodations) target.invoke(getStudentAccommodationsMethod, argArray);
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
      postInvoke(getStudentAccommodationsMethod, argArray, retval, thrown);
    }
    return retval;
  }

  public StudentAccommodations[] getStudentAccommodationsByAncestorNode(Integer orgNodeId ) throws SQLException
  {
      // Invoke the requested operation-entry on the underlying control.
    Object[] argArray = new Object[] {orgNodeId };
    Throwable thrown = null;
    Extensible target = (Extensible)ensureControl();
    
    StudentAccommodations[]  retval = null;
    try
    {
        preInvoke(getStudentAccommodationsByAncestorNodeMethod, argArray);
        // Same null-on-failure flow as the other array lookup; only the argument and the Method
        // handle differ.
        retval = (StudentAccommodations[]) target.invoke(getStudentAccommodationsByAncestorNodeMethod, argArray);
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
      postInvoke(getStudentAccommodationsByAncestorNodeMethod, argArray, retval, thrown);
    }
    return retval;
  }

/* Property setter/getter methods */
  /**
  * Setter for the control implementation name
  */
  public synchronized void setControlImplementation(String value ) {
      // Stores the value in the bean's property map under ControlImplementationKey; the getter
      // below reads the same key and casts the value back to String.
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
   * annotCache is static, so every instance of this class hands the base class the same map for
   * caching annotation data.
   */
  protected java.util.Map getPropertyMapCache()
  {
    return annotCache;
  }

  private static final long serialVersionUID = 1L;
}
