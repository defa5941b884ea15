// Stand-in for Db2's federated wrapper API (the host cannot be had here): only what the wrappers and the launcher use.
package com.ibm.db2.wrapper;

import java.util.Arrays;
import java.util.logging.Logger;

/** Codepage, release, instance path (system property db2.instance.path) and traces (java.util.logging, FINE). */
public class WrapperUtilities {
    private static final Logger trace = Logger.getLogger("com.ibm.db2.wrapper.trace");

    /**
     * Fixed here; Db2 reports the database's code page.
     */
    public static int getCodepage() { return 1208; }
    /**
     * Fixed here; Db2 reports its running release.
     */
    public static int getDB2Release() { return 11; }
    public static String getDB2InstancePath() { return System.getProperty("db2.instance.path", "."); }

    public static void traceFunctionEntry(int id, String function) {
        trace.fine(() -> id + " " + function + " entry");
    }

    public static void traceFunctionReturnCode(int id, String function, int rc) {
        trace.fine(() -> id + " " + function + " rc " + rc);
    }

    public static void traceFunctionData(int id, String function, int point, String... data) {
        trace.fine(() -> id + " " + function + " " + point + " " + Arrays.toString(data));
    }

    public static void traceException(int id, String function, int point, WrapperException e) {
        trace.fine(() -> id + " " + function + " " + point + " " + e.getMessage());
    }
}
