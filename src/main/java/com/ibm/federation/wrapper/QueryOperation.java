/*
 * Base class for remote queries against an HTTP data source. The constructor reads host, port and
 * credentials from the connection's server and user options, builds the HTTP client and, for
 * server types other than mongodriver, splits the predicates into filter tasks. fetch walks those
 * tasks: it asks getPartial for the next batch at the current offset and fills every output column
 * through readValue and fillData. run sends one request and hands a positive response to the JSON
 * path parser. The hooks buildHttpGet, getPartial, readValue and fillData do nothing useful in
 * this class, so a subclass supplies them.
 */
package com.ibm.federation.wrapper;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemoteQuery;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.ServerInfo;
import com.ibm.db2.wrapper.UserInfo;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.httpclient.HttpAuthentication;
import com.ibm.federation.wrapper.httpclient.HttpClient;
import com.ibm.federation.wrapper.httpclient.HttpGet;
import com.ibm.federation.wrapper.httpclient.HttpHost;
import com.ibm.federation.wrapper.httpclient.HttpResponse;
import com.ibm.federation.wrapper.httpclient.HttpStatusCode;
import com.ibm.federation.wrapper.jsonquery.JsonQueryResult;
import com.ibm.federation.wrapper.parser.JsonPathParser.JsonPathParserCreator;
import com.ibm.federation.wrapper.parser.Parser;
import com.ibm.federation.wrapper.parser.ParserCreator;
import com.jayway.jsonpath.InvalidJsonException;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remote query over an HTTP data source; subclasses supply the request
 * building and the reading of result values.
 */
public class QueryOperation extends RemoteQuery implements Serializable {

	/**
	 * generated serial version UID
	 */
	private static final long serialVersionUID = -8084619998123309314L;
	
	/**
	 * Casts the connection to RestAPIConnection. Server and user info are read first because
	 * getHost and getAuthentication depend on them.
	 */
	public QueryOperation( RemoteConnection activeConnection, long cRemoteQuery ) throws Exception
	{
		super(activeConnection, cRemoteQuery);
		pc = new JsonPathParserCreator();
		parser = pc.createParser();
		serverInfo = ((RestAPIConnection)activeConnection).getServerInfo();
        userInfo = ((RestAPIConnection)activeConnection).getUserInfo();
		
        httpHost = getHost();
        credential = getAuthentication();
        httpClient = new HttpClient(credential);
        execDesc = (RestAPIQueryExecDesc)getExecDesc();
        // For the mongodriver type no task list is built here, so tasks stays null.
        if(!serverInfo.getType().equalsIgnoreCase("mongodriver")) {
        	calculateTask();
        	}
	}
	
	
    @Override
    protected int openInputLob( int columnNumber, int matSize, int xferBytes, Object buffer) throws Exception {
        return openLob( columnNumber, matSize, xferBytes, buffer, false);
    }
    

