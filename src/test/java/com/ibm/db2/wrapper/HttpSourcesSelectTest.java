/*
 * Runs selects through the launcher against local HTTP servers of the mongodbrest, restheart and
 * couchdb types, plus a cloudant server with nothing started for it. A class-wide map holds one
 * server per type. Each server serves a people collection from examples/people.json and a bad
 * collection written to a temp file, all under user demo with password secret. Each test calls
 * setUp to define a wrapper, server S, a user mapping and nicknames N and BAD. It then compares
 * the first column of the printed rows, or the SQLCODE of the printed errors. The servers live for
 * the whole class and are stopped after it.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;
import standin.RestServiceStarter;

/** Selects on the mongodbrest, restheart, couchdb and cloudant types, through the launcher, on the HTTP stand-in. */
public class HttpSourcesSelectTest extends LauncherTest {
    /**
     * One column per Db2 type under test, each read by its own JPATH; CITY reads a nested field.
     */
    private static final String COLUMNS = "(ID INTEGER options (JPATH '$.id'), NAME VARCHAR(20) options (JPATH '$.name'), "
        + "BIG BIGINT options (JPATH '$.big'), SMALL SMALLINT options (JPATH '$.small'), SCORE DOUBLE options (JPATH '$.score'), "
        + "FEE DECIMAL(8,2) options (JPATH '$.fee'), BORN DATE options (JPATH '$.born'), AT TIME options (JPATH '$.at'), "
        + "TS TIMESTAMP options (JPATH '$.ts'), CITY VARCHAR(10) options (JPATH '$.address.city'))";
    private static final Map<String, HttpServer> servers = new HashMap<>();

    @BeforeClass
    public static void startStandIns() throws Exception {
        Path bad = Files.createTempFile("bad", ".json");
        // 2014-02-30 is not a real date, and at holds a full date-time where BAD declares a TIME
        // column; the two BAD selects in the error test rely on these values.
        Files.write(bad, "[{\"id\": 1, \"born\": \"2014-02-30\", \"at\": \"2014-10-11T01:04:19\", \"note\": \"a reply of 92 bytes or less counts as empty, so this one is longer\"}]".getBytes());
        Map<String, Path> collections = new HashMap<>();
        collections.put("people", Paths.get("examples/people.json"));
        collections.put("bad", bad);
        // Only these three types get a server; the cloudant test is given port 1 instead.
        for (String type : new String[] {"mongodbrest", "restheart", "couchdb"})
            servers.put(type, RestServiceStarter.start(type, freePort(), "demo", "secret", collections));
    }

    @AfterClass
    public static void stopStandIns() {
        // stop(0) does not wait for exchanges still in progress.
        servers.values().forEach(s -> s.stop(0));
    }

    /** A server S of the type on its stand-in, a user mapping and nicknames N on people and BAD on bad. */
    private void setUp(String type, int port, String password) {
        // The nickname option that names the collection is VIEW for couchdb and DOC for the other
        // types.
        String table = type.equals("couchdb") ? "VIEW" : "DOC";
        // endsWith looks only at the tail of the joined output of all five statements, so in
        // effect this checks the last statement's OK.
        assertTrue(run("create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')",
            "create server S type " + type + " wrapper REST options (HOST '127.0.0.1', PORT '" + port + "', DBNAME 'test', LOG_PATH '" + tmp.getRoot() + "')",
            "create user mapping for U server S options (REMOTE_AUTHID 'demo', REMOTE_PASSWORD '" + password + "')",
            "create nickname N " + COLUMNS + " for server S options (" + table + " 'people')",
            "create nickname BAD (BORN DATE options (JPATH '$.born'), AT TIME options (JPATH '$.at')) for server S options (" + table + " 'bad')").endsWith("OK\n"));
    }

    private void setUp(String type) {
        setUp(type, servers.get(type).getAddress().getPort(), "secret");
    }

    /**
     * Builds the space-separated form that ids returns; oneTo(3) is "1 2 3", with no trailing
     * space.
     */
    private static String oneTo(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++)
            sb.append(i).append(i < n ? " " : "");
        return sb.toString();
    }

    @Test
    public void mongodbrestPagesThroughEveryDocumentOnce() {
        setUp("mongodbrest");
        String out = run("select * from N");
        // The leading newline makes the row match only at the start of a line.
        assertTrue(out, out.contains("\n7, Person 7, 10000000007, 0, 1.75, 107.25, 1957-08-08, 07:04:19, 2014-10-11 06:07:19.203, City 7\n"));
        // Exactly 1 to 150, in order and each once; with the limit=128 that the filter test finds
        // in the log, this needs a second page of 22 documents.
        assertEquals(oneTo(150), ids("select ID from N"));
    }

    @Test
    public void restheartPagesThroughEveryDocumentOnce() {
        setUp("restheart");
        assertEquals(oneTo(150), ids("select ID, NAME, BIG, SMALL, SCORE, FEE, BORN, AT, TS, CITY from N"));
    }

    @Test
    public void couchdbPagesThroughEveryDocumentOnce() {
        setUp("couchdb");
        assertEquals(oneTo(150), ids("select ID, NAME, BIG, SMALL, SCORE, FEE, BORN, AT, TS, CITY from N"));
    }

    @Test
    public void cloudantInheritsAnEmptyQuery() {
        // No server was started for cloudant and port 1 is given, yet the select must print
        // neither rows nor an error.
        setUp("cloudant", 1, "secret");
        assertEquals("", ids("select ID from N"));
    }

    @Test
    public void equalitiesArePushedDownAsFilterTerms() throws Exception {
        setUp("mongodbrest");
        assertEquals("7", ids("select ID from N where NAME = 'Person 7'"));
        // The pushed-down equality shows in debug4.log as a URL-encoded filter_name parameter on
        // the first page, at skip 0.
        assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "debug4.log").toPath())).contains("filter_name=Person+7&skip=0&limit=128"));
        // OR is mapped to the server only from here on, ahead of the OR select.
        assertTrue(run("create function mapping MOR for OR(BOOLEAN, BOOLEAN) server S").endsWith("OK\n"));
        assertEquals("7 140", ids("select ID from N where NAME = 'Person 7' or NAME = 'Person 140'"));
        // Contradictory equalities give no rows.
        assertEquals("", ids("select ID from N where NAME = 'Person 7' and ID = 8"));
        // Repeats the whole setUp on the same launcher, now for the couchdb server.
        setUp("couchdb");
        assertEquals("12", ids("select ID from N where NAME = 'Person 12'"));
    }

    @Test
    public void loginRefusedServerDownAndBadDateAreWrapperErrors() throws Exception {
        setUp("restheart", servers.get("restheart").getAddress().getPort(), "wrong");
        assertTrue(run("select ID from N").contains("SQLCODE -30081 FFNVR [401, "));
        // freePort returns a port whose socket is already closed, so the connection is refused.
        setUp("mongodbrest", freePort(), "secret");
        assertTrue(run("select ID from N").contains("SQLCODE -30081 FFNVR [503, Connection refused"));
        setUp("couchdb");
        // -181 for the impossible date, read through couchdb.
        assertTrue(run("select BORN from BAD").contains("SQLCODE -181 "));
        setUp("restheart");
        // -20448 for the date-time string in the TIME column, read through restheart.
        assertTrue(run("select AT from BAD").contains("SQLCODE -20448 "));
    }
}
