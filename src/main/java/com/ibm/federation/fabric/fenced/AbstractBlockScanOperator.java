/*
 * Walks the blocks of a Fabric channel's ledger one at a time for a scan operator. open() reads
 * the ledger height, intersects the operator's resolved range with the block numbers that exist,
 * and builds an iterator over the result. Each getNextBlock() call fetches the next block number
 * through the connection and stores it in one reused BlockWrapper, returning null when the range
 * is done. Subclasses implement fetch() on top of getNextBlock(), and close() drops the block and
 * iterator, so open() must run before any fetch.
 */
package com.ibm.federation.fabric.fenced;

import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.connection.Range;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hyperledger.fabric.sdk.exception.InvalidArgumentException;
import org.hyperledger.fabric.sdk.exception.ProposalException;
import org.hyperledger.fabric.sdk.exception.TransactionException;

/**
 * Generic FencedOperator to scan new Fabric blocks and their data.
 *
 * @see BlockWrapper
 */
public abstract class AbstractBlockScanOperator<S> extends FabricOperator<S> implements Serializable {

    private static final long serialVersionUID = 6582926704789651682L;
    
    private static Logger logger = Logger.getLogger(AbstractBlockScanOperator.class.getName());

    /**
     * Object representing a block in the ledger
     */
    private transient BlockWrapper block;
    /**
     * Ledger height, read at OPEN time and refreshed when the iterator runs out.
     */
    private transient long ledgerHeight;
    /**
     * Range iterator
     */
    private transient Range.RangeIterator iterator;

    /**
     * Default constructor.
     */
    public AbstractBlockScanOperator() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param fabricChannel Fabric channel name.
     */
    public AbstractBlockScanOperator(String fabricChannel) {
        super(fabricChannel);
    }

    /**
     *
     * @return The current block the operator is looking at.
     */
    public BlockWrapper getCurrentBlock() {
        return block;
    }

    /**
     * Get the next block in the ledger.
     *
     * @return The next block in the ledger, or null if no more new blocks.
     * @throws FabricWrapperException
     */
    public BlockWrapper getNextBlock() throws FabricWrapperException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format(">"));
        }
        try {
            // When the iterator has run out against the height read earlier, the height is read
            // again, so blocks added to the ledger during the scan can still be returned if the
            // range reaches them.
            if (!iterator.hasNext(ledgerHeight)) {
                ledgerHeight = getConnection().getLedgerInfo(getChannel()).getHeight();
            }
            if (iterator.hasNext(ledgerHeight)) {
                // The same BlockWrapper is reused for every block, so a caller holding the
                // returned object sees it change on the next call.
                block.setBlockInfo(getConnection().getBlockByNumber(getChannel(), iterator.next()));
            } else {
                // A null block tells fetch() that the scan has ended.
                block = null;
            }
        } catch (ProposalException | InvalidArgumentException | TransactionException e) {
            // SDK errors are wrapped so the federated server receives them as a wrapper error with
            // SQL code -901.
            throw new FabricWrapperException(e);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("< %s", block));
        }
        return block;
    }

    @Override
    public void open() throws WrapperException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format(">"));
        }
        try {
            block = new BlockWrapper(getConnection().getClient());
            ledgerHeight = getConnection().getLedgerInfo(getChannel()).getHeight();
            // Block numbers start at 0, so the highest existing block is height minus one; for a
            // height of 10 the range is 0 to 9.
            Range maxRange = new Range(0L, ledgerHeight - 1L);
            Range resRange = getRange();
            // The iterator covers only numbers that are both requested and present; a requested
            // range of 5 to 20 against 0 to 9 gives an iterator range of 5 to 9.
            Range itrRange = resRange.intersection(maxRange);
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(String.format("Max Range: %s", maxRange));
                logger.finest(String.format("Resolved Range: %s", resRange));
                logger.finest(String.format("Iterator Range: %s", itrRange));
            }
            iterator = itrRange.iterator();
        } catch (Exception e) {
            logger.throwing(AbstractBlockScanOperator.class.getSimpleName(), "open", e);
            throw new FabricWrapperException(e);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }

    @Override
    public abstract boolean fetch(RuntimeDataList values) throws WrapperException;

    @Override
    public void close() throws WrapperException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format(">"));
        }
        // Clearing the block and iterator means a new open() is needed before getNextBlock() can
        // be called again.
        block = null;
        iterator = null;
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(String.format("<"));
        }
    }

}
