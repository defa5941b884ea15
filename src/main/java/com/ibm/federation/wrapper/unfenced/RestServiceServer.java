/*
 * Checks server options when a server is created or altered, prepares the server at start-up, and
 * plans each query request into a reply that carries a RestAPIQueryExecDesc. initializeMyServer
 * loads the dependency jars for the server type and installs default remote function mappings. It
 * sets _logPath only when the log path option is present. planRequest accepts single-nickname
 * requests only. It copies every head expression to the reply and sends each predicate through the
 * recursive pdaExp, which keeps a bind index in the descriptor and looks up the installed
 * mappings. Every log file lives under _logPath, so nothing is logged until initialization has set
 * it.
 */
package com.ibm.federation.wrapper.unfenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.DefaultRemoteFunction;
import com.ibm.db2.wrapper.Nickname;
import com.ibm.db2.wrapper.ParsedQueryFragment;
import com.ibm.db2.wrapper.RFuncParmInfo;
import com.ibm.db2.wrapper.RemoteFunctionInfo;
import com.ibm.db2.wrapper.RemoteUser;
import com.ibm.db2.wrapper.Reply;
import com.ibm.db2.wrapper.Request;
import com.ibm.db2.wrapper.RequestExp;
import com.ibm.db2.wrapper.ServerInfo;
import com.ibm.db2.wrapper.UnfencedGenericNickname;
import com.ibm.db2.wrapper.UnfencedGenericServer;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.db2.wrapper.WrapperUtilities;
import com.ibm.federation.wrapper.Dependencies;
import com.ibm.federation.wrapper.RestAPIQueryExecDesc;
import com.ibm.federation.fabric.unfenced.FederationClassLoader;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.URL;

// Server for REST-style data sources. It covers server option checks, server
// initialization, request planning with predicate push-down analysis, and
// optional logging of requests, replies and function mappings.
public class RestServiceServer extends UnfencedGenericServer
{
	/**
	 * Directory prefix for every log file, ending in a slash, or null when initializeMyServer
	 * found no log path option. Each logging step tests it for null first. planRequest also hands
	 * it to RestAPIQueryExecDesc, so a null value turns off all file output from this class.
	 */
	String _logPath = null;

	/**
	 * Passes the server name and owning wrapper straight to the generic unfenced server; options
	 * are not read here but in the verify and initialize callbacks.
	 */
	public RestServiceServer(String serverName, RestServiceWrapper wrapper) { super(serverName,wrapper); }

	/**
	 * Checks the options of a server being registered. The type must be one of six fixed names,
	 * HOST must be present, PORT must parse as an int, DBNAME must be present except for
	 * hdfsparquet, and any other non-reserved option must pass isAcceptedOption. The first rule
	 * that fails throws a WrapperException with its own code and tokens, so later rules are not
	 * reached. On success a new ServerInfo is returned instead of the one passed in.
	 */
	protected ServerInfo verifyMyRegisterServerInfo(ServerInfo serverInfo)
			throws WrapperException {
		// Set when the loop meets the host and database options; both are tested only after every
		// option has been seen, so their position in the list does not matter.
		boolean foundHost = false;
		boolean foundDB = false;
		// Not assigned before the null test near the end, so the returned info is always a freshly
		// built object.
		ServerInfo si = null;

		// Records entry under trace id 2000.
		WrapperUtilities.traceFunctionEntry(2000, "verifyMyRegisterServerInfo");

		CatalogOption option = null;

		// Type comparisons ignore case throughout the class, so a type written as MongoDriver
		// follows the same paths as mongodriver.
		String serverType = serverInfo.getType();
		// Only cloudant, mongodbrest, restheart, mongodriver, hdfsparquet and couchdb pass. Any
		// other type, for example couch, is refused with code -1817 and the type as its token,
		// before any option is looked at.
		if(!serverType.equalsIgnoreCase("cloudant")  && !serverType.equalsIgnoreCase("mongodbrest") && !serverType.equalsIgnoreCase("restheart")
				 && !serverType.equalsIgnoreCase("mongodriver") && !serverType.equalsIgnoreCase("hdfsparquet") && !serverType.equalsIgnoreCase("couchdb"))
		throw new WrapperException(-1817,"FFNVR",new String[] {serverType});

		// Walks the option chain by asking the ServerInfo for the successor of each option until
		// it returns null; an empty option list skips the loop and then fails the host test below.
		for (option = serverInfo.getFirstOption(); option != null; option = serverInfo
				.getNextOption(option)) {
			// Only the presence of HOST matters; its value is not examined here.
			if (option.getName().equals(Options.HOST)) {
				foundHost = true;
			} else if (option.getName().equals(Options.PORT)) {
				// Integer.valueOf serves only as a format test and its result is dropped. A port
				// of 50000 passes, and so does a signed value such as -1. Text like 50k, an empty
				// string or a number beyond the int range throws NumberFormatException, which
				// becomes code -1255 with the value and the words Create server.
				try
				{
					Integer.valueOf(option.getValue());
				}
				catch (NumberFormatException nfe)
				{
					throw new WrapperException(-1255, "FFNVR",
						new String[] { option.getValue(), "Create server" });

				}
			} else if (option.getName().equals(Options.DBNAME)) {
				// Records the database option; whether it is required depends on the type and is
				// decided after the loop.
				foundDB = true;
			}
			else if (!option.isReserved()) {
			  // Reserved options never reach this test. Any other name must be one that
			  // isAcceptedOption allows, otherwise code -1881 names the option, the word Server
			  // and the server name.
			  if(isAcceptedOption(option.getName()))
			  {
			    // Nothing needed.
			  }
			  else
			    throw new WrapperException(-1881, "FFNVR", new String[] {option.getName(), "Server", serverInfo.getServerName() });
			}
		}

		// HOST is required for every accepted type, hdfsparquet included.
		if (!foundHost)
			throw new WrapperException(-1883, "FFNVR", new String[] {
					Options.HOST, "Server", serverInfo.getServerName() });
		
		// DBNAME is required for every type except hdfsparquet, using the same code -1883 as for
		// HOST but with DBNAME as the token.
		if (!foundDB && !serverType.equalsIgnoreCase("hdfsparquet"))
			throw new WrapperException(-1883, "FFNVR", new String[] {
					Options.DBNAME, "Server", serverInfo.getServerName() });

		// si is still null here, so a new empty ServerInfo is created every time.
		if (si == null)
			si = new ServerInfo();

		// The returned info carries this one option, SERVER_OPTION with value server_value; the
		// third argument is passed as 1 and its meaning is defined by ServerInfo.addOption.
		si.addOption("SERVER_OPTION","server_value", 1);

		// Reached only when every check above passed.
		return si;
	}

