/*
 * Validates and initializes nicknames for a REST-style federated source. The option that locates
 * the remote data is chosen from the server type: VIEW for "couchdb", FILEPATH for "hdfsparquet",
 * otherwise DOC. Initialization keeps the NicknameInfo and that option's value as doc. When
 * LOG_PATH is set, it also dumps the nickname's catalog details to a log file. The register and
 * alter checks reject unknown nickname options and then hand the columns to verifyColumns.
 * getColumnIndex, getNicknameInfo and getDoc read what initializeMyNickname stored, so they are
 * meaningful only after it has run.
 */
package com.ibm.federation.wrapper.unfenced;

import com.ibm.db2.wrapper.CatalogOption;
import com.ibm.db2.wrapper.ColumnInfo;
import com.ibm.db2.wrapper.NicknameInfo;
import com.ibm.db2.wrapper.UnfencedGenericNickname;
import com.ibm.db2.wrapper.WrapperException;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Enumeration;

public class RestServiceNickname extends UnfencedGenericNickname
{
    /**
     * Each initialize or register call sets it from this nickname's server type, and alter
     * validation reads it.
     */
    public String TABLENAME;

    public RestServiceNickname(String schema, String name, RestServiceServer server)
    {
        super(schema, name, server);
    }


    protected void initializeMyNickname (NicknameInfo nicknameInfo) throws WrapperException
    {
        // Stored before anything can return early, so getNicknameInfo and getColumnIndex work even
        // when the table option is missing.
        _nicknameInfo = nicknameInfo;

        // The "u" prefix makes the dump file uNicknameInfo.log; nothing is written unless LOG_PATH
        // is set.
        printNickname(nicknameInfo, "u");

        // setup the table to be used according to the server type
        if(getServer().getType().equalsIgnoreCase("couchdb")){
          TABLENAME = Options.VIEW;
        } else if(getServer().getType().equalsIgnoreCase("hdfsparquet")){
          TABLENAME = Options.FILEPATH;
        } else {
          TABLENAME = Options.DOC;
        }

        // get the file name
        CatalogOption option = nicknameInfo.getOption(TABLENAME);
        // When the option is absent, doc keeps its earlier value, which is null on a first
        // initialization.
        if(option != null)
          doc = option.getValue();
        else
          return;
    }

    // for debugging purposes
    public static void printNickname(NicknameInfo nicknameInfo, String prefix) throws WrapperException
    {
        CatalogOption option = nicknameInfo.getOption(Options.LOG_PATH);
        if(option == null)
            return;
        // A slash is always appended, so a LOG_PATH that already ends in "/" yields a double
        // slash, which file paths normally tolerate.
        String _logPath = option.getValue() + "/";
        PrintWriter pw;
        try {
            pw = new PrintWriter(new FileWriter(_logPath + prefix + "NicknameInfo.log"));
        } catch (IOException e) {
            throw new WrapperException (-2036, "FFNVR", new String[] {_logPath + "NicknameInfo.log " + e.getMessage()});
        }
        ColumnInfo column;
        pw.println("Nickname '" + nicknameInfo.getSchema() + "." + nicknameInfo.getNickname() + "'");
        pw.println("Server '" + nicknameInfo.getServerName() + "'");
        pw.println("Cardinality '" + nicknameInfo.getCard() + "'");
        pw.println("NPages '" + nicknameInfo.getNPages() + "'");
        pw.println("FPages '" + nicknameInfo.getFPages() + "'");
        pw.println("Overflow '" + nicknameInfo.getOverflow() + "'");
        pw.println("Columns:");
        // Columns and options are linked lists walked with getFirst and getNext until null.
        for (column = nicknameInfo.getFirstColumn();  column != null;  column = nicknameInfo.getNextColumn(column)) {
            printColumn (column, pw);
        }
        pw.println("Options:");
        for (option = nicknameInfo.getFirstOption();  option != null;  option = nicknameInfo.getNextOption(option)) {
            pw.println("'" + option.getName() + "' value '" + option.getValue() + "' action '" + option.getAction() + "'");
        }
        pw.close();
    }

