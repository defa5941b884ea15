/*
 * Describes a parse-then-read contract. One of the Parse overloads loads a document from a string,
 * stream, URL, file, object or HTTP response. The Read methods then query that loaded document by
 * path.
 */
package com.ibm.federation.wrapper.parser;

import com.ibm.federation.wrapper.QueryResult;
import com.ibm.federation.wrapper.httpclient.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Generic parser interface
 */
public interface Parser {
    public boolean Parse(String data);
    public boolean Parse(InputStream data);
    public boolean Parse(URL data) throws IOException;
    public boolean Parse(File data) throws IOException;
    public boolean Parse(Object data);
    public boolean Parse(HttpResponse data) throws Exception;
    public String jsonString();
    /**
     * The batch reads return one entry per path, in input order.
     */
    public List<Object> Read(List<String> data);
    public List<Object> Read(String[] data);

    public String ReadString(String  data);
    public Boolean ReadBoolean(String  data);
    public Number ReadNumber(String  data);
    public  Object ReadObject(String data);
    public  QueryResult Read(String jsonPath);
    public  QueryResult Read(String keyField, String valueField);
    /**
     * JsonPathParser implements this by reading "$.total_rows".
     */
    public int GetDocumentAccount();

}
