package com.ibm.federation.wrapper.parser;

/**
 * Each value maps to a JsonPath Option in JsonPathParserConfiguration.build; REQUIRES_PROPERTIES
 * maps to REQUIRE_PROPERTIES.
 */
public enum ParserOption {
    /**
     * When reading a missing leaf of a path, return null instead of failing.
     */
    DEFAULT_PATH_LEAF_TO_NULL,
    /**
     * When read values, always return a list, even when single value can be returned.
     */
    ALWAYS_RETURN_LIST,
    /**
     * When reading an invalid or non existing path it will suppress any thrown {@link RuntimeException}s
     */
    SUPPRESS_EXCEPTIONS,
    /**
     * Requires the properties named in an indefinite path to exist
     */
    REQUIRES_PROPERTIES,
    /**
     *  When reading a path the return value will be a JSON representation of the path instead of it actual value
     */
 AS_PATH_LIST

    }
