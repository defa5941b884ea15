package com.ibm.federation.fabric.user;

import com.ibm.federation.fabric.OptionGroup;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;
import com.ibm.federation.fabric.exceptions.InvalidOptionValueException;
import com.ibm.federation.fabric.exceptions.MissingRequiredOptionException;
import com.ibm.federation.fabric.unfenced.RemoteUserOptionGroup;
import com.ibm.federation.fabric.unfenced.ServerOptionGroup;
import com.ibm.federation.fabric.user.kms.FabricUserKMS;
import com.ibm.federation.fabric.user.kms.InvalidKMSOptionValueException;
import com.ibm.federation.fabric.user.kms.KMSException;
import com.ibm.federation.fabric.user.kms.MissingKMSOptionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hyperledger.fabric.sdk.User;

/**
 * Wraps one FabricUserKMS implementation. It maps KMS option names onto SERVER and USER_MAPPING
 * option groups, and turns KMS failures into FabricWrapperException or the option exceptions.
 */
public class FabricUserKMSHandler {

	private static Logger logger = Logger.getLogger(FabricUserKMSHandler.class.getName());

	private FabricUserKMS kms;
	
	public FabricUserKMSHandler(Class<? extends FabricUserKMS> clazz) throws FabricWrapperException
	{
		try {
			// The KMS class needs an accessible no-argument constructor. Exceptions thrown inside
			// that constructor pass through newInstance unwrapped.
			kms = clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			throw new FabricWrapperException(e);
		}
	}

	/**
	 * Adds required options to the UNFENCED server definition related to the associated KMS
	 * @param options The server options to extend
	 * @return The updated {@link ServerOptionGroup}
	 */
	public ServerOptionGroup addRequiredServerOptions(ServerOptionGroup options) throws FabricWrapperException
	{
		// The cast holds because addOptions returns the same group it was given.
		return (ServerOptionGroup) addOptions(options, getConnectionOptions());
	}

	/**
	 * Adds required options to the UNFENCED user mapping definition related to the associated KMS
	 * @param options The user mapping options to extend
	 * @return The updated {@link RemoteUserOptionGroup}
	 */
	public RemoteUserOptionGroup addRequiredRemoteUserOption(RemoteUserOptionGroup options) throws FabricWrapperException
	{
		return (RemoteUserOptionGroup) addOptions(options, getUserOptions());
	}

	/**
	 * Defines each name as a string option on the given group in place and returns that group. An
	 * empty array leaves the group unchanged.
	 */
	private OptionGroup addOptions(OptionGroup options, String newOptions[])
	{
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s %s", options, Arrays.toString(newOptions)));

		for(String option: newOptions)
			options.defineStringOption(option);
			
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", options));

		return options;
	}

	/**
	 * Gets the {@link FabricUserKMS} instance 
	 * @return The {@link FabricUserKMS} instance 
	 */
	public FabricUserKMS getKMS() {
		return kms;
	}

	/**
	 * Connects to the KMS
	 * @throws FabricWrapperException 
	 */
	public void connect(ServerOptionGroup options) throws FabricWrapperException
	{
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", options));

		try {
			// Only the options the KMS lists as connection options are passed to it. Runtime
			// failures are wrapped too, so callers see one checked type.
			kms.connect(options.getOptions(getConnectionOptions()));
		} catch (KMSException | RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("<"));
	}

	/**
	 * Disconnects from KMS
	 * @throws FabricWrapperException 
	 */
	public void disconnect() throws FabricWrapperException
	{
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format(">"));
	
