package com.ibm.federation.wrapper.unfenced;

import com.ibm.db2.wrapper.DefaultRemoteFunction;
import com.ibm.db2.wrapper.UnfencedGenericServer;

public class RestServiceServer extends UnfencedGenericServer
{

    /**
     * Fills the remote function table for this server. The server type is matched
     * case-insensitively. "mongodriver" gets =, >, >=, <, <=, <> over many type pairs, plus OR,
     * AND and NOT. "couchdb", "restheart" and "mongodbrest" get only the = pairs. Any other type
     * adds nothing here. Example: a server of type "RESTHEART" takes the second branch and makes
     * 62 insert calls, while "mongodriver" makes 379.
     */
    @Override
    protected void setMyDefaultRemoteFunctionMappings() throws Exception {

        // Holds the server type reported by getInfo(). If getType() returns null, the
        // equalsIgnoreCase call throws a NullPointerException before any mapping is added.
        String in_myConnectionString = getInfo().getType();
        // Comparison ignores case, so "MongoDriver" and "MONGODRIVER" both select this branch.
        if (in_myConnectionString.equalsIgnoreCase("mongodriver"))
        {
            // Every insert in this branch sits between unlockFunctionArray and lockFunctionArray,
            // so new entries must go inside that pair. The method declares Exception. If a
            // constructor or insert throws part way, the entries after it are not added and the
            // closing lockFunctionArray call is not reached.
            unlockFunctionArray();
            // Each entry has three parts. The name is an operator followed by its SYSIBM argument
            // types in order, for example "=(SYSIBM.VARCHAR,SYSIBM.DATE)". The template writes :1P
            // for the first argument and :2P for the second, in that same order. The trailing
            // numeric arguments are identical on every entry in this class.
            DefaultRemoteFunction drf = null;
            // Add remote functions
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Character and graphic string types are paired here. The argument order is part of
            // the name, so each mixed pair is listed once per order, for example
            // VARCHAR,VARGRAPHIC and VARGRAPHIC,VARCHAR.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Numeric types are paired with BIGINT in both orders, so a BIGINT operand matches
            // whichever side it appears on.
            drf = new DefaultRemoteFunction("=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // FLOAT is paired with itself and with INTEGER, SMALLINT, DECIMAL and BIGINT. Every
            // pairing other than FLOAT,FLOAT is written in both orders.
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // DATE and TIME are each compared with their own type and with VARCHAR. The VARCHAR
            // pairing is listed with VARCHAR first and with VARCHAR second.
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Binary and large object types follow. BLOB,CLOB and CLOB,BLOB are separate entries
            // because a mixed pair only matches the order it is written in.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // BOOLEAN is mixed here with VARCHAR, BIGINT and VARGRAPH. Each entry matches only the
            // argument order written in its name.
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The > entries pair the same types as the = list. Order matters more here: the
            // template puts the first argument on the left. For example,
            // >(SYSIBM.BIGINT,SYSIBM.DOUBLE) becomes "(:1P > :2P)" with the BIGINT value as :1P. A
            // swapped pair therefore needs its own entry and cannot reuse this one.
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DATE,SYSIBM.DATE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.TIME,SYSIBM.TIME)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P > :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The >= entries use the same type pairs as >. Only the operator in the name and in
            // the template changes.
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction(">=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P >= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The < entries repeat the > pairings. At the end of this group they add
            // INTEGER,DOUBLE and DOUBLE,DOUBLE.
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DATE,SYSIBM.DATE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.TIME,SYSIBM.TIME)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // This is the only INTEGER,DOUBLE entry in the class. The < group lists it in this
            // order only.
            drf = new DefaultRemoteFunction("<(SYSIBM.INTEGER,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // DOUBLE,DOUBLE is mapped for < here and for <= below. The other operators have no
            // entry for this pair.
            drf = new DefaultRemoteFunction("<(SYSIBM.DOUBLE,SYSIBM.DOUBLE)", "(:1P < :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);


            // The <= entries repeat the < pairings. This group ends with DOUBLE,DOUBLE and has no
            // INTEGER,DOUBLE entry.
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<=(SYSIBM.DOUBLE,SYSIBM.DOUBLE)", "(:1P <= :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);



            // The <> entries pair the same types as the = list. Each comparison template is
            // wrapped in outer parentheses. That keeps every comparison a single grouped term when
            // it is substituted into the OR, AND and NOT templates below.
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DATE,SYSIBM.DATE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.TIME,SYSIBM.TIME)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("<>(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P <>:2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);

            // The boolean connectives let combined predicates map as a whole. Example: NOT applied
            // to a mapped "(a = b)" expands to "(NOT (a = b))". Only this branch registers OR, AND
            // and NOT.
            drf = new DefaultRemoteFunction("OR(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P OR :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("AND(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P AND :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // NOT takes one argument, so its template uses :1P only.
            drf = new DefaultRemoteFunction("NOT(SYSIBM.BOOLEAN)", "(NOT :1P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Closes the table once the whole list for this type is in place. Nothing else is
            // inserted after this point.
            lockFunctionArray();
        }
        else if (in_myConnectionString.equalsIgnoreCase("couchdb") 
            || in_myConnectionString.equalsIgnoreCase("restheart")
            || in_myConnectionString.equalsIgnoreCase("mongodbrest") )
        {
            // These three types get equality mappings only. The list is the same as the first 62 =
            // entries of the mongodriver branch. It has no ordering comparisons, no <> and no
            // boolean connectives, so those predicates get no mapping from this class.
            unlockFunctionArray();
            DefaultRemoteFunction drf = null;
            // Add remote functions
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.VARGRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CHAR,SYSIBM.GRAPHIC)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.GRAPHIC,SYSIBM.CHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DOUBLE,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.REAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DOUBLE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.REAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.DATE)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DATE,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.TIME)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.TIME,SYSIBM.VARCHAR)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.SMALLINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.INTEGER)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.DECIMAL)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.FLOAT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.SMALLINT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.INTEGER,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DECIMAL,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.FLOAT,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARBINARY,SYSIBM.VARBINARY)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.DBCLOB,SYSIBM.DBCLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BLOB,SYSIBM.CLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.CLOB,SYSIBM.BLOB)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARCHAR,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BIGINT,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.BIGINT)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.VARGRAPH,SYSIBM.BOOLEAN)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            drf = new DefaultRemoteFunction("=(SYSIBM.BOOLEAN,SYSIBM.VARGRAPH)", "(:1P = :2P)",(short)496, 0.0, 0.0, 0.0, 0.0,(short)0,0.0,0.0);
            insertRemoteFunction(drf);
            // Relocks after the last equality entry. As in the first branch, any new entry must
            // come before this call.
            lockFunctionArray();
        }

    }

    /**
     * Reports whether an option name is one of three accepted names. Matching ignores case,
     * because compareToIgnoreCase returning 0 is the same test as equalsIgnoreCase. A null name
     * throws a NullPointerException at the first comparison.
     */
    private boolean isAcceptedOption(
        String in_optionName)
    {
    	// is option name ADD_REMOTE_FUNCTION_MAPPINGS ?
        if (in_optionName.compareToIgnoreCase ("ADD_REMOTE_FUNCTION_MAPPINGS") == 0)
            return true;
        // This compares against the value held in Options.LOG_PATH, also ignoring case.
        if (in_optionName.compareToIgnoreCase (Options.LOG_PATH) == 0)
            return true;
        if (in_optionName.compareToIgnoreCase ("ACCEPT_ALL_PREDICATES") == 0)
            return true;
        // Any name not matched above is rejected.
        return false;
    }

    /**
     * Starts as null, so any code that reads this field must allow for null.
     */
    String _logPath = null;
}
