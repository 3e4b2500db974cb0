/*
 * Routes calls on the Students interface through a JDBC control bean. Each wrapper method packs
 * its arguments into an Object array, gets the target from ensureControl, and calls target.invoke
 * with a matching Method constant between the base-class hooks preInvoke and postInvoke. A static
 * initializer looks up every Method on Students once and records its parameter names;
 * getParameterNames hands these back to the base class by Method. Failures are narrowed to Error,
 * RuntimeException or SQLException, and anything else is wrapped. The controlImplementation
 * property goes through the bean's property accessors, backed by one static property map cache.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.SessionStudent;
import com.telbevio.bean.testAdmin.Student;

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
 * The class implements Students and is not abstract, so a new method on Students will not compile
 * here until it gets a Method constant, a lookup and name entry in the static block, and a wrapper
 * of the same shape as the ones below.
 */
public class StudentsBean extends JdbcControlBean implements Students
{



//Setup the method to parameter name mapping and control implementation property
static final Method checkVisibilityMethod;
/**
 * Each constant is the Students interface method that the wrapper of the same name passes to
 * preInvoke, invoke and postInvoke; being static final, every one must be assigned in the static
 * block below.
 */
static final Method isStudentEditableByUserMethod;
static final Method getSessionStudentsForOrgNodeMethod;
static final Method getSchedulingStudentsForOrgNodeMethod;
static final Method deactivateStudentMethod;
static final Method getNextPKMethod;
static final Method isTestRestrictedForStudentAndAdminMethod;
static final Method isStudentEditableByUserForAdminAndOrgMethod;
static final Method isStudentEditableByUserForAdminMethod;
static final Method createNewStudentMethod;
static final Method deleteStudentMethod;
static final Method getStudentsForOrgNodeMethod;
static final Method isTestRestrictedForStudentMethod;
static final Method isStudentEditableByUserForOrgMethod;
static final Method getSessionStudentsForAdminMethod;
/**
 * Keys are Students methods, and values are their parameter names in declaration order, so element
 * i of the array names element i of the wrapper's argArray. It is filled only by the static block.
 */
static HashMap<Method,String[]> methodParamMap = new HashMap<Method,String[]>();
/**
 * Runs once when the class is initialized. Every Method lookup and its name entry happen here,
 * before any instance can call a wrapper.
 */
static
{
   try
   {
      // getMethod needs the exact declared parameter classes, so Integer here cannot become int
      // unless Students changes too; a mismatch raises NoSuchMethodException.
      checkVisibilityMethod = Students.class.getMethod("checkVisibility",new Class[] {String.class, Integer.class});
      methodParamMap.put(checkVisibilityMethod,new String[] {"userName","studentId"});
      isStudentEditableByUserMethod = Students.class.getMethod("isStudentEditableByUser",new Class[] {String.class, Integer.class});
      methodParamMap.put(isStudentEditableByUserMethod,new String[] {"userName","studentId"});
      getSessionStudentsForOrgNodeMethod = Students.class.getMethod("getSessionStudentsForOrgNode",new Class[] {Integer.class, Integer.class});
      methodParamMap.put(getSessionStudentsForOrgNodeMethod,new String[] {"orgNodeId","testAdminId"});
      getSchedulingStudentsForOrgNodeMethod = Students.class.getMethod("getSchedulingStudentsForOrgNode",new Class[] {Integer.class, String.class, Integer.class, Integer.class});
      // The names must follow the wrapper's argument order: for example, orgNodeId comes first
      // here because getSchedulingStudentsForOrgNode puts orgNodeId first in its argArray.
      methodParamMap.put(getSchedulingStudentsForOrgNodeMethod,new String[] {"orgNodeId","userName","itemSetId","testAdminId"});
      deactivateStudentMethod = Students.class.getMethod("deactivateStudent",new Class[] {Integer.class});
      methodParamMap.put(deactivateStudentMethod,new String[] {"studentId"});
      getNextPKMethod = Students.class.getMethod("getNextPK");
      // getNextPK takes no arguments, so an empty array is stored; getParameterNames then returns
      // it instead of falling through to the base class.
      methodParamMap.put(getNextPKMethod,new String[] {});
      isTestRestrictedForStudentAndAdminMethod = Students.class.getMethod("isTestRestrictedForStudentAndAdmin",new Class[] {String.class, Integer.class, Integer.class, Integer.class});
      methodParamMap.put(isTestRestrictedForStudentAndAdminMethod,new String[] {"userName","studentId","testItemSetId","testAdminId"});
      isStudentEditableByUserForAdminAndOrgMethod = Students.class.getMethod("isStudentEditableByUserForAdminAndOrg",new Class[] {String.class, Integer.class, Integer.class, Integer.class});
      methodParamMap.put(isStudentEditableByUserForAdminAndOrgMethod,new String[] {"userName","studentId","testAdminId","orgNodeId"});
      isStudentEditableByUserForAdminMethod = Students.class.getMethod("isStudentEditableByUserForAdmin",new Class[] {String.class, Integer.class, Integer.class});
      methodParamMap.put(isStudentEditableByUserForAdminMethod,new String[] {"userName","studentId","testAdminId"});
      createNewStudentMethod = Students.class.getMethod("createNewStudent",new Class[] {Student.class});
      methodParamMap.put(createNewStudentMethod,new String[] {"student"});
      deleteStudentMethod = Students.class.getMethod("deleteStudent",new Class[] {Integer.class});
      methodParamMap.put(deleteStudentMethod,new String[] {"studentId"});
      getStudentsForOrgNodeMethod = Students.class.getMethod("getStudentsForOrgNode",new Class[] {Integer.class});
      methodParamMap.put(getStudentsForOrgNodeMethod,new String[] {"orgNodeId"});
      isTestRestrictedForStudentMethod = Students.class.getMethod("isTestRestrictedForStudent",new Class[] {String.class, Integer.class, Integer.class});
      methodParamMap.put(isTestRestrictedForStudentMethod,new String[] {"userName","studentId","testItemSetId"});
      isStudentEditableByUserForOrgMethod = Students.class.getMethod("isStudentEditableByUserForOrg",new Class[] {String.class, Integer.class, Integer.class});
      methodParamMap.put(isStudentEditableByUserForOrgMethod,new String[] {"userName","studentId","orgNodeId"});
      getSessionStudentsForAdminMethod = Students.class.getMethod("getSessionStudentsForAdmin",new Class[] {Integer.class});
      methodParamMap.put(getSessionStudentsForAdminMethod,new String[] {"testAdminId"});
   }
   catch (NoSuchMethodException e)
   {
      // Any lookup failure makes class initialization fail, so the class cannot be loaded with a
      // null Method constant.
      throw new ExceptionInInitializerError(e);
   }
}
/**
 * Key under which the controlImplementation string is stored and read by setControlImplementation
 * and getControlImplementation.
 */
public static final PropertyKey ControlImplementationKey = new PropertyKey(BaseProperties.class,"controlImplementation");

/**
 * Static, so one map is shared by every StudentsBean instance; it is returned by
 * getPropertyMapCache.
 */
private static HashMap annotCache = new HashMap();

private static final long serialVersionUID = 1L;

/**
 * Constructs a new instance of the control with the given context, control id, and property map.
 */
public StudentsBean(ControlBeanContext context, String id, PropertyMap props)
{
	// Passes Students.class as the control interface, so the base class is tied to the same
	// interface the Method constants were resolved from.
	this(context,id,props,Students.class);
}

/**
 * Constructs a new instance of the control using a default ControlBeanContext.
 */
public StudentsBean() {
    // Passes null for context, id and property map; how those nulls are handled is decided by the
    // base constructor.
    this(null,null,null);
}

/**
 * Protected so a subclass can pass a control class other than Students.class.
 */
protected StudentsBean(ControlBeanContext context, String id, PropertyMap props, Class controlClass)
{
	super(context,id,props,controlClass);
}

@Override
protected String[] getParameterNames(Method m)
{
	// Methods registered in the static block get their recorded names; any other Method, such as
	// one from an interface not looked up here, is answered by the base class.
	if (methodParamMap.containsKey(m))
	{
		return methodParamMap.get(m);
	}
	return super.getParameterNames(m);
}

/**
 * Shows the pattern every wrapper below repeats, with only the Method constant, the arguments and
 * the result cast changed.
 */
@Override
public String checkVisibility(String userName, Integer studentId)
      throws SQLException
{
	// The order must match the names stored for checkVisibilityMethod, userName then studentId,
	// because names and values are paired by position.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId};
	// Stays null on success, so postInvoke can tell a completed call from a failed one.
	java.lang.Throwable thrown = null;
	// Called outside the try, so a failure here skips both preInvoke and postInvoke.
	Extensible target = (Extensible) ensureControl();
	String retval = null;
	try
	{
		// Inside the try, so if preInvoke throws, the finally block still calls postInvoke with
		// that Throwable.
		preInvoke(checkVisibilityMethod,argArray);
		// The cast is inside the try, so a ClassCastException from a wrong result type is caught,
		// recorded and rethrown like any other RuntimeException; a null result passes the cast and
		// is returned as null.
		retval = (java.lang.String) target.invoke(checkVisibilityMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		// Error is checked first and rethrown unchanged, since it is not an Exception and cannot
		// be wrapped by the branches below.
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			// SQLException is the only checked exception the method declares, so it can be
			// rethrown as it is.
			throw (java.sql.SQLException) t;
		}
		else
		{
			// Any other checked Throwable cannot be thrown from this method. It is wrapped, and
			// getUndeclaredThrowable on the wrapper returns the original.
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		// Runs on both paths: on success with the result and a null Throwable, on failure with
		// retval still null and the caught Throwable.
		postInvoke(checkVisibilityMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isStudentEditableByUser(String userName, Integer studentId)
      throws SQLException
{
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId};
	java.lang.Throwable thrown = null;
	// As in checkVisibility, ensureControl is outside the try, so a failure getting the target
	// bypasses both hooks.
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isStudentEditableByUserMethod,argArray);
		// The result is cast to Integer; a null from the target is returned as null, so callers
		// unboxing it must expect that.
		retval = (java.lang.Integer) target.invoke(isStudentEditableByUserMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isStudentEditableByUserMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public SessionStudent[] getSessionStudentsForOrgNode(Integer orgNodeId, Integer testAdminId)
      throws SQLException
{
	// The positions must match the names orgNodeId then testAdminId registered for this Method.
	java.lang.Object[] argArray = new java.lang.Object[]{orgNodeId, testAdminId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	SessionStudent[] retval = null;
	try
	{
		preInvoke(getSessionStudentsForOrgNodeMethod,argArray);
		// The target's result must be a SessionStudent array or the cast throws
		// ClassCastException, which the catch rethrows unchanged.
		retval = (SessionStudent[]) target.invoke(getSessionStudentsForOrgNodeMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(getSessionStudentsForOrgNodeMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public SessionStudent[] getSchedulingStudentsForOrgNode(Integer orgNodeId, String userName, Integer itemSetId, Integer testAdminId)
      throws SQLException
{
	// Four arguments, with userName second; their order must match the four names registered for
	// getSchedulingStudentsForOrgNodeMethod.
	java.lang.Object[] argArray = new java.lang.Object[]{orgNodeId, userName, itemSetId, testAdminId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	SessionStudent[] retval = null;
	try
	{
		preInvoke(getSchedulingStudentsForOrgNodeMethod,argArray);
		retval = (SessionStudent[]) target.invoke(getSchedulingStudentsForOrgNodeMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(getSchedulingStudentsForOrgNodeMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public void deactivateStudent(Integer studentId)
      throws SQLException
{
	java.lang.Object[] argArray = new java.lang.Object[]{studentId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	try
	{
		preInvoke(deactivateStudentMethod,argArray);
		// The method returns nothing, so the target's return value is ignored and no retval
		// variable exists.
		target.invoke(deactivateStudentMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		// Null is passed as the result because there is no return value; thrown alone tells
		// success from failure.
		postInvoke(deactivateStudentMethod,argArray,null,thrown);
	}
}

@Override
public Integer getNextPK ()
      throws SQLException

{
	// Empty argument array to match the empty name array registered for getNextPKMethod.
	java.lang.Object[] argArray = new java.lang.Object[]{};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(getNextPKMethod,argArray);
		// Cast to Integer; a null from the target is returned to the caller as null.
		retval = (java.lang.Integer) target.invoke(getNextPKMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(getNextPKMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isTestRestrictedForStudentAndAdmin(String userName, Integer studentId, Integer testItemSetId, Integer testAdminId)
      throws SQLException
{
	// Order is userName, studentId, testItemSetId, testAdminId, matching the names stored for this
	// Method.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId, testItemSetId, testAdminId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isTestRestrictedForStudentAndAdminMethod,argArray);
		retval = (java.lang.Integer) target.invoke(isTestRestrictedForStudentAndAdminMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isTestRestrictedForStudentAndAdminMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isStudentEditableByUserForAdminAndOrg(String userName, Integer studentId, Integer testAdminId, Integer orgNodeId)
      throws SQLException
{
	// Here testAdminId comes before orgNodeId, as in the registered names; swapping them would
	// pair each value with the other's name.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId, testAdminId, orgNodeId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isStudentEditableByUserForAdminAndOrgMethod,argArray);
		retval = (java.lang.Integer) target.invoke(isStudentEditableByUserForAdminAndOrgMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isStudentEditableByUserForAdminAndOrgMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isStudentEditableByUserForAdmin(String userName, Integer studentId, Integer testAdminId)
      throws SQLException
{
	// Three arguments, paired by position with userName, studentId, testAdminId.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId, testAdminId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isStudentEditableByUserForAdminMethod,argArray);
		retval = (java.lang.Integer) target.invoke(isStudentEditableByUserForAdminMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isStudentEditableByUserForAdminMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public void createNewStudent (Student student)
      throws SQLException

{
	// The Student object itself is the single argument, paired with the registered name student.
	java.lang.Object[] argArray = new java.lang.Object[]{student};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	try
	{
		preInvoke(createNewStudentMethod,argArray);
		// Returns nothing; any value the target returns is dropped.
		target.invoke(createNewStudentMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		// Null result on both paths because the method is void.
		postInvoke(createNewStudentMethod,argArray,null,thrown);
	}
}

@Override
public void deleteStudent(Integer studentId)
      throws SQLException
{
	java.lang.Object[] argArray = new java.lang.Object[]{studentId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	try
	{
		preInvoke(deleteStudentMethod,argArray);
		// Void call like deactivateStudent; only an exception reports a failure back to the
		// caller.
		target.invoke(deleteStudentMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(deleteStudentMethod,argArray,null,thrown);
	}
}

@Override
public Student[] getStudentsForOrgNode(Integer orgNodeId)
      throws SQLException
{
	java.lang.Object[] argArray = new java.lang.Object[]{orgNodeId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Student[] retval = null;
	try
	{
		preInvoke(getStudentsForOrgNodeMethod,argArray);
		// Unlike the session lookups, the result here is cast to a Student array.
		retval = (Student[]) target.invoke(getStudentsForOrgNodeMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(getStudentsForOrgNodeMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isTestRestrictedForStudent(String userName, Integer studentId, Integer testItemSetId)
      throws SQLException
{
	// Paired by position with userName, studentId, testItemSetId; unlike
	// isTestRestrictedForStudentAndAdmin there is no testAdminId.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId, testItemSetId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isTestRestrictedForStudentMethod,argArray);
		retval = (java.lang.Integer) target.invoke(isTestRestrictedForStudentMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isTestRestrictedForStudentMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public Integer isStudentEditableByUserForOrg(String userName, Integer studentId, Integer orgNodeId)
      throws SQLException
{
	// Third argument is orgNodeId here, where isStudentEditableByUserForAdmin passes testAdminId
	// in the same position.
	java.lang.Object[] argArray = new java.lang.Object[]{userName, studentId, orgNodeId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	Integer retval = null;
	try
	{
		preInvoke(isStudentEditableByUserForOrgMethod,argArray);
		retval = (java.lang.Integer) target.invoke(isStudentEditableByUserForOrgMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(isStudentEditableByUserForOrgMethod,argArray,retval,thrown);
	}
	return retval;
}

@Override
public SessionStudent[] getSessionStudentsForAdmin(Integer testAdminId)
      throws SQLException
{
	java.lang.Object[] argArray = new java.lang.Object[]{testAdminId};
	java.lang.Throwable thrown = null;
	Extensible target = (Extensible) ensureControl();
	SessionStudent[] retval = null;
	try
	{
		preInvoke(getSessionStudentsForAdminMethod,argArray);
		// Cast to a SessionStudent array; a null from the target passes the cast and is returned
		// as null.
		retval = (SessionStudent[]) target.invoke(getSessionStudentsForAdminMethod,argArray);
	}
	catch (java.lang.Throwable t)
	{
		thrown = t;
		if (t instanceof java.lang.Error)
		{
			throw (java.lang.Error) t;
		}
		else if (t instanceof java.lang.RuntimeException)
		{
			throw (java.lang.RuntimeException) t;
		}
		else if (t instanceof java.sql.SQLException)
		{
			throw (java.sql.SQLException) t;
		}
		else
		{
			throw new java.lang.reflect.UndeclaredThrowableException(t);
		}
	}
	finally
	{
		postInvoke(getSessionStudentsForAdminMethod,argArray,retval,thrown);
	}
	return retval;
}

public synchronized void setControlImplementation(String value)
{
	// Stores the value under ControlImplementationKey through the base class's property set.
	setControlProperty(ControlImplementationKey,value);
}
public String getControlImplementation()
{
	// Reads the same key back and casts it to String.
	return (String)getControlProperty(ControlImplementationKey);
}
protected java.util.Map getPropertyMapCache()
{
	// Returns the static annotCache, so all instances share one property map cache.
	return annotCache;
}


}
