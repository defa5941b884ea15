/*
 * Produces one result row per ledger block. Each fetch() asks the parent class for the next block
 * and lets each column model copy its value from that block into the matching output slot. When no
 * block remains, fetch() reports that there are no more rows.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.ColumnModel;
import com.ibm.federation.fabric.connection.Range;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generic FencedOperator to scan new Fabric blocks and their data.
 *
 * @see BlockWrapper
 */
public class BlockScanOperator extends AbstractBlockScanOperator<BlockWrapper> implements Serializable {

    private static final long serialVersionUID = 6582926704789651682L;

    private static Logger logger = Logger.getLogger(BlockScanOperator.class.getName());

    /**
     * Object representing a block in the ledger
     */
    private transient BlockWrapper block;
    /**
     * Ledger height.
     */
    private transient long ledgerHeight;
    /**
     * Range iterator
     */
    private transient Range.RangeIterator iterator;

    /**
     * Default constructor.
     */
    public BlockScanOperator() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param fabricChannel Fabric channel name.
     */
    public BlockScanOperator(String fabricChannel) {
        super(fabricChannel);
    }

    /**
     * Returns true after filling a row and false once the parent's iterator is exhausted, which
     * ends the scan.
     */
    @Override
    public boolean fetch(RuntimeDataList values) throws WrapperException {
        boolean moreRows = true;
        BlockWrapper block = null;

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("> %s", values));
        }

        if ((block = getNextBlock()) != null) {
            // Output slot i is filled by column model i, so the order of values must match the
            // order of the operator's columns.
            for (int i = 0; i < values.getNumberOfValues(); i++) {
                ColumnModel<BlockWrapper> column = getColumn(i);
                RuntimeData value = values.getValue(i);
                column.setValue(value, block);
            }
        } else {
            // No values are set on the last call; the false return alone marks the end of the
            // result.
            moreRows = false;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("< %s", moreRows));
        }

        return moreRows;
    }
}
