/*
 * Drives the wrapper's catalog DDL through the launcher: registering the wrapper, servers, user
 * mappings, nicknames and function mappings, altering their options, and pass-through. setUp
 * defines wrapper REST, a mongodbrest server S on port 1 and a user mapping, all logging into the
 * temp folder, and fails if any of them printed an SQLCODE. The tests then check the printed OKs
 * and SQLCODEs, the catalog info the launcher keeps for a nickname, and the Info logs the wrapper
 * writes. One test also checks the output of the Deserializer program.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The REST-service wrapper's DDL and pass-through, run through the launcher as Db2 runs them. */
public class RestServiceDdlTest extends LauncherTest {
    private String setUp() {
        String log = tmp.getRoot().getPath();
        // Each object gets its own LOG_PATH, so each object's Info log lands in the temp folder.
        assertFalse(run("create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper', LOG_PATH '" + log + "')",
            "create server S type mongodbrest wrapper REST options (HOST '127.0.0.1', PORT '1', DBNAME 'test', LOG_PATH '" + log + "')",
            "create user mapping for U server S options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'secret', LOG_PATH '" + log + "')")
            .contains("SQLCODE"));
        return log;
    }

    @Test
    public void registersEachObjectAndWritesItsLogs() throws Exception {
        String log = setUp();
        // Every other server type is accepted with only HOST and DBNAME; the OK is the second
        // printed line.
        for (String type : new String[] {"restheart", "couchdb", "cloudant", "mongodriver", "hdfsparquet"})
            assertEquals("OK", run("create server S_" + type + " type " + type + " wrapper REST options (HOST 'h', DBNAME 'd')").split("\n")[1]);
        assertTrue(run("create nickname N (NAME VARCHAR(20) options (JPATH '$.name'), AGE INTEGER options (JPATH '$.age')) for server S options (DOC 'students', LOG_PATH '" + log + "')",
            "alter wrapper REST options (add GOOD_OPTION 'GOOD_VALUE')").endsWith("OK\n"));
        // DOC is required for a nickname on S, so dropping it gives -1883 naming DOC.
        assertTrue(run("alter nickname N options (drop DOC)").contains("SQLCODE -1883 FFNVA [DOC, "));
        // These two outputs are not checked; C exists only for the VIEW alter that follows.
        run("create nickname C (A INTEGER options (JPATH '$.a')) for server S_couchdb options (VIEW 'v')", "create nickname D (A INTEGER options (JPATH '$.a')) for server S options (DOC 'd')");
        // A couchdb nickname's VIEW can be set.
        assertTrue(run("alter nickname C options (set VIEW 'w')").endsWith("OK\n"));
        // The mongodb driver jar under this path must be on the system class path.
        assertTrue(Arrays.toString(((URLClassLoader) ClassLoader.getSystemClassLoader()).getURLs()).contains("/federation/restservice/mongodb/mongodb-driver-3.6.3.jar"));
        for (String f : new String[] {"wrapperInfo.log", "serverInfo.log", "userInfo.log", "uNicknameInfo.log"})
            assertTrue(f, new File(log, f).exists());
        // The user mapping log must not contain the password.
        assertFalse(new String(Files.readAllBytes(new File(log, "userInfo.log").toPath())).contains("secret"));
        // The nickname log records each column's JPATH.
        assertTrue(new String(Files.readAllBytes(new File(log, "uNicknameInfo.log").toPath())).contains("$.age"));
    }

    @Test
    public void checksAndLogsFunctionMappings() throws Exception {
        String log = setUp();
        assertTrue(run("create function mapping M for F(INTEGER, VARCHAR) server S options (REMOTE_NAME 'f')").endsWith("OK\n"));
        String logged = new String(Files.readAllBytes(new File(log, "remoteFunctionInfo.log").toPath()));
        // Parameters are logged with SYSIBM-qualified types, and the log holds Ordinal: 2 for this
        // two-parameter function.
        assertTrue(logged.contains("F(SYSIBM.INTEGER,SYSIBM.VARCHAR)") && logged.contains("Ordinal: 2"));
        // An unknown option on a function mapping gives -1882, not the -1881 that unknown options
        // get on servers and wrappers.
        assertTrue(run("create function mapping M2 for F(INTEGER) server S options (BAD_OPTION 'x')").contains("SQLCODE -1882"));
    }

