/*
 * Runs a demo of JSON path reads on a sample store document. First it reads the first book's
 * author and price directly through JsonPath with the default configuration. Then it builds a
 * parser through JsonPathParserCreator, parses the same string and reads four paths in one batch.
 * Print reports each batch result according to its runtime type.
 */
package com.ibm.federation.wrapper.parser;

import com.ibm.federation.wrapper.parser.JsonPathParser.JsonPathParserCreator;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;

public class Deserializer {
    public static void main(String[] args) {
        String json=
        "{\n" +
                "    \"store\": {\n" +
                "        \"book\": [\n" +
                "            {\n" +
                "                \"category\": \"reference\",\n" +
                "                \"author\": \"Nigel Rees\",\n" +
                "                \"title\": \"Sayings of the Century\",\n" +
                "                \"price\": 8.95\n" +
                "            },\n" +
                "            {\n" +
                "                \"category\": \"fiction\",\n" +
                "                \"author\": \"Evelyn Waugh\",\n" +
                "                \"title\": \"Sword of Honour\",\n" +
                "                \"price\": 12.99\n" +
                "            },\n" +
                "            {\n" +
                "                \"category\": \"fiction\",\n" +
                "                \"author\": \"Herman Melville\",\n" +
                "                \"title\": \"Moby Dick\",\n" +
                "                \"isbn\": \"0-553-21311-3\",\n" +
                "                \"price\": 8.99\n" +
                "            },\n" +
                "            {\n" +
                "                \"category\": \"fiction\",\n" +
                "                \"author\": true,\n" +
                "                \"title\": \"The Lord of the Rings\",\n" +
                "                \"isbn\": \"0-395-19395-8\",\n" +
                "                \"price\": 22.99\n" +
                "            }\n" +
                "        ],\n" +
                "        \"bicycle\": {\n" +
                "            \"color\": \"red\",\n" +
                "            \"price\": 19.95\n" +
                "        }\n" +
                "    },\n" +
                "    \"expensive\": 10\n" +
                "}";
        Configuration conf = Configuration.defaultConfiguration();
        Object json_obj= conf.jsonProvider().parse(json);
        // The generic result type is inferred from the assignment target, so a path holding a
        // non-string value would fail with a ClassCastException here.
        String author=JsonPath.read(json_obj, "$.store.book[0].author");
        Double num=JsonPath.read(json_obj, "$.store.book[0].price");
        // No separator is added, so this prints "Author:Nigel Rees8.95".
        System.out.println("Author:"+author+num.toString());
        ParserCreator pc= new JsonPathParserCreator();
        // This parser comes preset with DEFAULT_PATH_LEAF_TO_NULL and SUPPRESS_EXCEPTIONS, so a
        // bad or missing path reads as null instead of throwing.
        Parser parser= pc.createParser();

        // Parse must run before Read, because the reads query the context this call stores; its
        // boolean result is ignored here.
        parser.Parse(json);

        List<String> requests= new ArrayList<String >();
        requests.add("$.store.book[0].author");
        requests.add("$.store.book[0].price");
        // In the sample, book[3].author is the literal true, so this entry exercises the Boolean
        // branch of Print.
        requests.add("$.store.book[3].author");
        requests.add("$.store.book[3].title");
        // Results keep the order of the requests: "Nigel Rees", 8.95, true and "The Lord of the
        // Rings".
        List<Object> results= parser.Read(requests);
        Print(results);
    }

    /**
     * Numbers and strings print unchanged, and booleans get a prefix, so the batch above prints
     * "Nigel Rees", "8.95", "Boolean type true" and "The Lord of the Rings".
     */
    public static void Print(List<Object> results){
        for(Object obj : results)
        {
            if (obj instanceof Number)
            {
                System.out.println(obj);
            }
            else if (obj instanceof  String)
            {
                System.out.println(obj);
            }
            else if(obj instanceof  Boolean)
            {
                System.out.println("Boolean type "+obj);
            }
            else
            {
                // A null entry also lands here, since null fails every instanceof test.
                System.out.println("Unknow type");
            }

        }

    }
}
