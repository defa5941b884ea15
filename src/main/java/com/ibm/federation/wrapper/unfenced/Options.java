/*
 * Holds the catalog option names that the wrapper, user and nickname classes look up or accept by
 * name.
 */
package com.ibm.federation.wrapper.unfenced;

public class Options
{
  public static String DOC="DOC";
  public static String LOG_PATH="LOG_PATH";
  public static String FILEPATH="FILEPATH";
  public static String VIEW="VIEW";
  public static String HOST="HOST";
  public static String PORT="PORT";
  public static String DBNAME="DBNAME";
  public static String JPATH="JPATH";
}