	/**
	 * Checks the options of a server being altered. HOST, PORT and DBNAME cannot be dropped, and
	 * any other non-reserved name must pass isAcceptedOption. Each option is judged by its name
	 * and the action code read through getAction.
	 */
	@Override
	protected ServerInfo verifyMyAlterServerInfo(ServerInfo serverInfo)
			throws WrapperException {
		// No branch assigns this, so the method hands back null.
		ServerInfo si = null;
		CatalogOption option = null;

		// Same chain walk as at registration, over the options named in the alter statement.
		for (option = serverInfo.getFirstOption(); option != null; option = serverInfo
				.getNextOption(option)) {
			// Action 3 drops the option; the required options cannot be dropped.
			if ((option.getName().equals(Options.HOST)
					|| option.getName().equals(Options.PORT) || option
					.getName().equals(Options.DBNAME))
					&& (option.getAction() == 3))
				throw new WrapperException(-1837, "FFNVR", new String[] {
						option.getName(), "Server", serverInfo.getServerName() });
			else if (option.getName().equals(Options.HOST)) {
				// Nothing needed.
			} else if (option.getName().equals(Options.PORT)) {
				// Nothing needed.
			} else if (option.getName().equals(Options.DBNAME)) {
				// Nothing needed.
			}
			else if (!option.isReserved()) {
			  // Same accepted-name rule as at registration: reserved names skip it and unknown
			  // names raise -1881.
			  if(isAcceptedOption(option.getName()))
          {
            // Nothing needed.
          }
        else
          throw new WrapperException(-1881, "FFNVR", new String[] {option.getName(), "Server", serverInfo.getServerName() });
			}
		}

		// Returns null whenever no exception was thrown.
		return si;
	}

	/**
	 * Prepares the server once its catalog info is known. It builds a class loader and loads the
	 * dependency jars that match the server type, then installs the default function mappings.
	 * Only when the log path option is set does it record _logPath and write serverInfo.log.
	 * Mappings are installed before the log path test, so they exist even with logging off.
	 */
	protected void initializeMyServer(com.ibm.db2.wrapper.ServerInfo serverInfo)
			throws Exception
	{
		// Type string from the info passed in; the mapping step below reads the type through
		// getInfo instead of this parameter.
		String serverType = serverInfo.getType();

	    // The loader starts with no URLs; jars are added afterwards from a directory under the
	    // path returned by WrapperUtilities.getDB2InstancePath.
	    URL[] urls = new URL[0];
	    // The loader is closed on both normal exits further down, after logging is either skipped
	    // or finished.
	    FederationClassLoader fcl = new FederationClassLoader(urls);
		// hdfsparquet loads the Dependencies.HDFS_PARQUET list from the hadoop folder.
		if(serverType.equalsIgnoreCase("hdfsparquet"))
		{
		  String path = WrapperUtilities.getDB2InstancePath() + "/federation/restservice/hadoop/";
		  fcl.loadJars(new File(path),Dependencies.HDFS_PARQUET);
		}
		else if(serverType.equalsIgnoreCase("mongodriver"))
			{
			// mongodriver loads the Dependencies.MONGODB_DRIVER list from the mongodb folder.
			String path = WrapperUtilities.getDB2InstancePath() + "/federation/restservice/mongodb/";
			fcl.loadJars(new File(path),Dependencies.MONGODB_DRIVER);
			}
			else
			{
			// Every other accepted type, that is cloudant, mongodbrest, restheart and couchdb,
			// loads the Dependencies.TEMP_BSON list from the same mongodb folder.
			String path = WrapperUtilities.getDB2InstancePath() + "/federation/restservice/mongodb/";
			fcl.loadJars(new File(path),Dependencies.TEMP_BSON);
			}
	    
	    // Runs for every type. setMyDefaultRemoteFunctionMappings decides which types get entries,
	    // so cloudant and hdfsparquet come back from this call with no defaults added.
	    setMyDefaultRemoteFunctionMappings();
	    
	    // Looked up by name on the same info; when present, its value becomes the log directory.
	    CatalogOption option = serverInfo.getOption(Options.LOG_PATH);
	    if(option == null) // logging is only used when the log path option is set.
	    {
	      // The loader is closed on this early return and _logPath stays null, which keeps
	      // request, reply, push-down and mapping logs off.
	      fcl.close();
	      return;
	    }
	    
	    // A slash is appended so file names can be joined directly: a value of /var/fedlog yields
	    // /var/fedlog/serverInfo.log.
	    _logPath = option.getValue() + "/";
	    
		try
	    {
	      // Opened without append, unlike the other logs, so each initialization replaces the
	      // previous serverInfo.log.
	      PrintWriter pw = new PrintWriter(new FileWriter(_logPath + "serverInfo.log"));
	      pw.println("Server Name '" + serverInfo.getServerName() + "'");
	      pw.println("Type '" + serverInfo.getType() + "'");
	      pw.println("Version '" + serverInfo.getVersion() + "'");
	      pw.println("Wrapper '" + serverInfo.getWrapperName() + "'");
	      pw.println("AuthID '" + serverInfo.getAuthID() + "'");
	      // Only whether a password exists is written, as eight asterisks or (null).
	      pw.println("Password '" + (serverInfo.getPassword() != null ? "********" : "(null)") + "'");
	      pw.println("Options:");
	      // Writes each option as name, value and action; the loop reuses the option variable,
	      // which no longer holds the log path option afterwards.
	      for(option = serverInfo.getFirstOption(); option != null; option = serverInfo.getNextOption(option))
	      {
	        pw.println("'" + option.getName() + "' value '" + option.getValue() + "' action '" + option.getAction() + "'");
	        // The host and database branches only read values. The PORT branch parses again, and a
	        // NumberFormatException from it is not an IOException, so it passes out of
	        // initializeMyServer rather than into the catch below.
	        if(option.getName().equals(Options.HOST))
	          option.getValue();
	        else if(option.getName().equals(Options.PORT))
	          Integer.valueOf(option.getValue());
	        else if(option.getName().equals(Options.DBNAME))
	          option.getValue();
	      }
	      
	      // Remote function infos are chained through getNextFunction. Each is formatted into one
	      // shared buffer, which is written with a single println after the chain ends.
	      pw.println("RemoteFunctions:");
	      RemoteFunctionInfo rfi = serverInfo.getFirstRemoteFunction();
	      StringBuffer sb = new StringBuffer();
	      while(rfi != null)
	      {
	        printRemoteFunctionInfo(rfi,sb);
	        rfi = rfi.getNextFunction();
	      }        
	      pw.println(sb.toString());
	      // Writer and loader are both closed on the normal path.
	      pw.close();
	      fcl.close();
	    }
	    catch(java.io.IOException e)
	    {
	      // Any write failure becomes code -2036 with the full serverInfo.log path as token.
	      throw new WrapperException(-2036, "FFNVR", new String[] { _logPath + "serverInfo.log"  });
	    }
	}

