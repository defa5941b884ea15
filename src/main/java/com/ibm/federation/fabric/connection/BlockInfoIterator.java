/*
 * Walks the blocks of one channel in order, fetching each one by number through a
 * FabricConnection. The constructor reads the ledger height once and takes an iterator from a
 * Range, which yields the block numbers. hasNext asks that range iterator whether another number
 * fits under the cached height, and asks the peer for a fresh height only when it does not, so
 * blocks added after iteration began are still reached. next runs hasNext before fetching, and SDK
 * failures surface as NoSuchElementException.
 */
package com.ibm.federation.fabric.connection;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.logging.Logger;

import org.hyperledger.fabric.sdk.BlockInfo;
import org.hyperledger.fabric.sdk.exception.InvalidArgumentException;
import org.hyperledger.fabric.sdk.exception.ProposalException;
import org.hyperledger.fabric.sdk.exception.TransactionException;

public class BlockInfoIterator implements Iterator<BlockInfo> {
	private static final Logger logger = Logger.getLogger(BlockInfoIterator.class.getName());

	/**
	 * Last block returned by next; it is only written here, never read.
	 */
	private BlockInfo current;
	private FabricConnection connection;
	private Range range;
	private Range.RangeIterator rangeIterator;
	/**
	 * Cached ledger height, refreshed only when the range iterator reports nothing left under it.
	 */
	private Long ledgerHeight;
	private String channel;
		
	public BlockInfoIterator(FabricConnection connection, String channel) throws ProposalException, InvalidArgumentException, TransactionException {
		this.channel = channel;
		this.connection = connection;
		
		if(!connection.isClosed()) {
			ledgerHeight = connection.getLedgerInfo(channel).getHeight();
			// Without an explicit range, iteration uses a Range built from 0L.
			range = new Range(0L);
			rangeIterator = range.iterator();
		}
	}

	public BlockInfoIterator(FabricConnection connection, String channel, Range range) throws ProposalException, InvalidArgumentException, TransactionException {
		this.channel = channel;
		this.connection = connection;
		
		if(!connection.isClosed()) {
			ledgerHeight = connection.getLedgerInfo(channel).getHeight();
			this.range = range;
			rangeIterator = this.range.iterator();
		}
	}
	
	@Override
	public boolean hasNext() {
		boolean hasNext = false;
		
		// A closed connection ends iteration: hasNext returns false and next throws.
		if(!connection.isClosed()) {
			if(rangeIterator.hasNext(ledgerHeight)) {
				hasNext = true;
			} else {
				//try to update ledger height
				try {
					ledgerHeight = connection.getLedgerInfo(channel).getHeight();
					if(rangeIterator.hasNext(ledgerHeight)) {
						hasNext = true;
					}
				} catch (Exception ex) {
					// Query failures are logged at FINER and reported as no next element, not
					// thrown.
					logger.throwing(BlockInfoIterator.class.getName(), "hasNext", ex);
				}
			}
		}
		
		return hasNext;
	}

	@Override
	public BlockInfo next() {
		// This call may refresh the ledger height, so a block committed since the last check can
		// still be returned.
		if(!this.hasNext()) {
			throw new NoSuchElementException();
		}
		
		try {
			current = connection.getBlockByNumber(channel, rangeIterator.next());
			return current;
		} catch (InvalidArgumentException|ProposalException|TransactionException e) {
			logger.throwing(BlockInfoIterator.class.getName(), "next", e);
			// The message keeps the SDK exception's class name, because the cause itself is not
			// attached.
			throw new NoSuchElementException(e.getClass().getSimpleName()+": "+e.getMessage());
		}
	}

}
