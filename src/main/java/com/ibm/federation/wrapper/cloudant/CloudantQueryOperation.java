/*
 * Cloudant query operation with no behavior of its own; the connection and remote query handle go
 * unchanged to QueryOperation.
 */
package com.ibm.federation.wrapper.cloudant;

import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.federation.wrapper.QueryOperation;

public class CloudantQueryOperation extends QueryOperation {
	private static final long serialVersionUID = 3604600580330269043L;

	public CloudantQueryOperation(RemoteConnection activeConnection,
			long cRemoteQuery) throws Exception {
		super(activeConnection, cRemoteQuery);
	}

}
