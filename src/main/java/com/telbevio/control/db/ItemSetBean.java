/*
 * Supplies the client-side bean for the ItemSet JDBC control: each public query method puts its
 * arguments into an array, wraps a reflective call to the control implementation with preInvoke
 * and postInvoke, and returns the cast result. Static initializers look up each ItemSet interface
 * Method once and record its parameter names in methodParamMap. getParameterNames checks that map
 * before deferring to JdbcControlBean. Every query method uses the same order: ensureControl,
 * preInvoke, invoke, and then postInvoke in a finally block that sees either the result or the
 * failure. The annotation cache returned by getPropertyMapCache is a single static map that all
 * instances share.
 */
package com.telbevio.control.db;

import com.telbevio.bean.testAdmin.ActiveTest;
import com.telbevio.bean.testAdmin.TestElement;

import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.sql.SQLException;
import java.util.Map;

import org.apache.beehive.controls.api.properties.BaseProperties;
import org.apache.beehive.controls.api.properties.PropertyKey;
import org.apache.beehive.controls.api.properties.PropertyMap;
import org.apache.beehive.controls.system.jdbc.JdbcControlBean;

/**
 * Implements ItemSet by delegation only and holds no query logic itself. A change to a query's
 * signature in ItemSet therefore has to be mirrored in three places here: the matching getMethod
 * lookup, the parameter-name array and the wrapper method.
 */
public class ItemSetBean extends JdbcControlBean implements ItemSet {
	/**
	 * Maps each ItemSet Method to its parameter names, in the order of its lookup's Class array
	 * and its wrapper's argArray. Static initializers run in textual order, so this field must
	 * stay above the blocks that fill it. If it were moved below them, it would still be null at
	 * the first put and class initialization would fail.
	 */
	static java.util.HashMap methodParamMap= new java.util.HashMap();