    /**
     * Writes indented column attributes and the column's own options to the caller's writer. It
     * neither flushes nor closes the writer; the caller owns it.
     */
    public static void printColumn (ColumnInfo column, PrintWriter pw) throws WrapperException
    {
        pw.println("  Column '" + column.getColumnName() + "'");
        pw.println("  ID '" + column.getColumnID() + "'");
        pw.println("  New name '" + column.getNewColumnName() + "'");
        pw.println("  Type '" + column.getColumnType() + "'");
        pw.println("  For bit data '" + column.getForBitData() + "'");
        pw.println("  Type schema '" + column.getTypeSchema() + "'");
        pw.println("  Type name '" + column.getTypeName() + "'");
        pw.println("  Max len '" + column.getOrgLength() + "'");
        pw.println("  Scale '" + column.getOrgScale() + "'");
        pw.println("  Avg len '" + column.getAvgLength() + "'");
        pw.println("  High2Key '" + column.getHigh2Key() + "'");
        pw.println("  Low2Key '" + column.getLow2Key() + "'");
        pw.println("  Nulls '" + column.getNulls() + "'");
        pw.println("  Default '" + column.getDefault() + "'");
        pw.println("  Col cardinality '" + column.getColCard() + "'");
        pw.println("  Codepage 1 '" + column.getCodepage1() + "'");
        pw.println("  Codepage 2 '" + column.getCodepage2() + "'");
        CatalogOption option;
        pw.println("  Options:");
        for (option = column.getFirstOption();  option != null;  option = column.getNextOption(option)) {
            pw.println("  '" + option.getName() + "' value '" + option.getValue() + "' action '" + option.getAction() + "'");
        }
    }


    /**
     * Recomputes TABLENAME the same way initialization does, because registration checks can run
     * without a prior initialize on this object. Accepted options are the table option, reserved
     * options, LOG_PATH and TEST_CLASS_LOADER. Any other option stops registration with -1881
     * before the columns are checked.
     */
    protected NicknameInfo verifyMyRegisterNicknameInfo (NicknameInfo nicknameInfo) throws WrapperException
    {
        // Nothing assigns ni before the null check, so the method returns a fresh, empty
        // NicknameInfo.
        NicknameInfo ni = null;

        // setup the table to be used according to the server type
        if(getServer().getType().equalsIgnoreCase("couchdb")){
          TABLENAME = Options.VIEW;
        } else if(getServer().getType().equalsIgnoreCase("hdfsparquet")){
          TABLENAME = Options.FILEPATH;
        } else {
          TABLENAME = Options.DOC;
        }

        CatalogOption option = null;
        for (option = nicknameInfo.getFirstOption();
             option != null;
             option = nicknameInfo.getNextOption(option)) {
            // TEST_CLASS_LOADER requires that the same class resource is found through both
            // getResource and getResources on this class's loader, and that the thread's context
            // class loader is non-null; any miss throws.
            if (option.getName().equals("TEST_CLASS_LOADER")) {
                // check if context class loader is properly setup
                URL url = null;
                String resourceString = "fvt/sample01/UGServer.class";
                url = this.getClass().getClassLoader().getResource(resourceString);
                if (url == null)
                    throw new WrapperException ("resource: " + resourceString + " not found!");

                url = null;
                // try to load resource using classloader
                try{
                   Enumeration<?> e= this.getClass().getClassLoader().getResources(resourceString);
                   // Only the first URL from the enumeration is used.
                   if(e.hasMoreElements()) url = (URL) e.nextElement();
                }catch(Exception e){
                   throw new WrapperException("exception occured: " + e.toString());
                }
                if (url == null)
                    throw new WrapperException ("resource: " + resourceString + " not found!");
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if( cl == null)
                    throw new WrapperException ("context class loader of current Thread is null!");

            }

          // check the nickname
          else if (!option.getName().equals(TABLENAME) && !option.isReserved() && !option.getName().equals(Options.LOG_PATH))
                    throw new
                        WrapperException(-1881, "FFNVR",  new String[] {option.getName(), "Nickname", nicknameInfo.getNickname()} );
        } // for
        // check the column types and jpath (json path)
                    verifyColumns(nicknameInfo, false);
        if (ni == null)
            ni = new NicknameInfo();
        return ni;
    }


