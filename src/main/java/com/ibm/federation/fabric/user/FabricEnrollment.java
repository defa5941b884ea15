package com.ibm.federation.fabric.user;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;

import java.security.PrivateKey;

import org.hyperledger.fabric.sdk.Enrollment;

/**
 * Holds a signing key and a PEM certificate. The first constructor stores nulls as given; the
 * second gets non-null values, because FabricUserCredentials rejects null fields.
 */
public class FabricEnrollment implements Enrollment {
	
	private PrivateKey key;
	private String cert;

	/**
	 * Build a FabricEnrollment object based on the its private key
	 * and its X.509 certificate signed by CA
	 * @param pkey The {@link PrivateKey} instance
	 * @param signedPem The PEM-formatted Base64 string X.509 certificate
	 */
	public FabricEnrollment(PrivateKey pkey, String signedPem) {
		this.key = pkey;
		this.cert = signedPem;
	}
	
	/**
	 * Build a FabricEnrollment object based on a FabricUserCredentials set of properties 
	 * 
	 * @param credentials The FabricUserCredentials object retrieved from a KMS instance
	 */
	public FabricEnrollment(FabricUserCredentials credentials) {
		this.key = credentials.getKey();
		this.cert = credentials.getCert();
	}

	@Override
	public PrivateKey getKey() {
		return key;
	}

	@Override
	public String getCert() {
		return cert;
	}

}
