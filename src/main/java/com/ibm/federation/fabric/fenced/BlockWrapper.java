package com.ibm.federation.fabric.fenced;

import java.io.IOException;

import org.hyperledger.fabric.sdk.BlockInfo;
import org.hyperledger.fabric.sdk.HFClient;
import org.hyperledger.fabric.sdk.SDKUtils;
import org.hyperledger.fabric.sdk.exception.InvalidArgumentException;

/**
 * Simple wrapper of a Fabric block with utility functions.
 */
public class BlockWrapper {

    /**
     * Needed only to compute the block hash.
     */
    private HFClient client;

    private BlockInfo blockInfo;

    /**
     * Constructor.
     *
     * @param client Fabric HFClient object
     */
    public BlockWrapper(HFClient client) {
        this.client = client;
    }

    /**
     * Set the BlockInfo.
     *
     * @param blockInfo The blockInfo.
     */
    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }

    /**
     * Get the BlockInfo.
     *
     * @return The blockInfo.
     */
    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    /**
     * Returns the block hash, which is a hash of the block number, previous
     * hash and data hash, not a hash of the entire block!
     *
     * @return The block hash of the block.
     */
    public byte[] getBlockHash() {
        try {
            // blockInfo must be set first. The hash is recomputed on every call, and SDK checked
            // exceptions become unchecked so the getter declares none.
            return SDKUtils.calculateBlockHash(client, blockInfo.getBlockNumber(), blockInfo.getPreviousHash(), blockInfo.getDataHash());
        } catch (InvalidArgumentException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        // blockInfo must be set first. Example output: "Block #5: 3 txs".
        return String.format("Block #%d: %d txs",
                blockInfo.getBlockNumber(),
                blockInfo.getTransactionCount());
    }

}
