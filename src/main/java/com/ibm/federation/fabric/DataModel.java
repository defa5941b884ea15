/*
 * Defines the two relational tables the wrapper exposes, BLOCKS and TRANSACTIONS, and how each
 * column's value is pulled from a BlockWrapper or TransactionWrapper into a RuntimeData cell. Each
 * column is a ColumnModel whose setTypedValue writes one typed value, or NULL where the source has
 * none. Static initializers fill two shared registries: Table.items maps table names to Table
 * constants, and TABLES maps each Table to its ordered column list. Table names are looked up
 * case-insensitively. The TRANSACTIONS list can later grow extra ARG_n columns through
 * getColumns(String, int) or getColumn(String, String, int), and both append to the same shared
 * list. hashToString renders byte arrays as uppercase hex for the hash and signature columns.
 */
package com.ibm.federation.fabric;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.connection.TransactionWrapper;
import com.ibm.federation.fabric.fenced.BlockWrapper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**Tables and their columns exposed by the wrapper
 */
public class DataModel
{
    /**
     * Every ColumnModel below receives TYPE_SCHEMA together with one of these type names as its
     * SQL type; for example, the ORDINAL column of BLOCKS is declared with SYSIBM and BIGINT.
     */
    public static final String TYPE_SCHEMA = "SYSIBM";
    public static final String VARCHAR = "VARCHAR";
    public static final String CHAR = "CHARACTER";
    public static final String INT = "INTEGER";
    public static final String INT16 = "SMALLINT";
    public static final String INT64 = "BIGINT";
    public static final String DOUBLE = "DOUBLE";
    public static final String DECIMAL = "DECIMAL";
    public static final String FLOAT = "FLOAT";
    public static final String DATE = "DATE";
    public static final String TIME = "TIME";
    public static final String TIMESTAMP = "TIMESTAMP";
    
    /**
     * Booleans are exposed as SMALLINT columns holding 1 for true and 0 for false. The FILTERED,
     * IS_VALID and IS_TRANSACTION columns pass these shared boxed values to setShort.
     */
    private static final Short VALUE_TRUE = new Short((short)1);
    private static final Short VALUE_FALSE = new Short((short)0);
    
    /**
     * The constructor is private, so the only instances are the two constants below. Each one
     * registers itself under its label so that lookups by name can find it.
     */
    public static class Table
    {
        /**
         * This map must be declared before BLOCKS and TRANSACTIONS because static fields
         * initialize in textual order. Their constructors put themselves into this map, so it has
         * to exist by then.
         */
        private static Map<String, Table> items = new HashMap<String, Table>();
        
        /**
         * The count matches the number of columns that the static blocks below register: seven for
         * BLOCKS and fifteen for TRANSACTIONS. getColumns(String, int) compares the list size
         * against this count to tell whether argument columns have already been appended.
         */
        public static final Table BLOCKS = new Table("BLOCKS", 7);
        public static final Table TRANSACTIONS = new Table("TRANSACTIONS", 5 + 10);

        /**
         * Registration happens inside the constructor, so creating a Table is enough to make it
         * findable by getTable. A second Table with the same label would replace the first in
         * items.
         */
        private Table(String label, int staticColCount)
        {
            this.label = label;
            this.staticColCount = staticColCount;
            items.put(label, this);
        }
        
        /**
         * The name is upper-cased with the English locale, so "blocks" and "Blocks" both match
         * BLOCKS whatever the default locale is. A null name throws NullPointerException.
         */
        public static boolean isTable(String name)
        {
            return items.containsKey(name.toUpperCase(Locale.ENGLISH));
        }
        
        /**
         * The name is normalized the same way as in isTable, and the method returns null when no
         * table has that name.
         */
        public static Table getTable(String name)
        {
            return items.get(name.toUpperCase(Locale.ENGLISH));
        }
        
        public String getName()
        {
            return label;
        }
        
        public int getStaticColumnCount()
        {
            return staticColCount;
        }
        
        private String label;
        private int staticColCount;
    }
    
    /**
     * Holds each table's columns in column order. The two static blocks below fill it, so it must
     * be declared before them.
     */
    private static final Map<Table, List<ColumnModel<?>>> TABLES = new HashMap<Table, List<ColumnModel<?>>>();
    