	/**
	 * Each remote user is created bound to this server instance.
	 */
	protected RemoteUser createRemoteUser(String userName) throws WrapperException {
		return new RestServiceRemoteUser(userName, this);
	}

	/**
	 * Nicknames are created as RestServiceNickname, the class planRequest casts the first
	 * quantifier's nickname to.
	 */
	protected Nickname createNickname(String schemaName, String nickname)
			throws WrapperException {
		return new RestServiceNickname(schemaName, nickname, this);
	}
	
      /**
       * Plans one query fragment. With no quantifier it throws. With more than one nickname, or on
       * CLOB_IN without predicates, it returns null. A single-nickname request gets a reply
       * holding the quantifier, every head expression and each predicate pdaExp accepts. The
       * RestAPIQueryExecDesc built alongside records the nickname document, the JSON query, output
       * column positions and accepted predicates, and is attached to the reply. With logging on,
       * request.log, pda.log and reply.log receive the trace.
       */
      public Reply planRequest(Request request) throws Exception
      {
        // Entry trace id 2222; the matching return trace is written only on the successful path.
        WrapperUtilities.traceFunctionEntry(2222, "planRequest");
          
        // Logged before any check, so declined requests still appear in request.log.
        printRequestReply(request,"request.log");
        Reply rep = createReply(request);  // The reply from the customized request.
        // getType and _logPath are passed in; with logging off the descriptor receives a null
        // path.
        RestAPIQueryExecDesc execDesc = new RestAPIQueryExecDesc(getType(),_logPath);  // Describe the query for the wrapper/execute request.
        
        // Zero quantifiers skip to the final else, which throws No nickname information!.
        if(request.getNumberOfQuantifiers() > 0)
        {
          // Collects the push-down trace; it is filled even when logging is off and then simply
          // dropped.
          StringBuffer sb = new StringBuffer();  // For logging.
          PrintWriter pw = null;
          // pda.log is opened in append mode only when logging is on; each return below closes it
          // when it was opened.
          if(_logPath != null)
            pw = new PrintWriter(new FileWriter(_logPath + "pda.log",true));
          
         // Requests on the CLOB_IN nickname are rejected when they have no predicates.
					if ((request.getQuantifier(1).getNickname().getLocalName().equalsIgnoreCase("CLOB_IN")) &&
							request.getNumberOfPredicates() == 0)
						
					{
						// Quantifier 1 is read before the join test, so for a join this check
						// looks only at the first nickname.
						sb.append("\n\n\n-------------------------------New reply--------------------------------------\n\n");
						sb.append("if the nickname name is CLOB_IN than don't accept requests without predicates\n\n");
						if(pw != null)
						{
						      pw.println(sb.toString());
						      pw.close();
						}
						// Returning null instead of a reply declines the request, after the reason
						// has been traced.
						return null;	
					}

          // More than one quantifier means a join, which is declined the same way.
          if(request.getNumberOfQuantifiers() > 1)
          {
            // No joins yet.
            sb.append("\n\n\n-------------------------------New reply--------------------------------------\n\n");           
            sb.append("Data Source does not support Join yet");
            if(pw != null)
            {
                  pw.println(sb.toString());
                  pw.close();
            }
            return null;
          }    
          // From here exactly one quantifier exists.
          sb.append("\n\n\n-------------------------------New reply--------------------------------------\n\n");
          sb.append("---------QUN------------\n\n");

          RestServiceNickname nick = null;
          //populate base table documents
          int nn = request.getNumberOfQuantifiers();
          // nn is always 1 at this point, since zero and more than one were handled above.
          sb.append("\n\n The number of nickname: " + String.valueOf(nn));
          // Quantifiers are numbered from 1; the single quantifier goes into the reply unchanged.
          rep.addQuantifier(request.getQuantifier(1));
          // The cast relies on createNickname having built this nickname; another Nickname class
          // would raise ClassCastException here.
          nick = (RestServiceNickname)request.getQuantifier(1).getNickname();
          
            // A null nickname falls to the else branch, which flushes the trace and throws Unknown
            // nickname!.
            if (nick != null)
            {
	            // The document name is set on the descriptor before buildJsonQuery is called with
	            // the same nickname.
	            execDesc.setDoc(nick.getDoc());
	            execDesc.buildJsonQuery(nick);
            
	            sb.append("\n nickname: " + nick.getDoc());
            
          // Section headers in pda.log separate the quantifier, head-expression and predicate
          // traces of one request.
          sb.append("\n\n\n ---------HXP------------ \n\n");
            // The descriptor's output column count equals the number of head expressions.
            int hn = request.getNumberOfHeadExp();
            execDesc.setNumberOfOutputColumns(hn);
            sb.append("\n\n The number of hxp: " + String.valueOf(hn));
            // Head expressions are 1-based and output columns 0-based. With three head
            // expressions, expression 1 fills slot 0 and expression 3 fills slot 2, each holding
            // the nickname column index found by column name. Every head expression goes into the
            // reply; none is refused.
            for(int i = 1;i <= hn;i++)
            {
              RequestExp re = request.getHeadExp(i);
              rep.addHeadExp(re);
              execDesc.setOutputColumn(i-1, nick.getColumnIndex(re.getColumnName()));
            }
                        
            sb.append("\n\n\n ---------PRD------------\n\n");
            // With no predicates the loop and the mongodriver filter step are both skipped.
            int pn = request.getNumberOfPredicates();
            if(pn > 0)
            {
              sb.append("\n\n The number of prd: " + String.valueOf(pn));
              RequestExp re = null;
              // Each top-level predicate is judged alone; a refused one is left out of both reply
              // and descriptor while the others still go in.
              for(int p=1;p<=pn;p++)
              {
                re = request.getPredicate(p);
                sb.append("\n\n Check predicate " + String.valueOf(p));
                printRequestExp(re,request,sb);
                // pdaExp may raise the descriptor's bind index for an accepted parameter, so
                // predicates checked later in this loop see the raised value.
                if(pdaExp(re,request,sb,pw,execDesc))  // The predicate can be accepted.
                {
                  rep.addPredicate(re);
                  // The same expression goes to reply and descriptor, keeping the two in step.
                  execDesc.addPredicate(re,0,sb);  /* Filter case */
                  sb.append("\n accept predicate " + String.valueOf(p));
                  // The accepted predicate is printed again after addPredicate, which also writes
                  // into sb.
                  printRequestExp(re,request,sb);
                }
              }
              // Only mongodriver builds a filter, once, after every predicate has been added to
              // the descriptor.
              if(this.getType().equalsIgnoreCase("mongodriver"))
              {
            	  execDesc.generateFilter(sb);
              }
            }
            
            // The whole trace for this request is written in one call and the file closed.
            if(pw != null)
            {
              pw.println(sb.toString());
              pw.close();
            }
            // The descriptor is attached before the reply is logged, so reply.log shows the final
            // parameter order.
            rep.setExecDesc(execDesc);
            printRequestReply(rep,"reply.log");
            // Same trace id as the entry trace, with return code 0.
            WrapperUtilities.traceFunctionReturnCode(2222, "planRequest", 0);
            return rep;
          }
          else
          {
            if(pw != null)
            {
              pw.println(sb.toString());
              pw.close();
            }  
            // Thrown after the trace has been flushed.
            throw new WrapperException("Unknown nickname!");
          }
          
        }
        else
          throw new WrapperException("No nickname information!");  
      }
      
