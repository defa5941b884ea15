/*
 * Runs a federated query against a MongoDB collection and turns each returned document into one
 * row of output values. open and reopen call prepareAndRun, which builds a new client from the
 * server options and the user's credentials, puts one bound input value into the prepared filter
 * and leaves a cursor in the cursor field. Each fetch call reads one document, parses its JSON
 * into the inherited parser, and fills every output column. For each column, readValue evaluates
 * that column's JSON path, and fillData converts the result to the column's SQL type. close
 * releases the cursor and the client and records the new status.
 */
package com.ibm.federation.wrapper.mongodb.NativeDriver;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.Limit;
import com.ibm.federation.wrapper.QueryOperation;
import com.ibm.federation.wrapper.RestAPIQueryExecDesc;
import com.ibm.federation.wrapper.TypeFunction;
import com.ibm.federation.wrapper.httpclient.HttpStatusCode;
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
import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.MongoCredential;
import com.mongodb.MongoSocketReadException;
import com.mongodb.MongoTimeoutException;
import com.mongodb.ServerAddress;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoCursor;
import com.mongodb.client.MongoDatabase;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bson.BsonBinary;
import org.bson.BsonDecimal128;
import org.bson.BsonDocument;
import org.bson.BsonDouble;
import org.bson.BsonInt32;
import org.bson.BsonInt64;
import org.bson.BsonString;
import org.bson.BsonValue;
import org.bson.Document;
import org.bson.types.Decimal128;

public class MongoClientQueryOperation extends QueryOperation {
	private static final long serialVersionUID = 4254886623667627351L;
	
	/**
	 * Each prepareAndRun call replaces this field with a new client, and close closes it. The
	 * fields below hold the handles from the most recent run.
	 */
	private MongoClient mongoClient;
	private MongoDatabase database;
	private MongoCollection<Document> collection;
	private FindIterable<Document> documents;
	/**
	 * Cursor over the most recent find result. fetch advances it by one document per call, and
	 * close closes it.
	 */
	private MongoCursor<Document> cursor;
	
	
	/**
	 * Only forwards to the superclass, which keeps the connection and the remote query handle.
	 */
	public MongoClientQueryOperation(RemoteConnection activeConnection,long cRemoteQuery) throws Exception {
		super(activeConnection, cRemoteQuery);

		
	}

