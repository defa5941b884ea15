package com.ibm.federation.wrapper.fenced;

import com.ibm.db2.wrapper.FencedGenericRemoteUser;
import com.ibm.db2.wrapper.FencedGenericServer;
import com.ibm.db2.wrapper.FencedRemoteUser;
import com.ibm.db2.wrapper.Nickname;
import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RemoteUser;
import com.ibm.federation.wrapper.RestAPIConnection;

/**
 * The <code>RestServiceFencedServer</code> object represents a data source
 * (remote server) and creates the remote users, nicknames and remote
 * connections of this data source.
 */
public class RestServiceFencedServer extends FencedGenericServer
{
	/**
	 * Public constructor of the <code>RestServiceFencedServer</code> object.
	 */
	public RestServiceFencedServer(String serverName, RestServiceFencedWrapper wrapper)
	{
		super(serverName, wrapper);
	}
	
	/*
	 * Creates a generic fenced remote user.
	 */
	public RemoteUser createRemoteUser(String userName)
	{
		// Uses the generic fenced remote user, with no REST-specific behaviour.
		return new FencedGenericRemoteUser(userName, this);
	}

	/*
	 * Creates a nickname of this server.
	 */
	public Nickname createNickname(String schemaName, String nickname)
	{
		// Nickname registration checks are done by RestServiceFencedNickname.
		return new RestServiceFencedNickname(schemaName, nickname, this);
	}

	/*
	 * Creates a REST API connection for the given remote user.
	 */
	public RemoteConnection createRemoteConnection(
		FencedRemoteUser user, int kind, long cRemoteConnection) 
	{
		// Every connection kind goes to RestAPIConnection along with the native handle
		// cRemoteConnection.
		return new RestAPIConnection(this, user, kind, cRemoteConnection);
	}
	
}
