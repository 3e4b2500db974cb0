/*
 * Exposes the database operations of the UploadDataFile interface as a Beehive JDBC control bean.
 * Each public method packs its arguments into an array and runs preInvoke. It then forwards the
 * call, with a reflective Method cached at class load, to the object returned by ensureControl,
 * and runs postInvoke in a finally block with the result or the failure. Static blocks look up
 * each interface Method once and record its parameter names in the shared methodParamMap, which
 * getParameterNames hands back to the base class. The catch blocks let Error, RuntimeException and
 * any declared SQLException through and wrap every other throwable.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.CustomerConfig;
import com.telbevio.bean.testAdmin.CustomerDemographicValue;
import com.telbevio.bean.testAdmin.DataFileAudit;
import com.telbevio.bean.testAdmin.DataFileTemp;
import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Role;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.StudentDemoGraphics;
import com.telbevio.bean.testAdmin.StudentDemoGraphicsData;
import com.telbevio.bean.testAdmin.StudentFileRow;
import com.telbevio.bean.testAdmin.UserFileRow;
import com.telbevio.bean.testAdmin.UserNode;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * Extends JdbcControlBean for context, property and invocation handling and implements
 * UploadDataFile. Every interface method therefore needs a delegate here, plus a Method lookup in
 * a static block that names the same method and exact parameter types.
 */
