package com.ibm.federation.wrapper.fenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.ColumnInfo;
import com.ibm.db2.wrapper.FencedGenericNickname;
import com.ibm.db2.wrapper.NicknameInfo;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.wrapper.FieldsDescriptor;
import com.ibm.federation.wrapper.hdfs.HDFSClient;
import com.ibm.federation.wrapper.hdfs.ParquetFileParser;
import com.ibm.federation.wrapper.unfenced.Options;
import com.ibm.federation.wrapper.unfenced.RestServiceNickname;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;

public class RestServiceFencedNickname extends FencedGenericNickname {
	
	/**
	 * The option naming the remote table for this nickname's server type. It is set before the
	 * option loop of each registration, so the -1883 message names it even when no option is given.
	 */
	public String TABLENAME;
	/*
	 * -------------------------------------------------------------------
	 * 
	 * LOCAL METHODS
	 */

	/*
	 * Constructor
	 */
	public RestServiceFencedNickname(
			String schemaName, 
			String nickname, 
			RestServiceFencedServer server) 
	{
		super(schemaName, nickname, server);
	}

	/*
	 * -------------------------------------------------------------------
	 * 
	 * SPI (Service Provider Interface)
	 */

	/*
	 * initializeMyNickname
	 */
	protected void initializeMyNickname(NicknameInfo nicknameInfo) throws WrapperException
	{
		RestServiceNickname.printNickname(nicknameInfo, "f");
	}

	/*
	 * verifyMyRegisterNicknameInfo
	 */
	protected NicknameInfo verifyMyRegisterNicknameInfo(NicknameInfo nicknameInfo) throws WrapperException {
		/*
		 * Validations:
		 * 
		 * 1. The option naming the remote table (VIEW, FILEPATH or DOC,
		 *    depending on the server type) must be present.
		 * 2. Only server reserved options and LOG_PATH are allowed.
		 * 3. The column types and column options must be supported.
		 */

		CatalogOption option;
		NicknameInfo ni = null;
		
		boolean foundTable = false;
		String host = null;
		String port = null;
		String filePath = null;
		
		// The required option depends on the server type, compared case-insensitively: VIEW
		// for couchdb, FILEPATH for hdfsparquet, DOC otherwise.
		if(getServer().getType().equalsIgnoreCase("couchdb")){
			TABLENAME = Options.VIEW;
		}else if(getServer().getType().equalsIgnoreCase("hdfsparquet")){
			TABLENAME = Options.FILEPATH;
		}
		else{
			TABLENAME = Options.DOC;
		}
		
		option = nicknameInfo.getFirstOption();
		while (option != null)
		{
			if (option.getName().equals(TABLENAME))
			{
				foundTable = true;
				// The FILEPATH value is kept so the columns can later be read from the Parquet
				// schema.
				if(option.getName().equals(Options.FILEPATH)){
					filePath = option.getValue();
				}
			}
			else
			if (option.getName().equals("TEST_CLASS_LOADER"))
			{
				/*
				 * Test branch: checks that the class loader of this class
				 * and the context class loader of the current thread are
				 * usable and that the resource fvt/sample01/UGServer.class
				 * can be found.
				 */
				URL url = null;
				String resourceString = "fvt/sample01/UGServer.class";

				url = getClass().getClassLoader().getResource(resourceString);
				if (url == null)
					throw new WrapperException("resource: " + resourceString + " not found!");
					
				url = null;
				try
				{
					Enumeration<?> e = getClass().getClassLoader().getResources(resourceString);
					if (e.hasMoreElements())
						url = (URL)e.nextElement();
				}
				catch (Exception e)
				{
					throw new WrapperException("exception occured: " + e.toString());
				}
				if (url == null)
					throw new WrapperException("resource: " + resourceString + " not found!");
					
				ClassLoader cl = Thread.currentThread().getContextClassLoader();
				if (cl == null)
					throw new WrapperException("context class loader of current Thread is null!");	
			}
			else
			if ((option.isReserved() == false) &&
				(option.getName().equals(Options.LOG_PATH) == false)
			)
			 throw new WrapperException(-1881, "FFNVR", new String[] 
				 { option.getName(), "Nickname", nicknameInfo.getNickname() });
			
			option = nicknameInfo.getNextOption(option);
		}
		
		// A missing table option fails with -1883. Any other non-reserved option except LOG_PATH
		// has already failed with -1881.
		if (foundTable == false)
			throw new WrapperException(-1883, "FFNVR", new String[] 
					 { TABLENAME, "Nickname", nicknameInfo.getNickname() });

		// Verify column properties
		verifyColumns(nicknameInfo);
				
		// Create local nickname
		if (ni == null)
			ni = new NicknameInfo();
		
		CatalogOption pt = getServer().getInfo().getOption(Options.HOST);
		if (pt != null){
		  host = pt.getValue();
		}
		
		pt = getServer().getInfo().getOption(Options.PORT);
		if (pt != null){
		  port = pt.getValue();
		}
		
		// Derive the columns from the schema of the Parquet file
		if(host != null && port != null && filePath != null ){
			String hdfsURI = "hdfs://"+host+":"+port;
			
			try {
				ParquetFileParser parquetFileParser = new ParquetFileParser(HDFSClient.getConf(hdfsURI), filePath);
				
				Map<String, FieldsDescriptor> fieldsDescriptor = parquetFileParser.getSchema();
				
				// Column IDs start at 0 and follow the iteration order of the map returned by
				// getSchema.
				int id=0;
				for (Map.Entry<String, FieldsDescriptor> field : fieldsDescriptor.entrySet()){
					ColumnInfo c = createColumn((short) id,field.getKey(), field.getValue());
					ni.insertColumn(c);
					id++;
				}
				parquetFileParser.close();
				
			} catch (IOException e) {
				// A file that cannot be read fails the registration.
				throw new WrapperException(e.toString());
			}
		}

		// Sample columns "A" and "C" for the implicit nickname N_IMPLICIT
		if ((getLocalName().equals("N_IMPLICIT")) && (nicknameInfo.getFirstColumn() == null))
		{
			// N_IMPLICIT with no declared columns gets A INTEGER and C CHARACTER(20), both
			// nullable.
			ColumnInfo column;
	
			column = new ColumnInfo();
			column.setColumnName("A");
			column.setColumnID((short)0);
			column.setTypeName("INTEGER");
			column.setTypeSchema("SYSIBM");
			column.setNulls(true);
			ni.insertColumn(column);
		
			column = new ColumnInfo();
			column.setColumnName("C");
			column.setColumnID((short)1);
			column.setTypeName("CHARACTER");
			column.setTypeSchema("SYSIBM");
			column.setOrgLength(20);
			column.setNulls(true);
			ni.insertColumn(column);
		
		}
		
		// The result holds only derived or sample columns, never the columns declared in
		// nicknameInfo.
		return ni;
	}

