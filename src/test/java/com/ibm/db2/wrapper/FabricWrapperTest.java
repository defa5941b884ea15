/*
 * Runs the Fabric wrapper end to end through the launcher against a FabricNetwork peer that the
 * class starts once on a free port. Each test first runs setUp, which issues the wrapper, server,
 * user mapping and nickname DDL for a chosen KMS connector. It then runs queries and checks
 * SQLCODEs or the parsed rows. rows and ids turn launcher output into values, and the peer is shut
 * down after all tests.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.FabricNetwork;

/** The Hyperledger Fabric wrapper through the launcher, on the peer stand-in. */
public class FabricWrapperTest extends LauncherTest {
    @ClassRule
    public static TemporaryFolder files = new TemporaryFolder();
    /**
     * Shared by all tests; it supplies the port, the org root and the user's credential files.
     */
    private static FabricNetwork network;

    @BeforeClass
    public static void startPeer() throws Exception {
        // TemporaryFolder is a ClassRule, so its root exists by the time @BeforeClass runs.
        network = new FabricNetwork(files.getRoot(), freePort());
    }

    @AfterClass
    public static void stopPeer() {
        // shutdownNow stops the peer without waiting for calls still in progress.
        network.peer.shutdownNow();
    }

    private String peerUrl() {
        return "grpc://127.0.0.1:" + network.port;
    }

    /** A wrapper with the KMS connector, a server with its options, a user mapping with its options and nicknames B and T. */
    private String setUp(String kms, String serverOptions, String userOptions) {
        // Runs all five statements in one call and returns their combined output. The server
        // always gets PEER_URL and KMS_FS_MSP_ID, and serverOptions is added after those two.
        return run("create wrapper W options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.fabric.unfenced.FabricUnfencedWrapper', KMS_CONNECTOR '" + kms + "')",
            "create server L type fabric wrapper W options (PEER_URL '" + peerUrl() + "', KMS_FS_MSP_ID 'Org1MSP'" + serverOptions + ")",
            "create user mapping for U server L options (" + userOptions + ")",
            "create nickname B for server L options (REMOTE_SCHEMA 'mychannel', REMOTE_TABLE 'BLOCKS')",
            "create nickname T for server L options (REMOTE_SCHEMA 'mychannel', REMOTE_TABLE 'TRANSACTIONS')");
    }

    private void setUpCryptogen(String extraServerOptions) {
        String out = setUp("CRYPTOGEN_FS_KMS", ", KMS_FS_CRYPTOGEN_ORG_ROOT '" + network.orgRoot + "'" + extraServerOptions, "REMOTE_AUTHID 'Admin'");
        // Setup must produce no SQLCODE and no ERROR; otherwise the failure message shows the
        // whole output.
        assertFalse(out, out.contains("SQLCODE") || out.contains("ERROR"));
    }

    private List<String[]> rows(String select) {
        List<String[]> rows = new ArrayList<>();
        // Replaces each PEM certificate with CERT so its internal newlines don't split a row. (?s)
        // lets . match newlines, and the lazy .*? stops at each certificate's own end line. Lines
        // whose first token has no spaces and is followed by ", " are kept as rows and split on ",
        // ".
        for (String line : run(select).replaceAll("(?s)-----BEGIN CERTIFICATE-----.*?-----END CERTIFICATE-----\n", "CERT").split("\n"))
            if (line.matches("\\S*, .*"))
                rows.add(line.split(", "));
        return rows;
    }

