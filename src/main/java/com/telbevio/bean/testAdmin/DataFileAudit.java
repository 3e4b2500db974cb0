package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.sql.Blob;
import java.util.Date;

/**
 * DataFileAudit value: the record of an uploaded file (who uploaded it when, its status, its
 * record counts and error file).
 */
public class DataFileAudit implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer dataFileAuditId;
	private Integer userId;
	private String uploadFileName;
	private String status;
	private Integer uploadRecordCount;
	private Integer failedRecordCount;
	/** Written by upDateAuditTable; getErrorDataFile reads it, the row statements do not. */
	private Blob errorFile;
	/** Now when null at creation. */
	private Date createdDateTime;

	public Integer getDataFileAuditId() {
		return dataFileAuditId;
	}

	public void setDataFileAuditId(Integer dataFileAuditId) {
		this.dataFileAuditId = dataFileAuditId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUploadFileName() {
		return uploadFileName;
	}

	public void setUploadFileName(String uploadFileName) {
		this.uploadFileName = uploadFileName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getUploadRecordCount() {
		return uploadRecordCount;
	}

	public void setUploadRecordCount(Integer uploadRecordCount) {
		this.uploadRecordCount = uploadRecordCount;
	}

	public Integer getFailedRecordCount() {
		return failedRecordCount;
	}

	public void setFailedRecordCount(Integer failedRecordCount) {
		this.failedRecordCount = failedRecordCount;
	}

	public Blob getErrorFile() {
		return errorFile;
	}

	public void setErrorFile(Blob errorFile) {
		this.errorFile = errorFile;
	}

	public Date getCreatedDateTime() {
		return createdDateTime;
	}

	public void setCreatedDateTime(Date createdDateTime) {
		this.createdDateTime = createdDateTime;
	}
}
