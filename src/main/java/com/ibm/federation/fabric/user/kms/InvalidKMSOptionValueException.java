/*
 * A KMS failure that keeps the rejected option name and value so callers can report them
 * separately.
 */
package com.ibm.federation.fabric.user.kms;

public class InvalidKMSOptionValueException extends KMSException {
	private static final long serialVersionUID = 1694015798183297377L;
	
	private String optionName;
	private String optionValue;

	public InvalidKMSOptionValueException(String optionName, String optionValue) {
		super(String.format("Value '%s' is not valid for KMS option '%s'", optionValue, optionName));
		// Read back by FabricUserKMSHandler's validate methods to build an
		// InvalidOptionValueException.
		this.optionName = optionName;
		this.optionValue = optionValue;
	}

	public String getOptionName() {
		return this.optionName;
	}
	
	public String getOptionValue() {
		return this.optionValue;
	}
}
