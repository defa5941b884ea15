/*
 * Represents one remote connection for the wrapper and acts as a factory for query and passthrough
 * objects. The constructor caches the server info, user info and server type from the fenced
 * server and user. createRemoteQuery then picks a query operation class by comparing that type,
 * ignoring case, against the ServerType constants, and passes this connection and the native
 * handle to the new object.
 */
package com.ibm.federation.wrapper;

import com.ibm.db2.wrapper.FencedRemoteUser;
import com.ibm.db2.wrapper.FencedServer;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemotePassthru;
import com.ibm.db2.wrapper.RemoteQuery;
import com.ibm.db2.wrapper.ServerInfo;
import com.ibm.db2.wrapper.UserInfo;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.cloudant.CloudantQueryOperation;
import com.ibm.federation.wrapper.couchdb.CouchDBQueryOperation;
import com.ibm.federation.wrapper.hdfs.HDFSQueryOperation;
import com.ibm.federation.wrapper.mongodb.MongoDBQueryOperation;
import com.ibm.federation.wrapper.mongodb.NativeDriver.MongoClientQueryOperation;
import com.ibm.federation.wrapper.mongodb.RestHeartQueryOperation;

public class RestAPIConnection extends RemoteConnection
{
	private ServerInfo serverInfo;
    private UserInfo userInfo;
    private String serverType;
    
	public RestAPIConnection(FencedServer remoteServer, FencedRemoteUser remoteUser, int connectionKind, long cRemoteConnection)
	{
		super(remoteServer,remoteUser,connectionKind,cRemoteConnection );
		serverInfo = remoteServer.getInfo();
		userInfo = remoteUser.getInfo();
		serverType = remoteServer.getType();		
	}
	
	
	public RemoteQuery createRemoteQuery( long cRemoteQuery) throws Exception
	{
	// Each branch hands this connection and the native query handle to the operation, so a type
	// string of MONGODRIVER or mongodriver selects the same class.
	if (serverType.equalsIgnoreCase(ServerType.MONGODB)){
		return new MongoDBQueryOperation(this, cRemoteQuery);
	}else if(serverType.equalsIgnoreCase(ServerType.RESTHEART)){
		return new RestHeartQueryOperation(this, cRemoteQuery);
	}else if(serverType.equalsIgnoreCase(ServerType.CLOUDANT)){
		return new CloudantQueryOperation(this, cRemoteQuery);
	}else if(serverType.equalsIgnoreCase(ServerType.COUCHDB)){
		return new CouchDBQueryOperation(this, cRemoteQuery);
	}else if(serverType.equalsIgnoreCase(ServerType.MONGODRIVER)){
		return new MongoClientQueryOperation(this, cRemoteQuery);
	}else if(serverType.equalsIgnoreCase(ServerType.HDFS)){
		return new HDFSQueryOperation(this, cRemoteQuery);
	}
	
	// Reached only when the type matches none of the constants; the error tokens carry the
	// unmatched type and the server version.
	throw new WrapperException(-1816, "FFNVR", new String[] { "RestService" ,"TYPE", serverType, serverInfo.getVersion()});
	}
	
	public RemotePassthru createRemotePassthru ( long cRemotePassthru )
	{
		// Passthrough requests get a FakePassthru whatever the server type.
		return new FakePassthru(this,cRemotePassthru);
	}

	public ServerInfo getServerInfo(){
		
		return serverInfo;
	}

	public UserInfo getUserInfo(){
		
		return userInfo;
	}


	
}
