/*
 * Builds one JsonQuery per column carrying a JPATH catalog option, pairing the column ID with that
 * path, in column order; columns without one are skipped.
 */
package com.ibm.federation.wrapper.jsonquery;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.ColumnInfo;
import com.ibm.db2.wrapper.NicknameInfo;
import com.ibm.federation.wrapper.Query;
import com.ibm.federation.wrapper.unfenced.RestServiceNickname;

import java.util.ArrayList;
import java.util.List;

/**
 * @class JsonPathQueryBuilder
 * <p>
 * To build Jsonquery JSON-Path from the Options.
 * </p>
 * 
 */

public class JsonPathQueryBuilder {
	
	/**
	 * @param nickname
	 * <p>
	 * To build Jsonquery JSON-Path from the Options.
	 * </p>
	 * 
	 */
	public static List<Query> buildQuery(RestServiceNickname nickname) {
		NicknameInfo nicknameInfo = nickname.getNicknameInfo();
		ColumnInfo columnInfo = nicknameInfo.getFirstColumn();

		List<Query> queries = new ArrayList<Query>();

		short id = -1;
		while (columnInfo != null) {

			String jpath = null;
			CatalogOption option = columnInfo.getFirstOption();
			while (option != null) {
				// With several JPATH options on one column, the last one wins.
				if (option.getName().equals("JPATH"))
					jpath = option.getValue();
				option = columnInfo.getNextOption(option);
				// This is set only inside the option loop; a column with a JPATH has at least one
				// option, so its query gets its own ID.
				id = columnInfo.getColumnID();
			}
			
			if (jpath != null) {
				
				Query query = new JsonQuery(id, jpath);
				queries.add(query);
			}
			columnInfo = nicknameInfo.getNextColumn(columnInfo);
		}

		return queries;
	}
}
