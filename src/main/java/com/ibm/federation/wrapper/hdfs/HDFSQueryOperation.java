package com.ibm.federation.wrapper.hdfs;

import com.ibm.db2.wrapper.RemoteConnection;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.QueryOperation;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.page.PageReadStore;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.convert.GroupRecordConverter;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;
import org.apache.parquet.io.ColumnIOFactory;
import org.apache.parquet.io.MessageColumnIO;
import org.apache.parquet.io.RecordReader;
import org.apache.parquet.io.api.Binary;
import org.apache.parquet.schema.GroupType;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.Type;

/**
 * Processes queries via Parquet API.
 *
 */
public class HDFSQueryOperation extends QueryOperation {

	private static final long serialVersionUID = -2795031201873956282L;

	private Configuration configuration;

    /**
     * Opened in open, advanced one row group at a time by fetch, and released in close.
     */
    private ParquetFileReader parquetFileReader;
    
    /**
     * Schema taken from the file footer. Its top-level field indexes match the Group field
     * indexes, and its leaf list gives printGroupField the type of each primitive.
     */
    private MessageType schema;
    
    /**
     * Replaced each time fetch starts a new row group, because it reads records only from that
     * group's pages.
     */
    private RecordReader<Group> recordReader;
    
	public HDFSQueryOperation(RemoteConnection activeConnection, long cRemoteQuery) throws Exception {
		super(activeConnection, cRemoteQuery);
	}
	
    @Override
    public void reopen(short action) throws Exception {
        // Refreshes only the output list and value count. The reader, schema and row counters keep
        // their state, so reading carries on from the current position.
        setStatus((byte) 2);
        outputDataList = getOutputData();
        valuesCount = outputDataList.getNumberOfValues();
    }
	
    @Override
    public void open() throws Exception {
        setStatus((byte) 2);
        outputDataList = getOutputData();
        valuesCount = outputDataList.getNumberOfValues();
        requests = execDesc.getJsonQuery();
        

        // Build the HDFS URI from the connection host
        String hdfsURI = "hdfs://" + httpHost.getHostName() + ":" + String.valueOf(httpHost.getPort());
        
        configuration = HDFSClient.getConf(hdfsURI);

        // Get parquet file path 
        Path parquetFilePath = new Path(execDesc.getDoc());

        // The reader stays open until close. The footer read next supplies the schema that fetch
        // and fillData depend on.
        parquetFileReader = ParquetFileReader.open(configuration, parquetFilePath);
        
        ParquetMetadata readFooter = parquetFileReader.getFooter();
        
        schema = readFooter.getFileMetaData().getSchema(); 
        
    }

    @Override
    public void close(short status) throws Exception{
    	// The reader is closed first. A status of 0 or 2 then maps to 0, and any other status maps
    	// to 1.
    	parquetFileReader.close();
        if (status == 0 || status == 2) {
            setStatus((byte) 0);
        } else {
            setStatus((byte) 1);
        }
    }
    
    @Override
    public void fetch() throws Exception {
        // fetchedRows and rowsToParse are running totals over the whole file. When they are equal,
        // the current row group is used up and the next one must be loaded.
        if (fetchedRows >= rowsToParse) { // All rows from the current group were fetched 
        	
        	PageReadStore pages = parquetFileReader.readNextRowGroup();
        	
        	if (pages == null) { // All pages also read
        	
	            reportEof();
	            return;
            	
        	}
        	
            // Example: a first group of 100 rows, with fetchedRows at 0, gives rowsToParse 100.
            // After 100 fetches, a second group of 50 rows gives 50 + 100 = 150.
            rowsToParse = pages.getRowCount();

            // A group that reports no rows ends the scan instead of being skipped.
            if (rowsToParse <= 0) {
                reportEof();
                return;
            }

            // Row count is cumulative across row groups, like fetchedRows
            rowsToParse += fetchedRows;
            
            // A new column IO and record reader are built for each row group, because the record
            // reader is bound to that group's pages.
            MessageColumnIO columnIO = new ColumnIOFactory().getColumnIO(schema);
            
            recordReader = columnIO.getRecordReader(pages, new GroupRecordConverter(schema));
            
        }
        
        // Each fetch reads exactly one record. The loop below fills every output value from that
        // record, in output order.
        Group g = recordReader.read();
        
        currentValue = 0;
        
        while (currentValue < valuesCount) {
            RuntimeData data = outputDataList.getValue(currentValue);

            fillData(data, g, currentValue);
            currentValue++;
        }
        
        fetchedRows += 1;
        
    }

