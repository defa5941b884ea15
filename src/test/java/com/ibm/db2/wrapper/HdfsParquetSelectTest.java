/*
 * Tests the hdfsparquet server type against a MiniDFSCluster that the class starts once. startHdfs
 * writes a local Parquet file with 500 rows, including nested groups and INT96 timestamps, and
 * copies it into HDFS. The tests then create nicknames through the RestServiceWrapper DDL in setUp
 * and check the inferred column types, the selected rows, and the errors for a missing file and an
 * unreachable NameNode.
 */
package com.ibm.db2.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.Timestamp;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hdfs.MiniDFSCluster;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.SimpleGroupFactory;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.ParquetWriter;
import org.apache.parquet.hadoop.example.ExampleParquetWriter;
import org.apache.parquet.hadoop.util.HadoopInputFile;
import org.apache.parquet.io.api.Binary;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.HdfsStarter;

/** The hdfsparquet type, through the launcher, on Hadoop's MiniDFSCluster. */
public class HdfsParquetSelectTest extends LauncherTest {
    /**
     * At 500 rows with a 4096-byte row group size, the file spans more than one row group.
     */
    private static final int ROWS = 500;
    /**
     * Milliseconds per day, used to build the expected timestamp for row 7.
     */
    private static final long DAY_MILLIS = 86400000L;
    private static MiniDFSCluster cluster;
    private static int port;

    @ClassRule
    public static TemporaryFolder files = new TemporaryFolder();

    @BeforeClass
    public static void startHdfs() throws Exception {
        port = freePort();
        cluster = HdfsStarter.start(port);
        File sample = new File(files.getRoot(), "sample.parquet");
        writeSample(sample);
        HdfsStarter.copy(cluster, sample.getPath(), "/data/sample.parquet");
    }

    @AfterClass
    public static void stopHdfs() {
        cluster.shutdown();
    }

    /** INT96: nanoseconds of the day, then the Julian day, little-endian. */
    private static Binary int96(long julianDay, long nanosOfDay) {
        // Builds the same byte layout that ParquetTimestampConvertUtil reads back: nanoseconds,
        // then the Julian day, both little-endian.
        ByteBuffer buf = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        buf.putLong(nanosOfDay).putInt((int) julianDay);
        return Binary.fromConstantByteArray(buf.array());
    }

    private static void writeSample(File file) throws Exception {
        MessageType schema = MessageTypeParser.parseMessageType("message sample { required int32 id; "
            + "required group address { required group place { required binary city (UTF8); } required int32 zip; } required int64 big; "
            + "required double score; required float ratio; required binary name (UTF8); required boolean flag; required int96 ts; }");
        SimpleGroupFactory groups = new SimpleGroupFactory(schema);
        // The small row group size forces several row groups, which selectsEveryRowOfEveryRowGroup
        // checks.
        try (ParquetWriter<Group> writer = ExampleParquetWriter.builder(new Path(file.getPath())).withType(schema)
            .withConf(new Configuration()).withRowGroupSize(4096).build()) {
            for (int i = 0; i < ROWS; i++) {
                // For row i: score is i/4, ratio is i/2, flag is true for even i, and ts is i days
                // after the epoch plus i ms. For example, row 7 gives 1.75, 3.5, false and
                // 604800007 ms.
                Group g = groups.newGroup().append("id", i).append("big", 10000000000L + i).append("score", i / 4.0)
                    .append("ratio", i / 2f).append("name", "Name " + i).append("flag", i % 2 == 0)
                    .append("ts", int96(2440588 + i, 1000000L * i));
                Group address = g.addGroup("address");
                address.addGroup("place").append("city", "City " + i);
                address.append("zip", 1000 + i);
                writer.write(g);
            }
        }
    }

    private void setUp(int hdfsPort) {
        // Statements are issued in the order wrapper, server, user mapping. The server's PORT is
        // the NameNode port under test.
        run("create wrapper REST options (UNFENCED_WRAPPER_CLASS 'com.ibm.federation.wrapper.unfenced.RestServiceWrapper')",
            "create server H type hdfsparquet wrapper REST options (HOST '127.0.0.1', PORT '" + hdfsPort + "')",
            "create user mapping for U server H options (REMOTE_AUTHID 'hdfs', REMOTE_PASSWORD 'none')");
    }

