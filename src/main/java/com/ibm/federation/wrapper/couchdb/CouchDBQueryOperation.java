/*
 * Reads documents from a CouchDB-style REST endpoint one page at a time and turns JSON values into
 * Db2 column data. getPartial builds a GET with skip and limit through buildHttpGet, runs it, and
 * returns how many rows of that page to consume. readValue then reads each output column relative
 * to the row prefix from getPrefix, and fillData converts that result into the column's Db2 type.
 * available sends a separate count request. buildHttpGet and available both assign the inherited
 * execDesc, which readValue reads.
 */
package com.ibm.federation.wrapper.couchdb;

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
import com.ibm.federation.wrapper.mongodb.DatetimeFunction;
import com.ibm.federation.wrapper.mongodb.DecimalFunction;
import com.ibm.federation.wrapper.mongodb.DoubleFunction;
import com.ibm.federation.wrapper.mongodb.IntFunction;
import com.ibm.federation.wrapper.mongodb.LongFunction;
import com.ibm.federation.wrapper.mongodb.ShortFunction;
import com.ibm.federation.wrapper.mongodb.StringFunction;
import com.jayway.jsonpath.InvalidCriteriaException;
import com.jayway.jsonpath.InvalidPathException;
import com.jayway.jsonpath.PathNotFoundException;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouchDBQueryOperation extends QueryOperation {
	private static final long serialVersionUID = 3604600580330269043L;
	/**
	 * Path of the total row count in a page response; getPartial subtracts the offset from it to
	 * size the last page.
	 */
	private static final String RETURN_ROWS = "$.total_rows";
	/**
	 * Path of the count returned by the filter_count request in available.
	 */
	private static final String TOTAL_ROWS = "$.rows[0].n";
	/**
	 * Page size used as the limit of every getPartial request and as the upper bound of the rows
	 * it reports.
	 */
	private int DOCUMENTS_PER_FETCH = 128;
	/**
	 * These formatters belong to one operation and are reused by every fillData call; each branch
	 * makes its formatter strict before parsing.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	/**
	 * The trailing Z needs a numeric zone such as +0000, so a timestamp ending in a letter zone
	 * fails to parse and gives -20448.
	 */
	private SimpleDateFormat tstampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	
	// Constructor
	public CouchDBQueryOperation(RemoteConnection activeConnection, long cRemoteQuery) throws Exception {
		super(activeConnection, cRemoteQuery);
	}
	
	@Override
	protected String getPrefix(int row){
		// For row 3 this yields "$.rows[3]", the base under which readValue resolves each column
		// path.
		String prefix="$.rows["+String.valueOf(row)+"]";
		return prefix;
	}

	/*
	 * @see com.ibm.federation.wrapper.QueryOperation#buildHttpGet(java.lang.String, int, int)
	 */
	@Override
	protected HttpGet buildHttpGet(String filter, int offset, int limit)
			throws Exception {
		CatalogOption option = null;
		String path = null;
		execDesc = ((RestAPIQueryExecDesc)getExecDesc());
		// dbname and collection are inherited fields, so the values set here stay visible to later
		// calls on this operation.
		option = serverInfo.getOption("DBNAME");
		if ( option != null ) dbname = option.getValue();
		collection = execDesc.getDoc();
		// The filter is placed directly before "skip=", so a non-empty filter has to end with its
		// own separator.
		if ( !filter.isEmpty() ){
			path = dbname+"/"+collection+"/?"+ filter + "skip=" + String.valueOf(offset) + "&limit=" + String.valueOf(limit);
		} else {
			path = dbname+"/"+collection+"/?"+ "skip=" + String.valueOf(offset) + "&limit=" + String.valueOf(limit);
		}
		
		option = serverInfo.getOption("LOG_PATH");
		PrintWriter pw = null;
		// Debug logging happens only when LOG_PATH is set; each call appends the path and the
		// type-1 predicates to debug1.log, and a file that cannot be opened fails the request with
		// -2036 naming the directory.
		if ( option != null) {
			String logpath = option.getValue() + "/";
			try {
				pw = new PrintWriter(new FileWriter(logpath+"debug1.log", true));
				pw.println("-------------------------");
				pw.println("buildHttpGet() operation");
				pw.println(path);
			    for(String p : execDesc.getPredicates(1)){
			    	pw.println(p);
			    }
			    pw.close();
			} catch (IOException e) {
				throw new WrapperException(-2036, "FFNVR", new String[] {logpath});
			}
    	} 
		return new HttpGet(httpHost, path);
	}

	@Override
	protected int available() throws Exception {
		// These locals shadow the inherited dbname and collection, so a count request leaves the
		// fields used by buildHttpGet unchanged.
		String collection = null;
		String dbname = null;
		String path = null;
		CatalogOption option = null;
		int documents = 0;
		
		execDesc = ((RestAPIQueryExecDesc)getExecDesc());
		option = serverInfo.getOption("DBNAME");
		if ( option != null ) dbname = option.getValue();
		collection = execDesc.getDoc();
		// Asks the $cmd endpoint to count the collection's documents; if run fails, the method
		// reports 0.
		path = dbname+"/$cmd/?"+ "filter_count="+collection+"&limit=" + String.valueOf(1);
		HttpGet get = new HttpGet(httpHost,path);
		if( run(get) ){
			documents = parser.ReadNumber(TOTAL_ROWS).intValue();
		}
		return documents;
	}
	
	// fetch the next chunk of documents using skip/limit
	@Override
	public int getPartial(String filter, int offset) throws Exception {
		int rows = 0;
		// A negative offset reports an empty page without sending a request.
		if ( offset < 0 ) return 0;
		// Resets the document index so reading starts at the first row of the new page.
		docIdx = 0;
		HttpGet get = buildHttpGet(filter, offset, DOCUMENTS_PER_FETCH);
	    if( run(get) ){ 
			// Integer division tells whether at least a full page remains; with 300 total rows,
			// offset 0 gives 300/128 = 2, so 128 rows, and offset 256 gives 44/128 = 0, so 44
			// rows.
			if ((parser.ReadNumber(RETURN_ROWS).intValue()-offset) / DOCUMENTS_PER_FETCH != 0 ) 
			    rows = DOCUMENTS_PER_FETCH;
			else 
				rows = parser.ReadNumber(RETURN_ROWS).intValue()-offset;
	    }
	    return rows;
	}

	/*
	read from parsed JSON result set
	The query string of the requested column is read relative to the
	prefix $.rows[<row>], which depends on the row number.
	*/
	@Override
	protected JsonQueryResult readValue(int row, int currentColumn) throws Exception {						
		// Maps the output position to the column's request index, whose query string holds the
		// column path.
		int columnIndex = execDesc.getOutputColumn(currentColumn);
		String queryString = requests.get(columnIndex).getQueryString();
		String prefix=getPrefix(row);	
        
		try {
			// The first two characters of the query string are dropped, and the rest is read under
			// the row prefix.
			JsonQueryResult result =
					(JsonQueryResult)parser.Read(prefix, queryString.substring(2));
			return result;
		} catch (PathNotFoundException pnfe) {
			// Each path error becomes its own wrapper error code: a missing path gives -16405 and
			// a malformed path gives -16410.
			throw new WrapperException(-16405, "FFNVR", new String[]{pnfe.getMessage()});        			
		} catch(InvalidPathException ipe){
			throw new WrapperException(-16410, "FFNVR", new String[]{ipe.getMessage()});   
		} catch(InvalidCriteriaException ice){
			throw new WrapperException(ice.getMessage());
		}
	}
	
	// overwrite Date format
	@Override
	protected void fillData(RuntimeData data, JsonQueryResult result) throws Exception{
		
		// A JSON null or absent value becomes SQL NULL; every other value first clears the null
		// indicator.
		if (result.getObject() == null) {
			
			data.setDataNull();
			
		} else {

			data.clearNullIndicator();

			switch(data.getDataType()){

			case 384: // DATE

				try {
					TypeFunction tf = new DatetimeFunction();
					String dateString = (String) result.getObject(tf);
					// Only the part before T is kept, so a value of the form yyyy-MM-ddTHH:mm:ss
					// parses as a date alone.
					if (dateString.indexOf("T") != -1)
						dateString = dateString.substring(0, dateString.indexOf("T"));
					// Strict parsing rejects out-of-range fields, such as month 13, with a
					// ParseException, which becomes -181.
					dateFormat.setLenient(false);
					Date d = dateFormat.parse(dateString);
					// A date past the Db2 maximum is reported as -181, the same as an unparsable
					// one.
					if (d.getTime() > Limit.DB2MAXDATE)
						throw new WrapperException(-181, "FFNVR", new String[]{});
					data.setDate(new java.sql.Date(d.getTime()));
				} catch (ParseException pe) {
					throw new WrapperException(-181, "FFNVR", new String[]{});
				} catch (IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR", new String[]{});
				}
				break;

			case 388: // TIME

				try {
					TypeFunction tf = new DatetimeFunction();
					String timeString = (String) result.getObject(tf);
					timeFormat.setLenient(false);
					int i=timeString.indexOf("T");
					// Keeps the text between T and the first dot, so "…T12:34:56.789" becomes
					// "12:34:56"; a T with no dot makes substring throw, which becomes -20448.
					if (i != -1)
						timeString = timeString.substring(i+1, timeString.indexOf("."));
					
					data.setTime(new Time(timeFormat.parse(timeString).getTime()));
				} catch (ParseException pe) {
					throw new WrapperException(-181, "FFNVR", new String[]{});
				} catch (IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR", new String[]{});
				} catch (IndexOutOfBoundsException ibe) {
					throw new WrapperException(-20448, "FFNVR",new String[]{result.toString(), tstampFormat.toPattern()});
				}
				
				break;

			case 392: // TIMESTAMP
			{
				TypeFunction tf = new DatetimeFunction();
				try {
					String timeString = (String) result.getObject(tf);
					tstampFormat.setLenient(false);
					data.setTimestamp(new Timestamp(tstampFormat.parse(timeString).getTime()));					
				} catch (ParseException pe) {
					throw new WrapperException(-20448, "FFNVR",new String[]{result.toString(), tstampFormat.toPattern()});
					
				} catch (IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR", new String[]{});
				}				
				break;
			}

			case 500: // SMALLINT

				try{
					// fill the column data buffer (Cursor Row Buffer)
					TypeFunction tf = new ShortFunction();
					data.setShort((Short)result.getObject(tf));

				} catch (NumberFormatException nfe) {
					data.setDataNull();
					throw new WrapperException(-461, "FFNVR", new String[]{"String", "SAMLLINT"});
				} catch (IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException(-413, "FFNVR", new String[]{});
				}

				break;

			case 496: // INTEGER

				try{
					// fill the column data buffer (Cursor Row Buffer)
					TypeFunction tf = new IntFunction();
					data.setInt((Integer)result.getObject(tf));

				} catch (NumberFormatException nfe) {
					data.setDataNull();
					throw new WrapperException(-461, "FFNVR", new String[]{"String", "INT"});
				} catch (IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException(-413, "FFNVR", new String[]{});
				}

				break;

			case 492: // BIGINT

				try{
					// fill the column data buffer (Cursor Row Buffer)
					TypeFunction tf = new LongFunction();
					data.setLong((Long)result.getObject(tf));

				} catch (NumberFormatException nfe) {
					data.setDataNull();
					throw new WrapperException(-461, "FFNVR", new String[]{"String", "BIGINT"});
				} catch (IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException(-413, "FFNVR", new String[]{});
				}

				break;

			case 480: // DOUBLE
			// Type codes 480 and 483 are both filled as double values.
			case 483:

				try{
					// fill the column data buffer (Cursor Row Buffer)
					TypeFunction tf = new DoubleFunction();
					data.setDouble((Double)result.getObject(tf));

				} catch (NumberFormatException nfe) {
					throw new WrapperException(-461, "FFNVR", new String[]{"String", "DOUBLE"});
				} catch (IllegalArgumentException iae) {
					throw new WrapperException(-413, "FFNVR", new String[]{});
				}

				break;

			case 484: // DECIMAL

				try{
					// fill the column data buffer (Cursor Row Buffer)
					TypeFunction tf = new DecimalFunction();
					data.setBigDecimal((BigDecimal)result.getObject(tf));
				} catch (NumberFormatException nfe) {
					throw new WrapperException(-461, "FFNVR", new String[]{"String", "DECIMAL"});
				} catch (IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException(-413, "FFNVR", new String[]{});
				}
				break;

			case 448: // VARCHAR
			case 452: // CHAR
			{
				TypeFunction tf = new StringFunction();
				String s = (String)result.getObject(tf);
				// fill the column data buffer (Cursor Row Buffer)
				if (data.getForBitData())
					data.setBinary(s.getBytes());
				else
					data.setString(s);	
				break;
			}
				
			case 408: // CLOB
			// CLOB columns return from inside the switch and skip the shared break path.
			setLobNext();
			return;

			default:
				// Any type code not listed above fails the fetch.
				throw new WrapperException("Fetch: Unknown column data type!");
			}
		}
	}
}