    @Override
    protected int reopenInputLob( short action, int columnNumber, int matSize, int xferBytes, Object buffer) throws Exception {
    	return openLob( columnNumber, matSize, xferBytes, buffer, true);

    }
    
    
    /**
     * A columnNumber of -1 starts the read. When a CLOB match column is set, it resets the
     * accumulated text and byte count. Each later call appends one chunk until matSize bytes have
     * arrived. For example, with matSize 100 and 40-byte chunks, the second chunk leaves 80 bytes
     * and returns 0, and the third reaches 120 and finishes with -1.
     */
    protected int openLob( int columnNumber, int matSize, int xferBytes, Object buffer, boolean reopen) throws Exception {
 
    	if (execDesc == null)
            execDesc = (RestAPIQueryExecDesc)getExecDesc();
        clobColumn = execDesc.getClobMatchColumn();

        if ( columnNumber == -1 ) {
            if (clobColumn >= 0 ) {
                bytesRead = 0;
                clobValue = new String("");
                setRowStatus(6);
                return 0;
            }
            setStatus((byte)2);
            outputDataList = getOutputData();
            valuesCount = outputDataList.getNumberOfValues();
            // Setting currentValue past the last column marks every output value as already
            // handled.
            currentValue = valuesCount+1;
            setRowStatus(32);
            return -1;
        } else {
            clobValue += (String)buffer;
            bytesRead += xferBytes;
            if (bytesRead < matSize ) {
                setRowStatus(8);
                return 0;
            } else {
                setStatus((byte)2);
                outputDataList = getOutputData();
                valuesCount = outputDataList.getNumberOfValues();
                currentValue = valuesCount+1;
                setRowStatus(32);
                return -1;
            }	
        }
      

    }
    
    
    /**
     * The PORT option wins over the per-type defaults. For a type with no default and no PORT
     * option, the port keeps its prior value, 0 on a new instance. hostName stays null when HOST
     * is not set.
     */
    public HttpHost getHost() throws Exception 
    {

        CatalogOption option = null;
        option = serverInfo.getOption(HOST);
        if(option!=null)
          	 hostName = option.getValue();
        option = serverInfo.getOption(PORT);
        if(option!=null)
           	 port = Integer.valueOf(option.getValue());
        else if(serverInfo.getType().equalsIgnoreCase("mongodbrest"))
        	 port = 20817;
        else if(serverInfo.getType().equalsIgnoreCase("hdfsparquet"))
        	 port = 8020;
        else if(serverInfo.getType().equalsIgnoreCase("mongodriver"))
       	     port = 27017;
        else if(serverInfo.getType().equalsIgnoreCase("couchdb"))
       	     port = 5984;
        HttpHost host = new HttpHost(hostName,port);
       
        return host;
    }
    
    /**
     * Either value stays null when its user option is missing; the HttpAuthentication is built
     * regardless.
     */
    public HttpAuthentication getAuthentication() throws Exception
    {
         CatalogOption option = null;
         option = userInfo.getOption(REMOTE_AUTHID);
         if(option!=null)
        	 user = option.getValue();
         option = userInfo.getOption(REMOTE_PASSWORD);
         if(option!=null)
        	 userPwd = option.getValue();
         HttpAuthentication auth=new HttpAuthentication(user, userPwd);
         return auth;
    }
    
    /**
     * Prepare the complete http get with specific query request and input server info.
     * @param filter
     * @param offset
     * @param limit
     * @return HttpGet
     * @throws Exception
     */
    
    protected HttpGet buildHttpGet(String filter, int offset, int limit) throws Exception 
    {
    	// Returning null makes run return false at once, so a subclass must override this to issue
    	// any request.
    	return null;
    } 
    
    protected int available() throws Exception 
    {
    	return 0;
    }

    
    /**
     * Get and send http get, try to parse return message and format output data list.
     * @param get
     * @return the parser's result, false if get is null
     * @throws WrapperException
     */
      
