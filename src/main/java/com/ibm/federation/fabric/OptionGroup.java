/*
 * Collects the named options a catalog object (server, schema or table) accepts and fills them
 * from a CatalogInfo. Subclasses register options with defineOption or defineStringOption before
 * processOptions is called. processOptions then walks every catalog option, rejects names that
 * were not defined, and stores each value through Option.setValue, which validates it. It then
 * runs the validateOptions hook and marks the group processed. Set values can be read back as
 * strings in a Map or Properties.
 */
package com.ibm.federation.fabric;

import com.ibm.db2.wrapper.CatalogInfo;
import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.federation.fabric.exceptions.InvalidOptionValueException;
import com.ibm.federation.fabric.exceptions.OptionException;
import com.ibm.federation.fabric.exceptions.UnsupportedOptionException;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**Configuration options for a SERVERs, SCHEMAs or TABLES configuration instance
 * of same.
 */
public abstract class OptionGroup 
{
    /**Static logger.
     */
    private static final Logger logger = 
        Logger.getLogger(OptionGroup.class.getName());
    
    /**Creates the option group for a given catalog object type and name.
     * @param objectType the type of catalog object
     * @param objectName the name of the catalog object
     */
    public OptionGroup(
        String objectType,
        String objectName
        )
    {
        // hasBeenProcessed stays false until a processOptions call completes without throwing.
        this.objectType = objectType;
        this.objectName = objectName;
        this.hasBeenProcessed = false;
        this.options = new HashMap<String, Option<?>>();
    }
    
    /**
     * Options are keyed by their exact name, so defining a second option with the same name
     * replaces the first. Options must be defined before processOptions runs, because names
     * missing from this map are rejected there.
     */
    protected void defineOption(
        Option<?> option
        )
    {
        // The isLoggable check skips building the message, including the call to option.toString,
        // when FINEST is off.
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("Defining option %s for %s %s", option,
                getObjectType(), getObjectName()));
        }
        this.options.put(option.getName(), option);
    }
    
    public void defineStringOption(
        String name
        )
    {
        // The object name and type are given to the StringOption only so that its validation
        // exception can report them.
        defineOption(new StringOption(name, getObjectName(), getObjectType()));
    }
    
    public String getObjectType()
    {
        return objectType;
    }
    
    public String getObjectName()
    {
        return objectName;
    }
    
    public boolean hasOption(
        String name
        )
    {
        // This is an exact, case-sensitive key lookup.
        return this.options.containsKey(name);
    }
    
    public boolean isOptionSet(
        String name
        )
    {
        // Returns false for an undefined name as well as for a defined option that has no value.
        return hasOption(name) && getOption(name).isSet();
    }
    
    public Option<?> getOption(
        String name
        )
    {
        return this.options.get(name);
    }
    
    public Map<String, String> getOptions()
    {
        return getOptions(options.keySet().toArray(new String[options.size()]));
    }
    
    /**
     * Each key must name a defined option; an undefined key yields a null option, and the isSet
     * call then throws NullPointerException. Unset options are left out, and values are converted
     * with toString.
     */
    public Map<String, String> getOptions(
        String[] options
        )
    {
        Map<String, String> map = new HashMap<String, String>();
        for (String  key : options)
        {
            Option<?> option = this.options.get(key);
            if (option.isSet())
                map.put(key, option.getValue().toString());
        }
        return map;
    }
    
    public Properties getOptionsAsProperties()
    {
        return getOptionsAsProperties(this.options.keySet());
    }
    
    /**
     * Follows the same rules as getOptions(String[]), but collects the results into a Properties
     * object.
     */
    public Properties getOptionsAsProperties(
        Set<String> options
        )
    {
        Properties properties = new Properties();
        for (String  key : options)
        {
            Option<?> option = this.options.get(key);
            if (option.isSet())
                properties.put(key, option.getValue().toString());
        }
        return properties;
    }
    
    public boolean hasBeenProcessed()
    {
        return hasBeenProcessed;
    }
    
    /**Template method to process the options associated with a catalog options
     * instance.
     * @param info the options from which to extract options for this group
     * @throws OptionException whenever an option issue is detected
     */
    public final void processOptions(
        CatalogInfo info
        ) throws OptionException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s", info));
        }
        
        // Walks the catalog's option chain from getFirstOption through getNextOption until null is
        // returned.
        CatalogOption catalogOption = info.getFirstOption();
        while (catalogOption != null)
        {
            if (logger.isLoggable(Level.FINER))
            {
                logger.finer(String.format("Processing option %s: %s",
                    catalogOption.getName(), catalogOption.getValue()));
            }
            Option<?> option = getOption(catalogOption.getName());
            if (option != null)
            {
                // setValue validates the value. An InvalidOptionValueException propagates out and
                // stops processing, which leaves options set earlier in place and hasBeenProcessed
                // false.
                option.setValue(catalogOption.getValue());
                
                if (logger.isLoggable(Level.CONFIG))
                {
                    logger.config(String.format(
                        "%s option %s", objectType, option));
                }
            }
            else
            {
                if (logger.isLoggable(Level.SEVERE))
                {
                    logger.severe(String.format("%s option %s is not supported",
                        objectType, catalogOption.getName()));
                }
                // An undefined option name aborts processing at this point, before validateOptions
                // runs.
                throw new UnsupportedOptionException(
                    catalogOption.getName(), 
                    objectType, 
                    objectName);
            }
            catalogOption = info.getNextOption(catalogOption);
        }
            
        // This runs only after every catalog option has been stored, so an override can check
        // combinations of values. The default implementation does nothing.
        validateOptions();
        
        // Reached only when neither the loop nor validateOptions threw an exception.
        hasBeenProcessed = true;
        
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }
    
    /**Validates the supplied options once they have been set.
     * @throws OptionException thrown to indicate an invalid option configuration
     */
    public void validateOptions() throws OptionException
    {}
    
    /**Generates a human readable representation of the options for this group.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Options for ").append(getObjectType()).append(" ")
            .append(getObjectName()).append(":\n");
        // Options print in HashMap iteration order, not in the order they were defined.
        for (Option<?> option : this.options.values())
        {
            sb.append(option).append('\n');
        }
        return sb.toString();
    }
    
    /**
     * An option that accepts any non-empty string and returns it unchanged.
     */
    public static class StringOption extends Option<String>
    {
        private String objectName;
        private String objectType;

        public StringOption(
            String name,
            String objectName,
            String objectType
            )
        {
            super(name);
            this.objectName = objectName;
            this.objectType = objectType;
        }
        
        @Override
        protected String validateValue(
            String value
            ) throws InvalidOptionValueException
        {
            // A null or empty value is rejected, and the exception carries the object type, option
            // name, value and object name.
            if (value == null || value.length() == 0)
            {
                throw new InvalidOptionValueException(
                    objectType, getName(), value, objectName);
            }
            return value;
        }
    }

    private String objectType;
    private String objectName;
    private Map<String, Option<?>> options;
    private boolean hasBeenProcessed;
}
