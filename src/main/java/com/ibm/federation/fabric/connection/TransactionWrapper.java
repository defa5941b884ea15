/*
 * Holds one envelope of a block, chosen by ordinal, and exposes its type, timestamp, signature and
 * the chaincode details of its single transaction action. setEnvelope repoints the wrapper at
 * another envelope in place, so one object can step through a block's envelopes.
 */
package com.ibm.federation.fabric.connection;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ibm.federation.fabric.fenced.BlockWrapper;

import java.sql.Timestamp;

import org.hyperledger.fabric.sdk.BlockInfo;

/**
 * Wrapper for a block envelope (TX or config)
 *
 */
public class TransactionWrapper {

	private int ordinal;
	private BlockWrapper block;
	/**
	 * A single Timestamp updated in place by each setEnvelope call. getCreationTime returns this
	 * object itself, so a caller keeping it sees the time change when the wrapper moves on.
	 */
	private Timestamp creationTime = new Timestamp(0L);
	private boolean isTransaction;
	private BlockInfo.EnvelopeInfo envelope;
	private BlockInfo.TransactionEnvelopeInfo.TransactionActionInfo action;


	/**
	 * The block must already be set. A negative ordinal only records the ordinal and leaves the
	 * previous envelope, action and time in place.
	 */
	public void setEnvelope(int ordinal) throws InvalidProtocolBufferException {
		this.ordinal = ordinal;

		if (ordinal >= 0) {
			this.envelope = block.getBlockInfo().getEnvelopeInfo(ordinal);
			this.isTransaction = envelope.getType() == BlockInfo.EnvelopeType.TRANSACTION_ENVELOPE;
			this.creationTime.setTime(envelope.getTimestamp().getTime());

			// assume single action per TX
			if (isTransaction) {
				// Transactions with more than one action are rejected, since action keeps only the
				// first.
				if (((BlockInfo.TransactionEnvelopeInfo) envelope).getTransactionActionInfoCount() > 1)
					throw new RuntimeException("More than one action per transaction for TX "
							+ envelope.getTransactionID());
				this.action = ((BlockInfo.TransactionEnvelopeInfo) envelope).getTransactionActionInfo(0);

			} else {
				// Non-transaction envelopes have no action, so the chaincode getters return null
				// or 0.
				this.action = null;
			}
		}
	}

	public void setEnvelope(BlockWrapper block, int ordinal) throws InvalidProtocolBufferException {
		this.block = block;
		setEnvelope(ordinal);
	}

	public BlockWrapper getBlock() {
		return block;
	}

	public int getTxOrdinal() {
		return this.ordinal;
	}

	public BlockInfo.EnvelopeInfo getEnvelope() {
		return envelope;
	}

	public boolean isTransaction() {
		return isTransaction;
	}

	public Timestamp getCreationTime() {
		return this.creationTime;
	}

	/**
	 * The cast assumes a transaction envelope; check isTransaction first.
	 */
	public byte[] getSignature() {
		return ((BlockInfo.TransactionEnvelopeInfo) envelope).getSignature();
	}

	public String getChaincodeId() {
		return (this.action == null || this.action.getEvent() == null) ? null : this.action.getEvent().getChaincodeId();
	}

	public int getEndorsementsCount() {
		return  this.action != null ? this.action.getEndorsementsCount() : 0;
	}

	public int getChaincodeInputArgsCount() {
		return this.action != null ? this.action.getChaincodeInputArgsCount() : 0;
	}

	public byte[] getChaincodeInputArgs(int index) {
		return this.action != null ? this.action.getChaincodeInputArgs(index) : null;
	}
}
