/*
 * Serializable description of one item set: its id, name, type, form, level, grade and content
 * size. The ItemSet control returns it from every query that selects TEST_ELEMENT_COLUMNS, such as
 * lookup by id, children of a parent and elements of a session, and the selected columns fill
 * these properties by name.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TestElement value: the columns its statements read or write.
 */
public class TestElement implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer itemSetId;
	private String itemSetName;
	private String itemSetType;
	private String itemSetForm;
	private String itemSetLevel;
	private String grade;
	/**
	 * Boxed, so a row with no size leaves null; ItemSet.getContentSizeForTest separately sums the
	 * content_size column over a parent's children.
	 */
	private Integer contentSize;

	public Integer getItemSetId() {
		return itemSetId;
	}

	public void setItemSetId(Integer itemSetId) {
		this.itemSetId = itemSetId;
	}

	public String getItemSetName() {
		return itemSetName;
	}

	public void setItemSetName(String itemSetName) {
		this.itemSetName = itemSetName;
	}

	public String getItemSetType() {
		return itemSetType;
	}

	public void setItemSetType(String itemSetType) {
		this.itemSetType = itemSetType;
	}

	public String getItemSetForm() {
		return itemSetForm;
	}

	public void setItemSetForm(String itemSetForm) {
		this.itemSetForm = itemSetForm;
	}

	public String getItemSetLevel() {
		return itemSetLevel;
	}

	public void setItemSetLevel(String itemSetLevel) {
		this.itemSetLevel = itemSetLevel;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public Integer getContentSize() {
		return contentSize;
	}

	public void setContentSize(Integer contentSize) {
		this.contentSize = contentSize;
	}
}
