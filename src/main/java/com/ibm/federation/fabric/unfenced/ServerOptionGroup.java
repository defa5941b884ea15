/*
 * Defines and checks the options of a Hyperledger Fabric SERVER object. The constructor registers
 * the peer URL and the hostname override as plain strings, the three TLS file options as options
 * whose raw value must name an existing regular file, and the pushdown switch as a boolean.
 * defineStringOption lets callers register more string options under upper-cased names.
 * validateOptions then checks the set options against each other, and the URL scheme decides which
 * TLS options are required, allowed or forbidden.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.federation.fabric.Option;
import com.ibm.federation.fabric.OptionGroup;
import com.ibm.federation.fabric.exceptions.InvalidOptionValueException;
import com.ibm.federation.fabric.exceptions.MissingRequiredOptionException;
import com.ibm.federation.fabric.exceptions.OptionException;
import com.ibm.federation.fabric.exceptions.UnsupportedOptionException;

import java.io.File;
import java.util.Locale;
import java.util.logging.Logger;

/*
 * Class providing definition and validation of the options used by Hyperledger Fabric
 * SERVER objects
 */
public class ServerOptionGroup extends OptionGroup {

    private static final Logger logger = Logger.getLogger(ServerOptionGroup.class.getName());

	public static final String TYPE = "SERVER";
	public static final String PEER_URL = "PEER_URL";
	public static final String PEER_TLS_CA_CERT_FILE = "PEER_TLS_CA_CERT_FILE";
	public static final String PEER_TLS_HOSTNAME_OVERRIDE = "PEER_TLS_HOSTNAME_OVERRIDE";
	public static final String PEER_TLS_AUTH_KEY_FILE = "PEER_TLS_AUTH_KEY_FILE";
	public static final String PEER_TLS_AUTH_CERT_FILE = "PEER_TLS_AUTH_CERT_FILE";
	public static final String DISABLE_PUSHDOWN = "DISABLE_PUSHDOWN";

	public ServerOptionGroup(String serverName) {
		super(TYPE, serverName);

		defineOption(new StringOption(PEER_URL, getObjectType(), TYPE));
		// The raw string becomes a File and is accepted only when it names an existing regular
		// file. A directory or a missing path raises InvalidOptionValueException, and a relative
		// path is resolved against the process's working directory.
		defineOption(new Option<File>(PEER_TLS_CA_CERT_FILE) {
			@Override
			protected File validateValue(String value) throws InvalidOptionValueException {
				File file = new File(value);
				if (!file.isFile()) {
					throw new InvalidOptionValueException(TYPE, PEER_TLS_CA_CERT_FILE, value, ServerOptionGroup.this.getObjectName());
				}
				return file;
			}
		});
		defineOption(new StringOption(PEER_TLS_HOSTNAME_OVERRIDE, getObjectType(), TYPE));
		// Same existing-regular-file rule as the CA certificate, applied to the client key path.
		defineOption(new Option<File>(PEER_TLS_AUTH_KEY_FILE) {
			@Override
			protected File validateValue(String value) throws InvalidOptionValueException {
				File file = new File(value);
				if (!file.isFile()) {
					throw new InvalidOptionValueException(TYPE, PEER_TLS_AUTH_KEY_FILE, value, ServerOptionGroup.this.getObjectName());
				}
				return file;
			}
		});
		// Same rule again for the client certificate path.
		defineOption(new Option<File>(PEER_TLS_AUTH_CERT_FILE) {
			@Override
			protected File validateValue(String value) throws InvalidOptionValueException {
				File file = new File(value);
				if (!file.isFile()) {
					throw new InvalidOptionValueException(TYPE, PEER_TLS_AUTH_CERT_FILE, value, ServerOptionGroup.this.getObjectName());
				}
				return file;
			}
		});
		// Any value other than "true" in any letter case, such as "yes" or "1", gives FALSE rather
		// than an error.
		defineOption(new Option<Boolean>(DISABLE_PUSHDOWN) {
			@Override
			protected Boolean validateValue(String value) throws InvalidOptionValueException {
				return value.equalsIgnoreCase("true") ? Boolean.TRUE : Boolean.FALSE;
			}
		});
	}

	/**
	 * Defines an additional string option for this server under the upper-cased name.
	 *
	 * @param optionName
	 */
	@Override
	public void defineStringOption(String optionName) {
		// Upper-casing with a fixed English locale keeps a name such as "peer_url" matching the
		// constants even when the default locale maps letters like i differently.
		defineOption(new StringOption(optionName.toUpperCase(Locale.ENGLISH), getObjectType(), TYPE));
	}
	/**
	 * Implement base class method.
     *
       * peerUrl -- required, must start with grpcs:// or grpc://
     * peerTlsCaCertFile -- required where peerUrl starts with grpcs://
     * peerTlsHostnameOverride -- optional
     * peerTlsAuthKeyFile --optional , mandatory where peer_tls_auth_cert_file is supplied
     * peerTlsAuthCertFile --optional , mandatory where peer_tls_auth_key_file is supplied
     * None of the TLS options may be set where peerUrl starts with grpc://
     *
	 * @throws OptionException
	 */
	@Override
	public void validateOptions() throws OptionException {

		// The URL is mandatory, and the later branches read its value, so it is checked first.
		if (!isOptionSet(PEER_URL)) {
			throw new MissingRequiredOptionException(PEER_URL, getObjectType(), getObjectName());
		}

		if (((String) getOption(PEER_URL).getValue()).toLowerCase(Locale.ENGLISH).startsWith("grpcs://")) {
			if (!isOptionSet(PEER_TLS_CA_CERT_FILE)) {
				throw new MissingRequiredOptionException(PEER_TLS_CA_CERT_FILE, getObjectType(), getObjectName());
			}
			if (isOptionSet(PEER_TLS_AUTH_KEY_FILE) && !isOptionSet(PEER_TLS_AUTH_CERT_FILE)) {
				throw new MissingRequiredOptionException(PEER_TLS_AUTH_CERT_FILE, getObjectType(), getObjectName());
			}
			if (isOptionSet(PEER_TLS_AUTH_CERT_FILE) && !isOptionSet(PEER_TLS_AUTH_KEY_FILE)) {
				throw new MissingRequiredOptionException(PEER_TLS_AUTH_KEY_FILE, getObjectType(), getObjectName());
			}
		} else if (!((String) getOption(PEER_URL).getValue()).toLowerCase(Locale.ENGLISH).startsWith("grpc://")) {
			throw new InvalidOptionValueException(getObjectType(), PEER_URL, getOption(PEER_URL).getValue().toString(), getObjectName());
		} else {
			if (isOptionSet(PEER_TLS_CA_CERT_FILE)) {
				throw new UnsupportedOptionException(PEER_TLS_CA_CERT_FILE, getObjectType(), getObjectName());
			}
			if (isOptionSet(PEER_TLS_HOSTNAME_OVERRIDE)) {
				throw new UnsupportedOptionException(PEER_TLS_HOSTNAME_OVERRIDE, getObjectType(), getObjectName());
			}
			if (isOptionSet(PEER_TLS_AUTH_KEY_FILE)) {
				throw new UnsupportedOptionException(PEER_TLS_AUTH_KEY_FILE, getObjectType(), getObjectName());
			}
			if (isOptionSet(PEER_TLS_AUTH_CERT_FILE)) {
				throw new UnsupportedOptionException(PEER_TLS_AUTH_CERT_FILE, getObjectType(), getObjectName());
			}
		}
	}
}
