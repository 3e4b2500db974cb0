/*
 * Implements the OrgNodeStudent data-access interface as a Beehive JDBC control bean that hands
 * every call on to the underlying control implementation. Each interface method packs its
 * arguments into an array, gets the implementation through ensureControl, and calls it
 * reflectively with a Method object resolved once in the static initializer. preInvoke runs before
 * that call, and postInvoke runs afterwards in a finally block with the result and any exception.
 * A static table maps each of the eleven Method objects to the argument names that
 * getParameterNames reports, and a static property cache plus one controlImplementation property
 * complete the bean.
 */
package com.telbevio.control.db;

import java.util.Map;

import org.apache.beehive.controls.api.bean.Extensible;
import org.apache.beehive.controls.api.context.ControlBeanContext;
import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;

/**
 * Client-side bean for the control: callers use these typed methods, while JdbcControlBean
 * supplies the context, interceptor hooks and property storage that every method below relies on.
 */
public class OrgNodeStudentBean
    extends org.apache.beehive.controls.system.jdbc.JdbcControlBean
    implements com.telbevio.control.db.OrgNodeStudent
{

    /**
     * One reflective handle per interface method. The same objects are passed to preInvoke, invoke
     * and postInvoke and used as keys in methodParamMap, so each must come from
     * OrgNodeStudent.class to match what the base class looks up.
     */
    static final java.lang.reflect.Method deleteOrgNodeStudentForStudentMethod;
    static final java.lang.reflect.Method activateOrgNodeStudentForStudentMethod;
    static final java.lang.reflect.Method deactivateOrgNodeStudentForStudentAndOrgNodeMethod;
    static final java.lang.reflect.Method deactivateOrgNodeStudentForStudentMethod;
    static final java.lang.reflect.Method getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod;
    static final java.lang.reflect.Method getValidStudentOrgNodeMethod;
    static final java.lang.reflect.Method activateOrgNodeStudentForStudentAndOrgNodeMethod;
    static final java.lang.reflect.Method deleteOrgNodeStudentForStudentAndOrgNodeMethod;
    static final java.lang.reflect.Method getOrgNodeStudentForStudentMethod;
    static final java.lang.reflect.Method updateOrgNodeStudentMethod;
    static final java.lang.reflect.Method createOrgNodeStudentMethod;
    /**
     * Filled only in the static initializer, with one entry per handle. Entry order in each array
     * matches argument order, so index 0 of argArray pairs with name index 0.
     */
    static java.util.HashMap<java.lang.reflect.Method, String[]> methodParamMap;
    /**
     * Key under which the controlImplementation string property is stored in the bean's property
     * map.
     */
    public final static PropertyKey ControlImplementationKey;
    /**
     * Raw map shared by every instance of this bean and handed to the base class through
     * getPropertyMapCache.
     */
    private static java.util.HashMap annotCache;
    private static final long serialVersionUID = 1L;

    static {
        // Created before the try so the puts below have a map to fill. It must exist before any
        // instance asks getParameterNames for a lookup.
        methodParamMap = new java.util.HashMap<java.lang.reflect.Method, String[]>();
        try {
            // getMethod matches parameter types exactly, so the boxed Integer here must match the
            // interface signature; a primitive int would not be found and would raise
            // NoSuchMethodException.
            deleteOrgNodeStudentForStudentMethod = OrgNodeStudent.class.getMethod("deleteOrgNodeStudentForStudent", new Class[] { Integer.class }
            );
            methodParamMap.put(deleteOrgNodeStudentForStudentMethod, new String[] { "studentId" });
            activateOrgNodeStudentForStudentMethod = OrgNodeStudent.class.getMethod("activateOrgNodeStudentForStudent", new Class[] { Integer.class }
            );
            methodParamMap.put(activateOrgNodeStudentForStudentMethod, new String[] { "studentId" });
            deactivateOrgNodeStudentForStudentAndOrgNodeMethod = OrgNodeStudent.class.getMethod("deactivateOrgNodeStudentForStudentAndOrgNode", new Class[] { Integer.class, Integer.class }
            );
            methodParamMap.put(deactivateOrgNodeStudentForStudentAndOrgNodeMethod, new String[] { "studentId", "orgNodeId" });
            deactivateOrgNodeStudentForStudentMethod = OrgNodeStudent.class.getMethod("deactivateOrgNodeStudentForStudent", new Class[] { Integer.class }
            );
            methodParamMap.put(deactivateOrgNodeStudentForStudentMethod, new String[] { "studentId" });
            // The second argument is a single String, not an array, so it reaches the
            // implementation as one value under the name "orgNodeIds".
            getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod = OrgNodeStudent.class.getMethod("getOrgNodeStudentForStudentAtAndBelowOrgNodes", new Class[] { Integer.class, String.class }
            );
            methodParamMap.put(getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod, new String[] { "studentId", "orgNodeIds" });
            getValidStudentOrgNodeMethod = OrgNodeStudent.class.getMethod("getValidStudentOrgNode", new Class[] { Integer.class, Integer.class }
            );
            methodParamMap.put(getValidStudentOrgNodeMethod, new String[] { "studentId", "orgNodeId" });
            activateOrgNodeStudentForStudentAndOrgNodeMethod = OrgNodeStudent.class.getMethod("activateOrgNodeStudentForStudentAndOrgNode", new Class[] { Integer.class, Integer.class }
            );
            methodParamMap.put(activateOrgNodeStudentForStudentAndOrgNodeMethod, new String[] { "studentId", "orgNodeId" });
            deleteOrgNodeStudentForStudentAndOrgNodeMethod = OrgNodeStudent.class.getMethod("deleteOrgNodeStudentForStudentAndOrgNode", new Class[] { Integer.class, Integer.class }
            );
            methodParamMap.put(deleteOrgNodeStudentForStudentAndOrgNodeMethod, new String[] { "studentId", "orgNodeId" });
            getOrgNodeStudentForStudentMethod = OrgNodeStudent.class.getMethod("getOrgNodeStudentForStudent", new Class[] { Integer.class }
            );
            methodParamMap.put(getOrgNodeStudentForStudentMethod, new String[] { "studentId" });
            // The parameter type is the data bean com.telbevio.bean.testAdmin.OrgNodeStudent,
            // which shares its simple name with the control interface
            // com.telbevio.control.db.OrgNodeStudent; the two must not be confused when editing
            // these lookups.
            updateOrgNodeStudentMethod = OrgNodeStudent.class.getMethod("updateOrgNodeStudent", new Class[] { com.telbevio.bean.testAdmin.OrgNodeStudent.class }
            );
            methodParamMap.put(updateOrgNodeStudentMethod, new String[] { "ons" });
            createOrgNodeStudentMethod = OrgNodeStudent.class.getMethod("createOrgNodeStudent", new Class[] { com.telbevio.bean.testAdmin.OrgNodeStudent.class }
            );
            methodParamMap.put(createOrgNodeStudentMethod, new String[] { "ons" });
        } catch (NoSuchMethodException e) {
            // A missing method makes class initialization fail, so later uses of the class fail as
            // well instead of running with a null handle.
            throw new java.lang.ExceptionInInitializerError(e);
        }
        // Set after the try so it is assigned on the one path where initialization finishes
        // normally, as a static final field requires.
        ControlImplementationKey = new PropertyKey(BaseProperties.class, "controlImplementation");
        annotCache = new java.util.HashMap();
        
    }

    /**
     * Public constructor used with a context, id and initial properties; it fixes the control
     * class to the OrgNodeStudent interface.
     */
    public OrgNodeStudentBean(ControlBeanContext context, String id, PropertyMap props) {
        this(context, id, props, OrgNodeStudent.class);
    }

    /**
     * No-argument form, for example for plain bean instantiation. It passes null context, id and
     * properties, leaving their handling to the base class.
     */
    public OrgNodeStudentBean() {
        this(null, null, null);
    }


    /**
     * Lets a subclass supply its own control class while reusing this bean's method wiring.
     */
    protected OrgNodeStudentBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass) {
        super(context, id, props, controlClass);
    }

    /**
     * Gives the base class argument names for a handled method without relying on compiled
     * parameter names. For example, getValidStudentOrgNodeMethod yields {"studentId","orgNodeId"},
     * while any Method not in the table goes to the superclass.
     */
    @Override
    protected String[] getParameterNames(java.lang.reflect.Method m) {
        if (methodParamMap.containsKey(m)) {
            return methodParamMap.get(m);
        } else {
            return super.getParameterNames(m);
        }
    }

    

    /**
     * Pattern shared by all eleven methods: build argArray in declaration order, get the target,
     * run preInvoke, call invoke, and let postInvoke run whether or not the call succeeds. For
     * example, a call with 42 gives argArray {42}, which maps to the name "studentId".
     */
    @Override
    public void deleteOrgNodeStudentForStudent(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId };
        // Stays null on success. On failure it records the exception before any rethrow, so the
        // finally block can report it to postInvoke.
        Throwable thrown = null;
        // Runs outside the try, so if getting the target fails, neither preInvoke nor postInvoke
        // runs for this call.
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(deleteOrgNodeStudentForStudentMethod, argArray);
            target.invoke(deleteOrgNodeStudentForStudentMethod, argArray);
        } catch (Throwable t) {
            // Exceptions are sorted in order. Errors and unchecked exceptions pass through
            // unchanged, SQLException is rethrown as declared, and any other checked exception is
            // wrapped.
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            // Wraps the remaining checked exceptions because the method signature only allows
            // SQLException to escape.
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            // Void method, so the result passed is always null. This runs after the catch, so
            // postInvoke sees the recorded exception before it propagates to the caller.
            postInvoke(deleteOrgNodeStudentForStudentMethod, argArray, null, thrown);
        }
    }

    /**
     * Same forwarding as the delete method, with a single studentId argument and no return value.
     */
    @Override
    public void activateOrgNodeStudentForStudent(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(activateOrgNodeStudentForStudentMethod, argArray);
            target.invoke(activateOrgNodeStudentForStudentMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(activateOrgNodeStudentForStudentMethod, argArray, null, thrown);
        }
    }

    /**
     * Two-argument form; argArray order {studentId, orgNodeId} must stay aligned with the names
     * registered for this handle.
     */
    @Override
    public void deactivateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(deactivateOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
            target.invoke(deactivateOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(deactivateOrgNodeStudentForStudentAndOrgNodeMethod, argArray, null, thrown);
        }
    }

    /**
     * Single-argument counterpart of the method above, registered with the name "studentId" only.
     */
    @Override
    public void deactivateOrgNodeStudentForStudent(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(deactivateOrgNodeStudentForStudentMethod, argArray);
            target.invoke(deactivateOrgNodeStudentForStudentMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(deactivateOrgNodeStudentForStudentMethod, argArray, null, thrown);
        }
    }

    /**
     * Returns an array; the implementation's Object result is cast to OrgNodeStudent[], and a
     * value of another type would raise ClassCastException inside the try.
     */
    @Override
    public com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudentAtAndBelowOrgNodes(Integer studentId, String orgNodeIds)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId, orgNodeIds };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        // Starts as null so that, if invoke or the cast fails, postInvoke receives null as the
        // result.
        com.telbevio.bean.testAdmin.OrgNodeStudent[] retval = null;
        try {
            preInvoke(getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod, argArray);
            retval = ((com.telbevio.bean.testAdmin.OrgNodeStudent[] ) target.invoke(getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod, argArray));
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            // Unlike the void methods, this passes the actual result to postInvoke. The return
            // happens after the finally block, so a thrown exception skips it.
            postInvoke(getOrgNodeStudentForStudentAtAndBelowOrgNodesMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Returns a single bean, not an array. Whatever the implementation returns, null included, is
     * passed on after the cast.
     */
    @Override
    public com.telbevio.bean.testAdmin.OrgNodeStudent getValidStudentOrgNode(Integer studentId, Integer orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.OrgNodeStudent retval = null;
        try {
            preInvoke(getValidStudentOrgNodeMethod, argArray);
            retval = ((com.telbevio.bean.testAdmin.OrgNodeStudent ) target.invoke(getValidStudentOrgNodeMethod, argArray));
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(getValidStudentOrgNodeMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * Two-argument activation, forwarded the same way as the deactivation method with identical
     * parameters.
     */
    @Override
    public void activateOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(activateOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
            target.invoke(activateOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(activateOrgNodeStudentForStudentAndOrgNodeMethod, argArray, null, thrown);
        }
    }

    /**
     * Two-argument delete; the exception handling and postInvoke call match the single-argument
     * form.
     */
    @Override
    public void deleteOrgNodeStudentForStudentAndOrgNode(Integer studentId, Integer orgNodeId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId, orgNodeId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(deleteOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
            target.invoke(deleteOrgNodeStudentForStudentAndOrgNodeMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(deleteOrgNodeStudentForStudentAndOrgNodeMethod, argArray, null, thrown);
        }
    }

    /**
     * Array-returning lookup with only studentId; the result goes through the same cast and
     * postInvoke reporting as the other lookups.
     */
    @Override
    public com.telbevio.bean.testAdmin.OrgNodeStudent[] getOrgNodeStudentForStudent(Integer studentId)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { studentId };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        com.telbevio.bean.testAdmin.OrgNodeStudent[] retval = null;
        try {
            preInvoke(getOrgNodeStudentForStudentMethod, argArray);
            retval = ((com.telbevio.bean.testAdmin.OrgNodeStudent[] ) target.invoke(getOrgNodeStudentForStudentMethod, argArray));
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(getOrgNodeStudentForStudentMethod, argArray, retval, thrown);
        }
        return retval;
    }

    /**
     * The whole data bean goes in as one argument named "ons", so the implementation receives the
     * object reference itself.
     */
    @Override
    public void updateOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { ons };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(updateOrgNodeStudentMethod, argArray);
            target.invoke(updateOrgNodeStudentMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(updateOrgNodeStudentMethod, argArray, null, thrown);
        }
    }

    /**
     * Forwarded like the update method, with the same single "ons" argument and no return value.
     */
    @Override
    public void createOrgNodeStudent(com.telbevio.bean.testAdmin.OrgNodeStudent ons)
        throws java.sql.SQLException
    {
        Object[] argArray = new Object[] { ons };
        Throwable thrown = null;
        Extensible target = (Extensible)ensureControl();
        try {
            preInvoke(createOrgNodeStudentMethod, argArray);
            target.invoke(createOrgNodeStudentMethod, argArray);
        } catch (Throwable t) {
            thrown = t;
            if (t instanceof Error) {
                throw ((Error) t);
            }
            if (t instanceof RuntimeException) {
                throw ((RuntimeException) t);
            }
            if (t instanceof java.sql.SQLException) {
                throw ((java.sql.SQLException) t);
            }
            throw new java.lang.reflect.UndeclaredThrowableException(t);
        } finally {
            postInvoke(createOrgNodeStudentMethod, argArray, null, thrown);
        }
    }


    /**
     * Stores the string under ControlImplementationKey through the base class's property setter.
     */
    public synchronized void setControlImplementation(String value) {
        setControlProperty(ControlImplementationKey, value);
    }

    /**
     * Reads back the same property and casts it to String.
     */
    public String getControlImplementation() {
        return (String)getControlProperty(ControlImplementationKey);
    }
    
	/**
	 * Returns the shared static map, so every instance of this bean uses one cache.
	 */
	protected Map getPropertyMapCache() {
		return annotCache;
	}

}
