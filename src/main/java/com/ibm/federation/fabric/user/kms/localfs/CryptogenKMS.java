package com.ibm.federation.fabric.user.kms.localfs;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;
import com.ibm.federation.fabric.user.kms.InvalidKMSOptionValueException;
import com.ibm.federation.fabric.user.kms.KMSException;
import com.ibm.federation.fabric.user.kms.MissingKMSOptionException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CryptogenKMS extends LocalFileSystemKMS {

	/**
	 * The {@code KMS_CONNECTOR_NAME} is the name identifying this KMS
	 * connector.
	 */
	public static final String KMS_CONNECTOR_NAME = "CRYPTOGEN_FS_KMS";

	/**
	 * The connection option giving the path to a Fabric organization generated
	 * by the cryptogen tool. The directory name is the organization's name.
	 */
	public static final String KMS_FS_CRYPTOGEN_ORG_ROOT = "KMS_FS_CRYPTOGEN_ORG_ROOT";

	/**
	 * The list of connector options this KMS accepts.
	 * 
	 * @see #validateConnectionOptions(Map)
	 * @see #getCredentialsOptions()
	 */
	private static final String[] CONNECTION_OPTIONS = { KMS_FS_MSP_ID, KMS_FS_CRYPTOGEN_ORG_ROOT };

	/** The logger**/
	private static Logger logger = Logger.getLogger(CryptogenKMS.class.getName());

	/**
	 * Holds the Cryptogen organization root, corresponding to the parent of the
	 * {@code users} directory where cryptographic material for the
	 * organization's users is stored.
	 * <p>
	 * This attribute is set by {@link #validateConnectionOptions(Map)}.
	 * 
	 * @see #cryptoOrgName
	 */
	private File cryptoOrgRoot;

	/**
	 * The (cached) Cryptogen organization name. This corresponds to the
	 * {@link File#getName() name} of {@link #cryptoOrgRoot}.
	 */
	private String cryptoOrgName;

	/**
	 * Returns {@link #CONNECTION_OPTIONS}.
	 * 
	 * @return {@link #CONNECTION_OPTIONS}
	 */
	@Override
	public String[] getConnectionOptions() {
		return CONNECTION_OPTIONS;
	}

	/**
	 * Initialize this connector, validating connector options. The accepted
	 * options are {@link CryptogenKMS#KMS_FS_CRYPTOGEN_ORG_ROOT} and
	 * {@link #KMS_FS_MSP_ID}.
	 * 
	 * @throws MissingKMSOptionException
	 *             if a required option is missing
	 * @throws InvalidKMSOptionValueException
	 *             {@link CryptogenKMS#cryptoOrgRoot} is not a directory, if
	 *             this Cryptogen organization has no {@code users} directory
	 *             or if the MSP ID is empty.
	 */
	@Override
	public void validateConnectionOptions(Map<String, String> options)
			throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}

		// check Cryptogen org root
		if (!options.containsKey(KMS_FS_CRYPTOGEN_ORG_ROOT)) {
			throw new MissingKMSOptionException(KMS_FS_CRYPTOGEN_ORG_ROOT);
		}
		// The org root is checked before the MSP ID, so a bad root is reported even when the MSP
		// ID is also missing. cryptoOrgRoot keeps the given value even if a check below fails.
		cryptoOrgRoot = new File(options.get(KMS_FS_CRYPTOGEN_ORG_ROOT));
		if (!cryptoOrgRoot.isDirectory()) {
			throw new InvalidKMSOptionValueException(KMS_FS_CRYPTOGEN_ORG_ROOT, cryptoOrgRoot.getPath());
		}
		// The org name is the last path element, so the directory name must match the suffix used
		// in the user folder names, for example org1.example.com.
		cryptoOrgName = cryptoOrgRoot.getName();
		// check org/users
		File userDir = new File(cryptoOrgRoot, "users");
		// Only the users directory is required at connect time. Each user's own folders are
		// checked per request in getUserCredentials.
		if (!userDir.isDirectory()) {
			throw new InvalidKMSOptionValueException(KMS_FS_CRYPTOGEN_ORG_ROOT, cryptoOrgRoot.getPath());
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
	 * This KMS requires the option {@code REMOTE_AUTHID}, corresponding to the
	 * name of a user within the Cryptogen organization managed by this KMS.
	 * 
	 * @throws MissingKMSOptionException
	 *             if the required option is missing
	 * @throws InvalidKMSOptionValueException
	 *             if the option value is invalid because it is empty
	 */
	@Override
	public void validateCredentialsOptions(Map<String, String> options)
			throws KMSException {
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}
				
		if (!options.containsKey("REMOTE_AUTHID")) {
			throw new MissingKMSOptionException("REMOTE_AUTHID");
		}
		String remoteAuthid = options.get("REMOTE_AUTHID");
		if (remoteAuthid.isEmpty()) {
			throw new InvalidKMSOptionValueException("REMOTE_AUTHID", remoteAuthid);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}
	}

	/**
	 * Gets a user's credentials from this connector's Cryptogen organization.
	 */
	@Override
	public FabricUserCredentials getUserCredentials(Map<String, String> options)
			throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}
		
		// This null check covers callers that reach getUserCredentials without
		// validateCredentialsOptions having run.
		String remoteAuthID  = options.get("REMOTE_AUTHID");
		// just in case, should not happen
		if (remoteAuthID == null) {
			throw new KMSException(String.format("cannot get user credentials without '%s' option", "REMOTE_AUTHID"));
		}
		
		// get user's MSP directory
		File userMspDir = new File(new File(new File(cryptoOrgRoot, "users"), remoteAuthID + "@" + cryptoOrgName), "msp");
		if (!userMspDir.isDirectory()) {
			throw new KMSException(userMspDir + " is not a directory");
		}
		// find the user's private key, matching against suffix '_sk'
		File[] keyFiles = new File(userMspDir, "keystore").listFiles((dir, name) -> name.endsWith("_sk"));
		// listFiles returns null when keystore is missing or unreadable. Exactly one *_sk file is
		// required, because with several there is no rule for picking one.
		if (keyFiles == null || keyFiles.length != 1) {
			throw new KMSException("unable to find private key file for user " + remoteAuthID + " in directory " + new File(userMspDir, "keystore"));
		}
		// user's certificate: in the MSP signcerts directory
		File userCert = new File(new File(userMspDir, "signcerts"), remoteAuthID + "@" + cryptoOrgName + "-cert.pem");
		if (!userCert.isFile()) {
			throw new KMSException("unable to find certificate for user " + remoteAuthID + " at " + userCert);
		}

		// got them
		FabricUserCredentials credentials;
		// Both readers are closed in reverse order when the block ends, on failure as well.
		try (FileReader certReader = new FileReader(userCert);
			 FileReader pKeyReader = new FileReader(keyFiles[0])){
			credentials = new FabricUserCredentials(mspId, FabricUserCredentials.loadCertFromPEM(certReader),
					FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader));
		} catch (IOException | InvalidKeySpecException e) {
			logger.throwing(CryptogenKMS.class.getSimpleName(), "getUserCredentials", e);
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

		// With all three fields cleared, connect must run again before credentials can be built.
		cryptoOrgName = null;
		cryptoOrgRoot = null;
		mspId = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}

	}
}
