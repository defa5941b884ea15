/*
 * Fenced remote user mapping that acts as a Fabric SDK User. The constructor takes the server's
 * KMS handler, which adds its required option to a new remote user option group. initializeMyUser
 * processes the user mapping options and asks the KMS handler for the Fabric user, which every
 * User getter then forwards to. Those getters therefore work only after initializeMyUser, and
 * destroy() clears the handler, user and options.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.FencedGenericRemoteUser;
import com.ibm.db2.wrapper.UserInfo;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;
import com.ibm.federation.fabric.unfenced.RemoteUserOptionGroup;
import com.ibm.federation.fabric.user.FabricUserKMSHandler;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hyperledger.fabric.sdk.Enrollment;
import org.hyperledger.fabric.sdk.User;

public class FabricFencedRemoteUser extends FencedGenericRemoteUser implements User {

    private static Logger logger = Logger.getLogger(FabricFencedRemoteUser.class.getName());

    /**
     * Fabric User object;
     */
    private User user;

    /**
     * Server KMS handler
     */
    private FabricUserKMSHandler kms;

    /**
     * Remote user options
     */
    private RemoteUserOptionGroup options;

    public FabricFencedRemoteUser(String localName, FabricFencedServer server) throws FabricWrapperException {
        super(localName, server);
        kms = server.getKMSHandler();
        // The option group comes back from the KMS handler after it adds its required remote user
        // option, so validation in processOptions includes that option.
        options = server.getKMSHandler().addRequiredRemoteUserOption(new RemoteUserOptionGroup(localName));
        if (logger.isLoggable(Level.INFO)) {
            logger.info(String.format("%s %s - %s", localName, server, this));
        }
    }

    protected void destroy() {
        kms = null;
        user = null;
        options = null;
    }

    protected void initializeMyUser(UserInfo userInfo) throws Exception {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s", userInfo));
        }
        options.processOptions(userInfo);
        // The KMS handler builds the Fabric user from the processed options; all User methods
        // below read from this object.
        user = kms.getUser(options);
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }

    @Override
    public String getName() {
        return user.getName();
    }

    @Override
    public Set<String> getRoles() {
        return user.getRoles();
    }

    @Override
    public String getAccount() {
        return user.getAccount();
    }

    @Override
    public String getAffiliation() {
        return user.getAffiliation();
    }

    @Override
    public Enrollment getEnrollment() {
        return user.getEnrollment();
    }

    @Override
    public String getMspId() {
        return user.getMspId();
    }

    @Override
    public String toString() {
        // Only the local name is printed until a Fabric user is set, after which name@MSP id is
        // added.
        StringBuffer sb = new StringBuffer(getLocalName()).append(" / ");
        if (user != null) {
            sb.append(getName()).append('@').append(getMspId());
        }
        return sb.toString();
    }
}
