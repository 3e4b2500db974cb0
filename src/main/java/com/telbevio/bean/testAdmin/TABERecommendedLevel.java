/*
 * Serializable record naming an item set by id and name, with a recommended level kept as text.
 * Fields start null and change only through their setters; no field is validated or derived here.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * TABERecommendedLevel value: the columns its statements read or write.
 */
public class TABERecommendedLevel implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer itemSetId;
	private String itemSetName;
	private String recommendedLevel;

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

	public String getRecommendedLevel() {
		return recommendedLevel;
	}

	public void setRecommendedLevel(String recommendedLevel) {
		this.recommendedLevel = recommendedLevel;
	}
}
