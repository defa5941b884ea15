/*
 * Reads a user's Fabric credentials from local files for the NODE_KVS_FS_KMS connector.
 * validateConnectionOptions must run first: it checks the option map and sets the root directory,
 * the key directory and the MSP id. getUserCredentials then reads the signing identity name and
 * certificate from the user's JSON file under the root. It reads the PEM private key from a
 * matching file under the key directory. disconnect clears all three values, so a later lookup
 * needs a fresh validation first.
 */
package com.ibm.federation.fabric.user.kms.localfs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.ibm.federation.fabric.user.kms.FabricUserCredentials;
import com.ibm.federation.fabric.user.kms.InvalidKMSOptionValueException;
import com.ibm.federation.fabric.user.kms.KMSException;
import com.ibm.federation.fabric.user.kms.MissingKMSOptionException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * KMS implementation which loads user certificates and private keys from
 * a node key-value store in the local file system.
 *
 * Connection options:
 *   KMS_FS_MSP_ID - the MSP id used for the credentials
 *   KMS_FS_NODE_KVS_ROOT - directory holding one JSON file per user
 *   KMS_FS_NODE_KVS_CRYPTO_PATH - optional directory holding the
 *     "<signingIdentity>-priv" key files, defaults to KMS_FS_NODE_KVS_ROOT
 */
public class NodeKeyValueStoreKMS extends LocalFileSystemKMS {
  public static final String KMS_CONNECTOR_NAME = "NODE_KVS_FS_KMS";
  public static final String KMS_FS_NODE_KVS_ROOT = "KMS_FS_NODE_KVS_ROOT";
  public static final String KMS_FS_NODE_KVS_CRYPTO_PATH = "KMS_FS_NODE_KVS_CRYPTO_PATH";

  /**
   * Option keys in the order MSP id, store root, crypto path; getConnectionOptions hands back this
   * same array.
   */
  private static final String [] CONNECTION_OPTIONS = new String[]
      {"KMS_FS_MSP_ID", KMS_FS_NODE_KVS_ROOT, KMS_FS_NODE_KVS_CRYPTO_PATH};
  private static Logger logger = Logger.getLogger(NodeKeyValueStoreKMS.class.getName());

  /* parameters */
  private File nodeKVSRoot;
  /**
   * Set by validateConnectionOptions to the crypto path option, or to nodeKVSRoot when that option
   * is absent; cleared by disconnect.
   */
  private File nodeKVSCryptoPath;

  @Override
  public String [] getConnectionOptions() {
    return CONNECTION_OPTIONS;
  }

