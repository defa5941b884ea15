package com.ibm.federation.fabric;

import com.ibm.db2.wrapper.WrapperUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/** Logging configuration for the wrapper.
 * <p>
 * Logging for this wrapper is performed primarily with java.util.logging.Logger
 * instances. This allows one or more logging handlers (java.util.logging.Handler
 * instances) to be associated with each Logger instance. The possible logging 
 * handlers for each Logger instance is expressed in a properties file. To support
 * the variation of possible logging properties, a base properties file 
 * default-logging.properties is provided by this wrapper but can be overridden 
 * by supplying the property file path in the java.util.logging.config.file 
 * system property (see 
 * {@link java.util.logging.LogManager#readConfiguration(InputStream)
 * LogManager.readConfiguration(InputStream)}).
 * 
 * <p>
 * Logger names are defined by their fully qualified class name (as returned 
 * by <code>Class&lt;?&gt;.getName()</code>).
 */
public class Logging
{
    /**Format string used in logging requests for constructors with no arguments.
     * @see java.util.Formatter
     */
    public static final String CTOR_FORMAT_0 = "- %s";
    /**Format string used in logging requests for constructors with x arguments.
     * @see java.util.Formatter
     */
    public static final String CTOR_FORMAT_1 = "%s - %s";
    /**
     * As with CTOR_FORMAT_1, constructor arguments come first and the last value follows the dash:
     * String.format(CTOR_FORMAT_2, "a", "b", "x") gives "a b - x".
     */
    public static final String CTOR_FORMAT_2 = "%s %s - %s";
    public static final String CTOR_FORMAT_3 = "%s %s %s - %s";
    public static final String CTOR_FORMAT_4 = "%s %s %s %s - %s";
    
    /**Format string used in logging requests for method entry with no arguments.
     * @see java.util.Formatter
     */
    public static final String METHOD_ENTRY_FORMAT_0 = ">";
    /**Format string used in logging requests for method entry with 1 argument.
     * @see java.util.Formatter
     */
    public static final String METHOD_ENTRY_FORMAT_1 = "> %s";
    public static final String METHOD_ENTRY_FORMAT_2 = "> %s %s";
    public static final String METHOD_ENTRY_FORMAT_3 = "> %s %s %s";
    public static final String METHOD_ENTRY_FORMAT_4 = "> %s %s %s %s";
    public static final String METHOD_ENTRY_FORMAT_5 = "> %s %s %s %s %s";
    /**
     * Exit markers: "<" alone, or "< %s" followed by the returned value.
     */
    public static final String METHOD_EXIT_FORMAT_NO_RET = "<";
    public static final String METHOD_EXIT_FORMAT_RETVAL = "< %s";

    /**Initializes logging for this wrapper.
     */
    public static void initializeLogging()
    {
        
        // Reads the file named by java.util.logging.config.file when it exists and is readable,
        // otherwise the bundled default-logging.properties. An IOException leaves whatever
        // configuration was already active.
        try
        {
            String confFileLoc = System.getProperty("java.util.logging.config.file");
            File confFile = confFileLoc == null ? null : new File(confFileLoc);
            InputStream ins;
            if (confFile == null || !confFile.exists() || !confFile.canRead())
            {
                // config file not set or does not exist or not readable
                ins =
                    Logging.class.getClassLoader().getResourceAsStream(
                        "com/ibm/federation/fabric/default-logging.properties");
            }
            else
            {
                // the config file is different from the default
                ins = new FileInputStream(confFile);
            }
            // readConfiguration resets the LogManager and applies the new properties. It must run
            // before the banner and property lines below, so that they follow the configured
            // levels and handlers.
            try (ins)
            {
                LogManager.getLogManager().readConfiguration(ins);
            }
            Logger logger = Logger.getLogger(Logging.class.getName());
            logger.info(String.format(
                "IBM DB2 %d Federation Hyperledger Fabric Wrapper",
                WrapperUtilities.getDB2Release()));

            // These lines appear only when the configuration enables CONFIG level for this logger.
            logger.config("System Properties:");
            for (Map.Entry<Object,Object> entry : System.getProperties().entrySet())
            {
                logger.config(String.format(
                    "  %s: %s", entry.getKey(), entry.getValue()));
            }
        } 
        catch (IOException e)
        {
            // whatever logging was or was not in place is just going to have to do
        }
    }
}
