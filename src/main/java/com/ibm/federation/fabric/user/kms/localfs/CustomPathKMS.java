package com.ibm.federation.fabric.user.kms.localfs;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;
import com.ibm.federation.fabric.user.kms.InvalidKMSOptionValueException;
import com.ibm.federation.fabric.user.kms.KMSException;
import com.ibm.federation.fabric.user.kms.MissingKMSOptionException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads credentials from files named by path in each request. REMOTE_AUTHID is the certificate
 * file and REMOTE_AUTH_KEY is the private key file. REMOTE_AUTH_KEY_PASSPHRASE is an optional
 * passphrase for an encrypted key.
 */
public class CustomPathKMS extends LocalFileSystemKMS {

	/**
	 * The {@code KMS_CONNECTOR_NAME} is the name identifying this KMS
	 * connector.
	 */
	public static final String KMS_CONNECTOR_NAME="CUSTOM_FS_KMS";

	/**
	 * The name of the credentials option for the user private key file.
	 */
	public static final String REMOTE_AUTH_KEY_OPTION = "REMOTE_AUTH_KEY";

	/**
	 * The name of the credentials option for the user private key passphrase.
	 */
	public static final String REMOTE_AUTH_KEY_PASSPHRASE_OPTION = "REMOTE_AUTH_KEY_PASSPHRASE";

	/** The list of connection options**/
	private static final String[] CONNECTION_OPTIONS = { KMS_FS_MSP_ID };
	/** The credentials options**/
	private static final String[] CREDENTIALS_OPTIONS= {REMOTE_AUTH_KEY_OPTION, REMOTE_AUTH_KEY_PASSPHRASE_OPTION};

	/** The logger **/
	private static Logger logger = Logger.getLogger(CustomPathKMS.class.getName());

	/**
	 * Returns {@link #CONNECTION_OPTIONS}.
	 * 
	 * @return {@link #CONNECTION_OPTIONS}
	 */
	@Override
	public String[] getConnectionOptions() {
		return CONNECTION_OPTIONS;
	}

	@Override
	public void validateConnectionOptions(Map<String, String> options) throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}

		// check MSP ID
		if (!options.containsKey(KMS_FS_MSP_ID)) {
			throw new MissingKMSOptionException(KMS_FS_MSP_ID);
		}
		mspId = options.get(KMS_FS_MSP_ID);
		if (mspId.isEmpty()) {
			throw new InvalidKMSOptionValueException(KMS_FS_MSP_ID, mspId);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}

	}

	/**
	 * The options for credentials, which must be used to retrieve user
	 * credentials.
	 *
	 * @see #getUserCredentials(Map)
	 * @return the list of credentials options.
	 */
	@Override
	public String[] getCredentialsOptions() {
		// The passphrase is listed here but never required. validateCredentialsOptions checks only
		// REMOTE_AUTHID and REMOTE_AUTH_KEY.
		return CREDENTIALS_OPTIONS;
	}

	@Override
	public void validateCredentialsOptions(Map<String, String> options) throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			// only the option names, the options may hold a key passphrase
			logger.finest(String.format("> %s", options.keySet()));
		}
		// check certificate
		if (!options.containsKey("REMOTE_AUTHID")) {
			throw new MissingKMSOptionException("REMOTE_AUTHID");
		}
		// Both paths are checked only for presence and non-emptiness here. Whether they name files
		// is checked in getUserCredentials.
		String remoteAuthid = options.get("REMOTE_AUTHID");
		if (remoteAuthid.isEmpty()) {
			throw new InvalidKMSOptionValueException("REMOTE_AUTHID", remoteAuthid);
		}

		// check private key file
		if (!options.containsKey(REMOTE_AUTH_KEY_OPTION)) {
			throw new MissingKMSOptionException(REMOTE_AUTH_KEY_OPTION);
		}
		String remoteAuthKey = options.get(REMOTE_AUTH_KEY_OPTION);
		if (remoteAuthKey.isEmpty()) {
			throw new InvalidKMSOptionValueException(REMOTE_AUTH_KEY_OPTION, remoteAuthKey);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}

	}

	@Override
	public FabricUserCredentials getUserCredentials(Map<String, String> options) throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			// only the option names, the options may hold a key passphrase
			logger.finest(String.format("> %s", options.keySet()));
		}

		// These null checks cover callers that skip validateCredentialsOptions. An empty value is
		// not caught here, but it then fails the isFile check.
		String remoteAuthID = options.get("REMOTE_AUTHID");
		// just in case, should not happen
		if (remoteAuthID == null) {
			throw new KMSException(String.format("cannot get user credentials without '%s' option", "REMOTE_AUTHID"));
		}

		// get user certificate
		File userCert = new File(remoteAuthID);
		// A relative path resolves against the working directory of the process. Each file is
		// checked before opening, so a missing one gets a specific message.
		if (!userCert.isFile()) {
			throw new KMSException("unable to find certificate at " + userCert);
		}

		String remoteAuthKey = options.get(REMOTE_AUTH_KEY_OPTION);
		// just in case, should not happen
		if (remoteAuthKey == null) {
			throw new KMSException(String.format("cannot get user credentials without '%s' option", REMOTE_AUTH_KEY_OPTION));
		}

		// get private key
		File keyFile = new File(remoteAuthKey);
		if (!keyFile.isFile()) {
			throw new KMSException("unable to find private key at " + keyFile);
		}

		// get key passphrase
		String remoteAuthKeyPass = options.get(REMOTE_AUTH_KEY_PASSPHRASE_OPTION);

		// got them
		FabricUserCredentials credentials;
		// The key is parsed before the certificate. The readers are closed in reverse order when
		// the block ends.
		try (FileReader certReader = new FileReader(userCert);
			 FileReader pKeyReader = new FileReader(keyFile)) {
			// read private key, use option passphrase if set
			PrivateKey key = (remoteAuthKeyPass == null)
					? FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader)
					: FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader, remoteAuthKeyPass);
			credentials = new FabricUserCredentials(mspId, FabricUserCredentials.loadCertFromPEM(certReader), key);
		} catch (IOException | InvalidKeySpecException e) {
			logger.throwing(CustomPathKMS.class.getSimpleName(), "getUserCredentials", e);
			throw new KMSException("Exception when loading credentials", e);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", credentials));
		}

		return credentials;
	}

	@Override
	public void disconnect() {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(">");
		}

		mspId = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}

	}

}
