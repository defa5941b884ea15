/*
 * Runs paged HTTP GET queries against a document collection and copies the returned JSON fields
 * into runtime column data. getPartial builds a path with buildHttpGet for up to
 * DOCUMENTS_PER_FETCH documents from an offset, runs it and returns the page's row count;
 * available sends a separate count request. readValue then reads one column of row r under the
 * $.rows[r] prefix from the parser state left by the latest run call. fillData converts that value
 * with a TypeFunction chosen by the column's type code and maps conversion failures to
 * WrapperException codes.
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

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MongoDBQueryOperation extends QueryOperation {
	  private static final long serialVersionUID = -2795031201873956282L;
	  /**
	   * Read from a page response to learn how many rows it returned; TOTAL_ROWS is read instead
	   * from the count response that available requests.
	   */
	  private static final String RETURN_ROWS = "$.total_rows";
	  private static final String TOTAL_ROWS = "$.rows[0].n";
	  // Maximum number of documents fetched on a single call.
	  private int DOCUMENTS_PER_FETCH = 128;
	  /**
	   * These formats are held per instance and reused; each fillData branch switches its format
	   * to strict parsing before using it.
	   */
	  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	  private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	  private SimpleDateFormat tstampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

	  public MongoDBQueryOperation(RemoteConnection activeConnection, long cRemoteQuery) 
			  throws Exception {
		  super(activeConnection, cRemoteQuery);
	  }
	  
	  @Override
	  protected String getPrefix(int r) {
	    String prefix = "$.rows[" + String.valueOf(r) + "]";
	    return prefix;
	  }

	  @Override
	  protected HttpGet buildHttpGet(String filter, int offset, int limit) 
			  throws Exception {
		  CatalogOption o = null;
		  String path = null;
		  // Put together the final path
		  execDesc = (RestAPIQueryExecDesc) getExecDesc();
		  // Add database name if we have one
		  o = serverInfo.getOption("DBNAME");
		  // Without a DBNAME option, the dbname field keeps whatever value it already held.
		  if (o != null) {
			  dbname = o.getValue();
		  }
		  collection = execDesc.getDoc();
		  // The filter is placed directly before skip=, so a non-empty filter must end with its
		  // own separator, e.g. a=1& with offset 0 and limit 128 gives
		  // dbname/collection/?a=1&skip=0&limit=128.
		  if (!filter.isEmpty()) {
			  path = dbname + "/" + collection + "/?" + filter + "skip=" + String.valueOf(offset) + "&limit=" + String.valueOf(limit);
		  } else {
			  path = dbname + "/" + collection + "/?skip=" + String.valueOf(offset) + "&limit=" + String.valueOf(limit);
		  }
		  // Log everything if we need to
		  o = serverInfo.getOption("LOG_PATH");
		  PrintWriter pw = null;
		  if (o != null) {
			  String logpath = o.getValue() + "/";
			  try {
				  // Appends to debug4.log under the LOG_PATH directory, so earlier entries are
				  // kept; a write failure becomes WrapperException -2036 naming the directory.
				  pw = new PrintWriter(new FileWriter(logpath + "debug4.log", true));
				  pw.println("-------------------------");
				  pw.println("buildHttpGet() operation");
				  pw.println(path);
				  for (String p: execDesc.getPredicates(1)) {
					  pw.println(p);
				  }
				  pw.close();
			  } 
			  catch (IOException e) {
				  throw new WrapperException(-2036, "FFNVR", new String[] { logpath });
			  }
		  }
	    // Do the get
		  return new HttpGet(httpHost, path);
	  }

	  @Override
	  protected int available() throws Exception {
		  String dbname = null;
		  String doc = null;
		  String path = null;
		  CatalogOption option = null;
		  int documents = 0;
		  // Pull the database (optional) from the server option and the collection from the exec descriptor
		  execDesc = (RestAPIQueryExecDesc) getExecDesc();
		  option = serverInfo.getOption("DBNAME");
		  if (option != null) {
			  dbname = option.getValue();
		  }
		  doc = execDesc.getDoc();
		  // Count requests go to the $cmd endpoint with the collection passed as filter_count and
		  // limit=1; unlike buildHttpGet, this uses a local dbname rather than the shared field.
		  path = dbname + "/$cmd/?filter_count=" + doc + "&limit=1";
		    // Do the get; if it's successful we can parse the result to find
		    // the available count
		  HttpGet get = new HttpGet(httpHost, path);
		  // When run returns false, documents stays 0.
		  if (run(get)) {
			  documents = parser.ReadNumber(TOTAL_ROWS).intValue();
		  }
		  return documents;
	  }

	  @Override
	  public int getPartial(String filter, int offset) throws Exception {
		  int rows = 0;
		  if (offset < 0) return 0;
		  // Do the query
		  docIdx = 0;
		  // Each call fetches at most DOCUMENTS_PER_FETCH documents starting at offset; the count
		  // comes from $.total_rows of that page, or is 0 when run returns false.
		  HttpGet get = buildHttpGet(filter, offset, DOCUMENTS_PER_FETCH);
		  if (run(get)) {
			  // Get the result
			  rows = parser.ReadNumber(RETURN_ROWS).intValue();
		  }
		  return rows;
	  }

	  @Override
	  protected JsonQueryResult readValue(int r, int currentColumn) throws Exception {
		  String queryString;
		  JsonQueryResult result = null;
		  String prefix;
		  // The output column position is mapped to its index in requests before the query string
		  // is looked up.
		  int columnIndex = execDesc.getOutputColumn(currentColumn);
		  queryString = requests.get(columnIndex).getQueryString();
		  prefix = getPrefix(r);
		  try {
			  // The first two characters of the query string are dropped and the rest is read
			  // beneath the row prefix; for instance $.name would become name under $.rows[r].
			  result = (JsonQueryResult) parser.Read(prefix, queryString.substring(2));
		  } catch (PathNotFoundException pnfe) {
			  throw new WrapperException(-16405, "FFNVR", new String[] { pnfe.getMessage() });
		  } catch (InvalidPathException ipe) {
			  throw new WrapperException(-16410, "FFNVR", new String[] { ipe.getMessage() });
		  } catch (InvalidCriteriaException ice) {
			  throw new WrapperException(ice.getMessage());
		  }
	    return result;
	  }

	  @Override
	  protected void fillData(RuntimeData data, JsonQueryResult result) 
			  throws Exception {
		  if (result.getObject() == null) {
			  data.setDataNull();
		  } else {
			  data.clearNullIndicator();
			  // Each case picks a TypeFunction by the column's type code and stores the converted
			  // value with the matching RuntimeData setter.
			  switch (data.getDataType()) {
			  case 392:
				  TypeFunction tf = new DatetimeFunction();
				  try {
					  // The strict pattern expects text like 2014-10-11T02:04:19.203-0400; if the
					  // $date entry is a number such as 1412994259203, its digits fail to parse
					  // and the error is -20448.
					  String timeString = (String)result.getObject(tf);
					  tstampFormat.setLenient(false);
					  data.setTimestamp(new Timestamp(tstampFormat.parse(timeString).getTime()));
				  } catch (ParseException er) {
					  throw new WrapperException(-20448, "FFNVR", 
							  new String[] { result.toString(), tstampFormat.toPattern() });
				  } catch (IllegalArgumentException iae) {
					  throw new WrapperException(-181, "FFNVR", new String[] {});
				  }
			      break;
			  case 384:
			      try {
			    	  tf = new DatetimeFunction();
					  String dateString = (String)result.getObject(tf);
					  // Only the part before T is parsed, e.g. 2014-10-11T02:04:19.203-0400
					  // becomes 2014-10-11; strict parsing rejects a date such as 2001-02-29 with
					  // -181.
					  if (dateString.indexOf("T") != -1) {
						  dateString = dateString.substring(0, dateString.indexOf("T"));
					  }
					  dateFormat.setLenient(false);
					  Date d = dateFormat.parse(dateString);
					  if (d.getTime() > Limit.DB2MAXDATE) {
				        // this mean that dateString is out of in range of DB2 supported datetime format, return case of casting an string. 
					    // of a invalid date,just like 2000-02-30
				        throw new WrapperException(-181, "FFNVR", new String[] {});
					  }
					  data.setDate(new java.sql.Date(d.getTime()));
				  } catch (ParseException er) {
					  throw new WrapperException(-181, "FFNVR", new String[] {});
				  } catch (IllegalArgumentException iae) {
					  throw new WrapperException(-181, "FFNVR", new String[] {});
				  }
			      break;
			  case 388:
				  tf = new DatetimeFunction();
				  try {
					  String timeString = (String)result.getObject(tf);
					  timeFormat.setLenient(false);
			            // the string format should be 2014-10-11T02:04:19.203-0400, but DB2 not support time
			            // with time zone. So we just get the hh:mm:ss. if we have a wrong format string with 
			            // could cause ParseException or IndexOutOfBoundsException
					  int i = timeString.indexOf("T");
					  if (i != -1) {
						  // Keeps the text between T and the first '.', e.g. 02:04:19; with no '.'
						  // the substring call fails and is caught below, and with no T the whole
						  // string must match HH:mm:ss.
						  timeString = timeString.substring(i + 1, timeString.indexOf("."));
					  }
					  data.setTime(new Time(timeFormat.parse(timeString).getTime()));
				  } catch (ParseException er) {
					  throw new WrapperException(-181, "FFNVR", new String[] {});
				  } catch (IllegalArgumentException iae) {
					  throw new WrapperException(-181, "FFNVR", new String[] {});
				  } catch (IndexOutOfBoundsException ibe) {
					  throw new WrapperException(-20448, "FFNVR", 
							  new String[] { result.toString(), tstampFormat.toPattern() });
				  }	
			      break;
			  case 448:
			  case 452:
				  tf = new StringFunction();
				  String s = (String)result.getObject(tf);
				  // For-bit-data columns receive the string's bytes in the platform default
				  // charset; other columns receive the text.
				  if (data.getForBitData()) {
					  data.setBinary(s.getBytes());
				  } else {
					  data.setString(s);
				  }
			    break;
			  case 492:
			      try {
			    	  tf = new LongFunction();
			          // LongFunction returns a boxed Long on every path, which this cast unboxes.
			          // NumberFormatException is caught first because it subclasses
			          // IllegalArgumentException, so shape errors give -461 and range errors -413.
			          data.setLong((long)result.getObject(tf));
			      } catch (NumberFormatException nfe) {
			    	  data.setDataNull();
			          throw new WrapperException(-461, "FFNVR", new String[] {"String", "BIGINT"});
			      } catch (IllegalArgumentException iae) {
			    	  data.setDataNull();
			    	  throw new WrapperException(-413, "FFNVR", new String[] {});
			      }
			    break;
			  case 496:
				  try {
					  tf = new IntFunction();
					  // IntFunction returns a boxed Integer on every path; as above, shape errors
					  // give -461 and range errors -413, with the value set null first.
					  data.setInt((int)result.getObject(tf));
				  } catch (NumberFormatException nfe) { 
					  data.setDataNull();
					  throw new WrapperException(-461, "FFNVR",  new String[] {"String", "INT"});
				  } catch (IllegalArgumentException iae) {
					  data.setDataNull(); 
					  throw new WrapperException(-413, "FFNVR", new String[] {});
				  }
		        break;
			  case 500:
				  try { 
					  tf = new ShortFunction();
					  // The (short) cast on an Object unboxes only a Short, so the conversion must
					  // return a boxed Short.
					  data.setShort((short)result.getObject(tf));
				  } catch (NumberFormatException nfe) { 
					  data.setDataNull();
					  throw new WrapperException(-461, "FFNVR",  new String[] {"String", "SAMLLINT"});
				  } catch (IllegalArgumentException iae) {
			          data.setDataNull(); 
			          throw new WrapperException(-413, "FFNVR", new String[] {});
			      }
			    break;
				case 484:
					try {
					  tf = new DecimalFunction();	
					  // DecimalFunction returns a BigDecimal on every path; malformed numeric text
					  // or a map without $numberDecimal or $numberLong surfaces here as -461.
					  data.setBigDecimal((BigDecimal)result.getObject(tf));
					} catch (NumberFormatException nfe) { 
						throw new WrapperException(-461, "FFNVR",  new String[] {"String", "DECIMAL"});
					} catch (IllegalArgumentException iae) {
						data.setDataNull(); 
						throw new WrapperException(-413, "FFNVR", new String[] {});
					}
				break;
				case 480:
			    case 483:
			      try {
			    	  tf = new DoubleFunction();
			    	  // DoubleFunction returns a boxed Double on every path, including the
			    	  // infinities produced for the Infinity and -Infinity strings.
			    	  data.setDouble((double)result.getObject(tf));
			      } catch (NumberFormatException nfe) {
			          throw new WrapperException(-461, "FFNVR", new String[] {"String", "DOUBLE"});
			      } catch (IllegalArgumentException iae) {
			    	  throw new WrapperException(-413, "FFNVR", new String[] {});
			      }
			      break;
				case 408:
			      // This type code is not converted here; setLobNext handles it instead.
			      setLobNext();
			      break;
				default: 
					throw new WrapperException("Fetch: Unknown column data type!"); 
			  }
		  }
	 }

}
