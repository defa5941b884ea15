package com.ibm.federation.fabric.user.kms;

import java.util.Map;

/**
 * Contract for a store that returns Fabric credentials. The handler builds implementations through
 * a no-argument constructor and passes each method only the option names listed by
 * getConnectionOptions or getCredentialsOptions. The credential maps also include REMOTE_AUTHID.
 */
public interface FabricUserKMS {
	
	/**
	 * The name of the option holding the remote user id
	 */
	String REMOTE_AUTHID_OPTION = "REMOTE_AUTHID";

	/**
	 * Returns an array of all supported SERVER option names used to connect to the KMS
	 * @return An array of all supported SERVER option names
	 */
	String[] getConnectionOptions();

	/**
	 * Validates the connection options and their values
	 */
	void validateConnectionOptions(Map<String, String> options) throws KMSException;
	
	/**
	 * Returns an array of all supported USER MAPPING option names used to retrieve Fabric user credentials
	 * @return An array of all supported USER MAPPING option names
	 */
	String[] getCredentialsOptions();

	/**
	 * Validates the credentials options and their values
	 * 
	 * @param options The options and values used to retrieve Fabric user credentials
	 */
	void validateCredentialsOptions(Map<String, String> options) throws KMSException;
	
	/**
	 * Connects to the KMS
	 * 
	 * @param options The options and values used to connect to the KMS
	 */
	void connect(Map<String, String> options) throws KMSException;

	/**
	 * Gets the Fabric user credentials from the KMS
	 * 
	 * @param options The options and values used to retrieve Fabric user credentials
	 * @return The {@link FabricUserCredentials} instance containing user's credentials
	 */
	FabricUserCredentials getUserCredentials(Map<String, String> options) throws KMSException;
	
	/**
	 * Disconnects from the KMS
	 * 
	 */
	void disconnect() throws KMSException;
}
