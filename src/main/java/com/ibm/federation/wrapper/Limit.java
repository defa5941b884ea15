package com.ibm.federation.wrapper;

public class Limit {
	// bounds of values accepted as DB2 DECIMAL without truncation
	public static double DB2DECIMALMAX = 1E+31;
	public static double DB2DECIMALNEGATIVEMIN = -1E+31;
	public static double DB2DECIMALNEGATIVEMAX = -1E-30;
	public static double DB2DECIMALMIN = 1E-30;

	public static long DB2MAXDATE = 253118188800000L;
}
