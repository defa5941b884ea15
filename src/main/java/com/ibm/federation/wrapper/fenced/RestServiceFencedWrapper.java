package com.ibm.federation.wrapper.fenced;

import com.ibm.db2.wrapper.FencedGenericWrapper;
import com.ibm.db2.wrapper.Server;

/**
 * A Wrapper that simply extends the <code>FencedGenericWrapper</code>
 * and creates the concrete Server:<br>
 * <ul>
 * <li><code>RestServiceFencedServer</code>
 * </ul>
 */
public class RestServiceFencedWrapper extends FencedGenericWrapper
{
	/*
	 * Returns a new <code>RestServiceFencedServer</code> object.
	 */
	protected Server createServer(String serverName)
	{
		// Each call builds a new server bound to this wrapper; nothing is cached here.
		return new RestServiceFencedServer(serverName, this);
	}
}