    @Test
    public void checksWrapperServerAndNicknameOptions() {
        setUpCryptogen("");
        // Each case pairs a statement with the start of its expected SQLCODE: -1883 for a missing
        // option, -1882 for a bad value, -204 for an unknown table, reported upper-cased as
        // MYCHANNEL.FOO, and -901 for a user with no credentials.
        String[][] cases = {
            {"create wrapper W2 options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.fabric.unfenced.FabricUnfencedWrapper')", "-1883 FFNVR [KMS_CONNECTOR"},
            {"create server S2 type fabric wrapper W options (PEER_URL 'http://127.0.0.1:1', KMS_FS_MSP_ID 'Org1MSP', KMS_FS_CRYPTOGEN_ORG_ROOT '" + network.orgRoot + "')", "-1882 FFNVR [SERVER, PEER_URL"},
            {"create server S2 type fabric wrapper W options (PEER_URL 'grpcs://127.0.0.1:1', KMS_FS_MSP_ID 'Org1MSP', KMS_FS_CRYPTOGEN_ORG_ROOT '" + network.orgRoot + "')", "-1883 FFNVR [PEER_TLS_CA_CERT_FILE"},
            {"create server S2 type fabric wrapper W options (PEER_URL '" + peerUrl() + "', KMS_FS_MSP_ID 'Org1MSP')", "-1883 "},
            {"create server S2 type fabric wrapper W options (PEER_URL '" + peerUrl() + "', KMS_FS_MSP_ID 'Org1MSP', KMS_FS_CRYPTOGEN_ORG_ROOT '/nowhere')", "-1882 "},
            {"create nickname F for server L options (REMOTE_SCHEMA 'mychannel', REMOTE_TABLE 'FOO')", "-204 FFNVR [MYCHANNEL.FOO]"},
            {"create user mapping for V server L options (REMOTE_AUTHID 'Nobody')", "-901 "},
        };
        for (String[] c : cases)
            assertTrue(c[0], run(c[0]).contains("SQLCODE " + c[1]));
    }

    @Test
    public void blocksChainByHash() {
        setUpCryptogen("");
        List<String[]> blocks = rows("select * from B");
        assertEquals(4, blocks.size());
        // The first block has NULL in column 3.
        assertEquals("NULL", blocks.get(0)[3]);
        for (int i = 0; i < 4; i++) {
            assertEquals(Integer.toString(i), blocks.get(i)[0]);
            assertEquals("mychannel", blocks.get(i)[1]);
            if (i > 0)
                assertEquals(blocks.get(i - 1)[2], blocks.get(i)[3]);
        }
        // Column 5 of block 2 holds 2.
        assertEquals("2", blocks.get(2)[5]);
    }

    @Test
    public void transactionsGiveOneRowPerEnvelope() {
        setUpCryptogen("");
        List<String[]> txs = rows("select BLOCK_ORDINAL, ORDINAL, IS_VALID, VALIDATION_CODE, IS_TRANSACTION, CHAINCODE_ID, ENDORSEMENT_COUNT, ARGS_COUNT, ARG_0, CREATOR_MSPID from T");
        // Five rows come from four blocks, because block 2 holds two envelopes.
        assertEquals(5, txs.size());
        assertEquals("0, 0, 1, 0, 0, NULL, NULL, 0, NULL, Org1MSP", String.join(", ", txs.get(0)));
        assertEquals("1, 0, 1, 0, 1, mycc, 1, 5, init, Org1MSP", String.join(", ", txs.get(1)));
        // Row index 3 is block 2, ordinal 1: it is invalid, with validation code 11.
        assertEquals("2, 1, 0, 11, 1, mycc, 1, 4, move, Org1MSP", String.join(", ", txs.get(3)));
        String signature = rows("select ORDINAL, SIGNATURE from T").get(1)[1];
        // The SIGNATURE value must fit within the column's declared length in the nickname info.
        assertTrue(signature, signature.length() <= launcher.nickname("T").getInfo().getColumn("SIGNATURE").getOrgLength());
    }

