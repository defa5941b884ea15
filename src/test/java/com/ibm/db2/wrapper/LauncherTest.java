/*
 * Base for tests that feed SQL statements to one Launcher per test instance and inspect what it
 * printed into an in-memory buffer.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Runs statements through one launcher and reads what it printed. */
public abstract class LauncherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    protected final Launcher launcher = new Launcher(new PrintStream(bytes, true));

    protected String run(String... statements) {
        // Clearing first makes the result hold only the output of these statements.
        bytes.reset();
        for (String s : statements)
            launcher.run(s);
        return bytes.toString();
    }

    /** The first values of the rows that a select printed, in order; fails if it printed an error. */
    protected String ids(String select) {
        String out = run(select);
        assertFalse(out, out.contains("\nSQLCODE ") || out.contains("\nERROR "));
        StringBuilder sb = new StringBuilder();
        for (String line : out.split("\n"))
            if (line.matches("\\d+(, .*)?"))
                sb.append(line.split(",")[0]).append(' ');
        return sb.toString().trim();
    }

    protected static int freePort() throws Exception {
        // The socket closes on return, so the port is free, but nothing listens on it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