    @Test
    public void nicknameColumnsComeFromTheFileSchema() {
        setUp(port);
        assertTrue(run("create nickname P for server H options (FILEPATH '/data/sample.parquet')").endsWith("OK\n"));
        NicknameInfo info = launcher.nickname("P").getInfo();
        String[][] expected = {{"ID", "INTEGER"}, {"BIG", "BIGINT"}, {"SCORE", "DOUBLE"}, {"RATIO", "FLOAT"}, {"NAME", "VARCHAR"},
            {"FLAG", "VARCHAR"}, {"TS", "TIMESTAMP"}, {"ADDRESS", "VARCHAR"}};
        for (String[] c : expected)
            assertEquals(c[0], c[1], info.getColumn(c[0]).getTypeName());
        // FLAG is a VARCHAR of length 5, which holds the text false.
        assertEquals(5, info.getColumn("FLAG").getOrgLength());
        // The nested ADDRESS group becomes a VARCHAR of length 32672.
        assertEquals(32672, info.getColumn("ADDRESS").getOrgLength());
    }

    @Test
    public void selectsEveryRowOfEveryRowGroup() throws Exception {
        Configuration conf = cluster.getConfiguration(0);
        // Confirms the file really has more than one row group, so the full ID list proves reading
        // crosses group boundaries.
        try (ParquetFileReader reader = ParquetFileReader.open(HadoopInputFile.fromPath(new Path("/data/sample.parquet"), conf))) {
            assertTrue(reader.getRowGroups().size() > 1);
        }
        setUp(port);
        run("create nickname P for server H options (FILEPATH '/data/sample.parquet')");
        String out = run("select * from P");
        // Row 7 prints the nested address as JSON and ts as a Timestamp, which Timestamp.toString
        // renders in the default time zone.
        assertTrue(out, out.contains("\n7, {\"place\":{\"city\":\"City 7\"},\"zip\":1007}, 10000000007, 1.75, 3.5, \"Name 7\", false, "
            + new Timestamp(7 * DAY_MILLIS + 7) + "\n"));
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ROWS; i++)
            all.append(i).append(i < ROWS - 1 ? " " : "");
        // IDs 0 through 499 must appear in order, separated by single spaces.
        assertEquals(all.toString(), ids("select ID from P"));
    }

    @Test
    public void nestedParquetWritesAFileThatCanBeSelected() throws Exception {
        // Creates the folder that fixed_len_byte_array.parquet is then copied from.
        File folder = new File("/Users/jdoe/work/jsonwrapper/data");
        folder.mkdirs();
        com.ibm.federation.wrapper.util.NestedParquet.main(new String[0]);
        HdfsStarter.copy(cluster, new File(folder, "fixed_len_byte_array.parquet").getPath(), "/data/nested.parquet");
        setUp(port);
        run("create nickname NP for server H options (FILEPATH '/data/nested.parquet')");
        // The first output line is a header; the split keeps the rest, which is the single row.
        assertEquals("0, jdoes, \"3256\"\n", run("select * from NP").split("\n", 2)[1]);
        try (ParquetFileReader reader = ParquetFileReader.open(HadoopInputFile.fromPath(new Path("/data/nested.parquet"), cluster.getConfiguration(0)))) {
            // The fixed-length ttl field's type length equals the length of the second value in
            // that row.
            assertEquals("jdoes".length(), reader.getFooter().getFileMetaData().getSchema().getType("ttl").asPrimitiveType().getTypeLength());
        }
    }

    @Test
    public void missingFileAndMissingHdfsAreErrorsNotRows() throws Exception {
        setUp(port);
        // A missing path reports SQLCODE -1 with FileNotFoundException when the nickname is
        // created.
        assertTrue(run("create nickname M for server H options (FILEPATH '/data/missing.parquet')").contains("SQLCODE -1 null [java.io.FileNotFoundException"));
        // Redefines the server on a free port where no NameNode is listening.
        setUp(freePort());
        // Even with its columns declared, the nickname fails with ConnectException.
        assertTrue(run("create nickname Q (ID INTEGER options (JPATH '$.id')) for server H options (FILEPATH '/data/sample.parquet')")
            .contains("SQLCODE -1 null [java.net.ConnectException"));
    }
}
