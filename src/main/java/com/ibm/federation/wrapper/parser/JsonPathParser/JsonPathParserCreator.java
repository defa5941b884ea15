package com.ibm.federation.wrapper.parser.JsonPathParser;

import com.ibm.federation.wrapper.parser.Parser;
import com.ibm.federation.wrapper.parser.ParserConfiguration;
import com.ibm.federation.wrapper.parser.ParserCreator;
import com.ibm.federation.wrapper.parser.ParserOption;

import java.io.Serializable;

/**
 * To create a new parser using default configuration
 */
public class JsonPathParserCreator implements ParserCreator, Serializable {
	private static final long serialVersionUID = 4671178286714603133L;
	/**
	 * create a new parser using default configuration
	 * @return new parser
	 */
	public Parser createParser()
	{
		ParserConfiguration pconf = new JsonPathParserConfiguration();
		// Wrong paths result in a null return instead of an exception
		pconf.addOption(ParserOption.DEFAULT_PATH_LEAF_TO_NULL);
		pconf.addOption(ParserOption.SUPPRESS_EXCEPTIONS);        
		// Each call builds a fresh configuration and parser, so parsers from this creator share no
		// state.
		return new JsonPathParser(pconf);
	}
}
