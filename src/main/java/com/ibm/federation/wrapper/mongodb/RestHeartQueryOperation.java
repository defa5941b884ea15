/*
 * Fetches rows for a federated query from an HTTP JSON service and turns them into typed column
 * values. buildHttpGet forms a paged GET on the configured database and collection, and getPartial
 * runs it and reads the page's row count. readValue then looks up one column of one returned
 * document by JSON path. fillData converts that value to the column's SQL type. buildHttpGet sets
 * execDesc, dbname and collection, and run fills parser, so a fetch must happen before readValue
 * or fillData use them.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.Limit;
import com.ibm.federation.wrapper.QueryOperation;
import com.ibm.federation.wrapper.RestAPIQueryExecDesc;
import com.ibm.federation.wrapper.TypeFunction;
import com.ibm.federation.wrapper.httpclient.HttpGet;
import com.ibm.federation.wrapper.jsonquery.JsonQueryResult;
import com.jayway.jsonpath.InvalidCriteriaException;
import com.jayway.jsonpath.InvalidPathException;
import com.jayway.jsonpath.PathNotFoundException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class RestHeartQueryOperation extends QueryOperation {
	
	private static final long serialVersionUID = 95438021677768822L;
	/**
	 * JSON path whose number, read after each fetch, is the count of documents in the returned
	 * page.
	 */
	private static final String TOTAL_ROWS = "$._returned";
	/**
	 * Strings made only of digits are taken as epoch milliseconds by the date, time and timestamp
	 * cases instead of being parsed as text.
	 */
	private static final String NUMBER = "[0-9]+";
	
	/**
	 * Page size: each fetch asks for this many documents, and getPartial accepts only offsets that
	 * are multiples of it.
	 */
	protected int DOCUMENTS_PER_FETCH = 100;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	/**
	 * Besides parsing, this pattern text is placed in the -20448 error for time and timestamp
	 * values that cannot be read.
	 */
	private SimpleDateFormat tstampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

	public RestHeartQueryOperation(RemoteConnection activeConnection,long cRemoteQuery) throws Exception {
		super(activeConnection,cRemoteQuery);
	}

	@Override
	protected String getPrefix(int r){
		// Each returned document sits in the _embedded array, so row 3 gives the prefix
		// "$._embedded[3]".
		String prefix = "$._embedded[" + String.valueOf(r) + "]";
		return prefix;
	};
	
	@Override
	protected HttpGet buildHttpGet(String filter, int offset, int limit) throws Exception {
		CatalogOption option = null;
		String path = null;
		execDesc = (RestAPIQueryExecDesc) getExecDesc();
		// If the server has no DBNAME option, dbname keeps whatever value it already held.
		option = serverInfo.getOption("DBNAME");
		if (option != null) {
			dbname = option.getValue();
		}
		collection = execDesc.getDoc();
		// Filtered queries page with skip/limit, unfiltered ones with page/pagesize
		if (!filter.isEmpty()) {
			// The filter is placed directly before "skip=", so a non-empty filter must end with
			// its own separator.
			path = dbname + "/" + collection + "/?" + filter + "skip=" + String.valueOf(offset) + "&limit=" + String.valueOf(limit);
		}
		else {
			// Page numbers start at 1, so offset 200 with limit 100 asks for page=3.
			path = dbname + "/" + collection + "?page=" + String.valueOf((offset / limit) + 1)  + "&pagesize=" + String.valueOf(limit);
		}
		return new HttpGet(httpHost,path);
	}

	@Override
	public int getPartial(String filter, int offset) throws Exception {
		int rows = 0;
		// Negative offsets, and offsets that are not a whole number of pages (the page before was
		// not full, so it was the last), return 0 without any request. Only offset 0 or a full
		// page step fetches.
		if (offset < 0) {
			return 0;
		}
		if (offset % DOCUMENTS_PER_FETCH != 0) {
			return 0;
		}
		// Resets the position within the page, because a new page is about to replace the parsed
		// document.
		docIdx = 0;
		HttpGet get = buildHttpGet(filter, offset, DOCUMENTS_PER_FETCH);
		// If run reports failure the row count stays 0, which callers see the same as an empty
		// page.
		if (run(get)) {
			rows = parser.ReadNumber(TOTAL_ROWS).intValue();
		}
		return rows;
	}

	@Override
	protected JsonQueryResult readValue(int r, int currentColumn) throws Exception {
		// Maps the output column position to its request, whose query string, minus its first two
		// characters, is appended to the row prefix.
		int columnIndex = execDesc.getOutputColumn(currentColumn);
		String queryString = requests.get(columnIndex).getQueryString();
		String prefix = getPrefix(r);
		try {
			JsonQueryResult result = (JsonQueryResult) parser.Read(prefix, queryString.substring(2));
			return result;
		}
		catch(PathNotFoundException pnfe) {
			// A path missing from the document maps to -16405, a malformed path to -16410, and a
			// bad filter criterion to a message-only error.
			throw new WrapperException(-16405, "FFNVR", new String[] {pnfe.getMessage()});
		}
		catch (InvalidPathException ipe) {
			throw new WrapperException(-16410, "FFNVR", new String[] {ipe.getMessage()});
		}
		catch (InvalidCriteriaException ice) {
			throw new WrapperException(ice.getMessage());
		}
	}

	@Override
	protected void fillData(RuntimeData data, JsonQueryResult result) throws Exception {
		// A missing JSON value becomes SQL NULL before any type conversion is tried.
		if (result.getObject() == null) {
			data.setDataNull();
		}
		else {
			data.clearNullIndicator();
			switch(data.getDataType()) {
				case 384: // DATE
					try {
						TypeFunction tf = new DatetimeFunction();
						String dateString = (String) result.getObject(tf);
						Long d = 0L;
						// A digit-only value such as "86400000" becomes that many milliseconds.
						// Any other value is cut at its first "T" and must match yyyy-MM-dd
						// exactly.
						if(dateString.matches(NUMBER)) {
							d = Long.valueOf(dateString).longValue();
						}
						else {
							dateFormat.setLenient(false);
							if (dateString.indexOf("T") != -1) {
								dateString = dateString.substring(0, dateString.indexOf("T"));
							}
							d = dateFormat.parse(dateString).getTime();

						}
						// Dates past Limit.DB2MAXDATE are rejected with -181, the same code used
						// for unparsable dates.
						if (d > Limit.DB2MAXDATE) {
							throw new WrapperException(-181, "FFNVR", new String[] {});
						}
						data.setDate(new Date(d.longValue()));
					}
					catch (ParseException e) {
						throw new WrapperException(-181, "FFNVR", new String[] {});
					}
					catch (IllegalArgumentException iae) {
						throw new WrapperException(-181, "FFNVR", new String[] {});
					}
					break;
				case 388: // TIME
					try {
						TypeFunction tf = new DatetimeFunction();
						String timeString = (String) result.getObject(tf);
						Long d = 0L;
						int i;
						if (timeString.matches(NUMBER)) {
							d = Long.valueOf(timeString).longValue();
						}
						else {
							timeFormat.setLenient(false);
							// For text containing "T", only the part between the "T" and the first
							// "." is kept. For example "…T10:15:30.000+0000" becomes "10:15:30"
							// before the strict HH:mm:ss parse.
							i = timeString.indexOf("T");
							if (i != -1) {
								timeString = timeString.substring(i + 1, timeString.indexOf("."));
							}
							d = timeFormat.parse(timeString).getTime();

						}
						data.setTime(new Time(d.longValue()));
					}
					catch (ParseException e) {
						throw new WrapperException(-181, "FFNVR", new String[] {});
					}
					catch (IllegalArgumentException iae) {
						throw new WrapperException(-181, "FFNVR", new String[] {});
					}
					catch (IndexOutOfBoundsException ibe) {
						// A "T" with no "." after it is reported as in the other query operations.
						throw new WrapperException(-20448, "FFNVR", new String[] {result.toString(), tstampFormat.toPattern()});
					}
					break;
				case 392: // TIMESTAMP
					// tf is declared here at switch-block scope, so the later cases reuse it by
					// assignment alone.
					TypeFunction tf = new DatetimeFunction();
					try {
						String timeString = (String) result.getObject(tf);
						Long d = 0L;
						if (timeString.matches(NUMBER)) {
							d = Long.valueOf(timeString).longValue();
						}
						else {
							tstampFormat.setLenient(false);
							// Strict parsing needs the whole pattern, including milliseconds and a
							// numeric zone offset. A value lacking either fails with -20448.
							d = tstampFormat.parse(timeString).getTime();
						}
						data.setTimestamp(new Timestamp(d.longValue()));
					}
					catch (ParseException e) {
						throw new WrapperException(-20448, "FFNVR", new String[] {result.toString(), tstampFormat.toPattern()});
					}
					catch (IllegalArgumentException iae) {
						throw new WrapperException(-181, "FFNVR", new String[] {});
					}
					break;
				case 448: // VARCHAR
				case 452: // CHAR
					tf = new StringFunction();
					String s = (String) result.getObject(tf);
					// FOR BIT DATA columns receive the string's bytes in the platform default
					// charset rather than the text.
					if (data.getForBitData()) {
					  data.setBinary(s.getBytes());
					}
					else {
					  data.setString(s);
					}
				break;
				case 492: // BIGINT
					try {
						tf = new LongFunction();
						data.setLong((Long) result.getObject(tf));
					}
					catch (NumberFormatException e) {
						data.setDataNull();
						throw new WrapperException(-461, "FFNVR", new String[] { "String", "BIGINT"});
					}
					catch (IllegalArgumentException iae) {
						data.setDataNull();
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
					break;
				case 500: // SMALLINT
					try {
						tf = new ShortFunction();
						data.setShort((Short) result.getObject(tf));
					}
					catch (NumberFormatException e) {
						data.setDataNull();
						throw new WrapperException(-461, "FFNVR", new String[] { "String", "SAMLLINT"});
					}
					catch (IllegalArgumentException iae) {
						data.setDataNull();
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
					break;
				case 496: // INTEGER
					try {
						tf = new IntFunction();
						data.setInt((Integer) result.getObject(tf));
					}
					catch (NumberFormatException e) {
						data.setDataNull();
						throw new WrapperException(-461, "FFNVR", new String[] { "String", "INT"});
					}
					catch (IllegalArgumentException iae) {
						data.setDataNull();
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
					break;
				// Both type codes take the same double conversion.
				case 480:
				case 483: // DOUBLE
					try {
						tf = new DoubleFunction();
						data.setDouble((Double) result.getObject(tf));
					}
					catch (NumberFormatException e) {
						throw new WrapperException(-461, "FFNVR", new String[] { "String", "DOUBLE"});
					}
					catch (IllegalArgumentException iae) {
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
					break;
				case 484: // DECIMAL
					try {
						tf = new DecimalFunction();
						data.setBigDecimal((BigDecimal) result.getObject(tf));
					}
					catch (NumberFormatException nfe) {
						throw new WrapperException(-461, "FFNVR", new String[] {"String", "DECIMAL"});
					}
					catch (IllegalArgumentException iae) {
						data.setDataNull();
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
					break;
				case 408: // LOB
					// LOB values are handed to setLobNext, and the method returns without breaking
					// out of the switch.
					setLobNext();
					return;
				default:
					throw new WrapperException("Fetch: Unknown column data type!");
			}
		}
	}
}
