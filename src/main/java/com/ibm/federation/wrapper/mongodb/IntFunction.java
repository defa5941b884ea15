/*
 * Converts a JSON value into an int for integer columns. Values outside the int range raise
 * IllegalArgumentException, and unsupported shapes raise NumberFormatException. Fractional inputs
 * are truncated toward zero rather than rounded, and maps keyed by $numberDecimal or $numberLong
 * are parsed from their text through convertString.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;

public class IntFunction implements TypeFunction {
	/**
	 * The range is checked on the exact BigDecimal before intValue, so "2147483648" fails while
	 * "12.7" yields 12.
	 */
	private  int convertString(String data) {
		BigDecimal bd = new BigDecimal(data);
		if (bd.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0 || bd.compareTo(new BigDecimal(Integer.MIN_VALUE)) < 0) {
		   throw new IllegalArgumentException("Cast to double will lost data");
		}
		int value = bd.intValue();
		return value;
    }
	
	@Override
	  public Object invoke (Object data) {
	    if (data instanceof Integer) {
	      return ((Integer)data).intValue();
	    } else if (data instanceof Long) {
	      // The (long) cast unboxes the Object; the check must run before narrowing, since
	      // intValue would otherwise wrap silently, e.g. 4294967296L to 0.
	      if ((long) data < Integer.MIN_VALUE || (long) data > Integer.MAX_VALUE) {
	        throw new IllegalArgumentException("Cast to int will lost data");
	      }
	      return ((Long) data).intValue();
	    } else if (data instanceof BigDecimal) {
	      BigDecimal bd = (BigDecimal) data;
	      if (bd.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0 || bd.compareTo(new BigDecimal(Integer.MIN_VALUE)) < 0) {
	        throw new IllegalArgumentException("Cast to int will lost data");
	      }
	      return bd.intValue();
	    } else if (data instanceof Double) {
	      Double d = (Double) data;
	      // In-range fractions are truncated, e.g. -3.9 passes the bounds and intValue gives -3.
	      if (d > Integer.MAX_VALUE || d < Integer.MIN_VALUE) {
	        throw new IllegalArgumentException("Cast to int will lost data");
	      }
	      return d.intValue();
	    } else if (data instanceof BigInteger) {
	      // A BigInteger is compared after conversion to double, so the bounds test sees the
	      // rounded value.
	      Double d = ((BigInteger) data).doubleValue();
	      if (d > Integer.MAX_VALUE || d < Integer.MIN_VALUE) {
	        throw new IllegalArgumentException("Cast to int will lost data");
	      }
	      return d.intValue();
	    } else if (data instanceof LinkedHashMap<?, ?>) {
	      String numberDecimal = "$numberDecimal";
    	  String numberLong = "$numberLong";
    	  if (((LinkedHashMap<?, ?>) data).containsKey(numberDecimal)) {
    		return convertString((String)((LinkedHashMap<?, ?>) data).get(numberDecimal));
    	  } else if (((LinkedHashMap<?, ?>) data).containsKey(numberLong)) {
		  return convertString((String)((LinkedHashMap<?, ?>) data).get(numberLong));
    	  } else {
	        throw new NumberFormatException("Cannot cast value to int");
    	  }
	    } else {
	      throw new NumberFormatException("Cannot cast value to int");
	    }
	  }
}
