package com.ibm.federation.wrapper.hdfs;

/**
 * Literal names of Parquet field repetitions.
 */
public class ParquetType {

	/**
	 * Must equal the Parquet repetition enum names, which callers compare against.
	 */
	public static final String REPEATED = "REPEATED";
	
	public static final String REQUIRED = "REQUIRED";

}