		try {
			kms.disconnect();
		} catch (KMSException | RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("<"));
	}

	/**
	 * Gets all the supported options passed at server creation time to define the details
	 * to access the KMS 
	 * @return The connection option names
	 * @throws FabricWrapperException 
	 */
	private String[] getConnectionOptions() throws FabricWrapperException {
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format(">"));

		String[] options;
		try {
			// The names are asked from the KMS on every call, not cached.
			options = kms.getConnectionOptions();
		} catch (RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}

		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", Arrays.toString(options)));

		return options;
	}

	/**
	 * Gets the Fabric user credentials from the KMS
	 * @return The Fabric user built from the KMS credentials
	 * @throws FabricWrapperException 
	 */
	public User getUser(RemoteUserOptionGroup options) throws FabricWrapperException
	{
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", options));

		User user;
		try {
			// REMOTE_AUTHID is always in the user options, so the KMS also receives it in its map.
			// A null value makes toString throw NullPointerException, which is wrapped like any
			// other runtime failure.
			user = new FabricUser(
							options.getOption(FabricUserKMS.REMOTE_AUTHID_OPTION).getValue().toString(),
							kms.getUserCredentials(options.getOptions(getUserOptions()))
						);
		} catch (KMSException | RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", user));

		return user;
	}
	
	/**
	 * Gets all the supported options passed at user mapping creation time to define the details
	 * to get user credentials from the KMS
	 * @return The user option names
	 * @throws FabricWrapperException 
	 */
	private String[] getUserOptions() throws FabricWrapperException {
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format(">"));

		String[] options;
		try {
			options = kms.getCredentialsOptions();
		} catch (RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}
	
		//The REMOTE_AUTHID option is always part of the user options
		List<String> optionsAsList = Arrays.asList(options);
		// If the KMS already lists REMOTE_AUTHID, its array is returned unchanged, so the name
		// never appears twice.
		if(!optionsAsList.contains(FabricUserKMS.REMOTE_AUTHID_OPTION))
		{
			// Arrays.asList is fixed-size, so a new list with one spare slot is built. For
			// example, {"A","B"} becomes {"A","B","REMOTE_AUTHID"}.
			List<String> newOptionsList = new ArrayList<String>(optionsAsList.size()+1);
			newOptionsList.addAll(optionsAsList);
			newOptionsList.add(FabricUserKMS.REMOTE_AUTHID_OPTION);
			options = newOptionsList.toArray(new String[newOptionsList.size()]);
		}
			
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", Arrays.toString(options)));

		return options;
	}

	/**
	 * Validates the provided options passed at server creation time
	 * @param options The map of provided options 
	 * @throws FabricWrapperException if options are invalid
	 */
	public void validateConnectionOptions(String serverName, ServerOptionGroup options) throws FabricWrapperException {
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", options));

		try {
			kms.validateConnectionOptions(options.getOptions(getConnectionOptions()));
		} catch (MissingKMSOptionException ex) {
			// The two option exceptions take their arguments in different orders: name first for a
			// missing option, object type first for an invalid value.
			throw new MissingRequiredOptionException(ex.getOptionName(), "SERVER", serverName);
		} catch (InvalidKMSOptionValueException ex) {
			throw new InvalidOptionValueException("SERVER", ex.getOptionName(), ex.getOptionValue(), serverName);
		} catch (KMSException | RuntimeException ex) {
			// Only this path logs the failure before wrapping it.
			logger.throwing(FabricUserKMSHandler.class.getSimpleName(), "validateConnectionOptions", ex);
			throw new FabricWrapperException(ex);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("<"));
	}
	
	/**
	 * Validates the provided options passed at user mapping creation time
	 * @param options The map of provided options 
	 * @throws FabricWrapperException if options are invalid
	 */
	public void validateUserOptions(String userName, RemoteUserOptionGroup options) throws FabricWrapperException {
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", options));

		try {
			// The map includes REMOTE_AUTHID as well as the KMS's own credential options.
			kms.validateCredentialsOptions(options.getOptions(getUserOptions()));
		} catch (MissingKMSOptionException ex) {
			throw new MissingRequiredOptionException(ex.getOptionName(), "USER_MAPPING", userName);
		} catch (InvalidKMSOptionValueException ex) {
			throw new InvalidOptionValueException("USER_MAPPING", ex.getOptionName(), ex.getOptionValue(), userName);
		} catch (KMSException | RuntimeException ex) {
			throw new FabricWrapperException(ex);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("<"));
	}
}