    // Blocks
    public static final String BLOCK_ORDINAL = "ORDINAL";
    public static final String BLOCK_CHANNEL_ID = "CHANNEL_ID";
    public static final String BLOCK_COMPUTED_HASH = "COMPUTED_HASH";
    public static final String BLOCK_PREVIOUS_HASH = "PREVIOUS_HASH";
    public static final String BLOCK_DATA_HASH = "DATA_HASH";
    public static final String BLOCK_TRANSACTION_COUNT = "TRANSACTION_COUNT";
    public static final String BLOCK_FILTERED = "FILTERED";
    static
    {
        // Arrays.asList returns a fixed-size list backed by these seven columns, and their order
        // here is the column order of BLOCKS.
        TABLES.put(Table.BLOCKS, Arrays.asList(
            new ColumnModel<BlockWrapper>(
                BLOCK_ORDINAL, TYPE_SCHEMA, INT64, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    // The block number is written as the BIGINT ordinal;
                    // TRANSACTIONS.BLOCK_ORDINAL carries the same number.
                    data.setLong(in.getBlockInfo().getBlockNumber());
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_CHANNEL_ID, TYPE_SCHEMA, VARCHAR, false,
                Integer.valueOf(128))
            {
                private static final long serialVersionUID = 1679890057334049688L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                ) throws WrapperException
                {
                    // The channel id comes from parsing the block's protocol buffer data. If that
                    // parse throws InvalidProtocolBufferException, the cell is set to NULL and the
                    // row is still produced.
                    try 
                    {
                        data.setString(in.getBlockInfo().getChannelId());
                    }
                    catch (InvalidProtocolBufferException e) 
                    {
                        data.setDataNull();
                    }
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_COMPUTED_HASH, TYPE_SCHEMA, VARCHAR, false,
                Integer.valueOf(64) /*256-bit hash*/)
            {
                private static final long serialVersionUID = -3539342100737719480L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    // The block's own hash is rendered by hashToString at two hex digits per byte,
                    // so 32 bytes fill the 64-character column.
                    data.setString(hashToString(in.getBlockHash()));
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_PREVIOUS_HASH, TYPE_SCHEMA, VARCHAR, true,
                Integer.valueOf(64) /*256-bit hash*/)
            {
                private static final long serialVersionUID = 2345188771595927924L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    byte[] previousHash = in.getBlockInfo().getPreviousHash();
                    // An empty previous-hash array maps to NULL. This is the one hash column
                    // declared with true as its fourth argument, the flag that other columns mark
                    // as may-be-null.
                    if (previousHash.length != 0)
                    {
                        data.setString(hashToString(previousHash));
                    }
                    else
                    {
                        // no previous hash available
                        data.setDataNull();
                    }
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_DATA_HASH, TYPE_SCHEMA, VARCHAR, false,
                Integer.valueOf(64) /*256-bit hash*/)
            {
                private static final long serialVersionUID = -6439035838903786401L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    data.setString(hashToString(in.getBlockInfo().getDataHash()));
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_TRANSACTION_COUNT, TYPE_SCHEMA, INT, false)
            {
                private static final long serialVersionUID = -2128241514264462954L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    // The block's transaction count is written as an INTEGER.
                    data.setInt(in.getBlockInfo().getTransactionCount());
                }
            },
            new ColumnModel<BlockWrapper>(
                BLOCK_FILTERED, TYPE_SCHEMA, INT16, false)
            {
                private static final long serialVersionUID = 6956480359738409148L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, BlockWrapper in
                    ) throws WrapperException
                {
                    // The filtered flag becomes 1 or 0 through the shared SMALLINT constants.
                    data.setShort(
                        in.getBlockInfo().isFiltered() 
                            ? VALUE_TRUE : VALUE_FALSE);
                }
            }));
    }
    
    // Transactions
    public static final String TX_ID = "ID";
    public static final String TX_BLOCK_ORDINAL = "BLOCK_ORDINAL";
    public static final String TX_ORDINAL = "ORDINAL";
    public static final String TX_CHANNEL_ID = "CHANNEL_ID";
    public static final String TX_CREATION_TIME = "CREATION_TIME";
    public static final String TX_CREATOR_MSPID = "CREATOR_MSPID";
    public static final String TX_CREATOR_CERT = "CREATOR_CERT";
    public static final String TX_IS_VALID = "IS_VALID";
    public static final String TX_VALIDATION_CODE = "VALIDATION_CODE";
    public static final String TX_IS_TRANSACTION = "IS_TRANSACTION";
    public static final String TX_SIGNATURE = "SIGNATURE";
    public static final String TX_CHAINCODE_ID = "CHAINCODE_ID";
    public static final String TX_ENDORSEMENT_COUNT = "ENDORSEMENT_COUNT";
    public static final String TX_ARGS_COUNT= "ARGS_COUNT";
    public static final String TX_ARGS_0 = "ARG_0";
    public static final String TX_ARGS_N = "ARG_";
    
    // column for the chaincode input argument at the given index
    public static class ChaincodeArgColumnModel extends ColumnModel<TransactionWrapper> implements Serializable
    {
        private static final long serialVersionUID = -3159829965147768799L;
        /**
         * The column name is "ARG_" followed by the index, so index 3 produces ARG_3. Each such
         * column is a nullable VARCHAR of up to 4096 characters.
         */
        public ChaincodeArgColumnModel(
            final int index
            )
        {
            super(TX_ARGS_N + index, TYPE_SCHEMA, VARCHAR, true, Integer.valueOf(4096));
            this.index = index;
        }
        @Override
        protected void setTypedValue(
            RuntimeData data,
            TransactionWrapper in
            ) throws WrapperException
        {
            // The argument bytes are decoded as UTF-8 only when the envelope is a transaction and
            // holds more than index arguments; otherwise the cell is NULL. For example, with two
            // arguments ARG_1 holds the second argument and ARG_2 is NULL.
            try
            {
                if (in.isTransaction() && index < in.getChaincodeInputArgsCount())
                    data.setString(
                        new String(in.getChaincodeInputArgs(index), "UTF-8"));
                else
                    data.setDataNull();
            } 
            catch (UnsupportedEncodingException e) 
            {}
        }
        /**
         * This is the zero-based position in the chaincode input argument list. Columns created by
         * getColumns(String, int) start at 1 because ARG_0 is one of the fixed columns.
         */
        private int index;
    };
    
    static
    {
        // A growable ArrayList is used so that argument columns can be appended after the fifteen
        // fixed ones. It is registered in TABLES first, and the columns are then added in order.
        List<ColumnModel<?>> columns = new ArrayList<ColumnModel<?>>();
        TABLES.put(Table.TRANSACTIONS, columns);
        
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_ID, TYPE_SCHEMA, VARCHAR, false, 
            Integer.valueOf(64)) /* 32 bytes in hex */
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The transaction ID is read from the envelope.
                    data.setString(in.getEnvelope().getTransactionID());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_BLOCK_ORDINAL, TYPE_SCHEMA, INT64, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // Taken from the enclosing block, so it joins to BLOCKS.ORDINAL.
                    data.setLong(in.getBlock().getBlockInfo().getBlockNumber());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_ORDINAL, TYPE_SCHEMA, INT, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    data.setLong(in.getTxOrdinal());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_CHANNEL_ID, TYPE_SCHEMA, VARCHAR, false, 
            Integer.valueOf(128))
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    data.setString(in.getEnvelope().getChannelId());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_CREATION_TIME, TYPE_SCHEMA, TIMESTAMP, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The envelope's creation time is written as a TIMESTAMP.
                    data.setTimestamp(in.getCreationTime());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_CREATOR_MSPID, TYPE_SCHEMA, VARCHAR, false, 
            Integer.valueOf(128))
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // Reads the MSP id of the identity that created the transaction.
                    data.setString(in.getEnvelope().getCreator().getMspid());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_CREATOR_CERT, TYPE_SCHEMA, VARCHAR, false, 
            Integer.valueOf(4096))
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData runtimeData, TransactionWrapper in
                    ) throws WrapperException
                {
                    // Writes the creator identity's getId value into a VARCHAR of up to 4096
                    // characters.
                    runtimeData.setString(in.getEnvelope().getCreator().getId());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_IS_VALID, TYPE_SCHEMA, INT16, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    data.setShort(
                        in.getEnvelope().isValid() 
                            ? VALUE_TRUE : VALUE_FALSE);
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_VALIDATION_CODE, TYPE_SCHEMA, INT16, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The validation code is cast to short to fit the SMALLINT column.
                    data.setShort((short)in.getEnvelope().getValidationCode());
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_IS_TRANSACTION, TYPE_SCHEMA, INT16, false)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The same isTransaction test decides which of the following columns are NULL.
                    data.setShort(
                        in.isTransaction() ? VALUE_TRUE : VALUE_FALSE);
                }
            });
        
        // these will be set-to-null when transaction is not a chaincode transaction
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_SIGNATURE, TYPE_SCHEMA, VARCHAR, true /*may be null*/, 
            Integer.valueOf(256) /* DER-encoded ECDSA signature, up to 104 bytes, in hex */)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // Signature bytes use the same hex rendering as the hashes, at two characters
                    // per byte.
                    if (in.isTransaction())
                        data.setString(hashToString(in.getSignature()));
                    else
                        data.setDataNull();
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_CHAINCODE_ID, TYPE_SCHEMA, VARCHAR, true /*may be null*/, 
            Integer.valueOf(128))
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The cell is NULL either when the envelope is not a transaction or when it
                    // has no chaincode id.
                    if (in.isTransaction())
                    {
                        String ccId = in.getChaincodeId();
                        if (ccId != null)
                            data.setString(ccId);
                        else
                            data.setDataNull();
                    }
                    else
                        data.setDataNull();
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_ENDORSEMENT_COUNT, TYPE_SCHEMA, INT, true /*may be null*/)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // The endorsement count is only reported for transactions.
                    if (in.isTransaction())
                        data.setInt(in.getEndorsementsCount());
                    else
                        data.setDataNull();
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_ARGS_COUNT, TYPE_SCHEMA, INT, false /*always set because 0 is a valid value*/)
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    // A non-transaction reports 0 arguments instead of NULL, so the count is
                    // always present.
                    data.setInt(
                        in.isTransaction() ? in.getChaincodeInputArgsCount() : 0);
                }
            });
        columns.add(new ColumnModel<TransactionWrapper>(
            TX_ARGS_0, TYPE_SCHEMA, VARCHAR, true /*may be null*/, 
            Integer.valueOf(4096))
            {
                private static final long serialVersionUID = -3607619049003408041L;
                @Override
                protected void setTypedValue(
                    RuntimeData data, TransactionWrapper in
                    ) throws WrapperException
                {
                    try
                    {
                        // The first chaincode argument is decoded as UTF-8 for transactions; for
                        // anything else the cell is NULL.
                        if (in.isTransaction())
                            data.setString(new String(in.getChaincodeInputArgs(0), "UTF-8"));
                        else
                            data.setDataNull();
                    } 
                    catch (UnsupportedEncodingException e) 
                    {}
                }
            });
    }
    
    public static boolean isTable(
        String tableName
        )
    {
        return Table.isTable(tableName);
    }
    
    /**
     * Returns the shared list itself, so columns appended by the other overloads show up here too.
     * It returns null when tableName names no table.
     */
    public static List<ColumnModel<?>> getColumns(
        String tableName
        )
    {
        return TABLES.get(Table.getTable(tableName));
    }
    
    /**
     * On the first call for a table whose list still holds only its static columns, this appends
     * ARG_1 through ARG_dynamicColCount. For example, 3 on TRANSACTIONS adds ARG_1, ARG_2 and
     * ARG_3 and brings the size to 18. Later calls find the size changed, append nothing and
     * ignore the count.
     */
    public static List<ColumnModel<?>> getColumns(
        String tableName,
        int dynamicColCount
        )
    {
        Table table = Table.getTable(tableName);
        List<ColumnModel<?>> columns = TABLES.get(table);
        if (columns.size() == table.getStaticColumnCount())
        {
            // The index starts at i + 1 because ARG_0 already exists as a fixed column.
            for (int i = 0; i < dynamicColCount; i++)
                columns.add(new ChaincodeArgColumnModel(i + 1));
        }
        return columns;
    }
    
    /**
     * Searches the table's columns in order, comparing names case-insensitively, and returns the
     * first match or null. tableName must be a known table, since getColumns returns null
     * otherwise and the loop would throw.
     */
    public static ColumnModel<?> getColumn(
        String tableName,
        String columnName
        )
    {
        for (ColumnModel<?> column : getColumns(tableName))
        {
            if (column.getName().equalsIgnoreCase(columnName))
                return column;
        }
        return null;
    }
    
    /**
     * columnName is not consulted here; the new column's name is derived from index. Every call
     * appends one more column to the table's shared list and returns it, so index 5 appends ARG_5.
     */
    public static ColumnModel<?> getColumn(
        String tableName,
        String columnName,
        int index
        )
    {
        ColumnModel<?> column = new ChaincodeArgColumnModel(index);
        List<ColumnModel<?>> columns = TABLES.get(Table.getTable(tableName));
        columns.add(column);
        return column;
    }
    
    /**
     * The hex digits are uppercase, indexed by the value of each 4-bit half of a byte.
     */
    private static char[] HEX =
        new char[] { '0','1','2','3','4','5','6','7','8','9',
                     'A','B','C','D','E','F' };
    
    /**
     * Produces two characters per byte, high nibble first, so an empty array gives an empty
     * string. For example, the byte 0xAB is 171 after masking; 171 >>> 4 is 10, giving 'A', and
     * 171 & 0x0f is 11, giving 'B', for "AB".
     */
    public static String hashToString(
        byte[] hash
        )
    {
        char[] chars = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++)
        {
            // Masking with 0xff turns the signed byte into 0 to 255; without it, a negative byte
            // would shift to a negative index into HEX.
            int b = hash[i] & 0xff;
            chars[2*i] = HEX[b >>> 4];
            chars[2*i + 1] = HEX[b & 0x0f];
        }
        return new String(chars);
    }
}
