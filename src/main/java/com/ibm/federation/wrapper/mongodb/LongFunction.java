/*
 * Converts a JSON value into a long. Long and Integer widen directly. Double, Float and BigInteger
 * are range-checked against the long bounds, and maps keyed by $numberDecimal or $numberLong are
 * parsed from text. Out-of-range values raise IllegalArgumentException; every other type,
 * BigDecimal and String included, raises NumberFormatException.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;

public class LongFunction implements TypeFunction {
	private long convertString(String data) {
		BigDecimal bd = new BigDecimal(data);
		// The value is compared exactly as a BigDecimal before longValue, so "9223372036854775808"
		// fails while "12.7" yields 12.
		if (bd.compareTo(new BigDecimal(Long.MAX_VALUE)) > 0 || bd.compareTo(new BigDecimal(Long.MIN_VALUE)) < 0) {
		   throw new IllegalArgumentException("Cast to long will lost data");
		}
		long value = bd.longValue();
		return value;
    }
	
	@Override
	  public Object invoke (Object data) {
	    if (data instanceof Long) {
	      return ((Long) data).longValue();
	    } else if (data instanceof Integer) {
	      return ((Integer) data).longValue();
	    } else if (data instanceof Double || data instanceof Float) {
	      if (((Number) data).doubleValue() > (double) Long.MAX_VALUE || ((Number) data).doubleValue() < (double) Long.MIN_VALUE) {
	        throw new IllegalArgumentException("Cast to long will lost data");
	      } else {
	        // longValue truncates toward zero, so 5.9 becomes 5 and -5.9 becomes -5.
	        return ((Number) data).longValue();
	      }
	    } else if (data instanceof BigInteger) {
	      // The bounds are built from the decimal text of Long.MAX_VALUE and Long.MIN_VALUE, so
	      // the comparison stays exact for a BigInteger of any size.
	      BigInteger Max_Value = new BigInteger(Long.MAX_VALUE + "");
	      BigInteger Min_Value = new BigInteger(Long.MIN_VALUE + "");
	      if (((BigInteger) data).compareTo(Max_Value) > 0 || ((BigInteger) data).compareTo(Min_Value) < 0) {
	    	  throw new IllegalArgumentException("Cast to long will lost data");
	      } else {
	        return ((BigInteger) data).longValue();
	      }
	    } else if (data instanceof LinkedHashMap<?, ?>) {
	    	String numberDecimal = "$numberDecimal";
	    	String numberLong = "$numberLong";
	    	if (((LinkedHashMap<?, ?>) data).containsKey(numberDecimal)) {
	    		return convertString((String)((LinkedHashMap<?, ?>) data).get(numberDecimal));
	    	} else if (((LinkedHashMap<?, ?>) data).containsKey(numberLong)) {
		      return convertString((String)((LinkedHashMap<?, ?>) data).get(numberLong));
	    	} else {
	          throw new NumberFormatException("Cannot cast value to long");
	    	}
	    } else {
	      throw new NumberFormatException("Cannot cast value to long");
	    }
	  }
}