    /**
     * Renders a group as JSON-like text. f is the field index inside g. column is the leaf column
     * index in the file schema that gives each primitive field its type. It advances by one on a
     * primitive field and past all the leaves of a nested group.
     */
    private String printGroupField(Group g, int column, MessageType schema) {
        // Example: with fields a INT32, b as a group of c INT32 and d BINARY, and e INT64, the
        // leaves are a=0, b.c=1, b.d=2 and e=3. a uses column 0, b recurses starting at 1 and then
        // skips its 2 leaves, so e uses column 3, giving text like
        // {"a":1,"b":{"c":2,"d":"x"},"e":5}.
        String value = "{";
        GroupType groupSchema = g.getType();

        int f = 0;
        
        Iterator<Type> iter = groupSchema.getFields().iterator();
        
        while (iter.hasNext()) {
            Type t = iter.next();
            String name = t.getName();

            value += "\"";
            value += name + "\":";
            
            if (t.isPrimitive()) {
                ColumnDescriptor cd = schema.getColumns().get(column);
                value += printPrimitiveColumn(cd, g, f);
                f++;
                column++;
            } else {
                boolean isRepeat = t.isRepetition(t.getRepetition());
                int repeat = g.getFieldRepetitionCount(f);

                // Brackets appear only for two or more occurrences, so a group that occurs once
                // prints as a bare object.
                if (isRepeat && repeat > 1)
                    value += "[";
                for (int i = 0; i < repeat; ++i) {
                    value += printGroupField(g.getGroup(f, i), column, schema);
                    if (i < repeat - 1) {
                        value += ","; 
                    }
                }
                if (isRepeat && repeat > 1)
                    value += "]";
                // Wraps the nested group's fields in a MessageType to count its leaves, so column
                // lands on the first leaf of the next field.
                column += new MessageType(name, t.asGroupType().getFields()).getColumns().size();
                f++;
            }
            if (iter.hasNext()) {
                value += ",";  
            }
        }   
        value += "}";
        return value;
    }

    /**
     * The descriptor supplies only the physical type name. idx is the field index in g, and every
     * occurrence of that field is printed.
     */
    private String printPrimitiveColumn(ColumnDescriptor cd, Group g, int idx) {
        String type = cd.getType().name();
        int repeat = g.getFieldRepetitionCount(idx);
        return printPrimitiveColumnValue(g, idx, type, repeat);
    }

    /**
     * Occurrences are joined with commas and bracketed only when there are two or more, so a field
     * with none yields an empty string. BINARY values are quoted, INT96 bytes become ASCII text
     * unchanged, and any other type falls back to getString.
     */
    private String printPrimitiveColumnValue(Group g, int idx, String type, int repeat) {
        String value = "";
        if (repeat > 1)
            value += "[";
        for (int i = 0; i < repeat; ++i) {
            if (type.equals("INT32")) {
                int v = g.getInteger(idx, i);
                value += String.valueOf(v);
            } else if (type.equals("INT64")) {
                long v = g.getLong(idx, i);
                value += String.valueOf(v);
            } else if (type.equals("BINARY")) {
                String s = g.getString(idx, i);
                value += "\"" + s + "\"";
            } else if (type.equals("FLOAT")) {
                float v = g.getFloat(idx, i);
                value += String.valueOf(v);
            } else if (type.equals("DOUBLE")) {
                double v = g.getDouble(idx, i);
                value += String.valueOf(v);
            } else if (type.equals("BOOLEAN")) {
                boolean v = g.getBoolean(idx, i);
                value += String.valueOf(v);
            } else if (type.equals("INT96")) {
                Binary b = g.getInt96(idx, i);
                try {
                    String s = new String(b.getBytes(),0,b.getBytes().length,"ASCII");
                    value += s;
                } catch (UnsupportedEncodingException e) {
                    // If ASCII decoding is unavailable, the stack trace is printed and this
                    // occurrence adds nothing to the text.
                    e.printStackTrace();
                }
            } else {
                value += g.getString(idx, i);
            }
            if (i < repeat - 1) {
                value += ",";
            }
        }
        if (repeat > 1)
            value += "]";
        return value;
	}

