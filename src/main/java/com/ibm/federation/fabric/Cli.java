/*
 * Parses command-line options, builds a Fabric user from a certificate and private key, opens a
 * FabricConnection with it and runs one action, printing ledger or block details to standard
 * output. The main method turns arguments into an option map, picks a constructor by whether a
 * cryptogen-root directory was given, and both constructors end in the same chain of init
 * overloads. Those overloads read the PEM files, create the user and then the connection. The user
 * and connection fields are set once there and read by the action methods.
 */
package com.ibm.federation.fabric;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ibm.federation.fabric.connection.FabricConnection;
import com.ibm.federation.fabric.user.FabricUser;
import com.ibm.federation.fabric.user.kms.FabricUserCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.hyperledger.fabric.sdk.BlockInfo;
import org.hyperledger.fabric.sdk.BlockchainInfo;
import org.hyperledger.fabric.sdk.exception.CryptoException;
import org.hyperledger.fabric.sdk.exception.InvalidArgumentException;
import org.hyperledger.fabric.sdk.exception.ProposalException;
import org.hyperledger.fabric.sdk.exception.TransactionException;

/**
 * Basic command line to verify the communication to a Fabric instance.
 *
 */
public class Cli {
    /**
     * Set by the last init overload and kept as the identity that the connection was built with.
     */
    private FabricUser user;
    /**
     * Built from the network properties and the user; every action method queries the ledger
     * through it.
     */
    private FabricConnection connection;
    