	protected void prepareAndRun() throws Exception {
		CatalogOption option = null;	
		// When DBNAME is absent, dbname keeps the value it already held. That value names both the
		// database that is opened and the database the credential authenticates against.
		option=serverInfo.getOption("DBNAME");
		if(option!=null) {
			this.dbname=option.getValue();
		}
		try {
			MongoClientOptions.Builder optionsBuilder = new MongoClientOptions.Builder();
			optionsBuilder.maxConnectionIdleTime(60000);
			MongoClientOptions options= optionsBuilder.build();
			MongoCredential mcredential=MongoCredential.createCredential(credential.getUser(), this.dbname, 
					credential.getPasswd().toCharArray());
			List<MongoCredential>  listCredential=new ArrayList<MongoCredential>();
			listCredential.add(mcredential);	
		
			// Host and port are taken from the inherited httpHost.
			ServerAddress addr=new ServerAddress(httpHost.getHostName(), httpHost.getPort());

			// A new client is created on every call and replaces the field; close releases it.
			mongoClient = new MongoClient(addr,listCredential,options);
			
			database=mongoClient.getDatabase(dbname);

			// The exec descriptor supplies the collection name, the filter, the bind index and
			// key, and the per-column JSON queries that open reads later.
			execDesc = (RestAPIQueryExecDesc) this.getExecDesc();

			collection=database.getCollection(execDesc.getDoc());
		

			BsonDocument filter=execDesc.getMongoClientFinalFilter();
			// When there is no prepared filter, every document in the collection is returned.
			if(filter==null) {
				documents=collection.find();
			}  else {
				// A bind index of -1 means the filter has no parameter marker, so it is used
				// exactly as prepared.
				if(execDesc.getBindIndex()!=-1) {
					/*
					 * Replace placeholders‘?’with value.
					 * Currently, only the first “?” for bind-in is considered.
					 */
					
					/*Read log path*/
					option=serverInfo.getOption("LOG_PATH");
					PrintWriter pw=null;
					String logpath=null;
					// Logging is optional. Without LOG_PATH, pw stays null and nothing is written.
					if(option!=null) {
						logpath=option.getValue()+"/";
						// Opens mongoClient.log in append mode, so each bound query adds its
						// before and after filter lines to the same file.
						pw=new PrintWriter(new FileWriter(logpath+"mongoClient.log",true));

						pw.println("Original filer:"+filter);

					}

					/*Get parameters*/
					RuntimeDataList dataList=getInputData();
					// Reads the input value at the bind position. A null entry stops the query
					// with a WrapperException.
					RuntimeData data=dataList.getValue(execDesc.getBindIndex());
					if (data == null) {
						throw new WrapperException("Fetch: runtimedata is null!");
					}
					Object newValue=null;
					// Maps the SQL type code of the input value to a BSON value of a matching
					// kind, and unknown codes throw. The value then goes into the filter in place
					// of the marker.
					switch(data.getDataType()) {
					case 480: // DOUBLE
						newValue=new BsonDouble(data.getDouble());
						break;
					case 483: // single-precision float
						newValue=new BsonDouble(data.getFloat());
						break;
					case 496: // INTEGER
						newValue=new BsonInt64(data.getInt());
						break;
					case 492: // BIGINT
						newValue=new BsonInt64(data.getLong());
						break;
					case 500: // SMALLINT
						newValue=new BsonInt32(data.getShort());
						break;
					case 408: // CLOB
						newValue=new BsonString(data.getString());
						break;
					case 448: // VARCHAR
					case 452: // CHAR
						// For FOR BIT DATA, the value's bytes are sent as binary.
						if(data.getForBitData()) {
							newValue=new BsonBinary(data.getBinary());
						} else {
							newValue=new BsonString(data.getString());
						}
						break;
					case 384: // DATE
						// java.sql.Date.toString gives the yyyy-mm-dd form, so the filter compares
						// against a string and not a BSON date. TIME and TIMESTAMP below work the
						// same way with their own toString forms.
						newValue=new BsonString(data.getDate().toString());
						break; 
					case 388: // TIME
						newValue=new BsonString(data.getTime().toString());
						break;
					case 392: // TIMESTAMP
						newValue=new BsonString(data.getTimestamp().toString());
						break;
					case 484: // DECIMAL
						// Going through toString keeps the scale. For example, 12.50 parses to a
						// Decimal128 with two fraction digits.
						newValue=new BsonDecimal128(Decimal128.parse(data.getBigDecimal().toString()));
						break;
					default:
						throw new WrapperException("Fetch: Unknown data type!");
					}
					// Map.replace changes only a key that already exists. If the bind key is not a
					// top-level key of the filter, the filter is left unchanged.
					filter.replace( execDesc.getBindKey(),(BsonValue)newValue);
					if(pw!=null) {
						pw.println("new  filer:"+filter);
						pw.close();
					}
				}
				documents=collection.find(filter);
			}
			

			// Creating the iterator is what sends the find to the server. fetch then reads from
			// this cursor.
			cursor= documents.iterator();
			return;
		}catch(com.mongodb.MongoSocketReadException e) {
			// Socket read failures map to error -30080 with a client-timeout status. The token
			// array carries the status, message, exception name, scheme, operation, host:port and
			// call site.
			throw new WrapperException(-30080, "FFNVR", new String[ ] {
					HttpStatusCode.CLIENT_TIMEOUT.toString(),
					e.getMessage(),
					"MongoSocketReadException",
					"mongodb://",
					"find",
					httpHost.getHostName()+':'+httpHost.getPort(),
					"MongoClient()"
			});
		}catch(com.mongodb.MongoTimeoutException e) {
			// Server timeouts become -30081, with the driver's error code as the first token.
			throw new WrapperException(-30081, "FFNVR", new String[ ] {
					String.valueOf(e.getCode()),
					e.getMessage(),
					"MongoSocketOpenException",
					"mongodb://",
					"find",
					httpHost.getHostName()+':'+httpHost.getPort(),
					"MongoClient()"
			});
		}catch(java.lang.NullPointerException e) {
			// A NullPointerException raised during setup, for example from a null password or
			// host, is also reported as -30081, with code -1.
			throw new WrapperException(-30081, "FFNVR", new String[ ] {
					String.valueOf(-1),
					e.getMessage(),
					"MongoSocketOpenException",
					"mongodb://",
					"find",
					httpHost.getHostName()+':'+httpHost.getPort(),
					"MongoClient()"
			});
		}

	}