	/**
	 * Fills one output value from field columnIndex of the record. The SQL type of data, not the
	 * Parquet type, selects the case. The numeric cases read only occurrence 0 and rethrow
	 * conversion errors as wrapper exceptions.
	 */
	protected void fillData(RuntimeData data, Group g, int currentColumn) throws Exception {
	        
		// columnIndex is the field position in g and in the schema; leaf is the position of the
		// field's first leaf in schema.getColumns().
		int columnIndex = execDesc.getOutputColumn(currentColumn);
		List<ColumnDescriptor> leaves = schema.getColumns();
		int leaf = 0;
		// Stops at the first leaf whose top path element is the field's name. For a group this is
		// its first nested leaf, which printGroupField needs as its starting column. For field b
		// in the schema a, b{c,d}, e, the loop stops at leaf 1.
		while (!leaves.get(leaf).getPath()[0].equals(schema.getFieldName(columnIndex)))
			leaf++;
      	ColumnDescriptor cd = leaves.get(leaf);
    
        // Clears the null indicator before writing, so a successful write below is not reported as
        // null.
        data.clearNullIndicator();

        switch (data.getDataType()) {
        case 392:
        	Binary b = g.getInt96(columnIndex, 0);
        	// The 96-bit value becomes milliseconds for java.sql.Timestamp through
        	// ParquetTimestampConvertUtil.
        	long l = ParquetTimestampConvertUtil.getTimestampMillis(b);
            data.setTimestamp(new Timestamp(l));
   
            break;
        case 483:
            try {
                data.setFloat(g.getFloat(columnIndex,0));
            } catch (NumberFormatException e) {
                data.setDataNull();
                throw new WrapperException(-461, "FFNVR", new String[] {"String", "SAMLLINT"});
            } catch (IllegalArgumentException iae) {
                data.setDataNull();
                throw new WrapperException(-413, "FFNVR", new String[] {});
            }
            break;
        case 496:
            try {
                data.setInt(g.getInteger(columnIndex,0));
            } catch (NumberFormatException e) {
                data.setDataNull();
                throw new WrapperException(-461, "FFNVR", new String[] {"String", "INT"});
            } catch (IllegalArgumentException iae) {
                data.setDataNull();
                throw new WrapperException(-413, "FFNVR", new String[] {});
            }
        	break;
        case 480:
            try {
            	// A FLOAT leaf is read as a float and widened, so both FLOAT and DOUBLE leaves can
            	// fill a double value.
            	if (cd.getType().name().equals("FLOAT"))
            		data.setDouble(g.getFloat(columnIndex,0));
            	else 
            		data.setDouble(g.getDouble(columnIndex,0));
            	
            } catch (NumberFormatException e) {
                throw new WrapperException(-461, "FFNVR", new String[] {"String", "DOUBLE"});
            } catch (IllegalArgumentException iae) {
                throw new WrapperException(-413, "FFNVR", new String[] {});
            }
            break;
        case 492:
            try {
                data.setLong(g.getLong(columnIndex,0));
            } catch (NumberFormatException e) {
                data.setDataNull();
                throw new WrapperException(-461, "FFNVR", new String[] {"String", "BIGINT"});
            } catch (IllegalArgumentException iae) {
                data.setDataNull();
                throw new WrapperException(-413, "FFNVR", new String[] {});
            }
            break;
        case 408:
            // Hands this value to setLobNext and returns without reading the record.
            setLobNext();
        	return;
              
        case 448:
        	{
        		
        		Type t = schema.getType(columnIndex);
        		String s;
        		// A primitive field is printed with all its occurrences, so a repeated one becomes
        		// a bracketed list. A group is rendered from its first occurrence only, starting
        		// at the leaf found above.
        		if (t.isPrimitive()) {
        			 s = printPrimitiveColumn(cd, g, columnIndex);
        		} else {
        			s = printGroupField(g.getGroup(columnIndex, 0), leaf, schema);
        		}
	        	// For bit data the text is encoded with the platform default charset.
	        	if (data.getForBitData()) {
	                data.setBinary(s.getBytes());
	            	
	            } else {
	                data.setString(s);
	            }


        	}
        	break;

        case 452:
        	{
        		// Only the first occurrence is rendered, through the Group's own string
        		// conversion.
        		String s = g.getValueToString(columnIndex, 0);
	        	if (data.getForBitData()) {
	                data.setBinary(s.getBytes());
	            	
	            } else {
	                data.setString(s);
	            }
        	}
        	break;

        default:
            throw new WrapperException("Fetch: Unknown column data type!");
        }	
    }
}