    public boolean run(HttpGet get) throws WrapperException{

    	// The result is the parser's return value. It stays false for a null request, and also for
    	// a non-positive response whose status is OK.
    	boolean ret = false;
    	if(get == null)
    	{
    		return ret;
    	}
    	HttpResponse response;
	     try {
		 response = httpClient.execute(get);
		 
		 CatalogOption option = null;
		 // When LOG_PATH is set, the request URL and the group 1 predicates are appended to
		 // debug2.log in that directory. Failure to write it aborts the run with -2036.
		 option = serverInfo.getOption("LOG_PATH");
		 
		 PrintWriter pw = null;
		 if (option != null){
			 
			 String logpath = option.getValue()+"/";
			 try {
	        	 pw = new PrintWriter(new FileWriter(logpath+"debug2.log",true));
	        	 pw.println("-------------------------");
	        	 pw.println("httpclient get url begin");
	        	 pw.println(get.getURI().toString());
	        	 pw.println("httpclient get url over");
	        	 for (String p:execDesc.getPredicates(1))
	        		 pw.println(p);
	        	 pw.close();
			 } catch (IOException e) {
				 throw new WrapperException(-2036, "FFNVR", new String[] {logpath});
			 }
			 
		 }
		 
		if (response.isPositiveResponse()) {
			    
				try {
					    // parse the response body
						ret = parser.Parse(response);
					} catch(InvalidJsonException ije)  {
					    throw new WrapperException(-16402, "FFNVR", new String[] {});
				    } catch (UnsupportedEncodingException e) {
					    throw new WrapperException(e.getMessage());
					} catch (Exception e) {
						throw new WrapperException(e.getMessage());
					}	
		}    
		else{  
			    // A non-positive response is an error only when its status differs from OK. The
			    // error carries the status code, the server message, the protocol, the API and the
			    // host.
			    if(response.getStatusCode() != HttpStatusCode.OK){
				    throw new WrapperException(-30081, "FFNVR", new String[] {""+response.getStatusCode().getValue(), response.getErrorMsg(), "",  protocol, api, get.getURI().getHost(), "HttpClient.execute()"});
			    }
		    }
		response.close();
		
    	} catch (IOException ie)
        {
    		// Any IOException from the request or the response is reported as a 503 Connection
    		// refused error for the request's host.
    		throw new WrapperException(-30081, "FFNVR", new String[] {"503", "Connection refused", "",  protocol, api, get.getURI().getHost(), "HttpClient.execute()"});
        }

    	return ret;	
    }
    
    
    public void open() throws Exception
    {
        setStatus((byte)2);
        outputDataList = getOutputData();
        valuesCount = outputDataList.getNumberOfValues();
        // Only loads the query list; the task list, docIdx and fetchedRows are not reset here.
        requests = execDesc.getJsonQuery();
    }
    
    
    /**
     * All group 0 predicates are joined into one filter, and each group 1 predicate becomes a
     * separate task. For example, group 0 [a=1, b=2] and group 1 [c=3] give the tasks ["a=1&b=2&",
     * "c=3&"]. With no predicates a single empty filter is added, so fetch still queries once
     * without a filter.
     */
    public void calculateTask(){
    	String filter="";   
    	tasks = new ArrayList<String>();
    	for(String p:execDesc.getPredicates(0)) //join colocated predicate
    		filter = filter + p+ "&";
    	if (!filter.isEmpty())
    		tasks.add(filter);
    	for(String p:execDesc.getPredicates(1))
    		tasks.add(p+"&");
    	if(tasks.isEmpty())
    		tasks.add("");
    }
    
   
    /**
     * Run a task and parse the grouped output value respectively
     * @param filter
     * @param offset
     * @return
     * @throws Exception
     */
   
    public int getPartial(String filter, int offset) throws Exception
    {
    	// Returning 0 rows means fetch in this class removes every task and reports end of data on
    	// its first call.
    	int rows =0;
    	return rows;
    }
    
    protected String getPrefix(int r){
    	return "";
    }

    
    public void reopen( short action ) throws Exception {
        setStatus((byte)2);
        outputDataList = getOutputData();
        valuesCount = outputDataList.getNumberOfValues();
    }

    public void close( short status ) throws Exception
    {
	// Close status 0 or 2 sets status 0; any other value sets status 1.
	if(status != 0 && status != 2)
	    setStatus((byte)1);
	else
	    setStatus((byte)0);
    }
    
    /**
     * Fill the json value read from return message to output value at specific row in table
     * @param data
     * @param result
     * @throws Exception
     */
    
    protected void fillData( RuntimeData data, JsonQueryResult result ) throws Exception {
        
    	// The base version turns every column into SQL null, whatever the result.
    	data.clearNullIndicator();
        data.setDataNull();
    }
    
    /**
     * Read corresponding json value of specific row in remote table
     * @param r
     * @param currentColumn
     * @return
     * @throws Exception
     */
    
    protected JsonQueryResult readValue(int r, int currentColumn) throws Exception {
    	return null;
    }
    
