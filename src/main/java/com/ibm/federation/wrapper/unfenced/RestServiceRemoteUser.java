/*
 * Validates user-mapping options for the create and alter statements. When LOG_PATH is set, it
 * logs the mapping's options at initialization, leaving out the password value. Registration
 * requires REMOTE_AUTHID and REMOTE_PASSWORD and needs REMOTE_TIMEOUT to be a non-negative
 * integer. It rejects other unreserved options except LOG_PATH and returns a new UserInfo with an
 * added USER_OPTION. Alteration checks the timeout unless its action is 3, refuses action 3 on the
 * auth ID or password, and returns null.
 */
package com.ibm.federation.wrapper.unfenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.UnfencedGenericRemoteUser;
import com.ibm.db2.wrapper.UserInfo;
import com.ibm.db2.wrapper.WrapperException;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class RestServiceRemoteUser extends UnfencedGenericRemoteUser
{

    public RestServiceRemoteUser(String localName, RestServiceServer server)
    {
        super(localName, server);
    }

    /**
     * REMOTE_TIMEOUT is matched by exact case, while REMOTE_AUTHID and REMOTE_PASSWORD are matched
     * ignoring case. Repeated options just set their flag again.
     */
    protected UserInfo verifyMyRegisterUserInfo (UserInfo userInfo)
        throws WrapperException
    {
        boolean foundRemoteAuthID = false;
        boolean foundRemotePasswd = false;
        UserInfo ui = null;
        CatalogOption option = null;
        for (option = userInfo.getFirstOption();
             option != null;
             option = userInfo.getNextOption(option)) {
            if (option.getName().equals("REMOTE_TIMEOUT")) {
                // A non-number such as "abc" throws NumberFormatException, and a value like "-5"
                // throws here. Both land in the same catch and become -1882. "0" passes.
                try {
                    if (Integer.parseInt(option.getValue()) < 0 ) {
                        throw new Exception("Illegal timeout value.");
                    }
                } catch (Exception e) {
                    throw new
                        WrapperException(-1882, "FFNVR",  new String[] {"User", option.getName(), option.getValue(), userInfo.getAuthID()});
                }
            }
            else if (option.getName().equalsIgnoreCase("REMOTE_AUTHID")) {
                foundRemoteAuthID = true;
            }
            else if (option.getName().equalsIgnoreCase("REMOTE_PASSWORD")) {
                foundRemotePasswd = true;
            }
            else if ( !option.isReserved() && !option.getName().equals(Options.LOG_PATH)){
                throw new
                    WrapperException(-1881, "FFNVR",  new String[] {option.getName(), "Create user mapping", userInfo.getAuthID()});
            }
        }

        // Presence is checked only after the loop, so an unknown option error wins over a missing
        // required one.
        if (!foundRemoteAuthID) {
            throw new
                WrapperException(-1883, "FFNVR",  new String[] {"REMOTE_AUTHID", "Create user mapping", userInfo.getAuthID()} );
        }

        if (!foundRemotePasswd) {
            throw new
                WrapperException(-1883, "FFNVR",  new String[] {"REMOTE_PASSWORD", "Create user mapping", userInfo.getAuthID()} );
        }

        if (ui == null)
            ui = new UserInfo();
        // The returned UserInfo carries only this added option, with action 1, not the caller's
        // options.
        ui.addOption("USER_OPTION", "user_value", 1);
        return ui;
    }

    @Override
    protected UserInfo verifyMyAlterUserInfo(UserInfo userInfo) throws WrapperException
    {
        CatalogOption option = null;
        for (option = userInfo.getFirstOption();
             option != null;
             option = userInfo.getNextOption(option)) {
            if (option.getName().equals("REMOTE_TIMEOUT")) {
                try {
                    // The action test comes first, so a timeout option with action 3 is never
                    // parsed.
                    if ((option.getAction() != 3) && (Integer.parseInt(option.getValue()) < 0)) {
                        throw new Exception("Illegal timeout value.");
                    }
                }
                catch (Exception e) {
                    throw new
                        WrapperException(-1882, "FFNVR",  new String[] {"User",  option.getName(), option.getValue(), userInfo.getAuthID()} );
                }
            }
            else if (option.getName().equalsIgnoreCase("REMOTE_AUTHID") ||
                     option.getName().equals("REMOTE_PASSWORD")) {
                if (option.getAction() == 3) {  // not allowed
                    throw new
                        WrapperException(-1837, "FFNVR", new String[] {option.getName(), "User", userInfo.getAuthID()});
                }
            }
            else if ( !option.isReserved()  && !option.getName().equals(Options.LOG_PATH)) {
                throw new
                    WrapperException(-1881, "FFNVR",  new String[] {option.getName(), "User", userInfo.getAuthID()});
            }
        }

        return null;
    }

    /**
     * Without LOG_PATH, nothing is logged and _logPath stays unset. Otherwise userInfo.log under
     * that directory is recreated on each call.
     */
    protected void initializeMyUser (UserInfo userInfo)
        throws WrapperException
    {

        CatalogOption option = userInfo.getOption(Options.LOG_PATH);
        if(option == null)
            return;
        _logPath = option.getValue() + "/";
        PrintWriter pw;
        try {
            pw = new PrintWriter(new FileWriter(_logPath + "userInfo.log"));
        } catch (IOException e) {
            throw new WrapperException (-2036, "FFNVR", new String[] {_logPath + "userInfo.log "});
        }
        pw.println("User auth id '" + userInfo.getAuthID() + "'");
        pw.println("Server '" + userInfo.getServerName() + "'");
        pw.println("Options:");
        for (option = userInfo.getFirstOption();  option != null;  option = userInfo.getNextOption(option)) {
            // Only the action of REMOTE_PASSWORD is written, never its value.
            if (option.getName().equals("REMOTE_PASSWORD")) {
                pw.println("'" + option.getName() + "' action '" + option.getAction() + "'");
            }
            else {
                pw.println("'" + option.getName() + "' value '" + option.getValue() + "' action '" + option.getAction() + "'");
            }
        }
        pw.close();

    }

    /**
     * Set only by initializeMyUser when LOG_PATH is present.
     */
    String _logPath = null;
}
