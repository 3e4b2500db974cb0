/*
 * Ties the content of an uploaded file, held as a JDBC Blob, to the dataFileAuditId of its audit
 * record.
 */
package com.telbevio.bean.testAdmin;

import java.io.Serializable;
import java.sql.Blob;

/**
 * DataFileTemp value: an uploaded file, kept while it is processed.
 */
public class DataFileTemp implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer dataFileAuditId;
	/**
	 * Serializing this bean writes the Blob object too, and that succeeds only if the Blob's
	 * implementation class is Serializable.
	 */
	private Blob dataFile;

	public Integer getDataFileAuditId() {
		return dataFileAuditId;
	}

	public void setDataFileAuditId(Integer dataFileAuditId) {
		this.dataFileAuditId = dataFileAuditId;
	}

	public Blob getDataFile() {
		return dataFile;
	}

	public void setDataFile(Blob dataFile) {
		this.dataFile = dataFile;
	}
}
