/*
 * Checked exception a KMS connector throws when a user's credentials cannot be loaded.
 */
package com.ibm.federation.fabric.user.kms;

/**
 * Raised by a KMS connector when a user's credentials cannot be found or loaded.
 */
public class KMSException extends Exception {
	/**
	 * Fixed so that serialized instances stay compatible while the class shape stays the same.
	 */
	private static final long serialVersionUID = 1L;

	public KMSException(String message) {
		super(message);
	}

	public KMSException(String message, Throwable cause) {
		super(message, cause);
	}
}
