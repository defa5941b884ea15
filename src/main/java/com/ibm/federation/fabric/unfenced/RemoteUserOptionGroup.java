/*
 * Defines the options of a user mapping. The constructor registers the remote authorization ID and
 * the password as string options, and validateOptions later rejects the group if the ID was never
 * set. The password may stay absent.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.federation.fabric.OptionGroup;
import com.ibm.federation.fabric.exceptions.MissingRequiredOptionException;
import com.ibm.federation.fabric.exceptions.OptionException;

import java.util.logging.Logger;

public class RemoteUserOptionGroup extends OptionGroup {

    private static final Logger logger = Logger.getLogger(RemoteUserOptionGroup.class.getName());

	public static final String TYPE = "USER_MAPPING";

	public RemoteUserOptionGroup(String objectname) {
		super(TYPE, objectname);

		defineOption(new StringOption("REMOTE_AUTHID", getObjectType(), TYPE));
		defineOption(new StringOption("REMOTE_PASSWORD", getObjectType(), TYPE));
	}

	/**
	 * Implement base class method. REMOTE_AUTHID -- required, REMOTE_PASSWORD -- optional
	 * 
	 * @throws OptionException
	 */
	@Override
	public void validateOptions() throws OptionException {
		// Only the ID is checked, so a mapping with an ID and no password passes validation.
		if (!isOptionSet("REMOTE_AUTHID")) {
			throw new MissingRequiredOptionException("REMOTE_AUTHID", getObjectType(), getObjectName());
		}
	}
}