      // Expression kinds: 0 bad, 1 column, 2 unbound, 3 constant, 4 operator.
      private boolean pdaExp(RequestExp re,Request request,StringBuffer sb,PrintWriter pw,RestAPIQueryExecDesc execDesc) throws Exception
      {
 
        // Decides recursively whether an expression can be pushed to the source, tracing each step
        // into sb. Columns and constants always pass. An unbound value passes only on mongodriver,
        // directly under an = operator, and when its data type code is not 484; it then raises the
        // descriptor's bind index by one. An operator passes when its shape is allowed, no bind
        // has been taken yet, every child passes, and either a mapping exists for its signature or
        // it is SINLIST on mongodriver.
        int kind = re.getKind();
		// The marker line makes each operator's trace easy to find in pda.log.
		if (kind == 4)
		{
			sb.append("\n\n >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		}
        sb.append("\n pda prd:");
        printRequestExp(re,request,sb);           
        if(kind == 4) // For operators, check the children and the function mapping.
        {
          // childRE starts at the first child and advances as children are checked; afterwards it
          // holds the last child examined.
          RequestExp childRE = re.getFirstChild();
          // A two-child operator other than AND or OR must pair one column with one constant or
          // unbound value. Children of the same kind, such as column = column or 5 = 5, and any
          // child that is itself an operator, are refused. Operators with one child or more than
          // two, and AND and OR, skip this test.
          if(re.getNumberOfChildren() == 2
        		  &&!re.getToken().equalsIgnoreCase("or")
        		  &&!re.getToken().equalsIgnoreCase("and")
        		  &&(childRE.getKind() == childRE.getNextChild().getKind() //can't handle "field IN [field, 2]"
        		  ||childRE.getKind() == 4 
        		  || childRE.getNextChild().getKind() == 4))	  //can't handle "field EXTRACTVALUE('',field)"
        	{
        		sb.append("Only support (field, value) for compare function");
        		return false;     		  
        	}
		  			  
          // A bind index of zero or more means a parameter was already accepted, so this operator
          // is refused, as is every later one. If the descriptor starts at -1, accepting col = ?
          // moves it to 0 and the next predicate's operator stops here.
          if(execDesc.getBindIndex() >=0)
          {
        	  sb.append("Only support one bind in data in mongo driver server");
        	  return false;
          }
          // A refused operator gives back the bind that one of its children took.
          int bindIndex = execDesc.getBindIndex();
          // Children are checked left to right; the loop condition ends at the first child that
          // fails, so later children are neither examined nor traced.
          boolean b = pdaExp(childRE,request,sb,pw,execDesc);
          for(int i=1;i<re.getNumberOfChildren() && b;i++)
          {
            childRE = childRE.getNextChild();
            b = (b && pdaExp(childRE,request,sb,pw,execDesc));
          }
          if(b)  // All children of this operator could be pushed down.
          {
            // The signature text is matched against the entries installed by
            // setMyDefaultRemoteFunctionMappings, for example =(SYSIBM.INTEGER,SYSIBM.INTEGER).
            sb.append("\n\n finding operator signature: " + re.getSignature());
            DefaultRemoteFunction dfm = getRemoteFunction(re.getSignature());
            // Finding a mapping is enough; its contents are not read.
            if(dfm != null)
            {
              return true;   
            }
            else if(re.getToken().equalsIgnoreCase("SINLIST") && this.getType().equalsIgnoreCase("mongodriver"))
            {
            	  // SINLIST has no entry in the default lists, so mongodriver accepts it here
            	  // without one.
            	  return true;            
            }
            // The trace records the signature that had no mapping.
            sb.append("\n no function mapping: " + re.getSignature());
            // Restores the bind index saved before the children, so a refused operator leaves no
            // bind behind.
            execDesc.setBindIndex(bindIndex);
            return false;  
          }
          else
          {
            sb.append("\n exp children could not pushed down: ");
            // childRE is the child that failed, since the loop stopped on it; if the first child
            // failed, the loop never ran and childRE is still that child.
            printRequestExp(childRE,request,sb);
            execDesc.setBindIndex(bindIndex);
            return false;       
          }
           
        }
        else if(kind == 1 || kind == 3) 
        {
          // Columns and constants need no further check.
          sb.append("\n exp is COLUMN,CONSTANT ");
          return true;
        }else if (this.getType().equalsIgnoreCase("mongodriver") 
        		&& (kind == 2)
        		&& (re.getParent().getToken().equalsIgnoreCase("="))
        		&& re.getDataType().getDataType() != 484)
        {
        	// The only place the bind index grows, by one for each accepted unbound value.
        	int ni = execDesc.getBindIndex();
        	execDesc.setBindIndex(ni+1);
        	sb.append("\n exp is UNBOUND");
        	return true;        	
        	}
           else{
          // Bad kinds, and unbound values that are not under a mongodriver = or have the excluded
          // data type code, are refused.
          sb.append("\n exp is BADKIND or UNBOUND ");
          return false;
        }
        
      }
      
      /**
       * Tells whether a column's JPATH option names a top-level field. It returns false when the
       * column has no JPATH option, when the last dot sits past position 1, or when the path holds
       * [, ? or *. For example $.name gives true, $.a.b gives false because its last dot is at 3,
       * and $.a[0] gives false because of the bracket.
       */
      private boolean checkJPATHLevel(RequestExp re) throws WrapperException
      {
        // Trimmed before the lookup, so padding in the column name does not prevent a match.
        String colName = re.getColumnName().trim();
        // Follows the expression to its quantifier's nickname info and then to that column's
        // options.
        CatalogOption jpathOpt = re.getQuantifier().getNickname().getInfo().getColumn(colName).getOption("JPATH");
        if(jpathOpt == null)
          return false;
        String jPath = jpathOpt.getValue();
        // A path with no dot gives -1, which passes this test; name with no special characters
        // therefore returns true.
        int index = jPath.lastIndexOf('.');
        if(index > 1)
          return false;
        else if(jPath.indexOf('[') != -1 || jPath.indexOf('?') != -1 || jPath.indexOf('*') != -1)
          return false;
      
        return true;
      }
 
      
    /**
     * Appends a pseudo-SQL view of a request or reply to the named file under _logPath, and does
     * nothing when logging is off. Head expressions form the SELECT list, quantifiers the FROM
     * list as schema.name, and predicates a WHERE list followed by a count; a Reply also gets its
     * parameter order. Predicates are separated by commas, not AND, so the text is for reading
     * only.
     */
    private void printRequestReply(ParsedQueryFragment pqf,String name) throws WrapperException
    {
      if(_logPath != null)
      {
        StringBuffer sb = new StringBuffer();  // For logging.
        int n = pqf.getNumberOfHeadExp();
        sb.append("\nSELECT ");
        // Head expressions, quantifiers and predicates are all 1-based; a comma is added only
        // between items.
        for(int i=1;i<=n;i++)
        {
          RequestExp e = pqf.getHeadExp(i);
          sb.append("(");
          printRequestExp(e,pqf,sb);
          sb.append(")");
          if(i < n)
            sb.append(", ");
        }
        // Quantifiers print local schema and local name untrimmed, unlike the trimmed names in
        // column output.
        sb.append("\nFROM ");
        n = pqf.getNumberOfQuantifiers();
        for(int i=1;i<=n;i++)
        {
            UnfencedGenericNickname nick = pqf.getQuantifier(i).getNickname();
            sb.append(nick.getLocalSchema() + "." + nick.getLocalName());
            if(i < n)
              sb.append(", ");
        }
        sb.append("\n");
        // The WHERE part is omitted entirely when there are no predicates.
        n = pqf.getNumberOfPredicates();
        if(n > 0)
        {
          sb.append("WHERE ");
          for(int i=1;i<=n;i++)
          {
            RequestExp e = pqf.getPredicate(i);
            sb.append("(");
            printRequestExp(e,pqf,sb);
            sb.append(")");
            if(i < n)
              sb.append(", ");
          }
          sb.append("\n");
          // The count makes it easy to compare request.log with reply.log and see how many
          // predicates were accepted.
          sb.append("Total predicates: " + String.valueOf(n));
          sb.append("\n");
        }
        // Only a Reply has a parameter order; a null order prints nothing.
        if(pqf instanceof Reply)
        {
          Reply r = (Reply)pqf;
          // Printed as space-separated integers after Parameters:.
          int[] params = r.getParameterOrder();
          if(params != null)
          {
            sb.append("Parameters:");
            for(int k=0;k<params.length;k++)
            {
              sb.append(" ");
              sb.append(params[k]);
            }
            sb.append("\n");
          }
        }
        try
        {
          // Opened in append mode, so successive calls accumulate, each framed by dashed lines.
          PrintWriter pw = new PrintWriter(new FileWriter(_logPath + name,true));
          pw.println("-------------------------");
          pw.println(sb.toString());
          pw.println("-------------------------");
          pw.close();  
        }
        catch(java.io.IOException e)
        {
          // A write failure becomes code -2036 with the file path as token.
          throw new WrapperException(-2036, "FFNVR", new String[] { _logPath + name });
        }  
      }
    }
    
    /**
     * Renders one expression tree into sb by kind, recursing into operator children in order. A
     * column prints as schema.name.column with trimmed schema and name. A constant prints its
     * value object, or empty parentheses when value or object is null. An operator prints its
     * token followed by its children. Unknown kinds print unknown instead of failing.
     */
    private void printRequestExp(RequestExp re,ParsedQueryFragment pqf,StringBuffer sb) throws WrapperException
    {
      int kind = re.getKind();
      switch(kind)
      {
        case 0: // bad
          sb.append(" bad ");
          break;
        case 1: // column
          sb.append(" column(");
          UnfencedGenericNickname n = re.getQuantifier().getNickname();
          sb.append(n.getLocalSchema().trim() + "." + n.getLocalName().trim());
          sb.append("." + re.getColumnName());
          sb.append(") ");
          break;
        case 2: // unbound
          sb.append(" unbound ");
          break;
        case 3: // constant
          // Uses the value object's toString, so a constant 5 prints as constant(5).
          sb.append(" constant(");
          if(re.getValue() != null)
          {
            if(re.getValue().getObject() != null)
              sb.append(re.getValue().getObject().toString());
          }   
          sb.append(") ");
          
          break;
        // For col = 5 on nickname S.T the output reads operator(= column(S.T.COL) constant(5))
        // apart from spacing.
        case 4: // operator
          sb.append(" operator(");
          sb.append(re.getToken());
          RequestExp e = null;
          // Children are visited through the first-child and next-sibling links until null, so any
          // number of children is handled.
          for(e = re.getFirstChild();e != null;e = e.getNextChild())
          {
            printRequestExp(e,pqf,sb);
          }
          sb.append(") ");
          break;
        // Kinds outside 0 to 4 print unknown and do not stop the recursion.
        default:
          sb.append(" unknown ");
          break;
      }
     
    }

	/**
	 * Called for each function mapping being checked. The mapping is always formatted and is
	 * appended to remoteFunctionInfo.log when logging is on. It is then checked for an option
	 * named BAD_OPTION, which raises code -1882. Logging comes first, so a refused mapping is
	 * still recorded.
	 */
	@Override
	protected void verifyMyFunctionMappingInfo(
	    RemoteFunctionInfo remoteFunctionInfo) throws WrapperException
	{
	  // Formatted before the log path test, so the work is done even with logging off.
	  StringBuffer sb = new StringBuffer();
	  this.printRemoteFunctionInfo(remoteFunctionInfo, sb);
	  if(_logPath != null)
	  {
      try
      {
        // Append mode keeps every checked mapping in one growing file.
        PrintWriter pw = new PrintWriter(new FileWriter(_logPath + "remoteFunctionInfo.log",true));
        pw.println("-------------------------");
        pw.println(sb.toString());
        pw.println("-------------------------");
        pw.close();
      }
      catch(java.io.IOException e)
      {
        // Here the IOException becomes a plain WrapperException carrying its message, unlike the
        // coded -2036 used by the other logs.
        throw new WrapperException("IOException: " + e.getMessage());
      }
	  }
	  // Reject the option BAD_OPTION.
	  for (CatalogOption cop = remoteFunctionInfo.getFirstOption();
	      cop != null;
	      cop = cop.getNextOption()) {
	    // Compared ignoring case, so bad_option is refused too; the tokens are Server, the option
	    // name, its value and this server's name.
	    if (cop.getName().equalsIgnoreCase("BAD_OPTION")) {
	      throw new WrapperException(-1882,
	          "FFNVR", new String[] {"Server",cop.getName(),cop.getValue(),
	          getInfo().getServerName()});
	    }
	  }
	}
	
	/**
	 * Formats one remote function mapping into sb: its scalar fields, then each local parameter
	 * with its options, each remote parameter with its options, and finally the mapping's own
	 * options.
	 */
	private void printRemoteFunctionInfo(RemoteFunctionInfo rfi,StringBuffer sb) throws WrapperException
    {
      sb.append("\nAction:          " + rfi.getAction());
      sb.append("\nFuncID:          " + rfi.getFuncID());
      sb.append("\nDefiner:         " + rfi.getDefiner());
      sb.append("\nLocalSchema:     " + rfi.getLocalSchema());
      sb.append("\nLocalSignature:  " + rfi.getLocalSignature());
      sb.append("\nMappingName:     " + rfi.getMappingName());
      sb.append("\nSpecific Name:   " + rfi.getSpecificName());
      // Next and previous functions are joined by string concatenation, so they appear as their
      // toString text or as null.
      sb.append("\nNextFunction:    " + rfi.getNextFunction());
      sb.append("\nPrevFunction:    " + rfi.getPrevFunction());
      sb.append("\nTimestamp:       " + rfi.getTimestamp());
      sb.append("\nLocal Parameters:");
      // Local parameters are walked by passing the current one back to the mapping to get the
      // next; the option variable is shared by all three loops.
      RFuncParmInfo rfpi = rfi.getFirstLocalParm();
      CatalogOption option = null;
      while(rfpi != null)
      {
        sb.append("\n\n   Ordinal: " + rfpi.getOrdinal());
        sb.append("\n   Options:");
        for(option = rfpi.getFirstOption();option != null;option = rfpi.getNextOption(option))
        {
          sb.append("\n\n      Name:   " + option.getName());
          sb.append("\n      Value:  " + option.getValue());
          sb.append("\n      Action: " + option.getAction());
        }
        rfpi = rfi.getNextLocalParm(rfpi);
      }
      // Remote parameters follow the same pattern through their own first and next calls.
      sb.append("\nRemote Parameters:");
      rfpi = rfi.getFirstRemoteParm();
      while(rfpi != null)
      {
        sb.append("\n\n   Ordinal: " + rfpi.getOrdinal());
        sb.append("\n   Options:");
        for(option = rfpi.getFirstOption();option != null;option = rfpi.getNextOption(option))
        {
          sb.append("\n\n      Name:   " + option.getName());
          sb.append("\n      Value:  " + option.getValue());
          sb.append("\n      Action: " + option.getAction());
        }
        rfpi = rfi.getNextRemoteParm(rfpi);
      }
      // The mapping's own options are printed last.
      sb.append("\nOptions:");
      for(option = rfi.getFirstOption();option != null;option = rfi.getNextOption(option))
      {
        sb.append("\n\n   Name:   " + option.getName());
        sb.append("\n   Value:  " + option.getValue());
        sb.append("\n   Action: " + option.getAction());
      }
    }

    /**
     * Installs the built-in remote function mappings that pdaExp looks up by signature.
     * mongodriver gets =, >, >=, <, <= and <> over many type pairs, plus OR, AND and NOT. couchdb,
     * restheart and mongodbrest get only the = entries. Other types get none from this method. The
     * type comes from getInfo, so the server info must be available when initializeMyServer calls
     * this.
     */
    @Override
    protected void setMyDefaultRemoteFunctionMappings() throws Exception {

        String serverType = getInfo().getType();
        if (serverType.equalsIgnoreCase("mongodriver"))
        {
            // Inserts are bracketed by unlockFunctionArray here and lockFunctionArray after the
            // last entry of this branch.
            unlockFunctionArray();
            // One variable is reused for every entry. Each entry pairs an exact signature string
            // with a remote text that puts the same operator between :1P and :2P; the remaining
            // numeric arguments are identical on every entry in this method.
            DefaultRemoteFunction drf = null;
            // Add remote functions
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            // Matches a comparison whose two operands are both INTEGER, for example col = 5 on an
            // INTEGER column.
            insertRemoteFunction(drf);
            // String equality such as name = 'abc' with both operands VARCHAR.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // The character and graphic pairs below exist only in the orders shown; because lookup
            // uses the exact signature text, =(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC) and
            // =(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR) are separate entries.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // CHAR appears only paired with the graphic types, in both orders through the
            // VARGRAPHIC,CHAR and GRAPHIC,CHAR entries below; CHAR against CHAR or VARCHAR has no
            // = entry.
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Mixed numeric pairs with BIGINT start here; a DOUBLE column compared with a BIGINT
            // constant matches this first one.
            drf = new DefaultRemoteFunction("=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // The reversed orders, with BIGINT first, are separate signatures and need their own
            // entries.
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BIGINT with itself and BIGINT against the smaller integer types.
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT with FLOAT, INTEGER and SMALLINT, in both orders.
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // The small integer combinations: INTEGER with SMALLINT both ways and SMALLINT with
            // itself.
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE compares with DATE and with VARCHAR in either order, so a DATE column against a
            // character constant can be pushed down.
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // TIME follows the same three patterns as DATE.
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL pairs with FLOAT, INTEGER, SMALLINT and itself, in the orders listed.
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BIGINT against FLOAT first appears here, with FLOAT against BIGINT a few entries
            // further on.
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Binary and large-object equality follows: VARBINARY, BOOLEAN, DBCLOB, BLOB and CLOB
            // each against the same type.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BLOB and CLOB are also paired with each other in both orders.
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN is paired with VARCHAR only with VARCHAR first, and with BIGINT in both
            // orders.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // These two entries use the type text SYSIBM.VARGRAPH, so they match only a signature
            // carrying exactly that text.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The > entries cover the same set of type pairs as the = list, in the same order,
            // with > in both signature and remote text; age > 30 on two INTEGER operands matches
            // this first one.
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT for >, such as a DECIMAL column greater than a BIGINT
            // constant.
            drf = new DefaultRemoteFunction(">(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations for >.
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME may be ordered against their own type and against VARCHAR in both
            // orders.
            drf = new DefaultRemoteFunction(">(SYSIBM.DATE,SYSIBM.DATE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.TIME,SYSIBM.TIME)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL against FLOAT, INTEGER, SMALLINT and itself for >.
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Order comparisons are also listed for VARBINARY, BOOLEAN and the large-object types.
            drf = new DefaultRemoteFunction(">(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN pairs with VARCHAR, BIGINT and the SYSIBM.VARGRAPH text for >.
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The >= group repeats the type pairs of the > group with >= in signature and remote
            // text.
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT for >=.
            drf = new DefaultRemoteFunction(">=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations for >=.
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // A DATE column with >= against a character constant matches the VARCHAR pairs just
            // below.
            drf = new DefaultRemoteFunction(">=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL combinations for >=.
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // VARBINARY, BOOLEAN and large-object pairs for >=.
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN pairs with VARCHAR, BIGINT and the SYSIBM.VARGRAPH text for >=.
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The < group has the same pairs as the groups before it and adds two DOUBLE entries
            // at its end.
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT for <.
            drf = new DefaultRemoteFunction("<(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations for <.
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME against themselves and VARCHAR for <.
            drf = new DefaultRemoteFunction("<(SYSIBM.DATE,SYSIBM.DATE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.TIME,SYSIBM.TIME)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL combinations for <.
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // VARBINARY, BOOLEAN and large-object pairs for <.
            drf = new DefaultRemoteFunction("<(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // INTEGER against DOUBLE has an entry only in this < group.
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // DOUBLE against DOUBLE is listed for < and <= only; under =, >, >= and <> such a
            // comparison finds no default mapping.
            drf = new DefaultRemoteFunction("<(SYSIBM.DOUBLE,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);


            // The <= group has the same pairs as the > group, plus DOUBLE with DOUBLE at its end.
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT for <=.
            drf = new DefaultRemoteFunction("<=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations for <=.
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME against themselves and VARCHAR for <=.
            drf = new DefaultRemoteFunction("<=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL combinations for <=.
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // VARBINARY, BOOLEAN and large-object pairs for <=.
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // The last <= entry, DOUBLE with DOUBLE.
            drf = new DefaultRemoteFunction("<=(SYSIBM.DOUBLE,SYSIBM.DOUBLE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);



            // The <> entries cover the same set of pairs as the > group; their remote text has no
            // space between <> and :2P.
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME against themselves and VARCHAR for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.DATE,SYSIBM.DATE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.TIME,SYSIBM.TIME)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL combinations for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // VARBINARY, BOOLEAN and large-object pairs for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN pairs with VARCHAR, BIGINT and the SYSIBM.VARGRAPH text for <>.
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // OR takes two BOOLEAN operands. pdaExp skips its operand-kind test for OR and AND, so
            // such an operator passes when both sides pass and no bind has been taken.
            drf = new DefaultRemoteFunction("OR(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P OR :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // AND uses the same two-BOOLEAN signature form as OR.
            drf = new DefaultRemoteFunction("AND(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P AND :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // NOT takes one operand; with a single child it never meets pdaExp's two-child shape
            // test.
            drf = new DefaultRemoteFunction("NOT(SYSIBM.BOOLEAN)", "(NOT :1P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Pairs with the unlock call at the start of the mongodriver branch.
            lockFunctionArray();
        }
        else if (serverType.equalsIgnoreCase("couchdb") 
            || serverType.equalsIgnoreCase("restheart")
            || serverType.equalsIgnoreCase("mongodbrest") )
        {
            // Reached by couchdb, restheart and mongodbrest; cloudant and hdfsparquet match
            // neither branch and get no defaults. The same unlock and lock bracket applies.
            unlockFunctionArray();
            DefaultRemoteFunction drf = null;
            // Add remote functions
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            // This equality list covers the same signatures as the mongodriver = list, so these
            // types push down the same = comparisons; a predicate using >, <, <>, AND or OR finds
            // no default mapping here.
            insertRemoteFunction(drf);
            // Since pdaExp accepts unbound values only on mongodriver, these types push down
            // comparisons with constants only, as in name = 'abc'.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Character and graphic pairs, each order a separate signature as in the mongodriver
            // list.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric pairs with BIGINT, reversed orders included further down.
            drf = new DefaultRemoteFunction("=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT, INTEGER and SMALLINT combinations.
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME against themselves and against VARCHAR in either order.
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DECIMAL combinations with FLOAT, INTEGER, SMALLINT and itself.
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // VARBINARY, BOOLEAN and large-object equality, with BLOB and CLOB also crossed.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN against VARCHAR, BIGINT and the SYSIBM.VARGRAPH text.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Closes the bracket opened by the unlock call of this branch.
            lockFunctionArray();
        }

    }

    /**
     * Lists the extra non-reserved option names a server may carry; both verify methods refuse any
     * other unknown name with code -1881. Matching uses compareToIgnoreCase, so
     * add_remote_function_mappings in lower case is accepted as well.
     */
    private boolean isAcceptedOption(
        String in_optionName)
    {
    	// is option name ADD_REMOTE_FUNCTION_MAPPINGS ?
        if (in_optionName.compareToIgnoreCase ("ADD_REMOTE_FUNCTION_MAPPINGS") == 0)
            return true;
        // Any spelling of the Options.LOG_PATH name that differs only in case is accepted, the
        // same option initializeMyServer reads for the log directory.
        if (in_optionName.compareToIgnoreCase (Options.LOG_PATH) == 0)
            return true;
        // ACCEPT_ALL_PREDICATES passes the same case-insensitive way.
        if (in_optionName.compareToIgnoreCase ("ACCEPT_ALL_PREDICATES") == 0)
            return true;
        // Any other name gives false, which the callers turn into code -1881.
        return false;
    }
}