	/**
	 * Resolved once when the class loads. getMethod matches exact parameter types, so the lookup
	 * throws NoSuchMethodException if ItemSet's getTestElementById no longer takes a single
	 * Integer.
	 */
	static final Method getTestElementByIdMethod;
	/**
	 * A failed lookup is rethrown as ExceptionInInitializerError, so ItemSetBean fails to load
	 * rather than keeping a null Method field. Any later attempt to use the class then fails with
	 * NoClassDefFoundError.
	 */
	static
	{
		try
		{
			getTestElementByIdMethod= ItemSet.class.getMethod("getTestElementById", new Class[]{Integer.class});
			// The single name itemSetId lines up with the one-element Class array above. Both
			// arrays have to keep the same length and order.
			methodParamMap.put(getTestElementByIdMethod, new String[]{"itemSetId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method checkVisibilityMethod;
	static
	{
		try
		{
			// The lookup order is String, then Integer, and the names userName, itemSetId follow
			// that same order. Swapping one list without the other would pair each value with the
			// other's name.
			checkVisibilityMethod= ItemSet.class.getMethod("checkVisibility", new Class[]{String.class, Integer.class});
			methodParamMap.put(checkVisibilityMethod, new String[]{"userName", "itemSetId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestElementsForSessionMethod;
	static
	{
		try
		{
			getTestElementsForSessionMethod= ItemSet.class.getMethod("getTestElementsForSession", new Class[]{Integer.class});
			methodParamMap.put(getTestElementsForSessionMethod, new String[]{"testAdminId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestElementsForParentByFormMethod;
	static
	{
		try
		{
			// The three-parameter lookup, registered as parentItemSetId, itemSetType, itemSetForm
			// in the same order as its Class array.
			getTestElementsForParentByFormMethod= ItemSet.class.getMethod("getTestElementsForParentByForm", new Class[]{Integer.class, String.class, String.class});
			methodParamMap.put(getTestElementsForParentByFormMethod, new String[]{"parentItemSetId", "itemSetType", "itemSetForm"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getContentSizeForTestMethod;
	static
	{
		try
		{
			getContentSizeForTestMethod= ItemSet.class.getMethod("getContentSizeForTest", new Class[]{Integer.class});
			methodParamMap.put(getContentSizeForTestMethod, new String[]{"itemSetId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestElementsForParentMethod;
	static
	{
		try
		{
			// Shares the names parentItemSetId and itemSetType with the by-form lookup above, but
			// resolves a different two-parameter Method.
			getTestElementsForParentMethod= ItemSet.class.getMethod("getTestElementsForParent", new Class[]{Integer.class, String.class});
			methodParamMap.put(getTestElementsForParentMethod, new String[]{"parentItemSetId", "itemSetType"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getGradesForProductForUserMethod;
	static
	{
		try
		{
			getGradesForProductForUserMethod= ItemSet.class.getMethod("getGradesForProductForUser", new Class[]{String.class, Integer.class});
			methodParamMap.put(getGradesForProductForUserMethod, new String[]{"userName", "productId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getLevelsForProductMethod;
	static
	{
		try
		{
			getLevelsForProductMethod= ItemSet.class.getMethod("getLevelsForProduct", new Class[]{Integer.class});
			methodParamMap.put(getLevelsForProductMethod, new String[]{"productId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getGradesForProductMethod;
	static
	{
		try
		{
			getGradesForProductMethod= ItemSet.class.getMethod("getGradesForProduct", new Class[]{Integer.class});
			methodParamMap.put(getGradesForProductMethod, new String[]{"productId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getFormsForTestMethod;
	static
	{
		try
		{
			getFormsForTestMethod= ItemSet.class.getMethod("getFormsForTest", new Class[]{Integer.class});
			methodParamMap.put(getFormsForTestMethod, new String[]{"itemSetId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestsForProductMethod;
	static
	{
		try
		{
			getTestsForProductMethod= ItemSet.class.getMethod("getTestsForProduct", new Class[]{String.class, Integer.class});
			methodParamMap.put(getTestsForProductMethod, new String[]{"userName", "productId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getDefaultTestElementsForSessionMethod;
	static
	{
		try
		{
			getDefaultTestElementsForSessionMethod= ItemSet.class.getMethod("getDefaultTestElementsForSession", new Class[]{Integer.class});
			methodParamMap.put(getDefaultTestElementsForSessionMethod, new String[]{"testAdminId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestElementsForAncestorMethod;
	static
	{
		try
		{
			getTestElementsForAncestorMethod= ItemSet.class.getMethod("getTestElementsForAncestor", new Class[]{Integer.class, String.class});
			methodParamMap.put(getTestElementsForAncestorMethod, new String[]{"ancestorItemSetId", "itemSetType"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getTestsForProgramMethod;
	static
	{
		try
		{
			// Records programId here, not productId, even though the Class array has the same
			// shape as getTestsForProduct's.
			getTestsForProgramMethod= ItemSet.class.getMethod("getTestsForProgram", new Class[]{String.class, Integer.class});
			methodParamMap.put(getTestsForProgramMethod, new String[]{"userName", "programId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getLevelsForProductForUserMethod;
	static
	{
		try
		{
			getLevelsForProductForUserMethod= ItemSet.class.getMethod("getLevelsForProductForUser", new Class[]{String.class, Integer.class});
			methodParamMap.put(getLevelsForProductForUserMethod, new String[]{"userName", "productId"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	static final Method getActiveTestsForUserMethod;
	static
	{
		try
		{
			// The only lookup whose single parameter is a String.
			getActiveTestsForUserMethod= ItemSet.class.getMethod("getActiveTestsForUser", new Class[]{String.class});
			methodParamMap.put(getActiveTestsForUserMethod, new String[]{"userName"});
		}
		catch (NoSuchMethodException e) { throw new ExceptionInInitializerError(e); }
	}

	/**
	 * Method.equals compares declaring class, name and parameter types. Only Method objects
	 * declared by ItemSet with one of the signatures looked up above hit the map. Anything else
	 * goes to JdbcControlBean's own lookup.
	 */
	protected String[] getParameterNames(Method m)
	{
		if (methodParamMap.containsKey(m))
			return (String[]) methodParamMap.get(m);
		return super.getParameterNames(m);
	}

    public ItemSetBean(org.apache.beehive.controls.api.context.ControlBeanContext context, String id, PropertyMap props)
    {
		// Binds the control interface to ItemSet.class and passes the context, id and props on
		// unchanged.
		this(context, id, props, ItemSet.class);
	}

    public ItemSetBean()
    {
		// Supplies null for the context, id and properties and leaves their handling to
		// JdbcControlBean.
		this(null, null, null);
	}

    protected ItemSetBean(org.apache.beehive.controls.api.context.ControlBeanContext context, String id, PropertyMap props, Class controlClass)
    {
		// Both public constructors funnel through here. A subclass can use this constructor to
		// pass its own control class instead of ItemSet.class.
		super(context, id, props, controlClass);
	}

	/**
	 * Runs the getTestElementById query through the control implementation and returns the single
	 * TestElement it yields. ensureControl is called before the try, so if it throws, neither
	 * preInvoke nor postInvoke runs.
	 */
	public TestElement getTestElementById
		(Integer itemSetId) 
		throws SQLException
	{
		// The argument order matches the Class array used for the Method lookup and the name array
		// stored in methodParamMap.
		Object[] argArray= {itemSetId};
		Throwable thrown= null;
		// Stays null unless invoke returns and the cast succeeds. If the result has the wrong
		// type, for example an Integer, the cast throws ClassCastException, which the catch
		// rethrows as a RuntimeException while retval is still null.
		TestElement retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			// If preInvoke itself throws, invoke is skipped, but the failure is still recorded in
			// thrown and passed to postInvoke.
			preInvoke(getTestElementByIdMethod, argArray);
			retval=
				(TestElement)
					target.invoke
						(getTestElementByIdMethod, argArray);
		}
		catch (Throwable t)
		{
			// Recorded before any rethrow so that the finally block can report it.
			thrown= t;
			// Errors and runtime exceptions pass through unchanged, and SQLException is the one
			// checked type that ItemSet declares. Any other checked Throwable, such as an
			// IOException from the implementation, is wrapped in UndeclaredThrowableException so
			// it can leave a method that declares only SQLException.
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			// After a failure retval is still null, so postInvoke receives a null result together
			// with the exception.
			// This runs once per call that entered the try, on success and on failure alike.
			postInvoke(getTestElementByIdMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Returns the String that the implementation yields for userName and itemSetId. It follows the
	 * same sequence as getTestElementById, differing only in the Method constant and the cast.
	 * Null arguments are passed through without checks.
	 */
	public String checkVisibility
		(String userName, Integer itemSetId) 
		throws SQLException
	{
		Object[] argArray= {userName, itemSetId};
		Throwable thrown= null;
		String retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(checkVisibilityMethod, argArray);
			retval=
				(String)
					target.invoke
						(checkVisibilityMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			// Reports the outcome with the same argArray instance that preInvoke received.
			postInvoke(checkVisibilityMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Returns whatever TestElement array the implementation yields for testAdminId. A null result
	 * is returned as null, not replaced with an empty array.
	 */
	public TestElement[] getTestElementsForSession
		(Integer testAdminId) 
		throws SQLException
	{
		Object[] argArray={ testAdminId};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestElementsForSessionMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestElementsForSessionMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestElementsForSessionMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * The three arguments go into argArray in the order of the String names registered for this
	 * Method. Reordering the parameters here without changing both static arrays would bind values
	 * to the wrong names.
	 */
	public TestElement[] getTestElementsForParentByForm
		(Integer parentItemSetId, String itemSetType, java.lang.String itemSetForm) 
		throws SQLException
	{
		Object[] argArray= {parentItemSetId, itemSetType, itemSetForm};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestElementsForParentByFormMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestElementsForParentByFormMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestElementsForParentByFormMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Returns an Integer rather than an int, so a null from the implementation reaches the caller
	 * as null. Unboxing it at the call site would throw NullPointerException.
	 */
	public Integer getContentSizeForTest
		(Integer itemSetId) 
		throws SQLException
	{
		Object[] argArray={ itemSetId};
		Throwable thrown= null;
		Integer retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getContentSizeForTestMethod, argArray);
			retval=
				(Integer)
					target.invoke
						(getContentSizeForTestMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			// The same wrapping rule applies here: only SQLException leaves this method as a
			// checked exception.
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getContentSizeForTestMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Two-argument form of the parent query. Unlike getTestElementsForParentByForm, it passes no
	 * itemSetForm value.
	 */
	public TestElement[] getTestElementsForParent
		(Integer parentItemSetId, String itemSetType) 
		throws SQLException
	{
		Object[] argArray= {parentItemSetId, itemSetType};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestElementsForParentMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestElementsForParentMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestElementsForParentMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * userName comes first in argArray, matching the registered names userName, productId.
	 */
	public String[] getGradesForProductForUser
		(String userName, Integer productId) 
		throws SQLException
	{
		Object[] argArray= {userName, productId};
		Throwable thrown= null;
		String[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getGradesForProductForUserMethod, argArray);
			retval=
				(String[])
					target.invoke
						(getGradesForProductForUserMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getGradesForProductForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Casts the result to String[]; any other result type ends in ClassCastException.
	 */
	public String[] getLevelsForProduct
		(Integer productId) 
		throws SQLException
	{
		Object[] argArray={ productId};
		Throwable thrown= null;
		String[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getLevelsForProductMethod, argArray);
			retval=
				(String[])
					target.invoke
						(getLevelsForProductMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getLevelsForProductMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Same query shape as getGradesForProductForUser but without userName. The two resolve to
	 * different Method constants, so the implementation receives a distinct Method for each.
	 */
	public String[] getGradesForProduct
		(Integer productId) 
		throws SQLException
	{
		Object[] argArray={ productId};
		Throwable thrown= null;
		String[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getGradesForProductMethod, argArray);
			retval=
				(String[])
					target.invoke
						(getGradesForProductMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getGradesForProductMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Looks up by itemSetId, the same name used by getTestElementById and getContentSizeForTest.
	 * The result is cast to a String array.
	 */
	public String[] getFormsForTest
		(Integer itemSetId) 
		throws SQLException
	{
		Object[] argArray={ itemSetId};
		Throwable thrown= null;
		String[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getFormsForTestMethod, argArray);
			retval=
				(String[])
					target.invoke
						(getFormsForTestMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getFormsForTestMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Unlike getGradesForProductForUser, which takes the same userName and productId arguments,
	 * this returns TestElement objects.
	 */
	public TestElement[] getTestsForProduct
		(String userName, Integer productId) 
		throws SQLException
	{
		Object[] argArray= {userName, productId};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestsForProductMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestsForProductMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestsForProductMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Uses the same argument name, testAdminId, as getTestElementsForSession but a separate Method
	 * constant, so the implementation can tell the two calls apart.
	 */
	public TestElement[] getDefaultTestElementsForSession
		(Integer testAdminId) 
		throws SQLException
	{
		Object[] argArray={ testAdminId};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getDefaultTestElementsForSessionMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getDefaultTestElementsForSessionMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getDefaultTestElementsForSessionMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * The first argument is registered as ancestorItemSetId rather than parentItemSetId, so it
	 * binds under a different name from getTestElementsForParent.
	 */
	public TestElement[] getTestElementsForAncestor
		(Integer ancestorItemSetId, String itemSetType) 
		throws SQLException
	{
		Object[] argArray= {ancestorItemSetId, itemSetType};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestElementsForAncestorMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestElementsForAncestorMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestElementsForAncestorMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * methodParamMap records programId for this method, so the second argument binds under that
	 * name.
	 */
	public TestElement[] getTestsForProgram
		(String userName, Integer programId) 
		throws SQLException
	{
		Object[] argArray= {userName, programId};
		Throwable thrown= null;
		TestElement[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getTestsForProgramMethod, argArray);
			retval=
				(TestElement[])
					target.invoke
						(getTestsForProgramMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getTestsForProgramMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Counterpart of getLevelsForProduct that also passes userName ahead of productId.
	 */
	public String[] getLevelsForProductForUser
		(String userName, Integer productId) 
		throws SQLException
	{
		Object[] argArray= {userName, productId};
		Throwable thrown= null;
		String[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getLevelsForProductForUserMethod, argArray);
			retval=
				(String[])
					target.invoke
						(getLevelsForProductForUserMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			postInvoke(getLevelsForProductForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * The only wrapper that returns ActiveTest elements. Its single argument is userName.
	 */
	public ActiveTest[] getActiveTestsForUser
		(String userName) 
		throws SQLException
	{
		Object[] argArray={ userName};
		Throwable thrown= null;
		ActiveTest[] retval= null;
		org.apache.beehive.controls.api.bean.Extensible target= 
			(org.apache.beehive.controls.api.bean.Extensible) ensureControl();
		try
		{
			preInvoke(getActiveTestsForUserMethod, argArray);
			retval=
				(ActiveTest[])
					target.invoke
						(getActiveTestsForUserMethod, argArray);
		}
		catch (Throwable t)
		{
			thrown= t;
			if (t instanceof Error)
				throw (Error) t;
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof SQLException)
				throw (SQLException) t;
			throw new UndeclaredThrowableException(t);
		}
		finally
		{
			// Runs on success and on failure alike, with retval null whenever thrown is set.
			postInvoke(getActiveTestsForUserMethod, argArray, retval, thrown);
		}
		return retval;
	}

	/**
	 * Key for the controlImplementation property of BaseProperties. The setter and getter below
	 * write and read that property through it.
	 */
	public static final PropertyKey ControlImplementationKey= 
		new PropertyKey(BaseProperties.class, "controlImplementation");

	/**
	 * Stores the value through setControlProperty while holding this bean's monitor. The getter
	 * reads the property without taking the monitor.
	 */
	public synchronized void setControlImplementation(String value)
	{ setControlProperty(ControlImplementationKey, value); }

	/**
	 * Casts the stored property to String. If getControlProperty returns null, the cast passes
	 * null through to the caller.
	 */
	public String getControlImplementation()
	{ return (String)getControlProperty(ControlImplementationKey); }

	/**
	 * Returns the one static map, so every ItemSetBean instance shares a single annotation cache
	 * instead of building its own.
	 */
	protected Map getPropertyMapCache()
	{ 
		return annotCache; 
	}

	/**
	 * Declared after the methods but still initialized during class loading, before any instance
	 * can call getPropertyMapCache.
	 */
	static private java.util.HashMap annotCache= new java.util.HashMap();

	/**
	 * Kept at 1L. Changing it makes previously serialized ItemSetBean instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
}