	/**
	 * Names are upper-cased. Repeated fields become VARCHAR of the descriptor's length, and
	 * BOOLEAN becomes VARCHAR(5), the length of "false".
	 */
	public ColumnInfo createColumn(short id, String name, FieldsDescriptor fd) {
		ColumnInfo column = new ColumnInfo();
		column.setColumnName(name.toUpperCase());
		column.setColumnID(id);
		if( fd.isRepeated()  ){
			column.setTypeName("VARCHAR");
			column.setOrgLength(fd.getTypeLength());
		} else {
			String localTypeName = mapParquetType(fd.getType(), fd.getOriginalType());
			column.setTypeName(localTypeName);
			if( localTypeName.equals("VARCHAR")){
				column.setOrgLength(fd.getTypeLength());
			}
			if( fd.getType().equals("BOOLEAN")){
				column.setOrgLength(5);
			}
		}
		column.setTypeSchema("SYSIBM");
		return column;
	}
	
	  	/**
		 * Mapping Parquet data types to DB2 data types.
		 *
		 */
		private String mapParquetType(String parquetType, String originalType) {

			// Matching is case-insensitive, and originalType is not consulted. INT96 becomes
			// TIMESTAMP, and unknown types fall back to VARCHAR.
			String type =  parquetType.toUpperCase();

			if (type.equals("INT32")) {
				return "INTEGER";
			} else if (type.equals("INT64")) {
				return "BIGINT";
			} else if (type.equals("BINARY")) {
				return "VARCHAR";
			} else if (type.equals("FLOAT")) {
				return "FLOAT";
			} else if (type.equals("DOUBLE")) {
				return "DOUBLE";
			} else if (type.equals("BOOLEAN")) {
				return "VARCHAR";
			} else if (type.equals("INT96")) {
				return "TIMESTAMP";
			}
			return "VARCHAR";
		}

	
	/**
	 * Only these ten type names pass (others give -1823); column options are limited to reserved
	 * ones, ANY_OPTION and JPATH (others give -1881).
	 */
	public void verifyColumns(NicknameInfo nicknameInfo) throws WrapperException{
		 
		ColumnInfo columnInfo = nicknameInfo.getFirstColumn();
		while (columnInfo != null)
		{
			// Verify column type mapping
			String type = columnInfo.getTypeName();
			if ((type.equals("VARCHAR") == false) &&
				(type.equals("CHARACTER") == false) && 
				(type.equals("INTEGER")   == false) &&
				(type.equals("SMALLINT")  == false) &&
				(type.equals("BIGINT")    == false) &&
				(type.equals("DOUBLE")    == false) &&
				(type.equals("DATE")      == false) &&
				(type.equals("TIME")      == false) &&
				(type.equals("TIMESTAMP") == false) &&
				(type.equals("DECIMAL")   == false) )
			throw new WrapperException(-1823, "FFNVC", new String[]{type, getServer().getName()});
		
			// Verify column options
			CatalogOption option = columnInfo.getFirstOption();
			while (option != null)
			{
				if ((option.isReserved() == false) &&
				    (option.getName().equals("ANY_OPTION") == false) &&
					(option.getName().equals(Options.JPATH) == false)
				) 
					throw new WrapperException(-1881, "FFNVC", new String[] 
						{ option.getName(), "Column", nicknameInfo.getNickname() });
						
				
				option = columnInfo.getNextOption(option);
			}
			
			columnInfo = nicknameInfo.getNextColumn(columnInfo);
		}
	}

}
