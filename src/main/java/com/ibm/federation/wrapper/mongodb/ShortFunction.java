/*
 * Converts a JSON-parsed value into a Short for SMALLINT columns. Each numeric type is
 * range-checked against Short.MIN_VALUE..Short.MAX_VALUE: out-of-range values throw
 * IllegalArgumentException, and unsupported types throw NumberFormatException. Extended JSON
 * wrappers holding "$numberLong" or "$numberDecimal" as strings are also accepted. fillData maps
 * the two exceptions to -413 and -461.
 */
package com.ibm.federation.wrapper.mongodb;

import com.ibm.federation.wrapper.TypeFunction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedHashMap;

public class ShortFunction implements TypeFunction {
	@Override
	public Object invoke(Object data){
		if (data instanceof Short) {
			return ((Short) data).shortValue();
		}
		else if (data instanceof Integer) {
			// For example, 123 becomes 123, while 40000 exceeds 32767 and throws.
			if (((Integer) data >= Short.MIN_VALUE) && ((Integer) data <= Short.MAX_VALUE)) {
				return ((Integer) data).shortValue();
			}
			else {
				throw new IllegalArgumentException("Cast to short will lost data");
			}
		}
		else if(data instanceof BigInteger) {
			Long minLong, maxLong;
			minLong = Long.valueOf(Short.MIN_VALUE);
			maxLong = Long.valueOf(Short.MAX_VALUE);
			// The short bounds are built as BigInteger values so the comparison works however
			// large the value is.
			BigInteger maxBig = new BigInteger(maxLong.toString());
			BigInteger minBig = new BigInteger(minLong.toString());
			BigInteger d = (BigInteger) data;
			if((d.compareTo(maxBig) > 0) || (d.compareTo(minBig) < 0)) {
				throw new IllegalArgumentException("Cast to long will lost data");
			}
			else {
				return ((BigInteger) data).shortValue();
			}
		}
		else if (data instanceof Long) {
			if (((Long) data >= Short.MIN_VALUE) && ((Long) data <= Short.MAX_VALUE)) {
				return ((Long) data).shortValue();
			}
			else {
				throw new IllegalArgumentException("Cast to short will lost data");
			}
		}
		else if ((data instanceof Double) || (data instanceof Float)) {
			Double d;
			// The range check comes before narrowing. shortValue then drops any fraction, so 12.9
			// becomes 12.
			d = ((Number) data).doubleValue();
			if ((d > Short.MAX_VALUE) || (d < Short.MIN_VALUE)) {
				throw new IllegalArgumentException("Cast to short will lost data");
			}
			else {
				return d.shortValue();
			}
		}
		else if (data instanceof BigDecimal) {
			BigDecimal bd =  (BigDecimal) data;
			if ((bd.compareTo(new BigDecimal(Short.MAX_VALUE)) > 0) || (bd.compareTo(new BigDecimal(Short.MIN_VALUE)) < 0)) {
				throw new IllegalArgumentException("Cast to double will lost data");
			}
			else {
				// Within range, the fractional part is discarded, so 12.9 becomes 12.
				return bd.shortValue();
			}
		}
		else if (data instanceof LinkedHashMap) {
			// Extended JSON number wrappers
			@SuppressWarnings("unchecked")
			LinkedHashMap<String, Object> v = (LinkedHashMap<String, Object>) data;
			if (v.containsKey("$numberLong")) {
				// The wrapped value is parsed from text, so a non-numeric string throws
				// NumberFormatException from Long.valueOf.
				Long l = Long.valueOf((String) v.get("$numberLong"));
				if ((l >= Short.MIN_VALUE) && (l <= Short.MAX_VALUE)) {
					return l.shortValue();
				}
				else {
					throw new IllegalArgumentException("Cast to int will lost data");
				}
			}
			else if (v.containsKey("$numberDecimal")) {
				BigDecimal bd =  new BigDecimal((String) v.get("$numberDecimal"));
				if ((bd.compareTo(new BigDecimal(Short.MAX_VALUE)) > 0) || (bd.compareTo(new BigDecimal(Short.MIN_VALUE)) < 0)) {
					throw new IllegalArgumentException("Cast to short will lost data");
				}
				else {
					return bd.shortValue();
				}
			}
			else {
				// A map that holds neither wrapper key cannot be read as a number.
				throw new NumberFormatException("Cannot cast value to short");
			}
		}
		else {
			throw new NumberFormatException("Cannot cast value to short");
		}
	}
}
