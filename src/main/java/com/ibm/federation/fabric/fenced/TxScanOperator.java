/*
 * Turns the block sequence from the parent scan into rows, one per transaction envelope. open
 * positions a transient TransactionWrapper just before the first envelope of the first block. Each
 * fetch then either advances the envelope ordinal within the current block or moves to the next
 * block at ordinal 0, and copies the envelope into the output values through the column models. A
 * false result from fetch is what the remote query turns into end-of-file.
 */
package com.ibm.federation.fabric.fenced;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ibm.db2.wrapper.RuntimeData;
import com.ibm.db2.wrapper.RuntimeDataList;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.ColumnModel;
import com.ibm.federation.fabric.connection.TransactionWrapper;
import com.ibm.federation.fabric.exceptions.FabricWrapperException;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Walks transactions block by block, one row per envelope, config envelopes included. fetch
 * relies on open having created the transient transaction.
 */
public class TxScanOperator
    extends AbstractBlockScanOperator<TransactionWrapper>
    implements Serializable
{

    private static final long serialVersionUID = 1859210431378823231L;

    private static Logger logger = Logger.getLogger(TxScanOperator.class.getName());

    /**
     * Transient, so a deserialized operator has no cursor until open creates it.
     */
    private transient TransactionWrapper transaction;

    public TxScanOperator()
    {
    };

    public TxScanOperator(String fabricChannel)
    {
        super(fabricChannel);
    }

    @Override
    public void open()
        throws WrapperException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format(">"));
        }

        super.open();

        try
        {
            // Ordinal -1 makes the first fetch compute -1 + 1 = 0 and so start at the block's
            // first envelope.
            transaction = new TransactionWrapper();
            // Set the initial block and transaction offset
            transaction.setEnvelope(getNextBlock(), -1);
        }
        catch (InvalidProtocolBufferException ex)
        {
            throw new FabricWrapperException(ex);
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("<"));
        }
    }

    @Override
    public boolean fetch(RuntimeDataList values)
        throws WrapperException
    {
        boolean moreRows = true;

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("> %s", values));
        }

        try
        {

            if (getCurrentBlock() == null)
            {
                // No current block means the scan is already past its end.
                moreRows = false;
            }
            else if (transaction.getTxOrdinal() + 1 < getCurrentBlock().getBlockInfo()
                .getEnvelopeCount())
            {
                // Example: with 3 envelopes, successive fetches land on ordinals 0, 1 and 2; the
                // fourth fetch fails the test 3 < 3 and moves on to the next block.
                transaction.setEnvelope(transaction.getTxOrdinal() + 1);
            }
            else if (getNextBlock() != null)
            {
                // Starts at envelope 0 of the block that getCurrentBlock now returns.
                transaction.setEnvelope(getCurrentBlock(), 0);
            }
            else
            {
                // No block left, so the scan ends after the last envelope of the last block.
                moreRows = false;
            }

            if (moreRows)
            {
                // The number of requested values drives the loop, so there must be at least as
                // many columns as values, or getColumn fails with an index error.
                for (int i = 0; i < values.getNumberOfValues(); i++)
                {
                    ColumnModel<TransactionWrapper> column = getColumn(i);
                    RuntimeData value = values.getValue(i);
                    column.setValue(value, transaction);
                }
            }
            else
            {
                moreRows = false;
            }
        }
        catch (InvalidProtocolBufferException ex)
        {
            // A parse failure is logged and thrown, as in open, so the scan is not cut short
            // silently.
            logger.throwing(TxScanOperator.class.getSimpleName(), "fetch", ex);
            throw new FabricWrapperException(ex);
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.finest(String.format("< %s", moreRows));
        }

        // false here makes the remote query report end-of-file.
        return moreRows;

    }

}
