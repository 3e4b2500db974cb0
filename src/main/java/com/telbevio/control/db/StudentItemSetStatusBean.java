package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.StudentSessionStatus;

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
 * This is the client-side bean for StudentItemSetStatus. Every method packs its arguments in
 * declared order and calls preInvoke. It then delegates to the control implementation through
 * Extensible.invoke. postInvoke always runs in a finally block with the result and any Throwable.
 */
public class StudentItemSetStatusBean extends JdbcControlBean
    implements StudentItemSetStatus 
{

    /**
     * These Method handles are looked up once, against the interface, during class initialization.
     * They serve as keys for preInvoke, invoke, postInvoke and methodParamMap, so each must be the
     * interface's own Method object.
     */
    static final Method deleteStudentItemSetStatusesForAdminMethod;
    static final Method getReservedLicForUserMethod;
    static final Method getRosterValidationStatusFromSubtestsMethod;
    static final Method createNewStudentItemSetStatusForRosterMethod;
    static final Method getStudentItemSetStatusesForRosterMethod;
    static final Method getRosterCustomerFlagStatusFromSubtestsMethod;
    static final Method getTestStatusCountMethod;
    static final Method updateStudentItemSetStatusMethod;
    static final Method getTABERecommendedLevelForStudentMethod;
    static final Method toggleSubtestValidationStatusMethod;
    static final Method getStudentManifestsForRosterMethod;
    static final Method getManfestForRosterMethod;
    static final Method createNewStudentItemSetStatusMethod;
    static final Method getStudentItemSetStatusesMethod;
    static final Method geCompletionStatusForRosterMethod;
    static final Method getItemSetIdsForFormForParentMethod;
    static final Method deleteStudentItemSetStatusesForRosterMethod;
    static final Method getSubtestStatusCountMethod;
    static final Method getTotalStudentManifestMethod;
    /**
     * Reflection does not reliably report source parameter names, so each method's names are
     * recorded here. Each array must list the names in the same order as the Class[] passed to
     * getMethod and as the argArray built in that method. If the order differs, values get bound
     * to the wrong names.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap<Method, String[]>(); 
    static {
        try {
            // getMethod matches by exact name and exact parameter types. If an interface signature
            // changes without a matching change here, the lookup throws NoSuchMethodException.
            deleteStudentItemSetStatusesForAdminMethod =  StudentItemSetStatus.class.getMethod("deleteStudentItemSetStatusesForAdmin",  new Class[] {Integer.class});
            methodParamMap.put(deleteStudentItemSetStatusesForAdminMethod, new String[] {"testAdminId"} );
            // This lookup needs five parameters: four Integers, then a String. The names on the
            // next line follow that same order.
            getReservedLicForUserMethod =  StudentItemSetStatus.class.getMethod("getReservedLicForUser",  new Class[] {Integer.class, Integer.class, Integer.class, Integer.class, String.class});
            methodParamMap.put(getReservedLicForUserMethod, new String[] {"customerId", "productId", "userId", "parentItemSetId", "form"} );
            getRosterValidationStatusFromSubtestsMethod =  StudentItemSetStatus.class.getMethod("getRosterValidationStatusFromSubtests",  new Class[] {Integer.class});
            methodParamMap.put(getRosterValidationStatusFromSubtestsMethod, new String[] {"testRosterId"} );
            // The StudentSessionStatus argument is bound under the name "sss". Any name used for
            // it elsewhere must match that string exactly.
            createNewStudentItemSetStatusForRosterMethod =  StudentItemSetStatus.class.getMethod("createNewStudentItemSetStatusForRoster",  new Class[] {Integer.class, StudentSessionStatus.class, Integer.class});
            methodParamMap.put(createNewStudentItemSetStatusForRosterMethod, new String[] {"customerId", "sss", "testRosterId"} );
            getStudentItemSetStatusesForRosterMethod =  StudentItemSetStatus.class.getMethod("getStudentItemSetStatusesForRoster",  new Class[] {Integer.class, Integer.class});
            methodParamMap.put(getStudentItemSetStatusesForRosterMethod, new String[] {"studentId", "testAdminId"} );
            getRosterCustomerFlagStatusFromSubtestsMethod =  StudentItemSetStatus.class.getMethod("getRosterCustomerFlagStatusFromSubtests",  new Class[] {Integer.class});
            methodParamMap.put(getRosterCustomerFlagStatusFromSubtestsMethod, new String[] {"testRosterId"} );
            // getTestStatusCount and getSubtestStatusCount share the same parameter types and
            // names. They stay apart only because each has its own Method key.
            getTestStatusCountMethod =  StudentItemSetStatus.class.getMethod("getTestStatusCount",  new Class[] {Integer.class, Integer.class, Integer.class});
            methodParamMap.put(getTestStatusCountMethod, new String[] {"programId", "orgNodeId", "itemSetId"} );
            updateStudentItemSetStatusMethod =  StudentItemSetStatus.class.getMethod("updateStudentItemSetStatus",  new Class[] {StudentSessionStatus.class});
            methodParamMap.put(updateStudentItemSetStatusMethod, new String[] {"sss"} );
            getTABERecommendedLevelForStudentMethod =  StudentItemSetStatus.class.getMethod("getTABERecommendedLevelForStudent",  new Class[] {Integer.class, Integer.class});
            methodParamMap.put(getTABERecommendedLevelForStudentMethod, new String[] {"studentId", "locatorTSItemSetId"} );
            toggleSubtestValidationStatusMethod =  StudentItemSetStatus.class.getMethod("toggleSubtestValidationStatus",  new Class[] {Integer.class, Integer.class});
            methodParamMap.put(toggleSubtestValidationStatusMethod, new String[] {"testRosterId", "itemSetId"} );
            getStudentManifestsForRosterMethod =  StudentItemSetStatus.class.getMethod("getStudentManifestsForRoster",  new Class[] {Integer.class, Integer.class});
            methodParamMap.put(getStudentManifestsForRosterMethod, new String[] {"studentId", "testAdminId"} );
            // The lookup uses the interface method name exactly as spelled here. Renaming either
            // side alone breaks class initialization.
            getManfestForRosterMethod =  StudentItemSetStatus.class.getMethod("getManfestForRoster",  new Class[] {Integer.class});
            methodParamMap.put(getManfestForRosterMethod, new String[] {"rosterId"} );
            // This is the widest signature, with eight parameters. The name array on the next line
            // must keep this exact order: customerId, adminList, studentList, itemSetId, order,
            // timeExpired, validationStatus, completionStatus.
            createNewStudentItemSetStatusMethod =  StudentItemSetStatus.class.getMethod("createNewStudentItemSetStatus",  new Class[] {Integer.class, String.class, String.class, Integer.class, Integer.class, String.class, String.class, String.class});
            methodParamMap.put(createNewStudentItemSetStatusMethod, new String[] {"customerId", "adminList", "studentList", "itemSetId", "order", "timeExpired", "validationStatus", "completionStatus"} );
            getStudentItemSetStatusesMethod =  StudentItemSetStatus.class.getMethod("getStudentItemSetStatuses",  new Class[] {Integer.class});
            methodParamMap.put(getStudentItemSetStatusesMethod, new String[] {"testRosterId"} );
            // As with getManfestForRoster, the name string must match the interface method exactly
            // as it stands.
            geCompletionStatusForRosterMethod =  StudentItemSetStatus.class.getMethod("geCompletionStatusForRoster",  new Class[] {Integer.class, Integer.class});
            methodParamMap.put(geCompletionStatusForRosterMethod, new String[] {"studentId", "testAdminId"} );
            getItemSetIdsForFormForParentMethod =  StudentItemSetStatus.class.getMethod("getItemSetIdsForFormForParent",  new Class[] {Integer.class, String.class});
            methodParamMap.put(getItemSetIdsForFormForParentMethod, new String[] {"parentItemSetId", "form"} );
            deleteStudentItemSetStatusesForRosterMethod =  StudentItemSetStatus.class.getMethod("deleteStudentItemSetStatusesForRoster",  new Class[] {Integer.class});
            methodParamMap.put(deleteStudentItemSetStatusesForRosterMethod, new String[] {"testRosterId"} );
            getSubtestStatusCountMethod =  StudentItemSetStatus.class.getMethod("getSubtestStatusCount",  new Class[] {Integer.class, Integer.class, Integer.class});
            methodParamMap.put(getSubtestStatusCountMethod, new String[] {"programId", "orgNodeId", "itemSetId"} );
            getTotalStudentManifestMethod =  StudentItemSetStatus.class.getMethod("getTotalStudentManifest",  new Class[] {Integer.class});
            methodParamMap.put(getTotalStudentManifestMethod, new String[] {"testAdminId"} );
        }
        catch (NoSuchMethodException nsme) {
            // A signature lookup that fails here fails class initialization. The bean class is
            // then unusable in this JVM, and later uses get NoClassDefFoundError instead of the
            // original cause.
            throw new ExceptionInInitializerError(nsme);
        }
        
    }

    /**
     * Looks up the names recorded for this interface's methods. Any other method falls back to the
     * superclass. The map is written only during class initialization and only read afterwards.
     */
    protected String[] getParameterNames(Method m)
    {
        if(methodParamMap.containsKey(m))
            return methodParamMap.get(m);
        else 
            return super.getParameterNames(m);
    }

/***BEGIN CONSTRUCTORS***/

    public StudentItemSetStatusBean (ControlBeanContext context, String id, PropertyMap props ) {
        // The public constructor always binds this bean to the StudentItemSetStatus interface as
        // its control class.
        this( context, id, props, StudentItemSetStatus.class);
    }
    /**
     * Context, id and property map are all passed on as null. Any handling of those nulls happens
     * in the superclass.
     */
    public StudentItemSetStatusBean() {
        this(null,null,null);
    }
    /**
     * This constructor is protected so that subclasses can supply a different control class.
     */
    protected StudentItemSetStatusBean (ControlBeanContext context, String id, PropertyMap props,
                          Class controlClass ) {
        super( context, id, props, controlClass );
    }

    /***END CONSTRUCTORS***/

/***BEGIN BeehiveMethods***/

    /*
     * @see StudentItemSetStatus#deleteStudentItemSetStatusesForAdmin(Integer testAdminId)
     */
    public void deleteStudentItemSetStatusesForAdmin(Integer testAdminId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testAdminId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        // ensureControl() runs before the try block, so if it fails, neither preInvoke nor
        // postInvoke runs for this call. The same holds in every method below.
        Extensible target = (Extensible)ensureControl();
        try {
            // preInvoke sits inside the try block, so a failure in it is still recorded in thrown
            // and still reaches postInvoke in the finally block.
            preInvoke(deleteStudentItemSetStatusesForAdminMethod, argArray);
      // A void method, so whatever invoke returns is discarded.
      target.invoke ( deleteStudentItemSetStatusesForAdminMethod, argArray);

    } catch (java.lang.Throwable t) {
      // thrown is set before any rethrow so that the finally block hands the failure to
      // postInvoke.
      thrown = t;
      // Errors and RuntimeExceptions pass through unchanged. SQLException passes through because
      // the method declares it. Any other checked exception from invoke is wrapped in
      // UndeclaredThrowableException, since the method cannot declare it.
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             // This runs on both success and failure. For a void method the result it passes is always
             // null.
             postInvoke(deleteStudentItemSetStatusesForAdminMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getReservedLicForUser(Integer customerId, Integer productId, Integer userId, Integer parentItemSetId, String form)
     */
    public java.lang.Integer getReservedLicForUser(Integer customerId, Integer productId, Integer userId, Integer parentItemSetId, String form){
        
        // Collect the arguments for this invocation.
        Object[] argArray = {customerId, productId, userId, parentItemSetId, form};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        // This method declares no SQLException, so an SQLException from the target cannot be
        // rethrown as is. It reaches the caller wrapped in an UndeclaredThrowableException, and
        // callers must use getCause() to reach it.
        Extensible target = (Extensible)ensureControl();
        java.lang.Integer retval = null ;
        try {
            preInvoke(getReservedLicForUserMethod, argArray);
      // If the target returns something that is not an Integer, the cast throws
      // ClassCastException. That is rethrown as a RuntimeException, and postInvoke sees a null result.
      retval = (java.lang.Integer)target.invoke ( getReservedLicForUserMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // On failure retval is still null, so postInvoke gets a null result together with the
             // non-null thrown.
             postInvoke(getReservedLicForUserMethod, argArray, retval, thrown);
        }
      // A null from the target is returned as null. It is not turned into a default value.
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getRosterValidationStatusFromSubtests(Integer testRosterId)
     */
    public java.lang.String getRosterValidationStatusFromSubtests(Integer testRosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testRosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        java.lang.String retval = null ;
        try {
            preInvoke(getRosterValidationStatusFromSubtestsMethod, argArray);
      // Unlike getReservedLicForUser, this method declares SQLException, so an SQLException from
      // the target reaches the caller unwrapped.
      retval = (java.lang.String)target.invoke ( getRosterValidationStatusFromSubtestsMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getRosterValidationStatusFromSubtestsMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#createNewStudentItemSetStatusForRoster(Integer customerId, com.telbevio.bean.testAdmin.StudentSessionStatus sss, Integer testRosterId)
     */
    public void createNewStudentItemSetStatusForRoster(Integer customerId, com.telbevio.bean.testAdmin.StudentSessionStatus sss, Integer testRosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {customerId, sss, testRosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(createNewStudentItemSetStatusForRosterMethod, argArray);
      // Both Integer ids and the StudentSessionStatus are passed in argArray in declared order,
      // matching the names registered for this method.
      target.invoke ( createNewStudentItemSetStatusForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             postInvoke(createNewStudentItemSetStatusForRosterMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getStudentItemSetStatusesForRoster(Integer studentId, Integer testAdminId)
     */
    public com.telbevio.bean.testAdmin.StudentSessionStatus[] getStudentItemSetStatusesForRoster(Integer studentId, Integer testAdminId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {studentId, testAdminId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.StudentSessionStatus[] retval = null ;
        try {
            preInvoke(getStudentItemSetStatusesForRosterMethod, argArray);
      // The result is cast to a StudentSessionStatus array. A null result is passed back as null,
      // not as an empty array.
      retval = (com.telbevio.bean.testAdmin.StudentSessionStatus[])target.invoke ( getStudentItemSetStatusesForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getStudentItemSetStatusesForRosterMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getRosterCustomerFlagStatusFromSubtests(Integer testRosterId)
     */
    public java.lang.String getRosterCustomerFlagStatusFromSubtests(Integer testRosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testRosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        java.lang.String retval = null ;
        try {
            preInvoke(getRosterCustomerFlagStatusFromSubtestsMethod, argArray);
      retval = (java.lang.String)target.invoke ( getRosterCustomerFlagStatusFromSubtestsMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getRosterCustomerFlagStatusFromSubtestsMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getTestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId)
     */
    public com.telbevio.bean.testAdmin.SubtestStatusCount[] getTestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {programId, orgNodeId, itemSetId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.SubtestStatusCount[] retval = null ;
        try {
            preInvoke(getTestStatusCountMethod, argArray);
      // The result is cast to a SubtestStatusCount array. Any other runtime type ends as a
      // ClassCastException thrown to the caller.
      retval = (com.telbevio.bean.testAdmin.SubtestStatusCount[])target.invoke ( getTestStatusCountMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getTestStatusCountMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#updateStudentItemSetStatus(com.telbevio.bean.testAdmin.StudentSessionStatus sss)
     */
    public void updateStudentItemSetStatus(com.telbevio.bean.testAdmin.StudentSessionStatus sss) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {sss};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(updateStudentItemSetStatusMethod, argArray);
      // The single StudentSessionStatus argument is the only value bound for this call, under the
      // name "sss".
      target.invoke ( updateStudentItemSetStatusMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             postInvoke(updateStudentItemSetStatusMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getTABERecommendedLevelForStudent(Integer studentId, Integer locatorTSItemSetId)
     */
    public com.telbevio.bean.testAdmin.TABERecommendedLevel[] getTABERecommendedLevelForStudent(Integer studentId, Integer locatorTSItemSetId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {studentId, locatorTSItemSetId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.TABERecommendedLevel[] retval = null ;
        try {
            preInvoke(getTABERecommendedLevelForStudentMethod, argArray);
      // The second argument is bound as locatorTSItemSetId, the name registered for this method.
      retval = (com.telbevio.bean.testAdmin.TABERecommendedLevel[])target.invoke ( getTABERecommendedLevelForStudentMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getTABERecommendedLevelForStudentMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#toggleSubtestValidationStatus(Integer testRosterId, Integer itemSetId)
     */
    public void toggleSubtestValidationStatus(Integer testRosterId, Integer itemSetId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testRosterId, itemSetId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(toggleSubtestValidationStatusMethod, argArray);
      // A void call. postInvoke gets a null result whether or not the call succeeded.
      target.invoke ( toggleSubtestValidationStatusMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             postInvoke(toggleSubtestValidationStatusMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getStudentManifestsForRoster(Integer studentId, Integer testAdminId)
     */
    public com.telbevio.bean.testAdmin.StudentManifest[] getStudentManifestsForRoster(Integer studentId, Integer testAdminId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {studentId, testAdminId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.StudentManifest[] retval = null ;
        try {
            preInvoke(getStudentManifestsForRosterMethod, argArray);
      // This method and getStudentItemSetStatusesForRoster take the same studentId and testAdminId
      // pair, in the same order.
      retval = (com.telbevio.bean.testAdmin.StudentManifest[])target.invoke ( getStudentManifestsForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getStudentManifestsForRosterMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getManfestForRoster(Integer rosterId)
     */
    public com.telbevio.bean.testAdmin.StudentManifest[] getManfestForRoster(Integer rosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {rosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.StudentManifest[] retval = null ;
        try {
            preInvoke(getManfestForRosterMethod, argArray);
      // rosterId is the only name registered for this method, unlike the testRosterId used by the
      // other single-id roster lookups.
      retval = (com.telbevio.bean.testAdmin.StudentManifest[])target.invoke ( getManfestForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getManfestForRosterMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#createNewStudentItemSetStatus(Integer customerId, String adminList, String studentList, Integer itemSetId, Integer order, String timeExpired, String validationStatus, String completionStatus)
     */
    public void createNewStudentItemSetStatus(Integer customerId, String adminList, String studentList, Integer itemSetId, Integer order, String timeExpired, String validationStatus, String completionStatus) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {customerId, adminList, studentList, itemSetId, order, timeExpired, validationStatus, completionStatus};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(createNewStudentItemSetStatusMethod, argArray);
      // All eight arguments go through in one array. A missing or reordered element shifts every
      // later binding.
      target.invoke ( createNewStudentItemSetStatusMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             postInvoke(createNewStudentItemSetStatusMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getStudentItemSetStatuses(Integer testRosterId)
     */
    public com.telbevio.bean.testAdmin.StudentSessionStatus[] getStudentItemSetStatuses(Integer testRosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testRosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.StudentSessionStatus[] retval = null ;
        try {
            preInvoke(getStudentItemSetStatusesMethod, argArray);
      // A null result is passed back as null. Callers must check for it before reading the array.
      retval = (com.telbevio.bean.testAdmin.StudentSessionStatus[])target.invoke ( getStudentItemSetStatusesMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getStudentItemSetStatusesMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#geCompletionStatusForRoster(Integer studentId, Integer testAdminId)
     */
    public java.lang.String geCompletionStatusForRoster(Integer studentId, Integer testAdminId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {studentId, testAdminId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        java.lang.String retval = null ;
        try {
            preInvoke(geCompletionStatusForRosterMethod, argArray);
      // A null String from the target is returned unchanged.
      retval = (java.lang.String)target.invoke ( geCompletionStatusForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(geCompletionStatusForRosterMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getItemSetIdsForFormForParent(Integer parentItemSetId, String form)
     */
    public java.lang.Integer[] getItemSetIdsForFormForParent(Integer parentItemSetId, String form) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {parentItemSetId, form};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        java.lang.Integer[] retval = null ;
        try {
            preInvoke(getItemSetIdsForFormForParentMethod, argArray);
      // The result is cast to an Integer array, and a null result is passed back as null.
      retval = (java.lang.Integer[])target.invoke ( getItemSetIdsForFormForParentMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getItemSetIdsForFormForParentMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#deleteStudentItemSetStatusesForRoster(Integer testRosterId)
     */
    public void deleteStudentItemSetStatusesForRoster(Integer testRosterId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testRosterId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(deleteStudentItemSetStatusesForRosterMethod, argArray);
      // Any SQLException from the target reaches the caller unwrapped, because this method
      // declares it.
      target.invoke ( deleteStudentItemSetStatusesForRosterMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             // Method has void return type, so pass a null object reference
             // for the return value parameter.
             postInvoke(deleteStudentItemSetStatusesForRosterMethod, argArray, null, thrown);
        }
    }
    /*
     * @see StudentItemSetStatus#getSubtestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId)
     */
    public com.telbevio.bean.testAdmin.SubtestStatusCount[] getSubtestStatusCount(Integer programId, Integer orgNodeId, Integer itemSetId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {programId, orgNodeId, itemSetId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.SubtestStatusCount[] retval = null ;
        try {
            preInvoke(getSubtestStatusCountMethod, argArray);
      // Same flow as getTestStatusCount, but with its own Method key, so interceptors see the two
      // as distinct calls.
      retval = (com.telbevio.bean.testAdmin.SubtestStatusCount[])target.invoke ( getSubtestStatusCountMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getSubtestStatusCountMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /*
     * @see StudentItemSetStatus#getTotalStudentManifest(Integer testAdminId)
     */
    public com.telbevio.bean.testAdmin.StudentManifest[] getTotalStudentManifest(Integer testAdminId) throws SQLException{
        
        // Collect the arguments for this invocation.
        Object[] argArray = {testAdminId};
        // Get the control implementation to invoke the method on.
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.StudentManifest[] retval = null ;
        try {
            preInvoke(getTotalStudentManifestMethod, argArray);
      // The result is cast to a StudentManifest array, and a null result is passed back as null.
      retval = (com.telbevio.bean.testAdmin.StudentManifest[])target.invoke ( getTotalStudentManifestMethod, argArray);

    } catch (java.lang.Throwable t) {
      thrown = t;
      if (t instanceof java.lang.Error) throw (java.lang.Error)t;
      if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
      }
      if (t instanceof java.sql.SQLException) throw (java.sql.SQLException)t;
      else throw new java.lang.reflect.UndeclaredThrowableException(t);

        } finally {
             // Allow the interceptors to process any postInvoke action.
             postInvoke(getTotalStudentManifestMethod, argArray, retval, thrown);
        }
      if (retval != null){
        return retval;
      }else{
        return null;
      }
    }
    /***END BeehiveMethods***/

/***BEGIN CONTROL PROPERTIES***/

    public synchronized void setControlImplementation( java.lang.String value ) {
        // The value is stored under ControlImplementationKey. This setter is synchronized, while
        // the getter below is not.
        setControlProperty( ControlImplementationKey, value );
    }
    public java.lang.String getControlImplementation() {
        // Whatever is stored under ControlImplementationKey is cast to String when read.
        return (java.lang.String)getControlProperty( ControlImplementationKey );
    }
    /***END CONTROL PROPERTIES***/

/***BEGIN STATIC PROPERTY METHODS***/

    /**
     * @see org.apache.beehive.controls.api.properties.ControlProperty
     */
public static final PropertyKey ControlImplementationKey = new PropertyKey( BaseProperties.class, "controlImplementation" );
    /***END STATIC PROPERTY METHODS***/

/***BEGIN JSR175 GENERATED ANNOTATION CACHE***/

	/*
	 * Note: sharing class Annotations Instances between threads may be
	 * problematic. ControlBean developers should be sure to create only wrapper
	 * annotations methods which allow dispatch of changes to a local copy of the
	 * Annotation, ensuring the Immutability of the cached Annotation. Or
	 * override them entirely.
	 * 
	 * Consider a race condition between Thread1 and Thread2. 1) Thread1 calls
	 * getClassAnnotations(), copies into a local variable, then starts to modify
	 * it. 2) Thread2 calls getClassAnnotations(), which returns the instance
	 * Thread1 is modifying. 3) Thread1 finishes modification. 4) Thread2 uses the
	 * finished result.
	 */
	private static java.util.HashMap annotationCache
	 = new HashMap();
    /**
     * The returned cache is static, so one map serves every instance of this class rather than
     * each bean having its own.
     */
    protected java.util.Map getPropertyMapCache(){ return annotationCache; }


    /***END JSR175 GENERATED ANNOTATION CACHE***/

    private static final long serialVersionUID = 1L;
}
