/*
 * Turns the 12-byte Parquet INT96 timestamp into epoch milliseconds.
 */
package com.ibm.federation.wrapper.hdfs;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.parquet.io.api.Binary;

/**
 * Converts Parquet INT96 timestamps: 8 bytes of nanoseconds within the day, then 4 bytes of
 * Julian day, both little-endian.
 */
public class ParquetTimestampConvertUtil {

	/**
	 * The Julian day number of 1970-01-01; subtracting it gives days since the epoch.
	 */
	private static final long JULIAN_DAY_OF_EPOCH = 2440588;
	private static final long MILLIS_PER_DAY = 86400000L;
	private static final long NANOS_PER_MILLI = 1000000L;

	/**
	 * @return milliseconds since 1970-01-01T00:00:00Z
	 */
	public static long getTimestampMillis(Binary timestamp) {
		// The byte order has to be set before reading, because ByteBuffer defaults to big-endian.
		ByteBuffer buf = timestamp.toByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
		long nanosOfDay = buf.getLong();
		// Reads the 4 bytes that follow the 8 bytes of nanoseconds.
		long julianDay = buf.getInt();
		// Julian day 2440595 with 7,000,000 nanoseconds gives 7 × 86400000 + 7 = 604800007 ms.
		// Sub-millisecond nanoseconds are dropped.
		return (julianDay - JULIAN_DAY_OF_EPOCH) * MILLIS_PER_DAY + nanosOfDay / NANOS_PER_MILLI;
	}
}