	/**
	 * Maps the fetch position to an output column index and takes that column's JSON query string.
	 * It evaluates the string against the document that fetch parsed last. A missing path gives
	 * -16405, a malformed path gives -16410, and invalid criteria give a plain WrapperException.
	 */
	protected JsonQueryResult readValue(int currentColumn)
			throws Exception {
		// Find JSON value designated by column
		int columnIndex = execDesc.getOutputColumn(currentColumn);
		String queryString=this.requests.get(columnIndex).getQueryString(); 
		JsonQueryResult result;
		try {
			result=(JsonQueryResult) parser.Read(queryString);
			return result; 
		} 
		catch (PathNotFoundException pnfe){
			throw new WrapperException(-16405,"FFNVR", 
					new String[]{pnfe.getMessage()});
		}catch (InvalidPathException ipe) {
			throw new WrapperException(-16410,"FFNVR",new String[]{ipe.getMessage()});
		}catch(InvalidCriteriaException ice) {
			throw new WrapperException(ice.getMessage());
		}
	}  

	@Override    
	protected void fillData(RuntimeData data, JsonQueryResult result)
			throws Exception {
		// A null JSON result sets the column to null. Any other result clears the null indicator
		// and is converted through the TypeFunction for the column's type.
		if(result.getObject()== null){
			data.setDataNull();
		} else {
			data.clearNullIndicator();
			switch(data.getDataType()) {
			/* fill string types */
			case 448: // VARCHAR
			case 452: // CHAR
				TypeFunction tf=new StringFunction();
				String s=(String)result.getObject(tf);
				if (data.getForBitData()) {
					// For FOR BIT DATA columns, the string's bytes are taken in the platform
					// default charset.
					data.setBinary(s.getBytes());
				} else {
					data.setString(s);
				}
				break;
			case 408: // CLOB
				// This case sets no value here; setLobNext handles CLOB columns.
				this.setLobNext();
				break;
			case 484: // DECIMAL
				try {
					tf=new DecimalFunction();
					// A NumberFormatException gives -461, which names the source and target types.
					// An IllegalArgumentException nulls the column and gives -413. The integer
					// cases below also null the column on -461.
					data.setBigDecimal((BigDecimal)result.getObject(tf));
				}catch(NumberFormatException e) {
					throw new WrapperException (-461, "FFNVR", new String [] {"String", "DECIMAL"});
				}catch(IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException (-413,  "FFNVR", new String [] {});
				}
				break;
			case 492: // BIGINT
				try{
					tf=new LongFunction();
					data.setLong((Long)result.getObject(tf));
				}catch(NumberFormatException e) {
					data.setDataNull();
					throw new WrapperException (-461, "FFNVR", new String [] {"String", "BIGINT"});
				}catch(IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException (-413, "FFNVR", new String [] {});
				}
				break;
			case 496: // INTEGER
				try{
					tf=new IntFunction();
					data.setInt((Integer)result.getObject(tf));
				}catch(NumberFormatException e) {
					data.setDataNull();
					throw new WrapperException (-461, "FFNVR", new String [] {"String", "INT"});
				}catch(IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException (-413,  "FFNVR", new String [] {});
				}
				break;
			case 500: // SMALLINT
				try{
					tf=new ShortFunction();
					data.setShort((Short)result.getObject(tf));
				}catch(NumberFormatException e) {
					data.setDataNull();
					throw new WrapperException (-461, "FFNVR", new String [] {"String", "SAMLLINT"});
				}catch(IllegalArgumentException iae) {
					data.setDataNull();
					throw new WrapperException (-413, 	 "FFNVR", new String [] {});
				}
				break;
			case 480: // DOUBLE
			case 483: // single-precision float
				try{
					tf=new DoubleFunction();
					// DOUBLE and float columns are both filled through setDouble.
					data.setDouble((Double)result.getObject(tf));
				}catch(NumberFormatException e) {
					throw new WrapperException (-461, "FFNVR", new String [] {"String", "DOUBLE"});
				}catch(IllegalArgumentException iae) {
					throw new WrapperException (-413,"FFNVR", new String [] {});
				}
				break;
			case 384: // DATE
				try {
					tf=new DatetimeFunction();
					String dateString=(String)result.getObject(tf);
					// Everything from the first "T" onward is dropped, so an ISO value of the form
					// yyyy-MM-ddTHH:mm:ss keeps only its date part.
					if (dateString.indexOf("T")!=-1){
						dateString=dateString.substring(0,dateString.indexOf("T"));
					}
					// A non-lenient parse rejects out-of-range fields such as month 13. A parsed
					// date later than Limit.DB2MAXDATE raises -181.
					if (dateString.matches("\\d\\d\\d\\d-\\d\\d-\\d\\d")){
						this.dateFormat.setLenient(false);
						Date d=this.dateFormat.parse(dateString);

						if(d.getTime()>Limit.DB2MAXDATE) {
							throw new WrapperException(-181, "FFNVR",new String [ ] { });
						}
						data.setDate(new java.sql.Date(d.getTime()));
					}else if (dateString.matches("\\d+")) {
						data.setDate(new java.sql.Date(Long.valueOf(dateString)));
					}else {
						throw new IllegalArgumentException();
					}
				}catch(ParseException e) {
					throw new WrapperException(-181, "FFNVR",new String [] {});
				}catch(IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR",new String [] {});
				}
				break;	
			case 388: // TIME
				try {
					tf=new DatetimeFunction();
					String timeString = (String)result.getObject(tf);
					this.timeFormat.setLenient(false);
					// Accepts either a bare HH:mm:ss or ISO text with a T and fractional seconds.
					// For ISO text, only the part between the T and the first dot is kept, so
					// "...T10:15:30.000Z" becomes "10:15:30".
					if(timeString.matches("\\d\\d:\\d\\d:\\d\\d|.*T\\d\\d:\\d\\d:\\d\\d\\..*")) {
						int i=timeString.indexOf("T");
						if(i!=-1) {
							timeString=timeString.substring(i+1, timeString.indexOf("."));
						}
						data.setTime(new Time(this.timeFormat.parse(timeString).getTime()));
					}else if (timeString.matches("\\d+")) {
						data.setTime(new Time((Long.valueOf(timeString))));
					}else {
						throw new IllegalArgumentException();
					}
				}catch(ParseException e) {
					throw new WrapperException(-181, "FFNVR",new String [] {});
				}catch(IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR",new String [] {});
				}
				break;
			case 392: // TIMESTAMP
				tf=new DatetimeFunction();
				try {
					String timeString = (String)result.getObject(tf);
					// Only all-digit epoch milliseconds are accepted. Any other text is reported
					// as -20448, together with the result and the expected ISO pattern.
					if (timeString.matches("\\d+")) {
						data.setTimestamp(new Timestamp(Long.valueOf(timeString)));
					}else {
						throw new ParseException(timeString, 1);
					}
				}catch(ParseException e) {
					throw new WrapperException(-20448, "FFNVR",
							new String[] {result.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"});
				}catch(IllegalArgumentException iae) {
					throw new WrapperException(-181, "FFNVR",new String [] {});
				}
				break;
				// Should not be here.
			default:
				throw new WrapperException("Fetch: Unknown column data type!");
			}
		}
	}

	/**
	 * Runs the query, then caches the output list, its value count and the per-column JSON queries
	 * that fetch uses. It then sets status 2, meaning open.
	 */
	@Override    
	public void open() throws Exception {
		this.prepareAndRun();
		outputDataList = getOutputData();
		valuesCount = outputDataList.getNumberOfValues();
		requests= (this.execDesc).getJsonQuery();
		// mark as open
		this.setStatus((byte) 2);
	}

	@Override    
	public void reopen(short action) throws Exception {
		// Closing first releases the earlier cursor and client before prepareAndRun replaces them
		// with new ones.
		this.close((short) 0);

		/* prepare cursor anf run query */
		this.prepareAndRun();

		/* get the input and output datalists again */
		outputDataList = this.getOutputData();
		valuesCount = outputDataList.getNumberOfValues();
		requests= (this.execDesc).getJsonQuery();          
		
		// mark as open
		this.setStatus((byte) 2);
	}

	@Override    
	public void close(short status) throws Exception {
		// Clean up inner open work in case there is some
		if (cursor != null)
			cursor.close();
		if (mongoClient != null)
			mongoClient.close();
		// Status values 2 and 0 both set status 0, meaning closed. Any other value sets status 1.
		if ((status == 2)
				|| (status == 0)) {
			// mark as closed
			this.setStatus((byte) 0);
		} else {
			// Ignore wrong (future) status
			this.setStatus((byte) 1);
		}
	}

	@Override    
	public void fetch() throws Exception {
		int column =0;
		// A null from tryNext ends the result through reportEof and fills no values.
		Document doc=this.cursor.tryNext();
		if (doc == null) {
			reportEof();
			return;
		}
		String documentStr=doc.toJson();
		// The document must be parsed into the shared parser before the loop, because readValue
		// evaluates each column's path against the most recently parsed document.
		this.parser.Parse(documentStr);

		// Output value v is filled from fetch column v, so each document yields exactly
		// valuesCount values.
		for(int v=0;v<valuesCount;v++) {
			JsonQueryResult result=null;
			RuntimeData data = outputDataList.getValue(v);
			result=readValue(column);
			this.fillData(data, result);
			column++;
		}

	}
    /**
     * These formats are shared by every fetch, and fillData makes each one non-lenient before it
     * parses.
     */
    private SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
}
