/*
 * Standalone program that writes a one-row Parquet file from an inline three-field schema, after
 * deleting any earlier file at the same local path. The schema is registered in the Hadoop
 * Configuration that the writer reads, so it must be set before the writer is built.
 */
package com.ibm.federation.wrapper.util;

import java.io.File;
import java.io.IOException;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.column.ParquetProperties;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.SimpleGroup;
import org.apache.parquet.hadoop.ParquetWriter;
import org.apache.parquet.hadoop.example.GroupWriteSupport;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;

public class NestedParquet {

    public static void main(String[] args) throws IllegalArgumentException, IOException {

        String SchemaString = "message Pair {\n required INT32 id;\n required FIXED_LEN_BYTE_ARRAY(5) ttl;\n required binary ttl2;\n}";
        // Read schema
        MessageType Schema = MessageTypeParser.parseMessageType(SchemaString);

        Configuration conf = new Configuration(false);
        GroupWriteSupport gws = new GroupWriteSupport();
        GroupWriteSupport.setSchema(Schema, conf);
        // Cleanup
        File f = new File("/Users/jdoe/work/jsonwrapper/data/fixed_len_byte_array.parquet");
        if (f.exists()) {
            f.delete();
        }

        // Arguments are the Snappy codec, 1024-byte block and page sizes, a 512-byte dictionary
        // page size, dictionary encoding and validation off, and the Parquet 2.0 format.
        ParquetWriter<Group> writer = new ParquetWriter<Group>(new Path(f.getAbsolutePath()), gws, CompressionCodecName.SNAPPY, 1024, 1024, 512, false, false, ParquetProperties.WriterVersion.PARQUET_2_0, conf);
        int MAX = 1;
        for(int i = 0; i < MAX; i ++) {
            SimpleGroup root = new SimpleGroup(Schema);
            root.add("id", i);
            // The value must be exactly 5 bytes to fit FIXED_LEN_BYTE_ARRAY(5).
            root.add("ttl", "jdoes");
            root.add("ttl2", "3256");
            writer.write(root);
        }
        writer.close();
    }
}