    /**
     * Relies on TABLENAME as left by this nickname's initialize or register call. Action code 3 on the
     * table option is refused with -1883, and any other unreserved option except LOG_PATH fails
     * with -1881.
     */
    @Override
    protected NicknameInfo verifyMyAlterNicknameInfo (NicknameInfo nicknameInfo)  throws WrapperException
    {
        CatalogOption option = null;
        for (option = nicknameInfo.getFirstOption();
             option != null;
             option = nicknameInfo.getNextOption(option)) {
                // check the doc name/view name
          if (option.getName().equals(TABLENAME)) {
                        if (option.getAction() == 3) {  //not allowed
                            throw new
                                WrapperException(-1883, "FFNVA",  new String[] {option.getName(), "Nickname", nicknameInfo.getNickname()} );
                        }
                    }
                    else if ( !option.isReserved()  && !option.getName().equals(Options.LOG_PATH)) {
                        throw new
                            WrapperException(-1881, "FFNVA",  new String[] {option.getName(), "Nickname", nicknameInfo.getNickname()} );
                    }
        } // for

        // check the column types and jpath (json path)
                    verifyColumns(nicknameInfo, true);
        // Returns null, whereas registration returns an empty NicknameInfo.
        return null;
    }

    /**
     * For each column, a non-null type name must exactly match one of the ten listed upper-case
     * names, or -1823 is thrown naming the server. A null type name skips the type check. Column
     * options may only be JPATH or reserved; any other fails with -1881. When alter is false, a
     * column without JPATH fails with -1883. When alter is true, JPATH may be absent.
     */
    public void verifyColumns(NicknameInfo nicknameInfo, boolean alter) throws WrapperException{

      ColumnInfo columnInfo = null;
      for (columnInfo = nicknameInfo.getFirstColumn();
             columnInfo != null;
             columnInfo = nicknameInfo.getNextColumn(columnInfo)) {
        // Reset for each column, so one column's JPATH does not satisfy the next.
        boolean foundJpath = false;
        String type = columnInfo.getTypeName();
        // verify that data types are supported
        if(type != null) {
          if ( !type.equals("VARCHAR") &&
             !type.equals("CHARACTER") &&
             !type.equals("INTEGER") &&
             !type.equals("SMALLINT") &&
             !type.equals("BIGINT") &&
             !type.equals("DOUBLE") &&
             !type.equals("DATE") &&
             !type.equals("TIME") &&
             !type.equals("TIMESTAMP") &&
             !type.equals("DECIMAL") ) {
               throw new
               WrapperException(-1823, "FFNVC", new String[] {type, getServer().getName()} );
          }
        }
          // check that the column has a JPATH option
          CatalogOption option = columnInfo.getFirstOption();

          // if the column has no options, throw error since there should be a jpath option
          if( !alter && option == null ) {
              throw new
                WrapperException(-1883, "FFNVC",  new String[] {Options.JPATH, "Column", nicknameInfo.getNickname()} );
          }

          // check the options in the columns
          // we look for json path option
          for (;option != null; option = columnInfo.getNextOption(option)) {
            if( option.getName().equals(Options.JPATH) ) {
              foundJpath = true;
            }
            else if (!option.isReserved()) {
              throw new
                WrapperException(-1881, "FFNVC",  new String[] {option.getName(), "Column", nicknameInfo.getNickname()} );
            }
          }

          // if you couldn't find json path and you are creating a nickname throw error
          if( !alter && !foundJpath) {
            throw new
              WrapperException(-1883, "FFNVC",  new String[] {Options.JPATH, "Column", nicknameInfo.getNickname()} );
          }

      }
    }

    /**
     * Returns the catalog's column ID from the NicknameInfo stored at initialization, not a
     * position computed here.
     */
    public int getColumnIndex(String columnName)
    {
        return _nicknameInfo.getColumn(columnName).getColumnID();
    }

    public NicknameInfo getNicknameInfo()
    {
        return _nicknameInfo;
    }

     /**
      * The value of the table option chosen from the server type, or null if initialization never
      * found it.
      */
     public String getDoc()
    {
        return doc;
    }

    private String doc = null;
    private NicknameInfo _nicknameInfo = null;
}
