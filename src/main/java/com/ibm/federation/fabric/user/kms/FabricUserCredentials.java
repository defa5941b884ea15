package com.ibm.federation.fabric.user.kms;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Holds a non-null MSP ID, PEM certificate and private key that never change after construction.
 * Static helpers read PEM text and decode PKCS#8 EC private keys, optionally password-protected.
 */
public class FabricUserCredentials {
	
	private static Logger logger = Logger.getLogger(FabricUserCredentials.class.getName());

	private static final String CERT_PEM_LABEL_SUFFIX = "CERTIFICATE";
	private static final String PRIVATE_KEY_PEM_LABEL_SUFFIX = "PRIVATE KEY";
	/**
	 * Group 1 is the BEGIN line, group 2 its label, group 3 the Base64 body and group 4 the END
	 * line. The END line must repeat the same label. Body lines are exactly 64 characters, except
	 * the last, which holds 0 to 64 including padding. LF and CRLF are both accepted, and the END
	 * line must itself end with a line break.
	 */
	private static final Pattern PKCS_OBJ_REGEX = Pattern.compile("(-----BEGIN ([A-Z ]+)-----\r?\n)((?:[A-Za-z0-9+/]{64}\r?\n)*[A-Za-z0-9+/=]{0,64}\r?\n)(-----END \\2-----\r?\n)");

	private String mspId;
	private String pemCert;
	private PrivateKey key;
	
	public FabricUserCredentials(String mspId, String pemCert, PrivateKey key) {
		if(mspId == null || pemCert == null || key == null)
			throw new NullPointerException();
		this.key = key;
		this.mspId = mspId;
		this.pemCert = pemCert;	
	}

	/**
	 * Loads a X509 certificate from a PEM input stream
	 * @param in A {@link Reader} providing the PEM content
	 * @return The PEM-formatted X.509 certificate, including the PEM header and footer
	 * @throws IOException on invalid stream content
	 * @throws InvalidKeySpecException On invalid PEM object header or footer
	 */
	public static String loadCertFromPEM(Reader in) throws IOException, InvalidKeySpecException {
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", in != null ? "(Reader)" : "(null)"));

		// Header and footer are kept because the certificate is handed on as PEM text.
		String cert = loadPemBase64String(in, CERT_PEM_LABEL_SUFFIX, true);

		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", Integer.toString(cert.length())));
		
		return cert;
	}
	
	/**
	 * Loads a PrivateKey from a PEM input stream
	 * @param in A {@link Reader} providing the PEM content. The private key must conform to PKCS8 specification (unencrypted, no parameters in structure)
	 * @return The decoded private key
	 * @throws IOException on invalid stream content
	 * @throws InvalidKeySpecException On invalid PEM object header or footer
	 */
	public static PrivateKey loadPrivateKeyFromPEM(Reader in) throws IOException, InvalidKeySpecException {
		return loadPrivateKeyFromPEM(in, null);
	}

	/**
	 * Loads a PrivateKey from a PEM input stream with a password 
	 * @param in A {@link Reader} providing the PEM content. The private key must conform to PKCS8 specification
	 * @param pass The password protecting the private key if any.
	 * @return The decoded private key
	 * @throws IOException
	 */
	public static PrivateKey loadPrivateKeyFromPEM(Reader in, String pass) throws IOException, InvalidKeySpecException
	{
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s %s", in != null ? "(Reader)" : "(null)", pass != null ? "****" : "(null)"));

		String base64Str = loadPemBase64String(in, PRIVATE_KEY_PEM_LABEL_SUFFIX, false);
		// A null password means the body is plain PKCS#8, not EncryptedPrivateKeyInfo.
		PrivateKey key = loadPrivateKeyFromBase64String(base64Str, pass);

		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", key != null ? "****" : "(null)"));
		
		return key;
	}
	
	/**
	 * Loads a PrivateKey from a Base64 string
	 * @param base64Pk The Base64 representation of the private key.
	 * @return The decoded private key
	 * @throws InvalidKeySpecException
	 */
	public static PrivateKey loadPrivateKeyFromBase64String(String base64Pk) throws InvalidKeySpecException
	{
		return loadPrivateKeyFromBase64String(base64Pk, null);
	}
	