public class UploadDataFileBean
    extends JdbcControlBean
    implements UploadDataFile
{
    /**
     * Passes UploadDataFile.class as the annotation class to the protected constructor, so the
     * base bean is tied to that interface whatever context, id and property map the caller
     * supplies.
     */
    public UploadDataFileBean(ControlBeanContext ctx, String id, PropertyMap iProps)
    {
        this(ctx, id, iProps, UploadDataFile.class);
    }

    /**
     * No-argument form: a null context, a null id and a null property map are handed straight to
     * the two-argument chain. The annotation class is still UploadDataFile.class.
     */
    public UploadDataFileBean()
    {
        this(null, null, null);
    }

    /**
     * A static field, so one map serves every instance of this class. It is handed to the base
     * class only through getPropertyMapCache near the end of the class.
     */
    private static HashMap annotCache = new HashMap();

    /**
     * Both public constructors funnel through here. Being protected, a subclass can supply its own
     * annotation class instead of UploadDataFile.class.
     */
    protected UploadDataFileBean(ControlBeanContext ctx, String id, PropertyMap iProps, Class annotClass)
    {
        super(ctx, id, iProps, annotClass);
    }

    /**
     * Maps each interface Method to its parameter names in declaration order. This declaration
     * must stay above the static blocks below, because static initializers run in textual order. A
     * block placed before it would call put on a null map and stop the class from loading.
     */
    static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();

    /**
     * Answers from methodParamMap first, because a reflective Method gives parameter types but not
     * their source names by default. A Method not registered here falls back to the base class.
     * For example, the Method for getNodeIdFromUserRole yields the array roleId, userId,
     * customerId.
     */
    protected String[] getParameterNames(java.lang.reflect.Method m)
    {
        if (methodParamMap.containsKey(m)) {
            return methodParamMap.get(m);
        } else {
            return super.getParameterNames(m);
        }
    }

    /**
     * Resolved once when the class loads and reused by every call. The same Method object keys
     * methodParamMap and is handed to preInvoke, invoke and postInvoke.
     */
    static final Method getOrgPathFromCustomerToLoginUserMethod;

    static {
        try {
            // getMethod matches the exact parameter types. If the interface signature stops
            // matching a single Integer, the lookup throws NoSuchMethodException, and the catch
            // turns it into ExceptionInInitializerError. The class then fails to load at all
            // instead of failing on the first call.
            getOrgPathFromCustomerToLoginUserMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getOrgPathFromCustomerToLoginUser", new Class[] { java.lang.Integer.class });
            // The name array must follow the same order as the Class array and as argArray in the
            // delegate. Here the single Integer is registered as customerId.
            methodParamMap.put(getOrgPathFromCustomerToLoginUserMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns whatever Node[] the control yields. A null from invoke passes through the cast
     * unchanged, while an object of another type fails the cast with ClassCastException, which the
     * RuntimeException branch rethrows.
     */
    public Node[] getOrgPathFromCustomerToLoginUser(Integer customerId)
        throws java.sql.SQLException
    {
        // Argument positions match the Class array used in the lookup and the names registered for
        // this Method.
        Object[] argArray = { customerId };

        // Declared outside the try so the finally block can report a failure to postInvoke. It
        // stays null when the call succeeds.
        Throwable thrown = null;
        // Stays null until invoke returns, so postInvoke receives null as the result whenever the
        // call fails.
        Node[] retval = null;

        // ensureControl runs before the try. A failure here reaches the caller without preInvoke
        // or postInvoke being called for this method.
        Extensible target = (Extensible) this.ensureControl();

        try {
            // preInvoke sits inside the try, so if it throws, postInvoke still runs and receives
            // that exception.
            this.preInvoke(getOrgPathFromCustomerToLoginUserMethod, argArray);
            retval = (Node[]) target.invoke(getOrgPathFromCustomerToLoginUserMethod, argArray);
        } catch (Throwable t) {
            // Recorded before any rethrow so the finally block passes the real failure to
            // postInvoke.
            thrown = t;
            // Error and RuntimeException pass through unchanged. SQLException is declared by this
            // method and also passes through. Any other checked throwable cannot be thrown as is,
            // so it is wrapped in UndeclaredThrowableException with the original as its cause.
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // Runs on success and on failure with the same Method and argument array given to
            // preInvoke, so every preInvoke reached is paired with one postInvoke.
            this.postInvoke(getOrgPathFromCustomerToLoginUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the user-name history lookup, shared by all instances.
     */
    static final Method getUploadHistoryMethod;

    static {
        try {
            getUploadHistoryMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getUploadHistory", new Class[] { java.lang.String.class });
            // Registers one String parameter as userName. A null userName is placed in the
            // argument array as is; nothing in this class checks it.
            methodParamMap.put(getUploadHistoryMethod, new String[] { "userName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Same pre-invoke, invoke, post-invoke sequence as the other delegates, with the result cast
     * to DataFileAudit[].
     */
    public DataFileAudit[] getUploadHistory(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName };

        Throwable thrown = null;
        DataFileAudit[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getUploadHistoryMethod, argArray);
            // The cast is the only type check on the control's result; a mismatch surfaces as
            // ClassCastException through the RuntimeException branch.
            retval = (DataFileAudit[]) target.invoke(getUploadHistoryMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getUploadHistoryMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the three-argument role lookup.
     */
    static final Method getNodeIdFromUserRoleMethod;

    static {
        try {
            getNodeIdFromUserRoleMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getNodeIdFromUserRole", new Class[] { java.lang.Integer.class, java.lang.Integer.class, java.lang.Integer.class });
            // The three names line up position by position with three Integer classes. Swapping
            // two arguments at a call site passes type checking but binds the values under the
            // wrong names.
            methodParamMap.put(getNodeIdFromUserRoleMethod, new String[] { "roleId", "userId", "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Arguments go into the array as roleId, userId, customerId, the same order as the registered
     * names.
     */
    public Node[] getNodeIdFromUserRole(Integer roleId, Integer userId, Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { roleId, userId, customerId };

        Throwable thrown = null;
        Node[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getNodeIdFromUserRoleMethod, argArray);
            retval = (Node[]) target.invoke(getNodeIdFromUserRoleMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getNodeIdFromUserRoleMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a method with no parameters and no result.
     */
    static final Method getNextContactMethod;

    static {
        try {
            getNextContactMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getNextContact", new Class[] {  });
            // The empty Class and name arrays register a method that takes no parameters, so
            // getParameterNames returns an empty array for it.
            methodParamMap.put(getNextContactMethod, new String[] {  });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Declares no checked exception, so the catch has no SQLException branch. An SQLException from
     * the control reaches the caller wrapped in UndeclaredThrowableException.
     */
    public void getNextContact()
    {
        // An empty array is still passed so preInvoke, invoke and postInvoke share one calling
        // convention.
        Object[] argArray = {  };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getNextContactMethod, argArray);
            // Whatever invoke returns is discarded because the method is void.
            target.invoke(getNextContactMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // Passes null as the result because there is no return value.
            this.postInvoke(getNextContactMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for reading a stored file body by audit id.
     */
    static final Method getDataFileTempMethod;

    static {
        try {
            getDataFileTempMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getDataFileTemp", new Class[] { java.lang.Integer.class });
            // Registers the single Integer parameter as dataFileAuditId.
            methodParamMap.put(getDataFileTempMethod, new String[] { "dataFileAuditId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns the Blob reference exactly as the control hands it back. This method neither reads
     * nor copies its bytes.
     */
    public Blob getDataFileTemp(Integer dataFileAuditId)
        throws java.sql.SQLException
    {
        Object[] argArray = { dataFileAuditId };

        Throwable thrown = null;
        Blob retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getDataFileTempMethod, argArray);
            // A null from invoke is returned as a null Blob; callers must test for it before
            // reading.
            retval = (Blob) target.invoke(getDataFileTempMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getDataFileTempMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the demographic value lookup.
     */
    static final Method getCustomerDemographicValueMethod;

    static {
        try {
            getCustomerDemographicValueMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getCustomerDemographicValue", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerDemographicId, which keeps this entry apart
            // from the many methods registered with customerId.
            methodParamMap.put(getCustomerDemographicValueMethod, new String[] { "customerDemographicId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns CustomerDemographicValue[] through the common delegate sequence.
     */
    public CustomerDemographicValue[] getCustomerDemographicValue(Integer customerDemographicId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerDemographicId };

        Throwable thrown = null;
        CustomerDemographicValue[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getCustomerDemographicValueMethod, argArray);
            retval = (CustomerDemographicValue[]) target.invoke(getCustomerDemographicValueMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getCustomerDemographicValueMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for storing a DataFileTemp bean.
     */
    static final Method createDataFileTempMethod;

    static {
        try {
            // The parameter type is the bean class itself, so the lookup depends on the interface
            // taking exactly DataFileTemp, not a supertype.
            createDataFileTempMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("createDataFileTemp", new Class[] { com.telbevio.bean.testAdmin.DataFileTemp.class });
            // Registers the whole bean under one name, dataFileTemp; the bean is passed as a
            // single argument.
            methodParamMap.put(createDataFileTempMethod, new String[] { "dataFileTemp" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Unlike getNextContact and createDataFileAudit, this void method declares SQLException, so
     * its catch rethrows that exception directly instead of wrapping it.
     */
    public void createDataFileTemp(DataFileTemp dataFileTemp)
        throws java.sql.SQLException
    {
        Object[] argArray = { dataFileTemp };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(createDataFileTempMethod, argArray);
            // The bean reference goes to the control as the only element of the array; the return
            // value of invoke is ignored.
            target.invoke(createDataFileTempMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // null is reported as the result because the method returns nothing.
            this.postInvoke(createDataFileTempMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for the student demographic definitions of a customer.
     */
    static final Method getStudentDemoGraphicsMethod;

    static {
        try {
            getStudentDemoGraphicsMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentDemoGraphics", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerId, the same name used by several other
            // lookups; each still has its own Method key.
            methodParamMap.put(getStudentDemoGraphicsMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns StudentDemoGraphics[] through the common delegate sequence.
     */
    public StudentDemoGraphics[] getStudentDemoGraphics(Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId };

        Throwable thrown = null;
        StudentDemoGraphics[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentDemoGraphicsMethod, argArray);
            retval = (StudentDemoGraphics[]) target.invoke(getStudentDemoGraphicsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentDemoGraphicsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a single-student lookup.
     */
    static final Method getStudentIDMethod;

    static {
        try {
            getStudentIDMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentID", new Class[] { java.lang.Integer.class, java.lang.Integer.class });
            // Two Integer parameters, registered in order as orgNodeId then studentId.
            methodParamMap.put(getStudentIDMethod, new String[] { "orgNodeId", "studentId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns one Student rather than an array, so the cast is to Student and a null result is
     * passed back to the caller unchanged.
     */
    public Student getStudentID(Integer orgNodeId, Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = { orgNodeId, studentId };

        Throwable thrown = null;
        Student retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentIDMethod, argArray);
            retval = (Student) target.invoke(getStudentIDMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentIDMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the user-node lookup.
     */
    static final Method getTopUserNodesForUserMethod;

    static {
        try {
            // Mixed parameter types, String then Integer. The Class array must keep this order or
            // getMethod finds no match and class loading fails.
            getTopUserNodesForUserMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getTopUserNodesForUser", new Class[] { java.lang.String.class, java.lang.Integer.class });
            methodParamMap.put(getTopUserNodesForUserMethod, new String[] { "userName", "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns UserNode[]; userName and customerId are packed in the registered order.
     */
    public UserNode[] getTopUserNodesForUser(String userName, Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName, customerId };

        Throwable thrown = null;
        UserNode[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getTopUserNodesForUserMethod, argArray);
            retval = (UserNode[]) target.invoke(getTopUserNodesForUserMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getTopUserNodesForUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the existing-student export rows.
     */
    static final Method getExistStudentDataMethod;

    static {
        try {
            getExistStudentDataMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getExistStudentData", new Class[] { java.lang.String.class });
            // Same parameter name and type as getStudentData, but a distinct Method object, so
            // each keeps its own entry in methodParamMap.
            methodParamMap.put(getExistStudentDataMethod, new String[] { "userName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns StudentFileRow[] through the common delegate sequence.
     */
    public StudentFileRow[] getExistStudentData(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName };

        Throwable thrown = null;
        StudentFileRow[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getExistStudentDataMethod, argArray);
            retval = (StudentFileRow[]) target.invoke(getExistStudentDataMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getExistStudentDataMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the lookup keyed by org node and a String student value.
     */
    static final Method getStudentFromExtPin1Method;

    static {
        try {
            // Here studentId is a String, whereas getStudentID takes it as an Integer. The Class
            // array must say String.class or the lookup fails.
            getStudentFromExtPin1Method = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentFromExtPin1", new Class[] { java.lang.Integer.class, java.lang.String.class });
            methodParamMap.put(getStudentFromExtPin1Method, new String[] { "orgNodeId", "studentId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Student[]; the names orgNodeId and studentId follow the Integer, String order of the
     * signature.
     */
    public Student[] getStudentFromExtPin1(Integer orgNodeId, String studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = { orgNodeId, studentId };

        Throwable thrown = null;
        Student[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentFromExtPin1Method, argArray);
            retval = (Student[]) target.invoke(getStudentFromExtPin1Method, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentFromExtPin1Method, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a parameterless role query.
     */
    static final Method getRoleMethod;

    static {
        try {
            getRoleMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getRole", new Class[] {  });
            // Empty name array for a method without parameters.
            methodParamMap.put(getRoleMethod, new String[] {  });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Takes no arguments but, unlike getNextContact, declares SQLException, so that exception
     * passes straight through.
     */
    public Role[] getRole()
        throws java.sql.SQLException
    {
        Object[] argArray = {  };

        Throwable thrown = null;
        Role[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getRoleMethod, argArray);
            retval = (Role[]) target.invoke(getRoleMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getRoleMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for one upload audit record.
     */
    static final Method getUploadFileMethod;

    static {
        try {
            getUploadFileMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getUploadFile", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as uploadDataFileId.
            methodParamMap.put(getUploadFileMethod, new String[] { "uploadDataFileId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns a single DataFileAudit; a null from the control is returned as null.
     */
    public DataFileAudit getUploadFile(Integer uploadDataFileId)
        throws java.sql.SQLException
    {
        Object[] argArray = { uploadDataFileId };

        Throwable thrown = null;
        DataFileAudit retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getUploadFileMethod, argArray);
            retval = (DataFileAudit) target.invoke(getUploadFileMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getUploadFileMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the student export rows of a user.
     */
    static final Method getStudentDataMethod;

    static {
        try {
            getStudentDataMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentData", new Class[] { java.lang.String.class });
            // Registers the single String as userName.
            methodParamMap.put(getStudentDataMethod, new String[] { "userName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns StudentFileRow[] through the common delegate sequence.
     */
    public StudentFileRow[] getStudentData(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName };

        Throwable thrown = null;
        StudentFileRow[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentDataMethod, argArray);
            retval = (StudentFileRow[]) target.invoke(getStudentDataMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentDataMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a delete keyed by student id.
     */
    static final Method deleteStudentContactMethod;

    static {
        try {
            deleteStudentContactMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("deleteStudentContact", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as studentId.
            methodParamMap.put(deleteStudentContactMethod, new String[] { "studentId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A void operation that declares SQLException. Any failure is rethrown after postInvoke has
     * seen it, so no partial result is returned.
     */
    public void deleteStudentContact(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = { studentId };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(deleteStudentContactMethod, argArray);
            target.invoke(deleteStudentContactMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // Reports null as the result, since nothing is returned.
            this.postInvoke(deleteStudentContactMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for the students of one org node.
     */
    static final Method getStudentsForLeafOrgNodeMethod;

    static {
        try {
            getStudentsForLeafOrgNodeMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentsForLeafOrgNode", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as orgNodeId.
            methodParamMap.put(getStudentsForLeafOrgNodeMethod, new String[] { "orgNodeId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Student[] through the common delegate sequence.
     */
    public Student[] getStudentsForLeafOrgNode(Integer orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = { orgNodeId };

        Throwable thrown = null;
        Student[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentsForLeafOrgNodeMethod, argArray);
            retval = (Student[]) target.invoke(getStudentsForLeafOrgNodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentsForLeafOrgNodeMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the customer configuration entries.
     */
    static final Method getCustomerConfigurationEntriesMethod;

    static {
        try {
            getCustomerConfigurationEntriesMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getCustomerConfigurationEntries", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerId.
            methodParamMap.put(getCustomerConfigurationEntriesMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns CustomerConfig[]; getCustomerConfigurationForAccommodation and getCustomerConfig
     * share this signature and return type but use separate Method keys.
     */
    public CustomerConfig[] getCustomerConfigurationEntries(Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId };

        Throwable thrown = null;
        CustomerConfig[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getCustomerConfigurationEntriesMethod, argArray);
            retval = (CustomerConfig[]) target.invoke(getCustomerConfigurationEntriesMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getCustomerConfigurationEntriesMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the category lookup by customer and category name.
     */
    static final Method getOrgNodeCategoryIdMethod;

    static {
        try {
            // Integer then String; the registered names customerId and categoryName follow that
            // order.
            getOrgNodeCategoryIdMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getOrgNodeCategoryId", new Class[] { java.lang.Integer.class, java.lang.String.class });
            methodParamMap.put(getOrgNodeCategoryIdMethod, new String[] { "customerId", "categoryName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The return type is written fully qualified because OrgNodeCategory is not among the imports;
     * the cast uses the same qualified name.
     */
    public com.telbevio.bean.testAdmin.OrgNodeCategory getOrgNodeCategoryId(Integer customerId, String categoryName)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId, categoryName };

        Throwable thrown = null;
        com.telbevio.bean.testAdmin.OrgNodeCategory retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getOrgNodeCategoryIdMethod, argArray);
            retval = (com.telbevio.bean.testAdmin.OrgNodeCategory) target.invoke(getOrgNodeCategoryIdMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getOrgNodeCategoryIdMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for reading an error file body.
     */
    static final Method getErrorDataFileMethod;

    static {
        try {
            getErrorDataFileMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getErrorDataFile", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as auditFileId, a different name from the auditId used
            // by deleteErrorDataFile.
            methodParamMap.put(getErrorDataFileMethod, new String[] { "auditFileId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns the Blob reference from the control without reading it; a null result is passed back
     * as null.
     */
    public Blob getErrorDataFile(Integer auditFileId)
        throws java.sql.SQLException
    {
        Object[] argArray = { auditFileId };

        Throwable thrown = null;
        Blob retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getErrorDataFileMethod, argArray);
            retval = (Blob) target.invoke(getErrorDataFileMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getErrorDataFileMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the accommodation-related customer configuration.
     */
    static final Method getCustomerConfigurationForAccommodationMethod;

    static {
        try {
            getCustomerConfigurationForAccommodationMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getCustomerConfigurationForAccommodation", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerId.
            methodParamMap.put(getCustomerConfigurationForAccommodationMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns CustomerConfig[] through the common delegate sequence.
     */
    public CustomerConfig[] getCustomerConfigurationForAccommodation(Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId };

        Throwable thrown = null;
        CustomerConfig[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getCustomerConfigurationForAccommodationMethod, argArray);
            retval = (CustomerConfig[]) target.invoke(getCustomerConfigurationForAccommodationMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getCustomerConfigurationForAccommodationMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the user template lookup.
     */
    static final Method getUserDataTemplateMethod;

    static {
        try {
            getUserDataTemplateMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getUserDataTemplate", new Class[] { java.lang.String.class });
            // Registers the single String as userName.
            methodParamMap.put(getUserDataTemplateMethod, new String[] { "userName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Node[] for the given user name.
     */
    public Node[] getUserDataTemplate(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName };

        Throwable thrown = null;
        Node[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getUserDataTemplateMethod, argArray);
            retval = (Node[]) target.invoke(getUserDataTemplateMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getUserDataTemplateMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a customer's single top node.
     */
    static final Method getTopOrgNodeForCustomerMethod;

    static {
        try {
            getTopOrgNodeForCustomerMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getTopOrgNodeForCustomer", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerId.
            methodParamMap.put(getTopOrgNodeForCustomerMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns one Node, so the cast is to Node rather than an array.
     */
    public Node getTopOrgNodeForCustomer(Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId };

        Throwable thrown = null;
        Node retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getTopOrgNodeForCustomerMethod, argArray);
            retval = (Node) target.invoke(getTopOrgNodeForCustomerMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getTopOrgNodeForCustomerMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the demographic data of one student.
     */
    static final Method getStudentDemoGraphicsDataMethod;

    static {
        try {
            getStudentDemoGraphicsDataMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getStudentDemoGraphicsData", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as studentId.
            methodParamMap.put(getStudentDemoGraphicsDataMethod, new String[] { "studentId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns StudentDemoGraphicsData[] through the common delegate sequence.
     */
    public StudentDemoGraphicsData[] getStudentDemoGraphicsData(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = { studentId };

        Throwable thrown = null;
        StudentDemoGraphicsData[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getStudentDemoGraphicsDataMethod, argArray);
            retval = (StudentDemoGraphicsData[]) target.invoke(getStudentDemoGraphicsDataMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getStudentDemoGraphicsDataMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for inserting an audit record.
     */
    static final Method createDataFileAuditMethod;

    static {
        try {
            createDataFileAuditMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("createDataFileAudit", new Class[] { com.telbevio.bean.testAdmin.DataFileAudit.class });
            // Registers the DataFileAudit bean under the single name dataFileAudit, the same name
            // used by updateAuditFileStatus and upDateAuditTable.
            methodParamMap.put(createDataFileAuditMethod, new String[] { "dataFileAudit" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Declares no checked exception. A checked SQLException raised by the control therefore
     * reaches the caller wrapped in UndeclaredThrowableException, not as SQLException.
     */
    public void createDataFileAudit(DataFileAudit dataFileAudit)
    {
        Object[] argArray = { dataFileAudit };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(createDataFileAuditMethod, argArray);
            target.invoke(createDataFileAuditMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // Reports null as the result, since the method is void.
            this.postInvoke(createDataFileAuditMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for the key query without parameters.
     */
    static final Method getNextPKMethod;

    static {
        try {
            getNextPKMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getNextPK", new Class[] {  });
            // Empty name array for a parameterless method.
            methodParamMap.put(getNextPKMethod, new String[] {  });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns a boxed Integer, so a null from invoke is returned as null rather than failing on
     * unboxing, unlike the boolean in checkCustomerConfigurationEntries.
     */
    public java.lang.Integer getNextPK()
        throws java.sql.SQLException
    {
        Object[] argArray = {  };

        Throwable thrown = null;
        java.lang.Integer retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getNextPKMethod, argArray);
            retval = (java.lang.Integer) target.invoke(getNextPKMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getNextPKMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the org-name lookup by category.
     */
    static final Method isOrgNameExistsMethod;

    static {
        try {
            // Two Strings then an Integer. The registered order orgNodeName, categoryName,
            // customerId must match it, because swapping the two Strings would still type-check.
            isOrgNameExistsMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("isOrgNameExists", new Class[] { java.lang.String.class, java.lang.String.class, java.lang.Integer.class });
            methodParamMap.put(isOrgNameExistsMethod, new String[] { "orgNodeName", "categoryName", "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Node[], not a boolean; callers decide from the array what they need.
     */
    public Node[] isOrgNameExists(String orgNodeName, String categoryName, Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { orgNodeName, categoryName, customerId };

        Throwable thrown = null;
        Node[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(isOrgNameExistsMethod, argArray);
            retval = (Node[]) target.invoke(isOrgNameExistsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(isOrgNameExistsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the org-name lookup by code.
     */
    static final Method isOrgNameWithCodeExistsMethod;

    static {
        try {
            // The same shape as isOrgNameExists, but the second String is registered as orgCode
            // instead of categoryName.
            isOrgNameWithCodeExistsMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("isOrgNameWithCodeExists", new Class[] { java.lang.String.class, java.lang.String.class, java.lang.Integer.class });
            methodParamMap.put(isOrgNameWithCodeExistsMethod, new String[] { "orgNodeName", "orgCode", "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Node[]; orgNodeName and orgCode are both Strings, so only their position tells them
     * apart.
     */
    public Node[] isOrgNameWithCodeExists(String orgNodeName, String orgCode, Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { orgNodeName, orgCode, customerId };

        Throwable thrown = null;
        Node[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(isOrgNameWithCodeExistsMethod, argArray);
            retval = (Node[]) target.invoke(isOrgNameWithCodeExistsMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(isOrgNameWithCodeExistsMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for an update taking the audit bean.
     */
    static final Method updateAuditFileStatusMethod;

    static {
        try {
            updateAuditFileStatusMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("updateAuditFileStatus", new Class[] { com.telbevio.bean.testAdmin.DataFileAudit.class });
            // Registers the bean as dataFileAudit.
            methodParamMap.put(updateAuditFileStatusMethod, new String[] { "dataFileAudit" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A void update that declares SQLException, so that exception passes straight through after
     * postInvoke.
     */
    public void updateAuditFileStatus(DataFileAudit dataFileAudit)
        throws java.sql.SQLException
    {
        Object[] argArray = { dataFileAudit };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(updateAuditFileStatusMethod, argArray);
            target.invoke(updateAuditFileStatusMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(updateAuditFileStatusMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for a delete keyed by audit id.
     */
    static final Method deleteErrorDataFileMethod;

    static {
        try {
            deleteErrorDataFileMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("deleteErrorDataFile", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as auditId.
            methodParamMap.put(deleteErrorDataFileMethod, new String[] { "auditId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A void delete that declares SQLException; postInvoke receives null as the result on both
     * paths.
     */
    public void deleteErrorDataFile(Integer auditId)
        throws java.sql.SQLException
    {
        Object[] argArray = { auditId };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(deleteErrorDataFileMethod, argArray);
            target.invoke(deleteErrorDataFileMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(deleteErrorDataFileMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for the user export rows.
     */
    static final Method getUserDataMethod;

    static {
        try {
            getUserDataMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getUserData", new Class[] { java.lang.String.class });
            // Registers the single String as userName.
            methodParamMap.put(getUserDataMethod, new String[] { "userName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns UserFileRow[] through the common delegate sequence.
     */
    public UserFileRow[] getUserData(String userName)
        throws java.sql.SQLException
    {
        Object[] argArray = { userName };

        Throwable thrown = null;
        UserFileRow[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getUserDataMethod, argArray);
            retval = (UserFileRow[]) target.invoke(getUserDataMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getUserDataMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the full customer configuration.
     */
    static final Method getCustomerConfigMethod;

    static {
        try {
            getCustomerConfigMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getCustomerConfig", new Class[] { java.lang.Integer.class });
            // Registers the single Integer as customerId.
            methodParamMap.put(getCustomerConfigMethod, new String[] { "customerId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns CustomerConfig[] through the common delegate sequence.
     */
    public CustomerConfig[] getCustomerConfig(Integer customerId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId };

        Throwable thrown = null;
        CustomerConfig[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getCustomerConfigMethod, argArray);
            retval = (CustomerConfig[]) target.invoke(getCustomerConfigMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getCustomerConfigMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for the path lookup that starts from a top node id.
     */
    static final Method getOrgPathsFromCustomerToLoginUserMethod;

    static {
        try {
            getOrgPathsFromCustomerToLoginUserMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("getOrgPathsFromCustomerToLoginUser", new Class[] { java.lang.Integer.class });
            // Registered as customerTopNodeId, whereas getOrgPathFromCustomerToLoginUser registers
            // its Integer as customerId. The two methods differ by one letter in their names, so
            // take care when choosing between them.
            methodParamMap.put(getOrgPathsFromCustomerToLoginUserMethod, new String[] { "customerTopNodeId" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns Node[] through the common delegate sequence.
     */
    public Node[] getOrgPathsFromCustomerToLoginUser(Integer customerTopNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerTopNodeId };

        Throwable thrown = null;
        Node[] retval = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(getOrgPathsFromCustomerToLoginUserMethod, argArray);
            retval = (Node[]) target.invoke(getOrgPathsFromCustomerToLoginUserMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(getOrgPathsFromCustomerToLoginUserMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Method handle for a second update taking the audit bean.
     */
    static final Method upDateAuditTableMethod;

    static {
        try {
            upDateAuditTableMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("upDateAuditTable", new Class[] { com.telbevio.bean.testAdmin.DataFileAudit.class });
            // Registers the bean as dataFileAudit.
            methodParamMap.put(upDateAuditTableMethod, new String[] { "dataFileAudit" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * A void update that declares SQLException. It is separate from updateAuditFileStatus even
     * though both take a DataFileAudit, and each has its own Method key.
     */
    public void upDateAuditTable(DataFileAudit dataFileAudit)
        throws java.sql.SQLException
    {
        Object[] argArray = { dataFileAudit };

        Throwable thrown = null;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(upDateAuditTableMethod, argArray);
            target.invoke(upDateAuditTableMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            this.postInvoke(upDateAuditTableMethod, argArray, null, thrown);
        }
    }

    /**
     * Method handle for the yes-or-no configuration check.
     */
    static final Method checkCustomerConfigurationEntriesMethod;

    static {
        try {
            checkCustomerConfigurationEntriesMethod = com.telbevio.control.db.UploadDataFile.class.getMethod("checkCustomerConfigurationEntries", new Class[] { java.lang.Integer.class, java.lang.String.class });
            // Integer then String, registered as customerId and customerConfigurationName.
            methodParamMap.put(checkCustomerConfigurationEntriesMethod, new String[] { "customerId", "customerConfigurationName" });
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The only delegate with a primitive return type, so it unboxes the control's result and boxes
     * it again for postInvoke.
     */
    public boolean checkCustomerConfigurationEntries(Integer customerId, String customerConfigurationName)
        throws java.sql.SQLException
    {
        Object[] argArray = { customerId, customerConfigurationName };

        Throwable thrown = null;
        // Starts false, so postInvoke reports false when the call fails before a value is
        // produced.
        boolean retval = false;

        Extensible target = (Extensible) this.ensureControl();

        try {
            this.preInvoke(checkCustomerConfigurationEntriesMethod, argArray);
            // invoke returns an Object, which is cast to Boolean and unboxed. A null result
            // therefore throws NullPointerException, which the RuntimeException branch rethrows.
            retval = ((java.lang.Boolean) target.invoke(checkCustomerConfigurationEntriesMethod, argArray)).booleanValue();
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof java.lang.Error) throw (java.lang.Error) t;
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) t;
            if (t instanceof java.sql.SQLException) throw (java.sql.SQLException) t;
            throw new UndeclaredThrowableException(t);
        } finally {
            // Boxes the primitive again because postInvoke takes an Object result; on failure it
            // reports Boolean.FALSE.
            this.postInvoke(checkCustomerConfigurationEntriesMethod, argArray, java.lang.Boolean.valueOf(retval), thrown);
        }
        return retval;
    }

    /**
     * Synchronized on the bean, so two calls to this setter on the same instance do not overlap.
     * Stores the value under ControlImplementationKey in the bean's properties.
     */
    public synchronized void setControlImplementation(String value)
    {
        setControlProperty(ControlImplementationKey, value);
    }

    /**
     * Reads the property stored under the same key and casts it to String.
     */
    public String getControlImplementation()
    {
        return (String) getControlProperty(ControlImplementationKey);
    }
    /**
     * Identifies the controlImplementation property of BaseProperties; the setter and getter above
     * both use this one key.
     */
    public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");

    /**
     * Hands the base class the static annotCache, so all instances of this bean share one
     * property-map cache.
     */
    protected Map getPropertyMapCache()
    {
	return annotCache;
    }

    /**
     * Fixed serialization version for this bean class.
     */
    private static final long serialVersionUID = 1L;
}
