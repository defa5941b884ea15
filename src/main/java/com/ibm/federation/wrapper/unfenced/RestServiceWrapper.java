/*
 * Unfenced entry point of the wrapper. It creates a RestServiceServer for each server definition,
 * validates wrapper options, and at registration names RestServiceFencedWrapper as the fenced-side
 * class. Initialization either sends the wrapper's options to the trace facility, when LOG_PATH is
 * absent, or writes them to wrapperInfo.log under LOG_PATH. Registration accepts only reserved
 * options and LOG_PATH. Alteration also accepts GOOD_OPTION when its value is "good_value" in any
 * case, or when its action is 3.
 */
package com.ibm.federation.wrapper.unfenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.Server;
import com.ibm.db2.wrapper.UnfencedGenericWrapper;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.db2.wrapper.WrapperInfo;
import com.ibm.db2.wrapper.WrapperUtilities;
import com.ibm.federation.wrapper.fenced.RestServiceFencedWrapper;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class RestServiceWrapper extends UnfencedGenericWrapper
{


    public RestServiceWrapper() throws WrapperException
    {
        super();
        WrapperUtilities.traceFunctionEntry (2, "UGWrapper");
        WrapperUtilities.traceFunctionReturnCode (2, "UGWrapper", 0);
    }

    /**
     * Builds a new server bound to this wrapper on every call, bracketed by trace entry and
     * return-code records.
     */
    protected Server createServer (String serverName)
        throws WrapperException
    {
        WrapperUtilities.traceFunctionEntry (7, "createServer");
        RestServiceServer s = new RestServiceServer(serverName, this);
        WrapperUtilities.traceFunctionReturnCode (7, "createServer", 0);
        return s;
    }

    protected void initializeMyWrapper (WrapperInfo wrapperInfo)
        throws WrapperException
    {
        WrapperUtilities.traceFunctionEntry (1003, "initializeMyWrapper");
        CatalogOption option = wrapperInfo.getOption(Options.LOG_PATH);
        // With no LOG_PATH, the name and each option's name, value and action are traced. The
        // method returns before any file is opened.
        if(option == null) {
            WrapperUtilities.traceFunctionData (1003, "initializeMyWrapper", 1, "initializeMyWrapperInfo");
            WrapperUtilities.traceFunctionData (1003, "initializeMyWrapper", 2, "wrapperName ", wrapperInfo.getWrapperName());
            for (option = wrapperInfo.getFirstOption();  option != null;  option = wrapperInfo.getNextOption(option)) {
                WrapperUtilities.traceFunctionData (1003,
                    "initializeMyWrapper", 3, option.getName() + " ", option.getValue() + " ", Integer.toString (option.getAction()));
            }
            WrapperUtilities.traceFunctionReturnCode (1003, "initializeMyWrapper", 0);
            return;
        }
        // Kept in the field and used only to build the log file path; a slash is always appended.
        _logPath = option.getValue() + "/";
        PrintWriter pw;
        try {
            // FileWriter without append, so each initialization replaces the previous
            // wrapperInfo.log.
            pw = new PrintWriter(new FileWriter(_logPath + "wrapperInfo.log"));
        } catch (IOException e) {
            throw new WrapperException (-2036, "FFNVR", new String[] {_logPath + "wrapperInfo.log"});
        }
        pw.println("Wrapper Name '" + wrapperInfo.getWrapperName() + "'");
        pw.println("Corelib '" + wrapperInfo.getCorelib() + "'");
        pw.println("Type '" + wrapperInfo.getType() + "'");
        pw.println("Version '" + wrapperInfo.getVersion() + "'");
        pw.println("Options:");
        for (option = wrapperInfo.getFirstOption();  option != null;  option = wrapperInfo.getNextOption(option)) {
            pw.println("'" + option.getName() + "' value '" + option.getValue() + "' action '" + option.getAction() + "'");
        }
        pw.close();
        WrapperUtilities.traceFunctionReturnCode (1003, "initializeMyWrapper", 0);
    }

    /**
     * Fails at the first unreserved option other than LOG_PATH. On success it returns a new
     * WrapperInfo, not the input, carrying the fenced class name and an added WRAPPER_OPTION with
     * action 1.
     */
    protected WrapperInfo verifyMyRegisterWrapperInfo (WrapperInfo wrapperInfo)
        throws WrapperException
    {
        WrapperUtilities.traceFunctionEntry (1004, "verifyMyRegisterWrapperInfo");
        WrapperInfo wi = null;

        CatalogOption option = null;
        for (option = wrapperInfo.getFirstOption();
             option != null;
             option = wrapperInfo.getNextOption(option)) {
            if ( !option.isReserved() && !option.getName().equals(Options.LOG_PATH)){
                throw new
                    WrapperException(-1881, "FFNVR",  new String[] {option.getName(), "Wrapper", wrapperInfo.getWrapperName()});
            }
        }

        if (wi == null)
            wi = new WrapperInfo();

        // Stores the fully qualified name of RestServiceFencedWrapper in the returned info through
        // the base class's setter.
        setFencedWrapperClass(wi, RestServiceFencedWrapper.class.getName());
        wi.addOption("WRAPPER_OPTION", "wrapper_value", 1);
        WrapperUtilities.traceFunctionReturnCode (1004, "verifyMyRegisterWrapperInfo", 0);
                                          return wi;
    }


    /**
     * GOOD_OPTION is matched by exact case; any other unreserved option except LOG_PATH fails with
     * -1881.
     */
    protected WrapperInfo verifyMyAlterWrapperInfo (WrapperInfo wrapperInfo)
        throws WrapperException
    {
        CatalogOption option = null;
        for (option = wrapperInfo.getFirstOption();
             option != null;
             option = wrapperInfo.getNextOption(option)) {
            if (option.getName().equals("GOOD_OPTION")) {
                // Ensure the value of "good_option" is valid
                if (option.getAction() != 3) {
                    // Need to verify value
                    if (!option.getValue().equalsIgnoreCase("good_value")) {
                        WrapperException we = new WrapperException(-1882, "FFNVR", new String[] {"Wrapper",option.getName(), option.getValue(), wrapperInfo.getWrapperName()} );
                        // Each exception is traced before it is thrown; trace data ids 1 and 2
                        // tell the bad-value and unknown-option branches apart.
                        WrapperUtilities.traceException (1005, "verifyMyAlterWrapperInfo", 1, we);
                        throw we;
                    }
                }
            }
            else if ( !option.isReserved()  && !option.getName().equals(Options.LOG_PATH)){
                WrapperException we = new
                     WrapperException(-1881, "FFNVR",  new String[] {option.getName(), "Wrapper", wrapperInfo.getWrapperName()});
                WrapperUtilities.traceException (1005, "verifyMyAlterWrapperInfo", 2, we);
                throw we;
            }
        }
        // Returns null, whereas registration returns a new WrapperInfo.
        return null;
    }
/**
 * Set only when initialization finds LOG_PATH.
 */
private String _logPath = null;
}