	/**
	 * Loads a PrivateKey from a Base64 string with a password
	 * @param base64Pk The Base64 representation of the private key.
	 * @param pass The password protecting the private key if any.
	 * @return The decoded private key
	 * @throws InvalidKeySpecException
	 */
	public static PrivateKey loadPrivateKeyFromBase64String(String base64Pk, String pass) throws InvalidKeySpecException
	{
		PrivateKey key = null;
		
		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s", base64Pk == null ? "null" : ("String(" + Integer.toString(base64Pk.length())) + ")"));

		try {
			PKCS8EncodedKeySpec keySpec = null;
			// The basic decoder rejects line breaks, which is why loadPemBase64String strips them.
			// Bad characters throw IllegalArgumentException, and null input throws
			// NullPointerException; neither is caught here.
			byte[] decoded = Base64.getDecoder().decode(base64Pk);
			if (pass == null) {
			    keySpec = new PKCS8EncodedKeySpec(decoded);
			} else {
			    // The algorithm name from the encrypted structure selects both the secret key
			    // factory and the cipher. It must be a PBE algorithm that an installed provider
			    // supports.
			    EncryptedPrivateKeyInfo pkInfo = new EncryptedPrivateKeyInfo(decoded);
			    SecretKeyFactory skFactory = SecretKeyFactory.getInstance(pkInfo.getAlgName());
			    PBEKeySpec pbeKeySpec = new PBEKeySpec(pass.toCharArray());
			    Key pbeKey = skFactory.generateSecret(pbeKeySpec);
			    Cipher cipher = Cipher.getInstance(pkInfo.getAlgName());
			    cipher.init(Cipher.DECRYPT_MODE, pbeKey, pkInfo.getAlgParameters());
			    keySpec = pkInfo.getKeySpec(cipher);
			}
			// A key of another algorithm fails in generatePrivate with InvalidKeySpecException,
			// which propagates as declared.
			KeyFactory kf = KeyFactory.getInstance("EC"); //Only EC keys are supported
			key = kf.generatePrivate(keySpec);
		} catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | NoSuchPaddingException ex) {
			logger.throwing(FabricUserCredentials.class.getSimpleName(), "loadPrivateKeyFromBase64String", ex);
			throw new RuntimeException(ex);
		} catch(IOException ioex) {
			logger.throwing(FabricUserCredentials.class.getSimpleName(), "loadPrivateKeyFromBase64String", ioex);
			throw new InvalidKeySpecException(ioex);
		}

		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", key != null ? "****" : "(null)"));
		
		return key;
	}

	public String getMspId() {
		return mspId;
	}

	public String getCert() {
		return pemCert;
	}
	
	public PrivateKey getKey() {
		return key;
	}

	public String toString()
	{
		// Only the key is masked; the full certificate text is printed.
		StringBuffer sb = new StringBuffer("FabricUserCredentials [mspId=");
		sb.append(mspId).
			append(", cert=").
			append(pemCert).
			append(", key=").
			append(key != null ? "****" : "(null)").
			append("]");
		
		return sb.toString();
	}
	
	/**
	 * Loads a PEM object from an input stream and returns its Base64 string representation
	 * 
	 * @param in The input stream representing the PEM object
	 * @param expectedLabelSuffix The expected suffix label of the PEM object
	 * @param keepPemStructure Whether the PEM header, footer and line breaks are kept
	 * @return The Base64 string representation of the PEM object, or the whole PEM object if keepPemStructure is set
	 * @throws IOException
	 * @throws InvalidKeySpecException 
	 */
	private static String loadPemBase64String(Reader in, String expectedLabelSuffix, boolean keepPemStructure) throws IOException, InvalidKeySpecException
	{
		// The whole stream is read into memory. The 4096-character writer grows as needed.
		char[] buffer = new char[1024];
		String base64String = null;
		CharArrayWriter writer = new CharArrayWriter(4096);

		if(logger.isLoggable(Level.FINEST))
			logger.finest(String.format("> %s %s %s", in != null ? "Reader" : "(null)", expectedLabelSuffix, Boolean.toString(keepPemStructure)));

	    // Try-with-resources also closes the caller's Reader. A null Reader makes the
	    // BufferedReader constructor throw NullPointerException.
	    try (BufferedReader reader = new BufferedReader(in)) {
	        int r = 0;
	        while((r = reader.read(buffer)) != -1) {
	            writer.write(buffer, 0, r);
	        }
	     }
	
		// Extract the Base64 data from the PEM content
		Matcher matcher = PKCS_OBJ_REGEX.matcher(writer.toString());
	    // Find takes the first well-formed PEM block. Text before it and any later blocks are
	    // ignored.
	    if(!matcher.find()) {
	    	throw new InvalidKeySpecException("Invalid PEM format");
	    }
	    // Only the suffix is checked. "TRUSTED CERTIFICATE" passes for certificates, and "EC
	    // PRIVATE KEY" or "ENCRYPTED PRIVATE KEY" pass for keys.
	    if(!matcher.group(2).endsWith(expectedLabelSuffix))
	    	throw new InvalidKeySpecException("Unexpected PEM object: " + matcher.group(2));

	    // Groups 1, 3 and 4 rebuild the block exactly as read, without surrounding text.
	    if(keepPemStructure)
	    	base64String = matcher.group(1) + matcher.group(3) + matcher.group(4);
	    else
	    	base64String = matcher.group(3).replaceAll("\r?\n", "");
	 
    	if(logger.isLoggable(Level.FINEST))
    		logger.finest(String.format("< %s", base64String == null ? "null" : ("String(" + Integer.toString(base64String.length())) + ")"));
    	
	    return base64String;
	}
	
	//Prints the PEM object read from a file: <label suffix> <keep structure> <file>
	public static void main(String[] args) throws InvalidKeySpecException, IOException
	{
		// Arguments are the label suffix, the keep-structure flag ("true" in any case) and the
		// file path.
		Reader in = new FileReader(args[2]);
		System.out.println(loadPemBase64String(in, args[0], args[1].equalsIgnoreCase("true")));
	}
}