  @Override
  public void validateConnectionOptions(Map<String, String> options) throws KMSException {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("> %s", options));
    if (!options.containsKey(KMS_FS_NODE_KVS_ROOT))
      throw new MissingKMSOptionException(NodeKeyValueStoreKMS.KMS_FS_NODE_KVS_ROOT);
    nodeKVSRoot = new File(options.get(KMS_FS_NODE_KVS_ROOT));
    if (!nodeKVSRoot.isDirectory())
      throw new InvalidKMSOptionValueException(NodeKeyValueStoreKMS.KMS_FS_NODE_KVS_ROOT, nodeKVSRoot.getPath());
    // The crypto path is optional, but when given it must be an existing directory just like the
    // root.
    if(options.containsKey(KMS_FS_NODE_KVS_CRYPTO_PATH)) {
      nodeKVSCryptoPath = new File(options.get(KMS_FS_NODE_KVS_CRYPTO_PATH));
      if (!nodeKVSCryptoPath.isDirectory())
        throw new InvalidKMSOptionValueException(
            NodeKeyValueStoreKMS.KMS_FS_NODE_KVS_CRYPTO_PATH,
            nodeKVSCryptoPath.getPath());
    } else {
      nodeKVSCryptoPath = nodeKVSRoot;
    }
    if(!options.containsKey("KMS_FS_MSP_ID"))
      throw new MissingKMSOptionException("KMS_FS_MSP_ID");
    mspId = options.get("KMS_FS_MSP_ID");
    // A present but empty MSP id is rejected as an invalid value rather than a missing one.
    if(mspId.isEmpty())
      throw new InvalidKMSOptionValueException("KMS_FS_MSP_ID", mspId);
    if (logger.isLoggable(Level.FINEST))
      logger.finest("<");
  }

  @Override
  public void validateCredentialsOptions(Map<String, String> options) throws KMSException {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("> %s", options));
    if (!options.containsKey("REMOTE_AUTHID"))
      throw new MissingKMSOptionException("REMOTE_AUTHID");
    String remoteAuthid = options.get("REMOTE_AUTHID");
    if (remoteAuthid.isEmpty())
      throw new InvalidKMSOptionValueException("REMOTE_AUTHID", remoteAuthid);
    if (logger.isLoggable(Level.FINEST))
      logger.finest("<");
  }

  /**
   * Get the user credentials from this KMS for the given user.
   * The signing identity name and the certificate are read from the user's
   * JSON file, the private key from the "<signingIdentity>-priv" file.
   * @param options - the connection and allocate options
   * @return the credentials
   * @throws KMSException
   */
  @Override
  public FabricUserCredentials getUserCredentials(Map<String, String> options) throws KMSException {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("> %s", options));
    // The auth id is used as a file name directly under the root, so REMOTE_AUTHID "user1" reads
    // <root>/user1.
    String remoteAuthID = options.get("REMOTE_AUTHID");
    if(remoteAuthID == null)
      throw new KMSException(String.format("Cannot get user credentials without '%s' option", "REMOTE_AUTHID"));
    File userInfoFile = new File(nodeKVSRoot, remoteAuthID);
    if(!userInfoFile.isFile())
      throw new KMSException(userInfoFile + " is not a file");

    String signingIdentity;
    String cert;
    // Expected shape: {"enrollment": {"signingIdentity": ..., "identity": {"certificate": ...}}}. A
    // file that is not JSON, or lacks a field, is reported as a KMSException.
    try (FileReader userInfoReader = new FileReader(userInfoFile)) {
      Gson gson  = new GsonBuilder().create();
      JsonObject userInfoJSON = gson.fromJson(userInfoReader, JsonObject.class);
      JsonObject enrollmentJSON = userInfoJSON.getAsJsonObject("enrollment");
      signingIdentity = enrollmentJSON.get("signingIdentity").getAsString();
      JsonObject identity = enrollmentJSON.getAsJsonObject("identity");
      cert = identity.get("certificate").getAsString();
    } catch (IOException | RuntimeException e) {
      logger.throwing(NodeKeyValueStoreKMS.class.getSimpleName(), "getUserCredentials", e);
      throw new KMSException(String.format("Exception when parsing the user info file for JSON: %s", userInfoFile.getName()), e);
    }
    // The key file name is built from the signing identity in the JSON, so a signingIdentity of
    // "abc" reads <cryptoPath>/abc-priv.
    File keyFile = new File(nodeKVSCryptoPath, String.format("%s-priv", signingIdentity));
    if (!keyFile.isFile())
      throw new KMSException(keyFile + " is not a file");
    FabricUserCredentials credentials;
    try (FileReader pKeyReader = new FileReader(keyFile)) {
      // The certificate string is passed on as read from the JSON; only the private key is parsed
      // here, and a malformed key surfaces as InvalidKeySpecException.
      credentials = new FabricUserCredentials(mspId, cert,
          FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader));
    } catch (IOException | InvalidKeySpecException e) {
      logger.throwing(NodeKeyValueStoreKMS.class.getSimpleName(), "getUserCredentials", e);
      throw new KMSException("Exception when loading credentials", e);
    }
    if (logger.isLoggable(Level.FINEST))
      logger.finest(String.format("< %s", credentials));
    return credentials;
  }

  @Override
  public void disconnect() {
    if (logger.isLoggable(Level.FINEST))
      logger.finest(">");
    // Clearing the fields means getUserCredentials cannot be used again until
    // validateConnectionOptions has set them anew.
    nodeKVSRoot = null;
    nodeKVSCryptoPath = null;
    mspId = null;
    if (logger.isLoggable(Level.FINEST))
      logger.finest("<");
  }
}