    public void fetch() throws Exception 
    {

    	// While docIdx is below rowsToParse, the batch in hand still has rows, so no task is
    	// queried. Otherwise the first remaining task is asked for rows starting at offset
    	// fetchedRows. A task that returns no rows is removed and the offset is reset to 0 for the
    	// next task.
    	Iterator<String> iter = tasks.iterator();  
    	String filter ="";
    	while(iter.hasNext()) 
    	{ //check task queue and group the results
    		filter = iter.next();
    		if (docIdx < rowsToParse) 
    			continue;
    		rowsToParse = getPartial(filter,fetchedRows);
    		if (rowsToParse > 0)
    			break;
    		else{
    			fetchedRows = 0;
    			iter.remove();
    		}
    	}	

    	// This point is reached with no rows only when every task has been used up.
    	if (rowsToParse <= 0) 
    	{
    		reportEof();
    		return;
    	}
    	
    	currentValue = 0;	
    	// Fills each output column of row docIdx, then advances both the row index within the
    	// batch and the offset within the current task.
    	while(currentValue < valuesCount)
        {
    		RuntimeData data = outputDataList.getValue(currentValue);
    		JsonQueryResult result = readValue(docIdx, currentValue);
    		fillData(data, result);
    		currentValue++;
        }
        
    	docIdx++;
    	fetchedRows++;   
    }
    
    @Override
    public Object fetchLob( int bufferSize, int bytesWritten) throws WrapperException { 
        int length = 0;
        int toSend = 0;
        String returnValue = null; 
        int status = 0;
        int intent=0;
        // length is always 0, so with bytesWritten 0 and a non-negative bufferSize, nothing is
        // sent and the column is marked complete.
        int thisColumn = currentValue;

	    if ( length - bytesWritten <= bufferSize ) {
	       toSend = length - bytesWritten;
           status = 1;
           currentValue++;
           // The intent is 2 after the last column, 0 when the next column has data type 408, and
           // 1 otherwise; more data is sent as one buffer with status 0.
           if ( currentValue == valuesCount ) intent = 2;
           else if ( outputDataList.getValue( currentValue).getDataType() == 408 )
                intent = 0;
           else
                intent = 1;
       } else {
           toSend = bufferSize;
           status = 0;
           intent = 0;
       }
       lobDataReady( thisColumn, toSend, status, intent );
       return returnValue;
    }

    /** declare the parameters that should be global
     */
	public RuntimeDataList outputDataList = null;
	protected int valuesCount = 0;
	protected int currentValue = 0;
	protected RestAPIQueryExecDesc execDesc = null;
	
	private int clobColumn = -1;
    private int bytesRead = 0;
    private String clobValue = null;
    private ParserCreator pc=null;
    protected Parser parser=null;
    protected ServerInfo serverInfo;
    private UserInfo userInfo;
    private String user;
    private String userPwd;
    private String hostName;
    private int port;
    
    protected String dbname;
    protected String collection;
   
    protected HttpHost httpHost;
    protected HttpAuthentication credential;
    protected HttpClient httpClient;
    
    /**
     * docIdx indexes rows in the current batch, fetchedRows is the offset passed to getPartial,
     * and rowsToParse is the size of the last batch.
     */
    protected int  docIdx = 0;
    protected int fetchedRows = 0;
    protected long rowsToParse = 0;
    
    protected List<Query> requests;
    /**
     * The pending filter strings, built by calculateTask; fetch removes each task once it yields
     * no rows.
     */
    protected List<String> tasks;
    
    protected static final String HOST = "HOST";
    protected static final String PORT = "PORT";
    protected static final String DBNAME = "DBNAME"; 
    protected static final String REMOTE_AUTHID = "REMOTE_AUTHID";
    protected static final String REMOTE_PASSWORD = "REMOTE_PASSWORD";

    /**
     * Used only as tokens in the -30081 error messages from run.
     */
    protected static final String protocol = "HTTP";
    protected static final String api = "RESTful GET";
  
}