    @Test
    public void refusesBadOptionsWithTheirCodes() {
        setUp();
        // Each pair is a statement and its expected SQLCODE. An unknown type gives -1817, a
        // missing required option -1883, a non-numeric PORT -1255, an unknown option -1881, a bad
        // option value -1882, a BLOB column -1823, and dropping a required option -1837.
        String[][] cases = {
            {"create server T type foo wrapper REST options (HOST 'h', DBNAME 'd')", "-1817"},
            {"create server T type couchdb wrapper REST options (DBNAME 'd')", "-1883"},
            {"create server T type couchdb wrapper REST options (HOST 'h')", "-1883"},
            {"create server T type couchdb wrapper REST options (HOST 'h', DBNAME 'd', PORT 'abc')", "-1255"},
            {"create server T type couchdb wrapper REST options (HOST 'h', DBNAME 'd', COLOUR 'red')", "-1881"},
            {"create wrapper W2 options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper', FOO 'x')", "-1881"},
            {"create user mapping for V server S options (REMOTE_AUTHID 'demo')", "-1883"},
            {"create user mapping for V server S options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD 'p', REMOTE_TIMEOUT '-5')", "-1882"},
            {"create nickname N2 (A INTEGER) for server S options (DOC 'd')", "-1883"},
            {"create nickname N2 (A BLOB options (JPATH '$.a')) for server S options (DOC 'd')", "-1823"},
            {"create nickname N2 (A INTEGER options (JPATH '$.a')) for server S options (VIEW 'd')", "-1881"},
            {"alter wrapper REST options (add GOOD_OPTION 'bad')", "-1882"},
            {"alter server S options (drop HOST)", "-1837"},
            {"alter user mapping for U server S options (drop REMOTE_PASSWORD)", "-1837"},
        };
        for (String[] c : cases)
            assertTrue(c[0], run(c[0]).contains("SQLCODE " + c[1] + " "));
    }

    @Test
    public void fencedSideGivesImplicitNicknameItsColumns() {
        setUp();
        // No columns are given; the columns A INTEGER and C CHARACTER(20) come from the wrapper.
        assertTrue(run("create nickname N_IMPLICIT for server S options (DOC 'd')").endsWith("OK\n"));
        NicknameInfo info = launcher.nickname("N_IMPLICIT").getInfo();
        assertEquals("INTEGER", info.getColumn("A").getTypeName());
        assertEquals("CHARACTER", info.getColumn("C").getTypeName());
        assertEquals(20, info.getColumn("C").getOrgLength());
    }

    @Test
    public void passThroughGivesEightRowsForItsOneStatement() {
        setUp();
        String rows = run("passthru S select * from a");
        // Exactly eight rows are printed, row i paired with -i, for this statement.
        assertTrue(rows.contains("Row 1, -1\n") && rows.contains("Row 8, -8\n") && !rows.contains("Row 9"));
        // Any other pass-through text gives -142.
        assertTrue(run("passthru S select 1").contains("SQLCODE -142 "));
    }

    @Test
    public void deserializerPrintsItsResults() throws Exception {
        PrintStream saved = System.out;
        System.setOut(new PrintStream(bytes, true));
        try {
            // Deserializer.main prints to System.out, which is captured here and restored even on
            // failure.
            com.ibm.federation.wrapper.parser.Deserializer.main(new String[0]);
        } finally {
            System.setOut(saved);
        }
        assertTrue(bytes.toString().contains("The Lord of the Rings"));
    }
}
