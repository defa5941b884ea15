package com.ibm.federation.wrapper.jsonquery;

import com.ibm.federation.wrapper.Query;

import java.io.Serializable;

/**
 * @class JsonQuery
 * 
 * <p>
 * JsonQuery Holds the json-path query to evaluate.
 * </p>
 * 
 */
public class JsonQuery implements Query, Serializable {
	/**
	 * Pairs one column ID with the JSON path used to fill that column.
	 */
	private static final long serialVersionUID = 7638292249974010990L;
	private String jsonPath;
	private short columnID;
	private String queryString;
	private boolean isPathDefinite;

	/**
	 * <p>
	 * To initialize the ColumnId and JsonPath
	 * </p>
	 * 
	 * @param columnId
	 * @param jsonPath
	 */
	public JsonQuery(short columnId, String jsonPath) {
		this.jsonPath = jsonPath;
		this.columnID = columnId;
	}

	/**
	 * <p>
	 * To get the Query String(JsonPath)
	 * </p>
	 * 
	 * @return jsonPath
	 */

	@Override
	public String getQueryString() {
		// Always returns jsonPath and overwrites any value given to setQueryString.
		queryString = this.jsonPath;
		return queryString;
	}

	/**
	 * <p>
	 * To get the ColumnId
	 * </p>
	 * 
	 * @return columnId
	 */
	public short getColumnID() {
		return columnID;
	}

	public boolean isPathDefinite() {
		return isPathDefinite;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

}
