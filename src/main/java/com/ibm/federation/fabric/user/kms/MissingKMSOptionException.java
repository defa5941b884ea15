/*
 * A KMS failure naming one required option that was not supplied.
 */
package com.ibm.federation.fabric.user.kms;

public class MissingKMSOptionException extends KMSException {
	private static final long serialVersionUID = -6417893373624768047L;
	private String optionName;

	public MissingKMSOptionException(String optionName) {
		super(String.format("Required option %s is not provided", optionName));
		// FabricUserKMSHandler reads this to throw a MissingRequiredOptionException.
		this.optionName = optionName;
	}

	public String getOptionName() {
		return this.optionName;
	}	
}
