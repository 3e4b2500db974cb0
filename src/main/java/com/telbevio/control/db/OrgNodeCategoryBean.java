/*
 * Exposes six organization-node-category database operations as an Apache Beehive JDBC control
 * bean. Each public method packs its arguments and passes the call through the base
 * JdbcControlBean's preInvoke, then the control implementation's invoke, then postInvoke, and
 * returns the typed result. A static block resolves the matching OrgNodeCategory interface methods
 * once per class and records each one's parameter name, which getParameterNames hands to the base
 * class. The Method fields and the parameter-name map are shared by all instances and serve as the
 * keys for every dispatch. A controlImplementation property and a class-wide property cache
 * complete the control wiring.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Student;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

public class OrgNodeCategoryBean
        extends JdbcControlBean
        implements OrgNodeCategory {
    static final Method deleteOrgNodeCategoryMethod;
    static final Method getStudentForCategoryMethod;
    static final Method getOrgNodeCategoriesMethod;
    static final Method editOrgNodeCategoryMethod;
    static final Method getOrgNodeForCategoryMethod;
    static final Method createOrgNodeCategoryMethod;
    /**
     * Keyed by the interface Method objects resolved below; each value lists parameter names in
     * argument order, and each array holds one name because every method here takes a single
     * argument.
     */
    static HashMap<Method, String[]> methodParamMap = new HashMap();

    static {
        // A misspelled method name or a changed parameter type makes getMethod throw, and the
        // class then fails to load with ExceptionInInitializerError rather than failing on first
        // call.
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
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * Binds the bean to OrgNodeCategory as its control interface, the same interface the
     * reflective Method keys come from.
     */
    public OrgNodeCategoryBean(ControlBeanContext context, String id, PropertyMap props) {
        this(context, id, props, OrgNodeCategory.class);
    }

    public OrgNodeCategoryBean() {
        // Passes a null context, id and property map to the base constructor.
        this(null, null, null);
    }

    /**
     * Lets a subclass name a different control interface class while reusing this dispatch code.
     */
    protected OrgNodeCategoryBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
        super(context, id, props, controlClass);
    }

    /**
     * Example: for getOrgNodeCategoriesMethod this returns {"customerId"}; a Method not in the map
     * falls through to the base class lookup.
     */
    protected String[] getParameterNames(Method m) {
        if (methodParamMap.containsKey(m)) {
            return methodParamMap.get(m);
        }
        return super.getParameterNames(m);
    }

    public void deleteOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory)
            throws SQLException {
        // The same array goes to preInvoke, invoke and postInvoke, so all three see one argument
        // list.
        Object[] args = new Object[1];
        args[0] = orgNodeCategory;
        Throwable thrown = null;

        // Obtained outside the try, so if it fails the exception propagates and neither preInvoke
        // nor postInvoke runs.
        Extensible target = (Extensible) ensureControl();
        try {
            // preInvoke sits inside the try, so if it throws, thrown is recorded and postInvoke
            // still runs in finally.
            preInvoke(deleteOrgNodeCategoryMethod, args);
            target.invoke(deleteOrgNodeCategoryMethod, args);
        } catch (Throwable t) {
            thrown = t;

            // Errors, unchecked exceptions and SQLException are rethrown unchanged, since the
            // throws clause lets them leave this method.
            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            // Any other checked exception cannot pass the SQLException-only signature, so it is
            // wrapped; postInvoke still receives the unwrapped original through thrown.
            throw new UndeclaredThrowableException(t);
        } finally {
            // Runs on success and on failure. For a void method the result is always null. thrown is
            // non-null only when the call failed.
            postInvoke(deleteOrgNodeCategoryMethod, args, null, thrown);
        }
    }

    public Student[] getStudentForCategory(Integer orgNodeCategoryId)
            throws SQLException {
        Object[] args = new Object[1];
        args[0] = orgNodeCategoryId;
        // Stays null if preInvoke or invoke throws, so postInvoke then sees a null result together
        // with the exception.
        Student[] retval = null;
        Throwable thrown = null;

        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(getStudentForCategoryMethod, args);

            // A result that is not a Student array or null raises ClassCastException inside the
            // try, so it is recorded in thrown and rethrown as a RuntimeException.
            retval = (Student[]) target.invoke(getStudentForCategoryMethod, args);
        } catch (Throwable t) {
            thrown = t;

            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            throw new UndeclaredThrowableException(t);
        } finally {
            // postInvoke gets the result on a normal return and the throwable on failure; the
            // return below is reached only on success.
            postInvoke(getStudentForCategoryMethod, args, retval, thrown);
        }
        return retval;
    }

    public com.telbevio.bean.testAdmin.OrgNodeCategory[] getOrgNodeCategories(Integer customerId)
            throws SQLException {
        Object[] args = new Object[1];
        args[0] = customerId;
        com.telbevio.bean.testAdmin.OrgNodeCategory[] retval = null;
        Throwable thrown = null;

        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(getOrgNodeCategoriesMethod, args);
            // customerId goes into args as given, including null.
            retval = (com.telbevio.bean.testAdmin.OrgNodeCategory[]) target.invoke(getOrgNodeCategoriesMethod, args);
        } catch (Throwable t) {
            thrown = t;

            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getOrgNodeCategoriesMethod, args, retval, thrown);
        }
        return retval;
    }

    public void editOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory)
            throws SQLException {
        Object[] args = new Object[1];
        args[0] = orgNodeCategory;
        Throwable thrown = null;

        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(editOrgNodeCategoryMethod, args);
            target.invoke(editOrgNodeCategoryMethod, args);
        } catch (Throwable t) {
            thrown = t;

            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(editOrgNodeCategoryMethod, args, null, thrown);
        }
    }

    public Node[] getOrgNodeForCategory(Integer orgNodeCategoryId)
            throws SQLException {
        Object[] args = new Object[1];
        args[0] = orgNodeCategoryId;
        Node[] retval = null;
        Throwable thrown = null;

        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(getOrgNodeForCategoryMethod, args);

            retval = (Node[]) target.invoke(getOrgNodeForCategoryMethod, args);
        } catch (Throwable t) {
            thrown = t;

            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(getOrgNodeForCategoryMethod, args, retval, thrown);
        }
        return retval;
    }

    public void createOrgNodeCategory(com.telbevio.bean.testAdmin.OrgNodeCategory orgNodeCategory)
            throws SQLException {
        Object[] args = new Object[1];
        args[0] = orgNodeCategory;
        Throwable thrown = null;

        Extensible target = (Extensible) ensureControl();
        try {
            preInvoke(createOrgNodeCategoryMethod, args);
            target.invoke(createOrgNodeCategoryMethod, args);
        } catch (Throwable t) {
            thrown = t;

            if ((t instanceof Error)) {
                throw ((Error) t);
            }
            if ((t instanceof RuntimeException)) {
                throw ((RuntimeException) t);
            }
            if ((t instanceof SQLException)) {
                throw ((SQLException) t);
            }
            throw new UndeclaredThrowableException(t);
        } finally {
            postInvoke(createOrgNodeCategoryMethod, args, null, thrown);
        }
    }

    /**
     * Names the controlImplementation entry of BaseProperties; the getter and setter below read
     * and write the bean's property map through this key.
     */
    public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");

    /**
     * Holds the bean's monitor while the property is written.
     */
    public synchronized void setControlImplementation(String value) {
        setControlProperty(ControlImplementationKey, value);
    }

    public String getControlImplementation() {
        // The cast means any non-String value stored under this key would throw ClassCastException
        // here.
        return (String) getControlProperty(ControlImplementationKey);
    }

    /**
     * Static, so one cache serves every instance of this bean class rather than one per bean.
     */
    private static HashMap annotCache = new HashMap();

    /**
     * Returns the class-wide map above, so whatever the base class caches here is shared across
     * all instances.
     */
    protected Map getPropertyMapCache() {
        return annotCache;
    }
}
