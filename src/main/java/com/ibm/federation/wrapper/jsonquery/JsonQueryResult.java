package com.ibm.federation.wrapper.jsonquery;

import com.ibm.federation.wrapper.QueryResult;
import com.ibm.federation.wrapper.TypeFunction;

import java.io.Serializable;

/**
 * @class JsonQueryResult
 * 
 * <p>Holds the result of the json-path query result.</p>
 *
 */
public class JsonQueryResult implements Serializable, QueryResult {
	private static final long serialVersionUID = -1374465759561781331L;
	private Object data;
	private boolean isJsonPathDefinite;
	
	/**
	 * <p>Holds the queried data and whether its json-path is definite.</p>
	 * 
	 * @param data
	 * @param isDefinite
	 */
	public JsonQueryResult(Object data, boolean isDefinite) {
		super();
		this.data = data;
		this.isJsonPathDefinite = isDefinite;
	}

	/**
	 * <p>To get the output as Number such as long, int</p>
	 * 
	 * @return Number
	 */
	@Override
	public Number getNumber() throws NumberFormatException {
		// An indefinite path yields null, whatever the data holds.
		if(isJsonPathDefinite) {
			if(data instanceof Number)
				return (Number)data;
			// Parsed as a long: "12" gives 12L, while "1.5" throws NumberFormatException.
			if(data instanceof String)
				return Long.valueOf((String) data);
		}
		// Also reached for data that is neither Number nor String, including null.
		return null;
	}

	/**
	 * @return data.
	 */
	@Override
	public Object getObject() {
		return this.data;
	}

	/**
	 * Applies the given TypeFunction to the data, to cast or parse the output
	 * 
	 * @return Object
	 */
	@Override
	public Object getObject(TypeFunction function) {
		return function.invoke(this.data);
	}
}