    @Test
    public void ordinalPredicatesArePushedDownUnlessDisabled() {
        setUpCryptogen("");
        // The intervals ≥1 and <3 intersect to blocks 1 and 2.
        assertEquals("1 2", ids("select ORDINAL from B where ORDINAL >= 1 and ORDINAL < 3"));
        // Removing 2 from ≥1 leaves blocks 1 and 3.
        assertEquals("1 3", ids("select ORDINAL from B where ORDINAL >= 1 and ORDINAL <> 2"));
        assertEquals("2", ids("select ORDINAL from B where ORDINAL = 2 and ORDINAL <> 3"));
        // The parameter order lets 2 be bound to the ? marker.
        assertEquals("2", ids("select ORDINAL from B where ORDINAL = ? using 2"));
        assertEquals("0 2 3", ids("select ORDINAL from B where ORDINAL <> 1"));
        assertEquals("0 2", ids("select ORDINAL from B where ORDINAL = 0 or ORDINAL = 2"));
        assertEquals("2 2", ids("select BLOCK_ORDINAL, ORDINAL from T where BLOCK_ORDINAL = 2"));
        // After reopening, the ? marker is bound again, to 3, so the second run returns block 3.
        assertEquals("1 3", ids("select ORDINAL from B where ORDINAL = ? using 1 reopen 3"));
        assertTrue(run("select ORDINAL from B where ORDINAL = 1").contains("pushed down: =(ORDINAL, 1)"));
        // Because the OR includes CHANNEL_ID, the predicate does not qualify and stays with Db2.
        assertTrue(run("select ORDINAL from B where ORDINAL = 1 or CHANNEL_ID = 'x'").contains("left to Db2: "));
        setUpCryptogen(", DISABLE_PUSHDOWN 'true'");
        String out = run("select ORDINAL from B where ORDINAL = 1");
        assertTrue(out.contains("left to Db2: =(ORDINAL, 1)"));
        // With DISABLE_PUSHDOWN set, the operator gets a null interval set, and all four ordinals
        // come back.
        assertEquals("0 1 2 3", ids("select ORDINAL from B where ORDINAL = 1"));
    }

    @Test
    public void theSameUserReadsThroughEachFileSystemKeyStore() throws Exception {
        String cert = new String(Files.readAllBytes(network.user("cert").toPath()));
        String key = new String(Files.readAllBytes(network.user("key").toPath()));
        String select = "select ORDINAL from B where ORDINAL = 1";

        // CUSTOM_FS_KMS takes the certificate and key file paths straight from the user mapping
        // options.
        setUp("CUSTOM_FS_KMS", "", "REMOTE_AUTHID '" + network.user("cert") + "', REMOTE_AUTH_KEY '" + network.user("key") + "'");
        assertEquals("1", ids(select));
        // A key path that does not exist makes the mapping fail with -901.
        assertTrue(run("create user mapping for V server L options (REMOTE_AUTHID '" + network.user("cert") + "', REMOTE_AUTH_KEY '/no/key')").contains("SQLCODE -901 "));

        File kvs = files.newFolder("kvs");
        // Node key-value store layout: the file admin holds JSON in which
        // enrollment.signingIdentity abc names the key file abc-priv. Gson escapes the
        // certificate's newlines and quotes.
        Files.write(new File(kvs, "admin").toPath(), ("{\"enrollment\": {\"signingIdentity\": \"abc\", \"identity\": {\"certificate\": "
            + new com.google.gson.Gson().toJson(cert) + "}}}").getBytes());
        // The key file name is the signingIdentity value followed by -priv.
        Files.write(new File(kvs, "abc-priv").toPath(), key.getBytes());
        setUp("NODE_KVS_FS_KMS", ", KMS_FS_NODE_KVS_ROOT '" + kvs + "'", "REMOTE_AUTHID 'admin'");
        assertEquals("1", ids(select));
        assertTrue(run("create user mapping for V server L options (REMOTE_AUTHID 'nobody')").contains("SQLCODE -901 "));

        File card = files.newFile("admin.card");
        // try-with-resources closes the zip, writing its central directory before the card is
        // read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(card))) {
            zip.putNextEntry(new ZipEntry("credentials/certificate"));
            zip.write(cert.getBytes());
            zip.putNextEntry(new ZipEntry("credentials/privateKey"));
            zip.write(key.getBytes());
        }
        // COMPOSER_FS_KMS reads credentials/certificate and credentials/privateKey from the card
        // named by REMOTE_AUTHID.
        setUp("COMPOSER_FS_KMS", "", "REMOTE_AUTHID '" + card + "'");
        assertEquals("1", ids(select));
        assertTrue(run("create user mapping for V server L options (REMOTE_AUTHID '" + files.getRoot() + "/missing.card')").contains("SQLCODE -901 "));
    }
}
