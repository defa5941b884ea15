/*
 * Parses yyyy-MM-dd'T'HH:mm:ss text into a Date, replacing any parse failure with a generic
 * Exception.
 */
package com.ibm.federation.wrapper.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
    public static Date parse(String dateTime) throws Exception {
        // Built per call because SimpleDateFormat is not thread-safe; the JVM default time zone
        // applies.
        SimpleDateFormat ISO8601 = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss");
        try {
            return ISO8601.parse(dateTime);
        } catch (ParseException e) {
            e.getMessage();
            throw new Exception("Date time format error.");
        }
    }

    public void print() {
        System.out.println("Hello jdoe!! "+ new Integer(100).toString());
    }
}
