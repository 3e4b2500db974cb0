/*
 * Describes AddressesBean to the JavaBeans introspector through a bean descriptor that carries a
 * persistence delegate. It also supplies method descriptors for the six Addresses operations and
 * property descriptors for the control implementation and two read-only values. Each get method
 * allocates a fixed-size array, lets the matching init method fill its own entries from index 0,
 * and passes the advanced index to the JdbcControlBeanBeanInfo base to fill the rest. Parameter
 * names come from a static Method-to-names map resolved in this class's own static initializer,
 * separately from the map in AddressesBean. An IntrospectionException from any init step is
 * rethrown as ControlException.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Address;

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

public class AddressesBeanBeanInfo extends JdbcControlBeanBeanInfo
{

   /**
    * Default constructor.
    */
   public AddressesBeanBeanInfo()
   {
      // Passes AddressesBean.class to the base as the class being described.
      super(AddressesBean.class);
   }

   /**
    * Control subclass BeanInfo constructor.
    */
   protected AddressesBeanBeanInfo(Class controlClass)
   {
      super(controlClass);
   }

   public java.beans.BeanDescriptor getBeanDescriptor()
   {
      BeanDescriptor bd = new BeanDescriptor(AddressesBean.class);
      bd.setName("AddressesBean");
      bd.setDisplayName("AddressesBean");
      // The persistenceDelegate attribute of a BeanDescriptor is where java.beans encoders look
      // for a class-specific persistence delegate.
      bd.setValue("persistenceDelegate", new BeanPersistenceDelegate());
      return bd;
   }

   /**
    * A small wrapper method that always adds in the control method descriptors.
    */
   protected void initMethodDescriptors(MethodDescriptor[] methodDescriptors,
         int index) throws IntrospectionException
   {
      // Initialize MethodDescriptor objects for the control interface methods.
      String[] paramNames;
      ParameterDescriptor[] paramDescriptors;
      MethodDescriptor md;
      int j;

      // Each block builds one ParameterDescriptor per recorded name, using the name as both name
      // and display name. For zero-argument methods such as getStates the loop runs zero times and
      // an empty descriptor array is passed.
      paramNames = _methodParamMap.get(_updateAddressMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_updateAddressMethod, paramDescriptors);
      // index is post-incremented after each store, so the six descriptors land in slots index
      // through index+5.
      methodDescriptors[index++] = md;

      paramNames = _methodParamMap.get(_getAddressMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_getAddressMethod, paramDescriptors);
      methodDescriptors[index++] = md;

      paramNames = _methodParamMap.get(_getStatesMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_getStatesMethod, paramDescriptors);
      methodDescriptors[index++] = md;

      paramNames = _methodParamMap.get(_getStateMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_getStateMethod, paramDescriptors);
      methodDescriptors[index++] = md;

      paramNames = _methodParamMap.get(_createAddressMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_createAddressMethod, paramDescriptors);
      methodDescriptors[index++] = md;

      paramNames = _methodParamMap.get(_getNextPKMethod);
      paramDescriptors = new ParameterDescriptor[paramNames.length];
      for (j = 0; j < paramNames.length; j++)
      {
         paramDescriptors[j] = new ParameterDescriptor();
         paramDescriptors[j].setName(paramNames[j]);
         paramDescriptors[j].setDisplayName(paramNames[j]);
      }
      md = new MethodDescriptor(_getNextPKMethod, paramDescriptors);
      methodDescriptors[index++] = md;

      // Called last, so the base class appends its descriptors after the six control ones;
      // starting from index 0, it begins at slot 6.
      super.initMethodDescriptors(methodDescriptors, index);
   }

   public MethodDescriptor[] getMethodDescriptors()
   {
      // Ten slots, with six filled here from slot 0, leaving slots 6 to 9 for the base class; a
      // store past the end would throw ArrayIndexOutOfBoundsException.
      MethodDescriptor[] methodDescriptors = new MethodDescriptor[10];
      try
      {

         initMethodDescriptors(methodDescriptors, 0);
      }
      catch (IntrospectionException ie)
      {
         // ControlException must be unchecked, since this method declares no throws clause, so
         // introspection failures reach the caller as runtime exceptions.
         throw new ControlException("Unable to create MethodDescriptor", ie);
      }
      return methodDescriptors;
   }

   /**
    * A small wrapper method that always adds in the control property
    * descriptors.
    */
   protected void initPropertyDescriptors(PropertyDescriptor[] propDescriptors,
         int index) throws IntrospectionException
   {
      PropertyDescriptor pd;
      // PropertyDescriptor looks up the named getter and setter on AddressesBean and throws
      // IntrospectionException if either is missing or their types disagree.
      pd = new PropertyDescriptor("controlImplementation", AddressesBean.class,
            "getControlImplementation", "setControlImplementation");
      propDescriptors[index++] = pd;

      // A null write method makes nextPK read-only; reading the property calls getNextPK, which
      // goes through the control.
      pd = new PropertyDescriptor("nextPK", AddressesBean.class, "getNextPK",
            null);
      propDescriptors[index++] = pd;


      // Also read-only; reading states runs getStates through the control.
      pd = new PropertyDescriptor("states", AddressesBean.class, "getStates",
            null);
      propDescriptors[index++] = pd;


      // The three descriptors occupy slots index to index+2, and the base continues from the
      // advanced index.
      super.initPropertyDescriptors(propDescriptors, index);
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      // Thirty-three slots, of which the three entries above take slots 0 to 2; the rest are left
      // for the base class.
      PropertyDescriptor[] propDescriptors = new PropertyDescriptor[33];
      try
      {

         initPropertyDescriptors(propDescriptors, 0);
      }
      catch (IntrospectionException ie)
      {
         throw new ControlException("Unable to create PropertyDescriptor", ie);
      }
      return propDescriptors;
   }

   /**
    * A small wrapper method that always sets up the event descriptors.
    */
   protected void initEventSetDescriptors(
         EventSetDescriptor[] eventSetDescriptors, int index)
         throws IntrospectionException
   {
      // Adds nothing itself; any event set descriptors come from the base class.
      super.initEventSetDescriptors(eventSetDescriptors, index);
   }

   public EventSetDescriptor[] getEventSetDescriptors()
   {
      // The array has length zero, so the returned array is always empty, and any store into it by
      // the base would throw ArrayIndexOutOfBoundsException.
      EventSetDescriptor[] eventSetDescriptors = new EventSetDescriptor[0];
      try
      {

         initEventSetDescriptors(eventSetDescriptors, 0);
      }
      catch (IntrospectionException ie)
      {
         throw new ControlException("Unable to create EventSetDescriptor", ie);
      }
      return eventSetDescriptors;
   }

   static final Method _updateAddressMethod;

   static final Method _getAddressMethod;

   static final Method _getStatesMethod;

   static final Method _getStateMethod;

   static final Method _createAddressMethod;

   static final Method _getNextPKMethod;

   /**
    * Filled once by the static initializer below and read by initMethodDescriptors; it is a
    * separate map from the one in AddressesBean.
    */
   static HashMap<Method, String[]> _methodParamMap = new HashMap<Method, String[]>();

   // Static initialization of java.lang.reflect.Method objects for the control
   // interface methods.
   static
   {
      // A missing interface method makes class initialization fail with
      // ExceptionInInitializerError, so this BeanInfo then cannot be loaded.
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
}
