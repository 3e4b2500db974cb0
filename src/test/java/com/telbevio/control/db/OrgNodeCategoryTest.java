/*
 * Checks listing, creating, editing and deleting categories, and reading a category's nodes and
 * students. setUp builds a new database and bean for each test. Tests that write then read back
 * through getOrgNodeCategories, whose level order decides which index they pick. The names helper
 * keeps list order, so the arrays compared are ordered lists of names.
 */
package com.telbevio.control.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telbevio.bean.testAdmin.Node;
import com.telbevio.bean.testAdmin.OrgNodeCategory;

import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of OrgNodeCategoryBean, over core-data.sql and student-data.sql. */
public class OrgNodeCategoryTest {
	private TestDatabase db;
	private OrgNodeCategoryBean categories;

	@Before
	public void setUp() throws Exception {
		db = new TestDatabase("core-data.sql", "student-data.sql");
		categories = new OrgNodeCategoryBean();
	}

	@After
	public void tearDown() throws Exception {
		db.close();
	}

	@Test
	public void categoriesOfACustomerComeInLevelOrder() throws Exception {
		// Moving category 1, District, to level 9 puts it last, which shows the list is sorted by
		// category_level, not by id.
		db.exec("UPDATE org_node_category SET category_level = 9 WHERE org_node_category_id = 1");
		assertArrayEquals(new String[] {"School", "Class", "District"}, names(categories.getOrgNodeCategories(1)));
		OrgNodeCategory county = categories.getOrgNodeCategories(2)[0];
		assertEquals("County", county.getCategoryName());
		assertEquals(Integer.valueOf(1), county.getCategoryLevel());
		assertEquals(Integer.valueOf(2), county.getCustomerId());
		assertEquals("AC", county.getActivationStatus());
		// A customer with no categories gives an empty array.
		assertEquals(0, categories.getOrgNodeCategories(99).length);
	}

	@Test
	public void createdCategoryGetsAnIdWhenItHasNone() throws Exception {
		OrgNodeCategory group = new OrgNodeCategory();
		group.setCustomerId(1);
		group.setCategoryName("Group");
		group.setCategoryLevel(4);
		group.setCreatedBy(1);
		// No id is set, so the bean supplies one.
		categories.createOrgNodeCategory(group);
		OrgNodeCategory given = new OrgNodeCategory();
		given.setOrgNodeCategoryId(50);
		given.setCustomerId(1);
		given.setCategoryName("Region");
		given.setCategoryLevel(0);
		// Here the id 50 is given and kept, and level 0 places Region ahead of District.
		categories.createOrgNodeCategory(given);

		OrgNodeCategory[] list = categories.getOrgNodeCategories(1);
		assertArrayEquals(new String[] {"Region", "District", "School", "Class", "Group"}, names(list));
		assertEquals(Integer.valueOf(50), list[0].getOrgNodeCategoryId());
		// Group, at level 4, comes last. Its generated id is only checked to be at least 1000, not
		// for an exact value.
		assertTrue(list[4].getOrgNodeCategoryId() >= 1000);
		// The status was never set, yet it is stored as AC.
		assertEquals("AC", list[4].getActivationStatus());
		assertEquals(Integer.valueOf(1), list[4].getCreatedBy());
		assertNotNull(list[4].getCreatedDateTime());
	}

	@Test
	public void editedCategoryKeepsItsStatusWhenNoneIsGiven() throws Exception {
		// In level order index 1 is School, category id 2.
		OrgNodeCategory school = categories.getOrgNodeCategories(1)[1];
		school.setCategoryName("Building");
		school.setCategoryLevel(5);
		// A null status on edit keeps the stored one, as the AC asserted below shows.
		school.setActivationStatus(null);
		school.setUpdatedBy(2);
		categories.editOrgNodeCategory(school);

		// Level 5 moves the edited category to the end, so it is read back at index 2.
		OrgNodeCategory stored = categories.getOrgNodeCategories(1)[2];
		assertEquals(Integer.valueOf(2), stored.getOrgNodeCategoryId());
		assertEquals("Building", stored.getCategoryName());
		assertEquals("AC", stored.getActivationStatus());
		assertEquals(Integer.valueOf(2), stored.getUpdatedBy());
		assertNotNull(stored.getUpdatedDateTime());
	}

	@Test
	public void onlyACategoryNoNodeHasCanBeDeleted() throws Exception {
		OrgNodeCategory unused = new OrgNodeCategory();
		unused.setOrgNodeCategoryId(60);
		unused.setCustomerId(1);
		unused.setCategoryName("Unused");
		unused.setCategoryLevel(6);
		categories.createOrgNodeCategory(unused);
		// The new category has no nodes, so deletion succeeds and the customer is back to three
		// categories.
		categories.deleteOrgNodeCategory(unused);
		assertEquals(3, categories.getOrgNodeCategories(1).length);

		try {
			// School has nodes 11 and 12, so this delete is expected to throw SQLException. The
			// catch checks that nothing was removed.
			categories.deleteOrgNodeCategory(categories.getOrgNodeCategories(1)[1]);
			fail("a category in use was deleted");
		} catch (SQLException expected) {
			assertEquals(3, categories.getOrgNodeCategories(1).length);
		}
	}

	@Test
	public void nodesOfACategoryComeByName() throws Exception {
		// Category 2's nodes are North School (11) and node 12, in that order, each carrying its
		// code, parent and category.
		Node[] schools = categories.getOrgNodeForCategory(2);
		assertEquals(2, schools.length);
		assertEquals(Integer.valueOf(11), schools[0].getOrgNodeId());
		assertEquals("North School", schools[0].getOrgNodeName());
		assertEquals("NS", schools[0].getOrgNodeCode());
		assertEquals(Integer.valueOf(10), schools[0].getParentOrgNodeId());
		assertEquals(Integer.valueOf(2), schools[0].getOrgNodeCategoryId());
		assertEquals(Integer.valueOf(12), schools[1].getOrgNodeId());
		assertEquals(0, categories.getOrgNodeForCategory(99).length);
	}

	@Test
	public void studentsOfACategoryAreTheActiveOnesAtItsNodesOnce() throws Exception {
		// Schools: Brown at 12 (his row at 11 inactive), Cruz at 11 and 12; Adams is at a class.
		assertArrayEquals(new Integer[] {101, 102}, StudentsTest.ids(categories.getStudentForCategory(2)));
		// Classes: Adams; Diaz is inactive.
		assertArrayEquals(new Integer[] {100}, StudentsTest.ids(categories.getStudentForCategory(3)));
		assertEquals("Adams", categories.getStudentForCategory(3)[0].getLastName());
		// No active student row sits at a node of category 1, so the result is empty.
		assertEquals(0, categories.getStudentForCategory(1).length);
	}

	private static String[] names(OrgNodeCategory[] list) {
		String[] names = new String[list.length];
		for (int i = 0; i < list.length; i++) names[i] = list[i].getCategoryName();
		return names;
	}
}
