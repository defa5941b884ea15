/*
 * Handles one remote user mapping on the unfenced side. The constructor passes a new
 * RemoteUserOptionGroup to the server's KMS handler and keeps the group it returns. On
 * registration, the user's options are read into that group, and the handler then validates them
 * against the local name. Alteration defers to the superclass, initialization only logs options,
 * and destroy does nothing.
 */
package com.ibm.federation.fabric.unfenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.UnfencedGenericRemoteUser;
import com.ibm.db2.wrapper.UserInfo;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FabricUnfencedRemoteUser extends UnfencedGenericRemoteUser {
  private static Logger logger =
      Logger.getLogger(FabricUnfencedRemoteUser.class.getName());
  private FabricUnfencedServer server;
  private RemoteUserOptionGroup options;

  public FabricUnfencedRemoteUser(String inQualName,
      FabricUnfencedServer inServer) throws FabricWrapperException {
    super(inQualName, inServer);
    server = inServer;
    options = server.getKMSHandler()
        .addRequiredRemoteUserOption(new RemoteUserOptionGroup(inQualName));
    if (logger.isLoggable(Level.INFO))
      logger.info(String.format("%s %s - %s", inQualName, inServer, this));
  }

  @Override
  protected UserInfo verifyMyAlterUserInfo(UserInfo inInfo) throws Exception {
    return super.verifyMyAlterUserInfo(inInfo);
  }

  protected UserInfo verifyMyRegisterUserInfo(UserInfo inInfo)
      throws Exception {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("> %s", inInfo));
    // The group must be filled from inInfo before validation, since validateUserOptions checks the
    // group rather than inInfo.
    options.processOptions(inInfo);
    server.getKMSHandler().validateUserOptions(getLocalName(), options);
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("< %s", inInfo));
    // Returns the same object it received.
    return inInfo;
  }

  protected void destroy() throws Exception {

  }

  protected void initializeMyUser(UserInfo inNewUser) throws Exception {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("> %s", inNewUser));
    // Walks the option chain until getNextOption returns null; the loop does nothing unless FINEST
    // logging is enabled.
    for (CatalogOption catalogOption = inNewUser.getFirstOption(); catalogOption != null; catalogOption = inNewUser
        .getNextOption(catalogOption))
      if (logger.isLoggable(Level.FINEST))
        logger.finest("Unfenced user option " + catalogOption.getName() + ": "
            + catalogOption.getValue());
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("<"));
  }
}
