/*
 * Collects ParserOption values in a set, keeping only those the JsonPath mapping recognises. build
 * then layers the matching JsonPath Option for each kept value onto the default configuration.
 * JsonPathParser casts the built object to Configuration, so the two classes must agree on that
 * type.
 */
package com.ibm.federation.wrapper.parser.JsonPathParser;

import com.ibm.federation.wrapper.parser.ParserConfiguration;
import com.ibm.federation.wrapper.parser.ParserOption;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.Option;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of parser configuration
 */
public class JsonPathParserConfiguration implements ParserConfiguration, Serializable{
 	private static final long serialVersionUID = 6072462212373572161L;
 	/**
 	 * Held in a set, so adding the same option twice has no further effect.
 	 */
 	private Set<ParserOption> options;

    /**
     * constructor
     */
	public JsonPathParserConfiguration()
	{
	    options =new HashSet<ParserOption>();
    }

    /**
     * add option to the parser configure.
     * @param option parser option
     */
    @Override
    public void addOption(ParserOption option) {
        // A null option matches none of the comparisons and is dropped without error.
        if(isValidJsonPathParserOption(option))
        {
            options.add(option);
        }
    }
    /**
     * add options to the parser configure.
     * @param options parser option set
     */
    @Override
    public void addOptions(Set<ParserOption> options) {
        // Each element goes through addOption, so the same filtering applies to the whole set.
        for(ParserOption option :  options )
        {
            addOption(option);
        }
    }
    /**
     * return a final parser configuration.
     * @return final parser configuration
     */
    @Override
	public Object build() {
        // With an empty option set, the default configuration is returned unchanged.
        Configuration configuration = Configuration.defaultConfiguration();
        for(ParserOption option :  options ) {
            if(option == ParserOption.ALWAYS_RETURN_LIST)
            {
                // addOptions returns a new Configuration instead of changing the receiver; the
                // reassignment carries earlier options into the next step.
                configuration = configuration.addOptions(Option.ALWAYS_RETURN_LIST);
            }
            else if(option == ParserOption.DEFAULT_PATH_LEAF_TO_NULL)
            {
                configuration = configuration.addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL);
            }
            else if(option == ParserOption.SUPPRESS_EXCEPTIONS)
            {
                configuration = configuration.addOptions(Option.SUPPRESS_EXCEPTIONS);
            }
            else if(option == ParserOption.AS_PATH_LIST)
            {
                configuration = configuration.addOptions(Option.AS_PATH_LIST);
            }
            else if(option == ParserOption.REQUIRES_PROPERTIES)
            {
                // The ParserOption name carries an extra S; it maps to the library's
                // REQUIRE_PROPERTIES.
                configuration = configuration.addOptions(Option.REQUIRE_PROPERTIES);
            }
        }
        // The result is returned as Object, so callers must cast it to Configuration.
        return configuration;
	}

    /**
     * Every ParserOption constant is currently listed, so only null is rejected; a new constant
     * would be dropped until it is added here and in build.
     */
    private boolean isValidJsonPathParserOption(ParserOption option)
    {
        if(option == ParserOption.ALWAYS_RETURN_LIST ||
                option == ParserOption.DEFAULT_PATH_LEAF_TO_NULL ||
                option == ParserOption.SUPPRESS_EXCEPTIONS ||
                option == ParserOption.AS_PATH_LIST ||
                option == ParserOption.REQUIRES_PROPERTIES)
        {
            return  true;
        }
        return  false;

    }
}
