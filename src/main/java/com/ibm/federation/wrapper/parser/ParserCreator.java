/*
 * Supplies ready parsers; JsonPathParserCreator presets options that make missing paths read as
 * null.
 */
package com.ibm.federation.wrapper.parser;

public interface ParserCreator {
    public Parser createParser();
}
