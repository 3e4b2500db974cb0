/*
 * Checks that an operator may act on what it names. Each kind-specific method hands one control's
 * checkVisibility to check, which queries every id in the operand and throws ValidationException
 * at the first one not visible. validate takes an object instead, pulls its id out by class and
 * calls the matching method. The control fields must be set before any call; a database failure
 * surfaces as an unchecked ControlException, not as a refusal.
 */
package com.telbevio.control.validation;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.Student;
import com.telbevio.bean.testAdmin.TestElement;
import com.telbevio.bean.testAdmin.TestProduct;
import com.telbevio.bean.testAdmin.TestSession;
import com.telbevio.bean.testAdmin.User;
import com.telbevio.control.db.CustomerBean;
import com.telbevio.control.db.ItemSetBean;
import com.telbevio.control.db.OrgNodeBean;
import com.telbevio.control.db.ProductBean;
import com.telbevio.control.db.StudentsBean;
import com.telbevio.control.db.TestAdminBean;
import com.telbevio.control.db.TestRosterBean;
import com.telbevio.control.db.UsersBean;
import com.telbevio.exception.validation.ValidationException;

import java.io.Serializable;
import java.sql.SQLException;

import org.apache.beehive.controls.api.ControlException;

/**
 * The Validator control: asks the control of each kind whether the operator sees the ids acted
 * on. ValidatorImplClientInitializer fills the control fields.
 */
public class ValidatorImpl implements Validator, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A null field throws NullPointerException as soon as its method reference is formed, before
	 * any query runs.
	 */
	private CustomerBean customers;
	private StudentsBean students;
	private UsersBean user;
	private TestRosterBean roster;
	private ProductBean product;
	private ItemSetBean itemSet;
	private TestAdminBean admin;
	private OrgNodeBean node;

	/** One kind's visibility check: "T" when userName sees id. */
	private interface Visibility {
		/**
		 * "T" means visible; any other result, null included, is a refusal.
		 */
		String check(String userName, Integer id) throws SQLException;
	}

	public void validateCustomer(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "customer", customers::checkVisibility);
	}

	public void validateProduct(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "product", product::checkVisibility);
	}

	public void validateItemSet(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "item set", itemSet::checkVisibility);
	}

	public void validateStudent(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "student", students::checkVisibility);
	}

	public void validateUser(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "user", user::checkVisibility);
	}

	public void validateRoster(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "roster", roster::checkVisibility);
	}

	public void validateAdmin(Object operator, Object operand, String action) throws ValidationException {
		// Test sessions are checked through the admin control and reported under the kind "test
		// session".
		check(operator, operand, action, "test session", admin::checkVisibility);
	}

	public void validateNode(Object operator, Object operand, String action) throws ValidationException {
		check(operator, operand, action, "org node", node::checkVisibility);
	}

	/** Checks the operand by its value class. */
	public void validate(Object operator, Object operand, String action) throws ValidationException {
		// A null operand matches no branch and is refused. Customers and rosters have no branch,
		// so they are checked only through their own methods.
		if (operand instanceof Student) {
			validateStudent(operator, ((Student) operand).getStudentId(), action);
		} else if (operand instanceof User) {
			validateUser(operator, ((User) operand).getUserId(), action);
		} else if (operand instanceof TestSession) {
			validateAdmin(operator, ((TestSession) operand).getTestAdminId(), action);
		} else if (operand instanceof TestElement) {
			validateItemSet(operator, ((TestElement) operand).getItemSetId(), action);
		} else if (operand instanceof TestProduct) {
			validateProduct(operator, ((TestProduct) operand).getProductId(), action);
		} else if (operand instanceof Node) {
			validateNode(operator, ((Node) operand).getOrgNodeId(), action);
		} else {
			throw new ValidationException(action + ": " + operand + " cannot be validated");
		}
	}

	/** Refuses the first id of operand, an id or an array of ids, that operator does not see. */
	private static void check(Object operator, Object operand, String action, String kind, Visibility visibility)
			throws ValidationException {
		// The Integer 7 becomes [7]; an Integer[] of {3, 4} is checked as 3, then 4. An empty
		// array checks nothing and so passes.
		Object[] ids = operand instanceof Object[] ? (Object[]) operand : new Object[] { operand };
		for (Object id : ids) {
			String visible;
			try {
				// Operator must be a String and each id an Integer, or the casts throw
				// ClassCastException.
				visible = visibility.check((String) operator, (Integer) id);
			} catch (SQLException e) {
				// Turns the SQLException into an unchecked ControlException, since these methods
				// declare only ValidationException; the message names the action, the kind and the
				// id.
				throw new ControlException(action + ": unable to check " + kind + " " + id, e);
			}
			// Written as "T".equals so a null result refuses rather than throws. The loop stops at
			// the first refusal: if 3 gives 'F', 4 is never queried.
			if (!"T".equals(visible)) {
				throw new ValidationException(action + ": " + kind + " " + id + " is not visible to " + operator);
			}
		}
	}
}