    public Cli(Properties networkProps, File cryptoCfgOrgRootPath, String orgMspId, String userName)
        throws CryptoException, TransactionException, InvalidArgumentException, ClassNotFoundException, IOException, GeneralSecurityException, ReflectiveOperationException
	{
    	// The root directory's own name serves as the organisation domain, so a root named org1
    	// and user admin give users/admin@org1/msp, with the certificate at
    	// signcerts/admin@org1-cert.pem.
    	String orgDomain = cryptoCfgOrgRootPath.getName();
    	File userMspDirPath = new File( new File( new File(cryptoCfgOrgRootPath, "users"), userName + "@" + orgDomain), "msp");
    	File userCert = new File(new File(userMspDirPath, "signcerts"), userName + "@" + orgDomain + "-cert.pem");
    	final File keystore = new File(userMspDirPath, "keystore");
		// Only files whose names end in _sk count as private keys; other keystore entries are
		// ignored.
		File[] keys = keystore.listFiles( new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith("_sk");
			}});
		// Exactly one matching key is required: zero or several both abort construction with this
		// exception.
		if (keys.length!=1 )
			throw new RuntimeException("More than one key found in "+keystore.getAbsolutePath());
		init(networkProps, orgMspId, userName, userCert, keys[0]);
	}

    public Cli(Properties networkProps, String orgMspId, String userName, File userCert, File userKey)
            throws CryptoException, TransactionException, InvalidArgumentException, ClassNotFoundException, InvalidKeySpecException, IOException, GeneralSecurityException, ReflectiveOperationException
    {
        init(networkProps, orgMspId, userName, userCert, userKey);
    }

    /**
     * Opens both files in try-with-resources so the readers are closed even when PEM parsing
     * throws, then hands the parsed certificate string and key to the overload that builds the
     * objects.
     */
    private void init(Properties networkProps, String orgMspId, String userName, File userCert, File userKey)
        throws CryptoException, TransactionException, InvalidArgumentException, ClassNotFoundException, InvalidKeySpecException, IOException, GeneralSecurityException, ReflectiveOperationException
    {
		try (FileReader certReader = new FileReader(userCert);
		     FileReader pKeyReader = new FileReader(userKey)) {
			init(networkProps, orgMspId, userName, FabricUserCredentials.loadCertFromPEM(certReader), FabricUserCredentials.loadPrivateKeyFromPEM(pKeyReader));
		}
    }

	private void init(Properties networkProps, String orgMspId, String userName, String userCert, PrivateKey userKey)
		throws CryptoException, IOException, GeneralSecurityException, TransactionException, InvalidArgumentException, ClassNotFoundException, ReflectiveOperationException
	{
		// The user must exist before the connection because the connection is created with it.
		user = new FabricUser(userName, orgMspId, userCert, userKey);
        connection = new FabricConnection(networkProps, user);
	}

    public void getLedgerInfo(String channel)
        throws ProposalException, InvalidArgumentException, TransactionException
    {
    	// The channel name selects which ledger is queried; the hashes are printed through
    	// DataModel.hashToString.
    	BlockchainInfo info = connection.getLedgerInfo(channel);
        System.out.println("Ledger Height:       " + info.getHeight());
        System.out.println("Current Block Hash:  " + DataModel.hashToString(info.getCurrentBlockHash()));
        System.out.println("Previous Block Hash: " + DataModel.hashToString(info.getPreviousBlockHash()));
    }

    public void getBlockByNumber(String channel, long number)
            throws ProposalException, InvalidArgumentException, TransactionException, InvalidProtocolBufferException
    {
        showBlock(connection.getBlockByNumber(channel, number));
    }

    /**
     * Prints only header fields and counts, not transaction contents.
     */
    private void showBlock(BlockInfo block) throws InvalidProtocolBufferException {
        System.out.println("Block Number:        " + block.getBlockNumber());
        System.out.println("Channel ID:          " + block.getChannelId());
        System.out.println("Data Hash:           " + DataModel.hashToString(block.getDataHash()));
        System.out.println("Previous Block Hash: " + DataModel.hashToString(block.getPreviousHash()));
        System.out.println("Transaction Count:   " + block.getTransactionCount());
        System.out.println("Filtered:            " + block.isFiltered());
    }

    public static void usage() {
        System.out.println("-c cert");
        System.out.println("-k key");
        System.out.println("-m msp-id");
        System.out.println("-p properties");
        System.out.println("-r cryptogen-root");
        System.out.println("-u user");
    }
    
	/**
	 * Each flag consumes the next argument through ++i, so a flag given as the last argument
	 * throws ArrayIndexOutOfBoundsException. A repeated flag overwrites the earlier value, and any
	 * token that is not a flag goes into the list stored under "_". For example, "-p
	 * net.properties -u admin ledger-info ch1" yields properties, user and "_" = [ledger-info,
	 * ch1].
	 */
	private static Map<String,Object> parseCommandLine(String[] args) throws FileNotFoundException, IOException
	{
		List<String> parameters = new ArrayList<>();
		Map<String,Object> options = new HashMap<>();
		options.put("_", parameters);
		for ( int i=0; i<args.length; ++i ) {
			if ( args[i].equals("-c") ) {
				options.put("cert", new File(args[++i]));
			} else if ( args[i].equals("-k") ) {
				options.put("key", new File(args[++i]));
			} else if ( args[i].equals("-p") ) {
				Properties properties = new Properties();
				// The properties file is read right away, so a bad path fails during parsing
				// rather than when connecting.
				try (FileInputStream in = new FileInputStream(args[++i])) {
					properties.load(in);
				}
				options.put("properties", properties);
			} else if ( args[i].equals("-m") ) {
				options.put("msp-id", args[++i]);
			} else if ( args[i].equals("-r") ) {
				options.put("cryptogen-root", new File(args[++i]));
			} else if ( args[i].equals("-u") ) {
				options.put("user", args[++i]);
			} else {
				parameters.add(args[i]); // positional parameter
			}
		}
		// Prints the whole map, including the loaded properties.
		System.out.println("Command line parameters:\n" + options);
		return options;
	}
    
	public static void main(String[] args)
        throws CryptoException, TransactionException, InvalidArgumentException, ClassNotFoundException, IOException, GeneralSecurityException, ReflectiveOperationException, ProposalException
    {
        Logging.initializeLogging();
        Map<String,Object> arguments = parseCommandLine(args);
        Cli cli;
        // When -r is present the certificate and key are derived from the directory layout and any
        // -c or -k values are not used; options that were never given reach the constructors as
        // null.
        if ( arguments.containsKey("cryptogen-root") ) {
        	cli = new Cli((Properties) arguments.get("properties"), (File) arguments.get("cryptogen-root"), (String) arguments.get("msp-id"), (String) arguments.get("user"));
		} else {
			cli = new Cli((Properties) arguments.get("properties"), (String) arguments.get("msp-id"), (String) arguments.get("user"), (File)arguments.get("cert"), (File)arguments.get("key"));
		}
		List<String> parameters = (List<String>)arguments.get("_");
		// The first positional argument names the action; with none given, get(0) throws
		// IndexOutOfBoundsException.
		String action = parameters.get(0);
		if ( action.equals("ledger-info") ) {
			cli.getLedgerInfo(parameters.get(1));
		} else if ( action.equals("get-block") ) {
            // get-block expects the channel and then a decimal block number; a non-numeric value
            // throws NumberFormatException.
            cli.getBlockByNumber(parameters.get(1), Long.parseLong(parameters.get(2)));
        } else {
			throw new RuntimeException("Undefined action "+action);
		}
    }

}
