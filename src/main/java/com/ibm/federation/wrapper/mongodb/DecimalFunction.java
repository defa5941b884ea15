/*
 * Converts a JSON value into a BigDecimal for a decimal column. It accepts a BigDecimal, numeric
 * text, a boxed number, or a map whose $numberDecimal or $numberLong entry holds numeric text.
 * Every accepted path checks the magnitude through doubleValue against the Limit.DB2DECIMAL bounds
 * and raises IllegalArgumentException when the value falls in a rejected range. Unknown shapes
 * raise an exception as well.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.Limit;
import com.ibm.federation.wrapper.TypeFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;

public class DecimalFunction implements TypeFunction {
	/**
	 * Parses the text exactly, so malformed text fails inside the BigDecimal constructor with
	 * NumberFormatException; afterwards only the magnitude is tested, not the digit count.
	 */
	private BigDecimal convertString(String data) {
		BigDecimal bd = new BigDecimal(data);
		double value = bd.doubleValue();
	    // Negative values are rejected between -Double.MIN_VALUE and Limit.DB2DECIMALNEGATIVEMAX,
	    // or below Limit.DB2DECIMALNEGATIVEMIN; zero escapes both near-zero tests.
	    if ((value < -Double.MIN_VALUE && value > Limit.DB2DECIMALNEGATIVEMAX) || value < Limit.DB2DECIMALNEGATIVEMIN) {
	      throw new IllegalArgumentException("Cast to Decimal will lost data");
	    } else if ((value > Double.MIN_VALUE && value < Limit.DB2DECIMALMIN) || value > Limit.DB2DECIMALMAX) {
	      throw new IllegalArgumentException("Cast to Decimal will lost data");
	    }
		return bd;
	}
	@Override
	  public Object invoke (Object data) {
	    if (data instanceof BigDecimal) {
	    	double value = ((BigDecimal)data).doubleValue();
	    	if ((value < 0 && value > Limit.DB2DECIMALNEGATIVEMAX) || value < Limit.DB2DECIMALNEGATIVEMIN) {
		      throw new IllegalArgumentException("Cast to Decimal will lost data");
		    } else if ((value > 0 && value < Limit.DB2DECIMALMIN) || value > Limit.DB2DECIMALMAX) {
		      throw new IllegalArgumentException("Cast to Decimal will lost data");
		    }
	      return data;
	    } else if (data instanceof String) {
	      return convertString((String) data);
	    } else if (data instanceof Number) {
	    	BigDecimal bd = null;
	    	if (data instanceof Double) {
	    		// Going through String.valueOf keeps the shortest decimal form, so 0.1 becomes 0.1
	    		// rather than the exact binary expansion 0.1000000000000000055511151231257827...
	    		bd = new BigDecimal(String.valueOf( ((Double)data).doubleValue() ));
	    	} else if (data instanceof Long) {
	    		bd = new BigDecimal(((Long) data).longValue());
	    	} else if (data instanceof BigInteger) {
	    		bd = new BigDecimal((BigInteger)data);
	    	} else {
	    		bd = new BigDecimal(((Integer)data).intValue());
	    	}
	    	double value = bd.doubleValue();
	    	if ((value < 0 && value > Limit.DB2DECIMALNEGATIVEMAX) || value < Limit.DB2DECIMALNEGATIVEMIN) {
		      throw new IllegalArgumentException("Cast to Decimal will lost data");
		    } else if ((value > 0 && value < Limit.DB2DECIMALMIN) || value > Limit.DB2DECIMALMAX) {
		      throw new IllegalArgumentException("Cast to Decimal will lost data");
		    }
	    	return bd;
	    } else if (data instanceof LinkedHashMap<?, ?>) {
	    	String numberDecimal = "$numberDecimal";
	    	String numberLong = "$numberLong";
	    	if (((LinkedHashMap<?, ?>) data).containsKey(numberDecimal)) {
	    		return convertString((String)((LinkedHashMap<?, ?>) data).get(numberDecimal));
	    	} else if (((LinkedHashMap<?, ?>) data).containsKey(numberLong)) {
	    		return convertString((String)((LinkedHashMap<?, ?>) data).get(numberLong));
	    	} else {
	    	  // A map with neither key raises NumberFormatException, which the decimal branch of
	    	  // fillData reports as -461 rather than the -413 used for range failures.
	    	  throw new NumberFormatException("invalid json value");
	    	}
	    } else {
	      throw new IllegalArgumentException("invalid json value");
	    }
	  }
}
