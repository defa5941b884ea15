/*
 * Converts a JSON value into a double for floating-point columns. Boxed numbers convert through
 * doubleValue. Strings are accepted only in a map-like text form or as the two infinity spellings.
 * Maps keyed by $numberDecimal or $numberLong go through convertString, which rejects values a
 * double cannot hold. Unrecognised input raises NumberFormatException.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;

public class DoubleFunction implements TypeFunction {
	/**
	 * Rejects text whose magnitude exceeds Double.MAX_VALUE or lies strictly between zero and
	 * Double.MIN_VALUE, e.g. 1e400 or 1e-400; zero itself passes.
	 */
	private double convertString(String data) {
		BigDecimal bd = new BigDecimal(data);
	    if (bd.compareTo(new BigDecimal(Double.MAX_VALUE)) > 0 || (bd.compareTo(new BigDecimal(Double.MIN_VALUE)) < 0 && bd.compareTo(new BigDecimal(0)) > 0)) {
	      throw new IllegalArgumentException("Cast to double will lost data");
	    } else if (bd.compareTo(new BigDecimal(-Double.MAX_VALUE)) < 0 || (bd.compareTo(new BigDecimal(-Double.MIN_VALUE)) > 0 && bd.compareTo(new BigDecimal(0)) < 0)) {
	      throw new IllegalArgumentException("Cast to double will lost data");
	    }
	    double value = bd.doubleValue();
		return value;
	}
	@Override
	  public Object invoke (Object data) {
		// These boxed inputs are not range-checked; a BigDecimal beyond the double range becomes
		// an infinity through doubleValue.
		if (data instanceof Double || data instanceof Float) {
	      return ((Number)data).doubleValue();
	    } else if (data instanceof Long) {
	      return ((Long) data).doubleValue();
	    } else if (data instanceof Integer) {
	      return ((Integer) data).doubleValue();
	    } else if (data instanceof BigInteger) {
	      return ((BigInteger) data).doubleValue();
	    } else if (data instanceof BigDecimal) {
	      return ((BigDecimal) data).doubleValue();
	    } else if (data instanceof String) {
	      String v = (String) data;
	      // Parses text like {$numberLong=123}: splitting at '=' gives 123}, the part before '}'
	      // is 123, and the result is 123.0.
	      if (v.startsWith("{$numberLong")) {
	        String numberPart = v.split("=")[1];
	        Long l = Long.valueOf(numberPart.substring(0, numberPart.indexOf('}')));
	        return l.doubleValue();
	      } else if (v.startsWith("{$numberDecimal")) {
	        String numberPart = v.split("=")[1];
	        BigDecimal bd = new BigDecimal(numberPart.substring(0, numberPart.indexOf('}')));
	        return bd.doubleValue();
	      } else if (v.equals("Infinity")) {
	          return Double.POSITIVE_INFINITY;
	        } 
	        else if (v.equals("-Infinity")) {
	          return Double.NEGATIVE_INFINITY;
	      } else {
	        throw new NumberFormatException("Cannot cast value to long");
	      }
	    } else if (data instanceof LinkedHashMap<?, ?>) {
	    	String numberDecimal = "$numberDecimal";
	    	String numberLong = "$numberLong";
	    	if (((LinkedHashMap<?, ?>) data).containsKey(numberDecimal)) {
	    		return convertString((String)((LinkedHashMap<?, ?>) data).get(numberDecimal));
	    	} else if (((LinkedHashMap<?, ?>) data).containsKey(numberLong)) {
		      return convertString((String)((LinkedHashMap<?, ?>) data).get(numberLong));
	    	} else {
	          throw new NumberFormatException("invalid json value");
	    	}
	    } else {
	      throw new NumberFormatException("Cannot cast value to double");
	    }
	  }
}
