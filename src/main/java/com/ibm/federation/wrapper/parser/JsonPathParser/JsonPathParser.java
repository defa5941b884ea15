package com.ibm.federation.wrapper.parser.JsonPathParser;

import com.ibm.federation.wrapper.QueryResult;
import com.ibm.federation.wrapper.httpclient.HttpResponse;
import com.ibm.federation.wrapper.jsonquery.JsonQueryResult;
import com.ibm.federation.wrapper.parser.Parser;
import com.ibm.federation.wrapper.parser.ParserConfiguration;
import com.ibm.federation.wrapper.parser.ParserType;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementeat of JsonPath deserialize parser.
 */
public class JsonPathParser implements Parser, Serializable
{
    private static final long serialVersionUID = -267507002268092851L;
    /**
     * Stays null until a Parse call succeeds; every read method except jsonString dereferences it,
     * so Parse must come first.
     */
    private ReadContext readContext;
    private Configuration configuration;

    private ParserType parserType;

    /**
     * Default Json parser constructor
     */
    public JsonPathParser()
    {
        setParserType(ParserType.JSONPATH);
        readContext = null;
        configuration = Configuration.defaultConfiguration();
    }
    /**
     * Json parser constructor using conf
     * @param configuration parser configuration
     */
    public JsonPathParser(ParserConfiguration configuration)
    {
        setParserType(ParserType.JSONPATH);
        readContext = null;
        // The cast requires build() to return a JsonPath Configuration, as
        // JsonPathParserConfiguration does.
        this.configuration = (Configuration) configuration.build();

    }

    @Override
    public String toString()
    {
        return "JsonPathParser ";
    }

    /**
     * parse a json string
     * @param jsonString Json string
     */
    @Override
    public boolean Parse(String jsonString)
    {
        // A null string leaves readContext untouched, so the previously parsed document stays
        // readable.
        if (jsonString == null)
        {
            return false;
        }
        readContext = JsonPath.using(configuration).parse(jsonString);
        return readContext  != null;
    }
    /**
     * 
     * parse a json input stream
     * @param jsonStream input stream
     */
    @Override
    public boolean Parse(InputStream jsonStream)
    {
        readContext = JsonPath.using(configuration).parse(jsonStream);
        return readContext  != null;
    }
    /**
     * parse a json file stored at a url
     * @param jsonUrl file url
     */
    @Override
    public boolean Parse(URL jsonUrl) throws IOException
    {
        readContext = JsonPath.using(configuration).parse(jsonUrl);
        return readContext  != null;
    }
    /**
     * parse a json file
     * @param jsonFile json file
     */
    @Override
    public boolean Parse(File jsonFile) throws IOException
    {
        readContext = JsonPath.using(configuration).parse(jsonFile);
        return readContext  != null;
    }
    /**
     * parse a json object
     * @param jsonObject json object
     */
    @Override
    public boolean Parse(Object jsonObject)
    {
        readContext = JsonPath.using(configuration).parse(jsonObject);
        return readContext  != null;
    }

    /**
     * parse a json http response
     * @param response  json response
     */
    @Override
    public boolean Parse(HttpResponse response) throws Exception {

        // The response body is decoded as UTF-8 text before parsing.
        readContext = JsonPath.using(configuration).parse(response.getResponse().toString("UTF-8"));
        return readContext  != null;
    }

    /**
     * get number value with jsonpath
     * @param jsonPath json path
     */
    @Override
    public Number ReadNumber(String jsonPath) {
        Number result = null;
    	// Indefinite paths (wildcards, filters, deep scans) return null without reading; a
    	// definite path whose value is not numeric fails the Number cast.
    	if(JsonPath.isPathDefinite(jsonPath))
    	{
    		result = readContext.read(jsonPath);
    	}
        return result;
    }
     /**
     *
     * get object use jsonpath
     * @param jsonPath json path
     */
    @Override
    public Object ReadObject(String jsonPath) {
        // Unlike the typed readers, this also reads indefinite paths, returning whatever the
        // library yields for them.
        Object result = readContext.read(jsonPath);
        return  result;
    }
    /**
     *
     * get string value with jsonpath
     * @param jsonPath json path
     */
    @Override
    public String ReadString(String jsonPath) {
    	if(JsonPath.isPathDefinite(jsonPath))
    	{
            return readContext.read(jsonPath);
    	}
        return null;
    }

    /**
     *
     * get boolean value with jsonpath
     * @param jsonPath json path
     */
    @Override
    public Boolean ReadBoolean(String jsonPath) {
        Boolean result = null;
    	if(JsonPath.isPathDefinite(jsonPath))
    	{
    		result = readContext.read(jsonPath);
    	}
        return result;
    }
    /**
     *
     * get query result with jsonpath
     * @param jsonPath json path
     */
    @Override
    public QueryResult Read(String jsonPath) {
        Object result = readContext.read(jsonPath);
         // The definite flag tells the result whether it holds a single value or a collection.
         return  new JsonQueryResult(result,JsonPath.isPathDefinite(jsonPath));
    }
    /**
     *
     * get query result with a jsonpath joined from two parts
     * @param keyField key field
     * @param valueField value field
     */
    @Override
    public QueryResult Read(String keyField, String valueField) {
        // For example "$.store" and "bicycle" join to "$.store.bicycle"; the dot is always
        // inserted, so parts must not carry their own.
        String jsonPath= keyField+"."+valueField;
        Object result = readContext.read(jsonPath);
        return  new JsonQueryResult(result,JsonPath.isPathDefinite(jsonPath));
    }
    /**
     *
     * get value account in a json file.
     */
    @Override
    public int GetDocumentAccount()
    {
        // Expects a top-level integer field total_rows in the parsed document.
        int account=  readContext.<Integer>read("$.total_rows");
        return account;
    }
    private Object compile(String jsonPath)
    {
        // Returning null for indefinite paths keeps the result list aligned with the request list
        // by index.
        if(!JsonPath.isPathDefinite(jsonPath))
        {
            return null;
        }
        Object object =readContext.read(jsonPath);
        return object;
    }
    /**
     * get value list use jsonpath list
     * @param jsonpath json path list
     */
    @Override
    public List<Object> Read(List<String> jsonpath) {
        List<Object>  results = new ArrayList();
        for (String path: jsonpath)
        {
            results.add( compile(path));
        }
        return  results;
    }
    /**
     * get value list use jsonpath list
     * @param jsonpath json path list
     */
    @Override
    public List<Object> Read(String[] jsonpath) {
        List<Object>  results = new ArrayList();
        for (String path: jsonpath)
        {
            results.add( compile(path));
        }
        return  results;
    }

    public ParserType getParserType() {
        return parserType;
    }

    public void setParserType(ParserType parserType) {
        this.parserType = parserType;
    }

    @Override
    public String jsonString() {
        if (readContext !=null)
        {
            return readContext.jsonString();
        }
        return null;
    }
}
