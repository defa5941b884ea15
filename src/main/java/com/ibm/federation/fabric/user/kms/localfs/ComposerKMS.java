package com.ibm.federation.fabric.user.kms.localfs;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;
import com.ibm.federation.fabric.user.kms.InvalidKMSOptionValueException;
import com.ibm.federation.fabric.user.kms.KMSException;
import com.ibm.federation.fabric.user.kms.MissingKMSOptionException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.spec.InvalidKeySpecException;
import java.util.Enumeration;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads a user's certificate and private key from a Composer business card, which is a zip archive
 * whose path is given by the REMOTE_AUTHID credentials option. Only the MSP ID comes from the
 * connection options.
 */
public class ComposerKMS extends LocalFileSystemKMS {

	/**
	 * The {@code KMS_CONNECTOR_NAME} is the name identifying this KMS
	 * connector.
	 */
	public static final String KMS_CONNECTOR_NAME = "COMPOSER_FS_KMS";

	/**
	 * The list of connector options this KMS accepts.
	 * 
	 * @see #validateConnectionOptions(Map)
	 * @see #getCredentialsOptions()
	 */
	private static final String[] CONNECTION_OPTIONS = { KMS_FS_MSP_ID };

	/** The logger**/
	private static Logger logger = Logger.getLogger(ComposerKMS.class.getName());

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
	 * Initialize this connector, validating connector options. The only option
	 * currently accepted is {@link #KMS_FS_MSP_ID KMS_FS_MSP_ID}.
	 * 
	 * @throws MissingKMSOptionException
	 *             if a required option is missing
	 * @throws InvalidKMSOptionValueException
	 *             if the MSP ID is empty
	 */
	@Override
	public void validateConnectionOptions(Map<String, String> options)
			throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}

		// check MSP ID
		if (!options.containsKey(KMS_FS_MSP_ID)) {
			throw new MissingKMSOptionException(KMS_FS_MSP_ID);
		}
		// The field is assigned before the empty check, so a rejected empty value stays in mspId.
		mspId = options.get(KMS_FS_MSP_ID);
		if (mspId.isEmpty()) {
			throw new InvalidKMSOptionValueException(KMS_FS_MSP_ID, mspId);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}
	}

	/**
	 * The option {@code REMOTE_AUTHID} must be set and should be the path on
	 * the file system to an Composer business card. No other options are
	 * required.
	 * 
	 * @throws MissingKMSOptionException
	 *             if the required option is missing
	 * @throws InvalidKMSOptionValueException
	 *             if the option value is empty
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
		// Only presence and non-emptiness are checked here. Whether the path names a readable zip
		// archive is found out only when getUserCredentials opens it.
		String remoteAuthid = options.get("REMOTE_AUTHID");
		if (remoteAuthid.isEmpty()) {
			throw new InvalidKMSOptionValueException("REMOTE_AUTHID", remoteAuthid);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}
	}

	/**
	 * Gets a user's credentials from their Composer business card. The certificate is found in a file ending in "certificate", and the 
	 * private key is found in a file ending in "privateKey".  These files are pulled out of the zip file that is the business card.
	 */
	@Override
	public FabricUserCredentials getUserCredentials(Map<String, String> options)
			throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}
		
		FabricUserCredentials credentials;
		InputStreamReader certReader = null;
		InputStreamReader pKeyReader = null;
		ZipFile composeBcard = null;
		
		try {
			 
			// A missing REMOTE_AUTHID makes this constructor throw NullPointerException, and a
			// missing or non-zip file makes it throw IOException. Both become a KMSException
			// below.
			composeBcard = new ZipFile(options.get("REMOTE_AUTHID"));
			Enumeration<? extends ZipEntry> composeBcardEntries = composeBcard.entries();
			while (composeBcardEntries.hasMoreElements()) {
				ZipEntry entry = composeBcardEntries.nextElement();
				String entryName = entry.getName();
				// Entries are matched by name suffix only, so a matching entry in any folder of
				// the card qualifies. If several entries share a suffix, the last one in the
				// enumeration is used.
				if (entryName.endsWith("certificate")) {
					try {
						InputStream is = composeBcard.getInputStream(entry);
						certReader = new InputStreamReader(is);
						
					} catch (IOException e) {
						throw new KMSException(
								String.format("Unable to locate certificate in business card: %s", composeBcard.getName()),e);
					}	
				} else if (entryName.endsWith("privateKey")){
					try {
						InputStream is = composeBcard.getInputStream(entry);
						pKeyReader = new InputStreamReader(is);
					} catch (IOException e) {
						throw new KMSException(
								String.format("Unable to locate private key in business card: %s", composeBcard.getName()),e);
					}	
				}
			}
			// Parsing happens while the archive is still open, since both readers stream straight
			// from it.
			credentials = new FabricUserCredentials(mspId,FabricUserCredentials.loadCertFromPEM(certReader),
					FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader));
							
		} catch (IOException | InvalidKeySpecException | NullPointerException e) {
			logger.throwing(ComposerKMS.class.getSimpleName(), "getUserCredentials", e);
			throw new KMSException("Exception when loading credentials", e);
		} finally {
			try {
				// The readers are closed before the archive they read from.
				if (certReader != null) certReader.close();
				if (pKeyReader != null) pKeyReader.close();
				if (composeBcard != null) composeBcard.close();
			} catch (IOException e) {
				// ignore, nothing to do
			}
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

		// connect must run again before later credentials carry an MSP ID.
		mspId = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}

	}
}
