/*
 * Opens a Parquet file when constructed and turns its footer schema into column descriptions for
 * the wrapper. getSchema builds one FieldsDescriptor per top-level field, in file order. Primitive
 * fields keep their physical type name, while groups are described as BINARY with
 * DB2_VARCHAR_MAX_LENGTH so they can hold rendered text. The reader stays open until close is
 * called.
 */
package com.ibm.federation.wrapper.hdfs;

import com.ibm.federation.wrapper.FieldsDescriptor;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.Type;

public class ParquetFileParser {


	private Configuration configuration;

	private Path path;

	private ParquetFileReader parquetFileReader;

	public ParquetFileParser(Configuration conf, String uri) throws IOException {

		setConfiguration(conf);

		path = new Path(uri);

		parquetFileReader = ParquetFileReader.open(conf, path);
	}

	public void close() throws IOException {
		parquetFileReader.close();
	}


	public Map<String, FieldsDescriptor> getSchema() {

		// A LinkedHashMap keeps the fields in the order the file lists them.
		Map<String, FieldsDescriptor> schemaMap = new LinkedHashMap<String, FieldsDescriptor>();

		ParquetMetadata readFooter = parquetFileReader.getFooter();

		MessageType schema = readFooter.getFileMetaData().getSchema();

		Iterator<Type> fieldsItor = schema.getFields().iterator();

		while (fieldsItor.hasNext()) {

			Type field = fieldsItor.next();

			FieldsDescriptor fd = new FieldsDescriptor();

			String name = field.getName();

			if (field.isPrimitive()) {

				// A top-level primitive is its own leaf, so a one-element path finds its
				// descriptor.
				String[] path = new String[1];

				path[0] = field.getName();

				ColumnDescriptor cd = schema.getColumnDescription(path);

				fd.setType(cd.getType().name());

				// Only BINARY gets an explicit length of 256 here, and other primitive types set
				// no length.
				if (cd.getType().name().equals("BINARY"))
					fd.setTypeLength(256);

				fd.setName(name);

				if (field.getOriginalType()!= null)
					fd.setOriginalType(field.getOriginalType().name());  
			}
			else 
			{
				fd.setType("BINARY");  // Represent group as a string
				// DB2 max allowed varchar length
				fd.setTypeLength(DB2_VARCHAR_MAX_LENGTH); 
				fd.setName(name);
				if (field.getOriginalType()!= null)
					fd.setOriginalType(field.getOriginalType().name());  
			}

			// Repetitions are compared by enum name against the ParquetType strings.
			boolean repeated = field.getRepetition().name().equals(ParquetType.REPEATED);
			if (repeated) {
				fd.setRepeated(true);
				if (field.isPrimitive()) {
					// A repeated primitive may hold several occurrences in one value, so it is
					// widened to the maximum length.
					fd.setTypeLength(DB2_VARCHAR_MAX_LENGTH); 
				}
			}
			if (field.getRepetition().name().equals(ParquetType.REQUIRED)) {
				fd.setRequired(true);
			}

			schemaMap.put(name, fd);

		}
		return schemaMap;
	}


	public Configuration getConfiguration() {
		return configuration;
	}


	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}


	private static int DB2_VARCHAR_MAX_LENGTH = 32672;

}
