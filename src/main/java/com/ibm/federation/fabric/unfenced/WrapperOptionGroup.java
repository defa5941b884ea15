/*
 * Defines and checks the options of a wrapper. The constructor registers three string options and
 * a KMS_CONNECTOR option. That option's raw value is resolved to a class implementing
 * FabricUserKMS, either through a fixed table of nicknames or by loading the named class.
 * validateOptions requires the connector to be set, and getKMSConnector returns the resolved
 * class.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.federation.fabric.Option;
import com.ibm.federation.fabric.OptionGroup;
import com.ibm.federation.fabric.exceptions.InvalidOptionValueException;
import com.ibm.federation.fabric.exceptions.MissingRequiredOptionException;
import com.ibm.federation.fabric.exceptions.OptionException;
import com.ibm.federation.fabric.user.kms.FabricUserKMS;
import com.ibm.federation.fabric.user.kms.localfs.ComposerKMS;
import com.ibm.federation.fabric.user.kms.localfs.CryptogenKMS;
import com.ibm.federation.fabric.user.kms.localfs.CustomPathKMS;
import com.ibm.federation.fabric.user.kms.localfs.NodeKeyValueStoreKMS;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Class providing definition and validation of the options used by wrapper definitions and
 * objects
 *
 */
public class WrapperOptionGroup extends OptionGroup {

	public static final String CONFIG_FILE          = "CONFIG_FILE";
	public static final String DB2_FENCED           = "DB2_FENCED";
	public static final String FENCED_WRAPPER_CLASS = "FENCED_WRAPPER_CLASS";
	public static final String UNFENCED_WRAPPER_CLASS   = "UNFENCED_WRAPPER_CLASS";

	public static final String KMS_CONNECTOR = "KMS_CONNECTOR";

	private static final String TYPE = "WRAPPER";

	private static final Logger logger = Logger.getLogger(WrapperOptionGroup.class.getName());

	/**
	 * Maps the four accepted short names to their KMS classes. Keys are matched exactly, so a
	 * lower-case "composer_fs_kms" is not found here and is tried as a class name instead.
	 */
	private static final Map<String, Class<? extends FabricUserKMS>> KMS_NICKNAME_MAP = new HashMap<>(4);
	static {
		KMS_NICKNAME_MAP.put("COMPOSER_FS_KMS", ComposerKMS.class);
		KMS_NICKNAME_MAP.put("CRYPTOGEN_FS_KMS", CryptogenKMS.class);
        KMS_NICKNAME_MAP.put("CUSTOM_FS_KMS", CustomPathKMS.class);

        KMS_NICKNAME_MAP.put("NODE_KVS_FS_KMS", NodeKeyValueStoreKMS.class);
	}

	public WrapperOptionGroup(String wrapperName) {
		super(TYPE, wrapperName);

		defineOption(new StringOption(DB2_FENCED, getObjectName(), TYPE));
		defineOption(new StringOption(FENCED_WRAPPER_CLASS, getObjectName(), TYPE));
		defineOption(new StringOption(UNFENCED_WRAPPER_CLASS, getObjectName(), TYPE));
		defineOption(new Option<Class<FabricUserKMS>>(KMS_CONNECTOR) {
			@SuppressWarnings("unchecked")
            @Override
			protected Class<FabricUserKMS> validateValue(String value) throws InvalidOptionValueException {
				try {
				    // The value is either a known KMS nickname or a fully qualified class name
				    Class<FabricUserKMS> clazz;
				    if(KMS_NICKNAME_MAP.containsKey(value)) {
				        clazz = (Class<FabricUserKMS>) KMS_NICKNAME_MAP.get(value);
                    }
                    else {
                        // The cast is unchecked and does not verify the type at run time, so the
                        // isAssignableFrom test below is what rejects a loadable but unrelated
                        // class such as java.lang.String.
                        clazz = (Class<FabricUserKMS>) Class.forName(value);
				    }
					// Reject classes that do not implement the KMS interface
					if (FabricUserKMS.class.isAssignableFrom(clazz)) {
					    return clazz;
					}
					else {
					    logger.severe(String.format("The class whose name is passed as a value for option %s does not implement the %s interface",
					                                KMS_CONNECTOR,
					                                FabricUserKMS.class.getSimpleName()));
					    throw new InvalidOptionValueException(TYPE, KMS_CONNECTOR, value, WrapperOptionGroup.this.getObjectName());
					}
				}
				catch (ClassNotFoundException ex) {
					// A name that cannot be loaded is reported the same way as a class of the
					// wrong type, as an invalid option value.
					throw new InvalidOptionValueException(TYPE, KMS_CONNECTOR, value, WrapperOptionGroup.this.getObjectName());
				}
			}
		});
	}

	/**
	 * Implement base class method.
	 *
	 * @throws OptionException
	 */
	@Override
	public void validateOptions() throws OptionException {

		// Only the connector is required; the three string options may be left unset.
		if (!isOptionSet(KMS_CONNECTOR)) {
			throw new MissingRequiredOptionException(KMS_CONNECTOR, getObjectType(), getObjectName());
		}
	}

	/**
	 * The KMS connector class named by the KMS_CONNECTOR option.
	 */
	@SuppressWarnings("unchecked")
	public Class<? extends FabricUserKMS> getKMSConnector() {
		// The stored value is the Class resolved by validateValue, not the raw string, which is
		// why it can be cast and returned directly. validateOptions is what ensures the option is
		// set.
		return (Class<? extends FabricUserKMS>) getOption(KMS_CONNECTOR).getValue();
	}
}
