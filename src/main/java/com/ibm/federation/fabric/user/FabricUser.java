package com.ibm.federation.fabric.user;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;

import java.security.PrivateKey;
import java.util.Set;

import org.hyperledger.fabric.sdk.Enrollment;
import org.hyperledger.fabric.sdk.User;

/**
 * Name, MSP ID and enrollment are never null. Account, affiliation and roles may be null, and the
 * three shorter constructors always leave them null.
 */
public class FabricUser implements User {
	
	private String name;
	private String mspId;
	private String account;
	private String affiliation;
	private Set<String> roles;
	private Enrollment enrollment;
	
	/**
	 * Build a new user based on a provided {@link Enrollment} object
	 * @param name The user Id
	 * @param mspId The ID of the MSP the user belongs to 
	 * @param enrollment The {@link Enrollment} instance containing user's credentials
	 */
	public FabricUser(String name, String mspId, Enrollment enrollment)
	{
		this(name, mspId, enrollment, null, null, null);
	}
	
	/**
	 * Build a new user providing his private key and X.509 certificate
	 * @param name The user Id
	 * @param mspId The ID of the MSP the user belongs to
	 * @param cert The PEM-formatted Base64 string X.509 certificate
	 * @param key The PKCS#8 {@link PrivateKey} instance 
	 */
	public FabricUser(String name, String mspId, String cert, PrivateKey key)
	{
		// This constructor takes the certificate before the key, but FabricEnrollment takes the
		// key first, so the order is swapped here.
		this(name, mspId, new FabricEnrollment(key, cert));
	}
	
	/**
	 * Build a new user based on a {@link FabricUserCredentials} object
	 * @param name The user Id
	 * @param creds The {@link FabricUserCredentials} object
	 */
	public FabricUser(String name, FabricUserCredentials creds)
	{
		// The MSP ID comes from the credentials. A null creds throws NullPointerException before
		// any field is set.
		this(name, creds.getMspId(), new FabricEnrollment(creds));
	}
	
	/**
	 * Build a new user based on a provided {@link Enrollment} object and other user properties
	 * @param name The user Id
	 * @param mspId The ID of the MSP the user belongs to 
	 * @param enrollment The {@link Enrollment} instance
	 * @param account The account name of the fabric user
	 * @param affiliation The affiliation of the fabric user
	 * @param roles The fabric user roles
	 */
	public FabricUser(String name, String mspId, Enrollment enrollment, String account, String affiliation, Set<String> roles) {
		// A missing name, MSP ID or enrollment fails at construction, not when the user is later
		// read.
		if(name == null || mspId == null || enrollment == null)
			throw new NullPointerException();
		this.name = name;
		this.mspId = mspId;
		this.account = account;
		this.affiliation = affiliation;
		this.roles = roles;
		this.enrollment = enrollment;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Set<String> getRoles() {
		// Returns the set that was passed in, not a copy, so it may be null.
		return roles;
	}

	@Override
	public String getAccount() {
		return account;
	}

	@Override
	public String getAffiliation() {
		return affiliation;
	}

	@Override
	public Enrollment getEnrollment() {
		return enrollment;
	}

	@Override
	public String getMspId() {
		return mspId;
	}

}
