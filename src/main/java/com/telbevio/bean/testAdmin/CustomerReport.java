/*
 * Names one report by id and pairs it with a URL string; the URL is kept as plain text and is
 * never parsed or checked here.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;

/**
 * CustomerReport value: the columns its statements read or write.
 */
public class CustomerReport implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer reportId;
	private String reportName;
	private String reportUrl;

	public Integer getReportId() {
		return reportId;
	}

	public void setReportId(Integer reportId) {
		this.reportId = reportId;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportUrl() {
		return reportUrl;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
}
