package com.ibm.federation.fabric.user.kms.localfs;

import com.ibm.federation.fabric.user.kms.FabricUserKMS;
import com.ibm.federation.fabric.user.kms.KMSException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract implementation of {@link FabricUserKMS} meant as a base for all
 * local file system based KMS implementations.
 * 
 */
public abstract class LocalFileSystemKMS implements FabricUserKMS {

	/** The MSP ID option name for local file system KMSes. **/
	protected static final String KMS_FS_MSP_ID = "KMS_FS_MSP_ID";

	/** The list of connection options. **/
	protected static final String[] CONNECTION_OPTIONS = { KMS_FS_MSP_ID };
	
	/** The options for credentials. **/
	protected static final String[] CREDENTIALS_OPTIONS = {};

	/** The logger. **/
	private static Logger logger = Logger.getLogger(LocalFileSystemKMS.class
			.getName());

	/**
	 * The Fabric organization the associated credentials should belong to.
	 */
	protected String mspId;


	/**
	 * Creates a new instance. Child classes should add their own instance
	 * initialization.
	 */
	public LocalFileSystemKMS() {
		// toString() runs here before any subclass field initializer, so an override must not
		// depend on subclass state.
		if (logger.isLoggable(Level.CONFIG)) {
			logger.config(String.format("Instance %s created", toString()));
		}
		mspId = null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.federation.fabric.user.kms.FabricUserKMS#connect(java.util.Map)
	 */
	@Override
	public void connect(Map<String, String> options) throws KMSException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", options));
		}

		// Connecting only validates. The subclasses store mspId and their other state during
		// validation.
		validateConnectionOptions(options);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("<");
		}
	}

	/**
	 * Returns the {@link #CONNECTION_OPTIONS}.
	 */
	@Override
	public String[] getConnectionOptions() {
		// Static fields are not overridden. A subclass array with the same name only hides this
		// one, so a subclass with its own list must also override this getter.
		return CONNECTION_OPTIONS;
	}

	/**
	 * Returns an empty (size == 0) array, as the {@link #CREDENTIALS_OPTIONS}
	 * for this class.
	 */
	@Override
	public String[] getCredentialsOptions() {
		// Subclasses that need credentials options override this method. Otherwise callers get an
		// empty array.
		return CREDENTIALS_OPTIONS;
	}

}
