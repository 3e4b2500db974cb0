/*
 * Checks the product and item-set reads of ProductBean and ItemSetBean over core-data.sql and
 * products-data.sql. It covers products by id, by session and by user; test elements by parent,
 * ancestor and session; the tests a user may see; and the grades, levels, forms and content size
 * of a product or test. The helpers keep result order, so each array comparison also checks
 * ordering. Visibility checks answer with the strings T and F.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telbevio.bean.testAdmin.ActiveTest;
import com.telbevio.bean.testAdmin.TestElement;
import com.telbevio.bean.testAdmin.TestProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProductsTest {
	private TestDatabase db;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "products-data.sql");
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	private static Integer[] productIds(TestProduct[] products) {
		Integer[] ids = new Integer[products.length];
		for (int i = 0; i < ids.length; i++) ids[i] = products[i].getProductId();
		return ids;
	}

	private static Integer[] itemSetIds(Object[] elements) {
		Integer[] ids = new Integer[elements.length];
		for (int i = 0; i < ids.length; i++) {
			// Anything that is not a TestElement is cast to ActiveTest, so an array of another
			// type would fail with ClassCastException.
			ids[i] = elements[i] instanceof TestElement ? ((TestElement) elements[i]).getItemSetId()
					: ((ActiveTest) elements[i]).getItemSetId();
		}
		return ids;
	}

	@Test
	public void productsAreReadByIdAndBySession() throws Exception {
		ProductBean products = new ProductBean();
		TestProduct product = products.getProduct(101);
		assertEquals("A Level 1", product.getProductName());
		assertEquals(Integer.valueOf(100), product.getParentProductId());
		// Session 502 leads to product 102 through the session, not through a product id.
		assertEquals(Integer.valueOf(102), products.getProductForTestAdmin(502).getProductId());
		// Unknown ids give null, not an exception.
		assertNull(products.getProduct(999));
		assertNull(products.getProductForTestAdmin(999));
	}

	@Test
	public void usersProductsComeFromActiveProgramsOfTheirCustomer() throws Exception {
		ProductBean products = new ProductBean();
		// Customer 1 runs 102 only in an inactive program; 201's program has ended but is active.
		assertArrayEquals(new Integer[] { 101, 201 }, productIds(products.getProductsForUser("admin")));
		// south gets the same products as admin.
		assertArrayEquals(new Integer[] { 101, 201 }, productIds(products.getProductsForUser("south")));
		assertArrayEquals(new Integer[] { 102 }, productIds(products.getProductsForUser("hill")));
		// north sees 101. hill sees 102 but not 101, and an unknown user gets F.
		assertEquals("T", products.checkVisibility("north", 101));
		assertEquals("F", products.checkVisibility("admin", 102));
		assertEquals("T", products.checkVisibility("hill", 102));
		assertEquals("F", products.checkVisibility("hill", 101));
		assertEquals("F", products.checkVisibility("nobody", 101));
	}

	@Test
	public void testElementsAreNavigatedInSortOrder() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		TestElement vocabulary = itemSets.getTestElementById(1001);
		assertEquals("Vocabulary", vocabulary.getItemSetName());
		assertEquals("TS", vocabulary.getItemSetType());
		assertEquals("A", vocabulary.getItemSetForm());
		assertEquals(Integer.valueOf(10), vocabulary.getContentSize());
		assertNull(itemSets.getTestElementById(9999));
		// The TS children of test 1000 come in sort order, 1002 before 1001, not in id order.
		assertArrayEquals(new Integer[] { 1002, 1001 }, itemSetIds(itemSets.getTestElementsForParent(1000, "TS")));
		// Restricting to form A leaves 1001 alone.
		assertArrayEquals(new Integer[] { 1001 }, itemSetIds(itemSets.getTestElementsForParentByForm(1000, "TS", "A")));
		// Ancestor lookup reaches TD deliverables more than one level down, again in sort order.
		assertArrayEquals(new Integer[] { 1012, 1011 }, itemSetIds(itemSets.getTestElementsForAncestor(1000, "TD")));
		// Subtest 1001 has no TS descendants.
		assertEquals(0, itemSets.getTestElementsForAncestor(1001, "TS").length);
	}

	@Test
	public void sessionListsItsScheduleAndItsTestsSubtests() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		// The session's own schedule lists 1001 before 1002, unlike the 1002, 1001 sort order
		// above.
		assertArrayEquals(new Integer[] { 1001, 1002 }, itemSetIds(itemSets.getTestElementsForSession(500)));
		// The default list follows the test's sort order and adds 1003, which session 500 does not
		// schedule.
		assertArrayEquals(new Integer[] { 1002, 1001, 1003 }, itemSetIds(itemSets.getDefaultTestElementsForSession(500)));
		// Session 501 schedules nothing, which gives an empty array.
		assertEquals(0, itemSets.getTestElementsForSession(501).length);
	}

	@Test
	public void testsAreListedOnlyForTheUsersProducts() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		// Tests come 1100 before 1000. hill gets none for 101, a product its customer does not
		// run.
		assertArrayEquals(new Integer[] { 1100, 1000 }, itemSetIds(itemSets.getTestsForProduct("north", 101)));
		assertEquals(0, itemSets.getTestsForProduct("hill", 101).length);
		assertArrayEquals(new Integer[] { 1100, 1000 }, itemSetIds(itemSets.getTestsForProgram("admin", 1)));
		// Program 2 is customer 1's inactive program of 102; program 4 is customer 2's.
		assertEquals(0, itemSets.getTestsForProgram("admin", 2).length);
		assertEquals(0, itemSets.getTestsForProgram("admin", 4).length);
		// hill gets test 1200 through program 4 of its own customer.
		assertArrayEquals(new Integer[] { 1200 }, itemSetIds(itemSets.getTestsForProgram("hill", 4)));
		// Program 6 is customer 3's active program of 101, a product customer 1 runs too.
		assertEquals(0, itemSets.getTestsForProgram("admin", 6).length);
	}

	@Test
	public void activeTestsAreThoseOfVisibleSessionsOpenToday() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		// Session 500 (node 11) closes at midnight today; 501 (node 12) has closed.
		ActiveTest[] active = itemSets.getActiveTestsForUser("admin");
		assertArrayEquals(new Integer[] { 1000 }, itemSetIds(active));
		assertEquals("Reading", active[0].getItemSetName());
		assertArrayEquals(new Integer[] { 1000 }, itemSetIds(itemSets.getActiveTestsForUser("north")));
		// south sees no session that is open today.
		assertEquals(0, itemSets.getActiveTestsForUser("south").length);
		assertArrayEquals(new Integer[] { 1200 }, itemSetIds(itemSets.getActiveTestsForUser("hill")));
	}

	@Test
	public void itemSetIsVisibleThroughItsOrAnAncestorsProduct() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		// An item set is T through its own product or the product of an ancestor test.
		assertEquals("T", itemSets.checkVisibility("admin", 1000));
		assertEquals("T", itemSets.checkVisibility("south", 1001));
		assertEquals("F", itemSets.checkVisibility("hill", 1001));
		// Deliverable 1011 lies two levels below test 1000.
		assertEquals("T", itemSets.checkVisibility("south", 1011));
		assertEquals("F", itemSets.checkVisibility("hill", 1011));
		assertEquals("F", itemSets.checkVisibility("admin", 1200));
		assertEquals("T", itemSets.checkVisibility("hill", 1200));
		// An unknown item set gives F, not null.
		assertEquals("F", itemSets.checkVisibility("admin", 9999));
	}

	@Test
	public void testFactsAreDistinctAndSorted() throws Exception {
		ItemSetBean itemSets = new ItemSetBean();
		// Grades and levels are distinct values across the product's tests, in sorted order.
		assertArrayEquals(new String[] { "3", "4" }, itemSets.getGradesForProduct(101));
		assertArrayEquals(new String[] { "E", "M" }, itemSets.getLevelsForProduct(101));
		assertArrayEquals(new String[] { "3", "4" }, itemSets.getGradesForProductForUser("north", 101));
		assertArrayEquals(new String[] { "E", "M" }, itemSets.getLevelsForProductForUser("north", 101));
		assertEquals(0, itemSets.getGradesForProductForUser("hill", 101).length);
		// admin does not get product 102, so no levels come back.
		assertEquals(0, itemSets.getLevelsForProductForUser("admin", 102).length);
		assertArrayEquals(new String[] { "A", "B" }, itemSets.getFormsForTest(1000));
		// The test's content size is 35, separate from subtest 1001's size of 10 above.
		// Deliverable 1011 has none, which is read as null.
		assertEquals(Integer.valueOf(35), itemSets.getContentSizeForTest(1000));
		assertNull(itemSets.getContentSizeForTest(1011));
	}
}
