/*
 * Tags a parser's kind; JsonPathParser sets JSONPATH in both of its constructors.
 */
package com.ibm.federation.wrapper.parser;

public enum ParserType {
	JSONPATH,
	AVRO,
    GSON;

	
}
