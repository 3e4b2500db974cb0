/*
 * Exposes the Addresses data operations as a bean whose six operations are each routed through the
 * JDBC control runtime inherited from JdbcControlBean. Each operation packs its arguments into an
 * array and obtains the control implementation with ensureControl. It then brackets the reflective
 * invoke between preInvoke and postInvoke and returns the cast result. A static initializer
 * resolves the Method objects for the six interface operations and records their parameter names
 * in a shared map, which getParameterNames consults before the base class. Property values are
 * keyed by ControlImplementationKey, and one static annotation cache is handed to the runtime for
 * every instance.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Address;
import com.telbevio.bean.testAdmin.USState;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

public class AddressesBean extends JdbcControlBean
   implements Addresses
{

   /** Default constructor. */
   public AddressesBean()
   {
      // Passes null for the context, bean id and property map, leaving their handling to the base
      // constructor.
      this(null, null, null);
   }

   /**
    * Control initialization constructor for the supplied ControlBeanContext,
    * bean id and PropertyMap.
    */
   public AddressesBean(org.apache.beehive.controls.api.context.ControlBeanContext controlBeanContext,
         String beanId,
         org.apache.beehive.controls.api.properties.PropertyMap propertyMap)
   {
      // Supplies Addresses.class as the control interface that the runtime works against.
      this(controlBeanContext, beanId, propertyMap, Addresses.class);
   }

   /**
    * Control subclass initialization constructor for the supplied
    * ControlBeanContext, bean id, PropertyMap and control class.
    */
   protected AddressesBean(org.apache.beehive.controls.api.context.ControlBeanContext controlBeanContext,
         String beanId,
         org.apache.beehive.controls.api.properties.PropertyMap propertyMap,
         Class controlClass)
   {
      super(controlBeanContext, beanId, propertyMap, controlClass);
   }

   /**
    * Returns the parameter names recorded for a control interface method. If
    * none are recorded the method delegates to the base class.
    */
   protected String[] getParameterNames(Method method)
   {
      // Keys are the Method objects resolved in the static initializer, so only the six Addresses
      // operations are found here; any other Method falls through to the superclass lookup.
      if (_methodParamMap.containsKey(method))
      {
         return _methodParamMap.get(method);
      }
      else
      {
         return super.getParameterNames(method);
      }
   }

   /**
    *  Invokes the 'updateAddress' method on the control implementation.
    */
   public void updateAddress(Address address) throws SQLException
   {
      // The same argument array goes to preInvoke, invoke and postInvoke, so its order must match
      // the parameter names recorded for this method.
      Object[] argArray = { address };
      Throwable thrown = null;
      // ensureControl runs before the try block, so a failure while obtaining the control
      // propagates directly and postInvoke is not called for it.
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      try
      {
         preInvoke(_updateAddressMethod, argArray);
         target.invoke(_updateAddressMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         // Unchecked throwables and the declared SQLException are rethrown unchanged. Any other
         // checked exception cannot pass through this signature and is wrapped in
         // UndeclaredThrowableException. In every case thrown is set first, so postInvoke sees the
         // original cause.
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
         // The method is void, so postInvoke always receives a null result.
         // This runs on success and on failure, including when preInvoke itself threw.
         postInvoke(_updateAddressMethod, argArray, null, thrown);
      }
   }

   /**
    *  Invokes the 'getAddress' method on the control implementation.
    */
   public Address getAddress(Integer addressId) throws SQLException
   {
      Object[] argArray = { addressId };
      Throwable thrown = null;
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      Address retval = null;
      try
      {
         preInvoke(_getAddressMethod, argArray);
         // If the implementation returns a non-Address object, the cast throws ClassCastException,
         // which the catch rethrows as a RuntimeException; retval stays null in that case.
         retval = (Address) target.invoke(_getAddressMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
         // retval is still null here when preInvoke or invoke failed, so postInvoke then receives
         // a null result together with a non-null thrown.
         postInvoke(_getAddressMethod, argArray, retval, thrown);
      }
      return retval;
   }

   /**
    *  Invokes the 'getStates' method on the control implementation.
    */
   public USState[] getStates() throws SQLException
   {
      // Zero-argument operations pass an empty array rather than null, matching the empty name
      // array recorded for them in the map.
      Object[] argArray = new Object[] {  };
      Throwable thrown = null;
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      USState[] retval = null;
      try
      {
         preInvoke(_getStatesMethod, argArray);
         retval = (USState[]) target.invoke(_getStatesMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
         postInvoke(_getStatesMethod, argArray, retval, thrown);
      }
      return retval;
   }

   /**
    *  Invokes the 'getState' method on the control implementation.
    */
   public USState getState(String statePr) throws SQLException
   {
      // statePr is passed on as given; no null or format check happens before the control is
      // invoked.
      Object[] argArray = { statePr };
      Throwable thrown = null;
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      USState retval = null;
      try
      {
         preInvoke(_getStateMethod, argArray);
         retval = (USState) target.invoke(_getStateMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
         postInvoke(_getStateMethod, argArray, retval, thrown);
      }
      return retval;
   }

   /**
    *  Invokes the 'createAddress' method on the control implementation.
    */
   public void createAddress(Address addressData) throws SQLException
  {      
      Object[] argArray = {addressData};
      Throwable thrown = null;
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      try
      {
         preInvoke(_createAddressMethod, argArray);
         target.invoke(_createAddressMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
        // As with updateAddress, a void operation always reports a null result to postInvoke.
        postInvoke(_createAddressMethod, argArray, null, thrown);
      }
  }
       

   /**
    *  Invokes the 'getNextPK' method on the control implementation.
    */
   public Integer getNextPK() throws SQLException
   {
      Object[] argArray = new Object[] {  };
      Throwable thrown = null;
      org.apache.beehive.controls.api.bean.Extensible target = (org.apache.beehive.controls.api.bean.Extensible) ensureControl();

      Integer retval = null;
      try
      {
         preInvoke(_getNextPKMethod, argArray);
         // The result is only cast to Integer; no null or range check is made here.
         retval = (Integer) target.invoke(_getNextPKMethod, argArray);
      }
      catch (Throwable t)
      {
         thrown = t;
         if (t instanceof Error)
            throw (Error) t;
         if (t instanceof RuntimeException)
            throw (RuntimeException) t;
         if (t instanceof SQLException)
            throw (SQLException) t;
         throw new java.lang.reflect.UndeclaredThrowableException(t);
      }
      finally
      {
         postInvoke(_getNextPKMethod, argArray, retval, thrown);
      }
      return retval;
   }

   /**
    * Stores the value under ControlImplementationKey through the control property mechanism. The
    * setter is synchronized on this bean, while the getter reads without locking.
    */
   public synchronized void setControlImplementation(String value)
   {
      this.setControlProperty(ControlImplementationKey, value);
   }

   public String getControlImplementation()
   {
      // Casts the stored value to String, so a non-String value under this key would throw
      // ClassCastException.
      return (String) this.getControlProperty(ControlImplementationKey);
   }

   protected java.util.Map getPropertyMapCache()
   {
      // Returns the single static annotCache, so every AddressesBean instance shares one cache.
      return annotCache;
   }

   private static final long serialVersionUID = 1L;

   static final Method _updateAddressMethod;

   static final Method _getAddressMethod;

   static final Method _getStatesMethod;

   static final Method _getStateMethod;

   static final Method _createAddressMethod;

   static final Method _getNextPKMethod;

   /**
    * Maps each interface Method to its parameter names in declaration order. It is filled once in
    * the static initializer and read by getParameterNames.
    */
   static HashMap<Method, String[]> _methodParamMap = new HashMap<Method, String[]>();

   // Static init block to initialize java.lang.reflect.Method objects for 
   // each of the control interface methods.
   static
   {
      // All six lookups run in one block. If any named method is absent from Addresses with the
      // listed parameter types, the NoSuchMethodException becomes an ExceptionInInitializerError
      // and the class cannot be initialized.
      try
      {
         _updateAddressMethod = Addresses.class.getMethod("updateAddress",
               new Class[]
               { Address.class });
         _methodParamMap.put(_updateAddressMethod, new String[] { "address" });
         _getAddressMethod = Addresses.class.getMethod("getAddress",
               new Class[]
               { Integer.class });
         _methodParamMap.put(_getAddressMethod, new String[] { "addressId" });
         _getStatesMethod = Addresses.class.getMethod("getStates", new Class[]
         {});
         _methodParamMap.put(_getStatesMethod, new String[]
         {});
         _getStateMethod = Addresses.class.getMethod("getState", new Class[]
         { String.class });
         _methodParamMap.put(_getStateMethod, new String[] { "statePr" });
         _createAddressMethod = Addresses.class.getMethod("createAddress", new Class[]{Address.class});
         _methodParamMap.put(_createAddressMethod, new String[]{"addressData"});
         _getNextPKMethod = Addresses.class.getMethod("getNextPK", new Class[]
         {});
         _methodParamMap.put(_getNextPKMethod, new String[]
         {});

      }
      catch (NoSuchMethodException nsme)
      {
         throw new ExceptionInInitializerError(nsme);
      }
   }

   /**
    * Names the controlImplementation property on BaseProperties; both accessors use it as the
    * property key.
    */
   public static final org.apache.beehive.controls.api.properties.PropertyKey ControlImplementationKey = new org.apache.beehive.controls.api.properties.PropertyKey(
         org.apache.beehive.controls.api.properties.BaseProperties.class,
         "controlImplementation");

   /**
    * Raw static map, shared by all instances through getPropertyMapCache.
    */
   private static HashMap annotCache = new HashMap();
}
