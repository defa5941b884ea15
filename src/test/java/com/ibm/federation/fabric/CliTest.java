/*
 * Runs the Fabric command line Cli and the PEM printer FabricUserCredentials as programs,
 * capturing what they print to System.out. One FabricNetwork per class writes keys and
 * certificates under a class-wide temp folder. It also starts a peer on a free port with a
 * four-block ledger on mychannel, and a properties file points PEER_URL at that peer. cli adds the
 * shared MSP, user and org-root arguments to each action and rethrows whatever Cli threw once
 * System.out is restored. line pulls labelled values out of that output. The tests share the peer
 * and the key folder, so a test that adds a key file must remove it before it ends.
 */
package com.ibm.federation.fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.spec.InvalidKeySpecException;
import java.util.HexFormat;

import org.hyperledger.fabric.sdk.HFClient;
import org.hyperledger.fabric.sdk.SDKUtils;
import org.hyperledger.fabric.sdk.exception.ProposalException;
import org.hyperledger.fabric.sdk.security.CryptoSuite;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.federation.fabric.user.kms.FabricUserCredentials;
import standin.FabricNetwork;

/** The Fabric command line and the PEM printer, on the peer stand-in. */
public class CliTest {
    /**
     * ClassRule, because the static network built in it must live for the whole class.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    private static FabricNetwork network;
    private static File properties;

    @BeforeClass
    public static void startPeer() throws Exception {
        // Bound only to find a free port, then released for the peer.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        network = new FabricNetwork(tmp.newFolder("crypto"), port);
        properties = tmp.newFile("net.properties");
        Files.write(properties.toPath(), ("PEER_URL=grpc://127.0.0.1:" + port + "\n").getBytes());
    }

    @AfterClass
    public static void stopPeer() {
        network.peer.shutdownNow();
    }

    /**
     * Redirects System.out while program runs and restores it even if program throws; returns
     * everything printed.
     */
    private static String main(Runnable program) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(bytes, true));
        try {
            program.run();
        } finally {
            System.setOut(saved);
        }
        return bytes.toString();
    }

    private static String cli(String... action) throws Exception {
        // -p is the properties file, -m the MSP id, -u the user, and -r the org root under which
        // the user's cert and key are found; the action and its arguments follow.
        String[] common = {"-p", properties.getPath(), "-m", "Org1MSP", "-u", "Admin", "-r", network.orgRoot.getPath()};
        String[] args = new String[common.length + action.length];
        System.arraycopy(common, 0, args, 0, common.length);
        System.arraycopy(action, 0, args, common.length, action.length);
        // The lambda cannot throw checked exceptions, so the exception is held here and rethrown
        // after System.out is back.
        Exception[] thrown = new Exception[1];
        String out = main(() -> {
            try {
                Cli.main(args);
            } catch (Exception e) {
                thrown[0] = e;
            }
        });
        if (thrown[0] != null)
            throw thrown[0];
        return out;
    }

    /**
     * Returns the trimmed text after label on the first line that starts with it, or null if no
     * line does.
     */
    private static String line(String out, String label) {
        for (String l : out.split("\n"))
            if (l.startsWith(label))
                return l.substring(label.length()).trim();
        return null;
    }

    @Test
    public void ledgerInfoGivesHeightAndHashes() throws Exception {
        String out = cli("ledger-info", "mychannel");
        // Blocks 0 to 3 give a height of 4, and a 32-byte hash prints as 64 hex digits.
        assertEquals("4", line(out, "Ledger Height:"));
        assertEquals(64, line(out, "Current Block Hash:").length());
        // The ledger's previous hash must match block 3's, the last block.
        assertEquals(line(out, "Previous Block Hash:"), line(cli("get-block", "mychannel", "3"), "Previous Block Hash:"));
    }

    @Test
    public void getBlockChainsToTheBlockBefore() throws Exception {
        String block0 = cli("get-block", "mychannel", "0");
        String block2 = cli("get-block", "mychannel", "2");
        assertEquals("2", line(block2, "Block Number:"));
        assertEquals("mychannel", line(block2, "Channel ID:"));
        assertEquals("2", line(block2, "Transaction Count:"));
        assertEquals("false", line(block2, "Filtered:"));
        HFClient client = HFClient.createNewInstance();
        client.setCryptoSuite(CryptoSuite.Factory.getCryptoSuite());
        // Recomputes block 0's hash from its number 0, an empty previous hash and its printed data
        // hash; block 1 must carry this value as its previous hash.
        byte[] hash0 = SDKUtils.calculateBlockHash(client, 0, new byte[0], HexFormat.of().parseHex(line(block0, "Data Hash:")));
        assertEquals(DataModel.hashToString(hash0), line(cli("get-block", "mychannel", "1"), "Previous Block Hash:"));
        // -c and -k name the cert and key files in place of -r; the same block must print the same
        // data hash.
        String[] withCertAndKey = {"-p", properties.getPath(), "-m", "Org1MSP", "-u", "Admin", "-c", network.user("cert").getPath(),
            "-k", network.user("key").getPath(), "get-block", "mychannel", "2"};
        assertEquals(line(block2, "Data Hash:"), line(main(() -> {
            try {
                Cli.main(withCertAndKey);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }), "Data Hash:"));
    }

    @Test
    public void refusesMissingBlocksUnknownActionsAndTwoKeys() throws Exception {
        try {
            // Block 4 lies past the end of the four-block ledger.
            cli("get-block", "mychannel", "4");
            fail();
        } catch (ProposalException e) {
            assertTrue(e.getMessage().contains("Entry not found"));
        }
        try {
            cli("frobnicate", "mychannel");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Undefined action frobnicate", e.getMessage());
        }
        File down = tmp.newFile("down.properties");
        // The port is released on leaving the try, so the peer URL points at nothing listening.
        try (ServerSocket s = new ServerSocket(0)) {
            Files.write(down.toPath(), ("PEER_URL=grpc://127.0.0.1:" + s.getLocalPort() + "\n").getBytes());
        }
        try {
            Cli.main(new String[] {"-p", down.getPath(), "-m", "Org1MSP", "-u", "Admin", "-r", network.orgRoot.getPath(), "ledger-info", "mychannel"});
            fail();
        } catch (ProposalException e) {
            assertTrue(e.getMessage().contains("failed"));
        }
        // A second file in the Admin keystore makes key lookup under -r ambiguous; the finally
        // removes it so that later tests find one key again.
        File second = new File(network.user("key").getParentFile(), "second_sk");
        Files.copy(network.user("key").toPath(), second.toPath());
        try {
            cli("ledger-info", "mychannel");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("More than one key found"));
        } finally {
            second.delete();
        }
    }

    @Test
    public void pemPrinterKeepsOrStripsThePemStructure() throws Exception {
        String cert = new String(Files.readAllBytes(network.user("cert").toPath()));
        // With true, the PEM prints unchanged, plus a newline.
        assertEquals(cert + "\n", main(() -> run("CERTIFICATE", "true", network.user("cert").getPath())));
        String key = new String(Files.readAllBytes(network.user("key").toPath()));
        // With false, the BEGIN and END lines and all newlines are stripped, leaving the base64
        // body on one line.
        assertEquals(key.replaceAll("-----[A-Z ]+-----|\n", "") + "\n", main(() -> run("PRIVATE KEY", "false", network.user("key").getPath())));
        // newFile leaves this file empty, and the empty file is refused as invalid PEM.
        File notPem = tmp.newFile("not.pem");
        try {
            FabricUserCredentials.main(new String[] {"CERTIFICATE", "true", notPem.getPath()});
            fail();
        } catch (InvalidKeySpecException e) {
            assertEquals("Invalid PEM format", e.getMessage());
        }
    }

    /**
     * Wraps checked exceptions so that main can run this as a Runnable.
     */
    private static void run(String... args) {
        try {
            FabricUserCredentials.main(args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
