/*
 * Runs selects through the launcher against a local MongoDB-protocol server on database test,
 * collection students, loaded from examples/students.json. The server starts once per class on a
 * free port and is shut down afterwards. Each test calls setUp to define a mongodriver server MDB,
 * a user mapping, nickname S and a REGEXP_LIKE function mapping, all logging to the temp folder.
 * The tests then check the printed rows, the SQLCODEs, the log files a select writes, and the
 * FedMongoClient program as it reads the same server through system properties.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import de.bwaldvogel.mongo.MongoServer;
import standin.MongoServerStarter;

/** Planning and the mongodriver type, through the launcher, on the MongoDB stand-in. */
public class MongoDriverSelectTest extends LauncherTest {
    private static MongoServer mongo;
    private static int port;

    @BeforeClass
    public static void startMongo() throws Exception {
        port = freePort();
        // These are the user, password, database and collection that setUp and FedMongoClient
        // connect with.
        mongo = MongoServerStarter.start(port, "demo_user", "<password>", "test", "students", Paths.get("examples/students.json"));
    }

    @AfterClass
    public static void stopMongo() {
        mongo.shutdownNow();
    }

    private void setUp(String password) {
        // The output is not checked here; a failed definition shows up in the tests' own
        // assertions.
        run("create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')",
            "create server MDB type mongodriver wrapper REST options (HOST '127.0.0.1', PORT '" + port + "', DBNAME 'test', LOG_PATH '" + tmp.getRoot() + "')",
            "create user mapping for DEMO server MDB options (REMOTE_AUTHID 'demo_user', REMOTE_PASSWORD '" + password + "')",
            "create nickname S (ID INTEGER options (JPATH '$._id'), NAME VARCHAR(32) options (JPATH '$.name'), AGE INTEGER options (JPATH '$.age'), "
                + "CREDITS BIGINT options (JPATH '$.credits'), RANK SMALLINT options (JPATH '$.rank'), GPA DOUBLE options (JPATH '$.gpa'), "
                + "FEE DECIMAL(8,2) options (JPATH '$.fee'), ENROLLED DATE options (JPATH '$.enrolled'), UPDATED TIMESTAMP options (JPATH '$.updated'), "
                + "CITY VARCHAR(20) options (JPATH '$.address.city')) for server MDB options (DOC 'students')",
            "create function mapping RL for REGEXP_LIKE(VARCHAR, VARCHAR) server MDB");
    }

    @Test
    public void selectsEveryDocumentWithEveryColumnType() {
        setUp("<password>");
        String out = run("select ID, NAME, CREDITS, RANK, GPA, FEE, ENROLLED, UPDATED, CITY from S");
        // TIMESTAMP values print with a .0 fraction, and CITY can print NULL, as Raj Patel's row
        // shows.
        assertTrue(out, out.contains("124, John Doe, 130000000000, 1, 3.9, 1300.25, 2018-09-01, 2020-02-03 11:12:13.0, Boston\n"));
        assertTrue(out.contains("126, Raj Patel, 150000000000, 5, 2.8, 1500.75, 2019-01-15, 2020-04-05 13:14:15.0, NULL\n"));
        // Five documents, with ids 123 to 127, in this order.
        assertEquals("123 124 125 126 127", ids("select ID from S"));
    }

    @Test
    public void pushesDownFiltersAndOneParameterMarker() throws Exception {
        setUp("<password>");
        assertEquals("124", ids("select ID from S where ID >= 124 and NAME = 'John Doe'"));
        assertEquals("123 125", ids("select ID from S where ID IN (123, 125)"));
        assertEquals("124 125 126 127", ids("select ID from S where NOT (ID = 123)"));
        assertEquals("123 127", ids("select ID from S where ID = 123 or NAME = 'Eva Stone'"));
        assertEquals("123 124 125 127", ids("select ID from S where NAME <> 'Raj Patel'"));
        assertEquals("124", ids("select ID from S where REGEXP_LIKE(NAME, '^J')"));
        // using supplies the values for the ? markers, in order.
        assertEquals("126", ids("select ID from S where ID = ? using 126"));
        assertEquals("123", ids("select ID from S where ID = ? and AGE = ? using 123, 19"));
        // The IN list reaches MongoDB as an $in filter on _id, the field that ID's JPATH names,
        // and pda.log records it.
        assertTrue(new String(Files.readAllBytes(new File(tmp.getRoot(), "pda.log").toPath())).contains("mongoClientFilter:{ \"_id\" : { \"$in\" : [123, 125] } }"));
    }

    @Test
    public void planningRefusesJoinsAndLogsRequestAndReply() {
        setUp("<password>");
        // A self-join of S is refused at planning.
        assertTrue(run("select ID from S, S").contains("not accepted by the server"));
        run("select ID from S where ID = 123");
        // Each of these files must exist in LOG_PATH after a single select.
        for (String f : new String[] {"request.log", "reply.log", "pda.log"})
            assertTrue(f, new File(tmp.getRoot(), f).exists());
    }

    @Test
    public void conversionAndLoginErrorsEndInWrapperExceptions() {
        setUp("<password>");
        // AGE works as a filter in the pushdown test, but selecting it prints -461.
        assertTrue(run("select ID, AGE from S").contains("SQLCODE -461 "));
        // A second launcher has its own catalog but writes to the same buffer. The buffer is
        // therefore reset by hand, and these statements call run on the launcher directly rather
        // than through the helper.
        Launcher other = new Launcher(new PrintStream(bytes, true));
        bytes.reset();
        other.run("create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')");
        other.run("create server MDB type mongodriver wrapper REST options (HOST '127.0.0.1', PORT '" + port + "', DBNAME 'test')");
        // The wrong password must end in -30081 together with the server's Authentication failed
        // message.
        other.run("create user mapping for DEMO server MDB options (REMOTE_AUTHID 'demo_user', REMOTE_PASSWORD 'wrong')");
        other.run("create nickname S (ID INTEGER options (JPATH '$._id')) for server MDB options (DOC 'students')");
        other.run("select ID from S");
        assertTrue(bytes.toString().contains("SQLCODE -30081 "));
        assertTrue(bytes.toString().contains("Authentication failed"));
    }

    @Test
    public void fedMongoClientReadsTheStudents() throws Exception {
        // FedMongoClient takes its host and port from these properties. System.out is redirected
        // to capture what it prints and is restored even if it throws.
        System.setProperty("fedmongo.host", "127.0.0.1");
        System.setProperty("fedmongo.port", Integer.toString(port));
        PrintStream saved = System.out;
        System.setOut(new PrintStream(bytes, true));
        try {
            com.ibm.federation.wrapper.mongodb.NativeDriver.FedMongoClient.main(new String[0]);
        } finally {
            System.setOut(saved);
        }
        String out = bytes.toString();
        assertTrue(out, out.contains("\"name\" : \"John Doe\""));
        assertTrue(out.contains("\"name\" : \"Eva Stone\""));
        // This puts a one-document collection on a second server; the run against it must only not
        // throw, since its output is not checked.
        File one = tmp.newFile("one.json");
        Files.write(one.toPath(), "[{\"_id\": 1, \"name\": \"Ana Lima\"}]".getBytes());
        int otherPort = freePort();
        MongoServer other = MongoServerStarter.start(otherPort, "demo_user", "<password>", "test", "students", one.toPath());
        System.setProperty("fedmongo.port", Integer.toString(otherPort));
        try {
            com.ibm.federation.wrapper.mongodb.NativeDriver.FedMongoClient.main(new String[0]);
        } finally {
            other.shutdownNow();
        }
    }
}
