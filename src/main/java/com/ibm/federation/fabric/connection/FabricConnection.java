/*
 * Wraps a Fabric SDK HFClient bound to one user and one peer, with an orderer only when the
 * five-argument constructor is used. It exposes ledger queries, chaincode queries, transaction
 * submission and block iteration, each addressed by channel name. Every channel operation first
 * goes through joinChannel, which creates, initializes and caches one Channel per name in a
 * concurrent map shared by all callers. close drops the client, and isClosed reports that;
 * BlockInfoIterator checks isClosed before each step.
 */
package com.ibm.federation.fabric.connection;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hyperledger.fabric.sdk.BlockEvent;
import org.hyperledger.fabric.sdk.BlockInfo;
import org.hyperledger.fabric.sdk.BlockchainInfo;
import org.hyperledger.fabric.sdk.ChaincodeID;
import org.hyperledger.fabric.sdk.Channel;
import org.hyperledger.fabric.sdk.HFClient;
import org.hyperledger.fabric.sdk.Orderer;
import org.hyperledger.fabric.sdk.Peer;
import org.hyperledger.fabric.sdk.ProposalResponse;
import org.hyperledger.fabric.sdk.QueryByChaincodeRequest;
import org.hyperledger.fabric.sdk.SDKUtils;
import org.hyperledger.fabric.sdk.TransactionInfo;
import org.hyperledger.fabric.sdk.TransactionProposalRequest;
import org.hyperledger.fabric.sdk.User;
import org.hyperledger.fabric.sdk.exception.CryptoException;
import org.hyperledger.fabric.sdk.exception.InvalidArgumentException;
import org.hyperledger.fabric.sdk.exception.ProposalException;
import org.hyperledger.fabric.sdk.exception.TransactionException;
import org.hyperledger.fabric.sdk.security.CryptoSuite;

public class FabricConnection {
	private static final Logger logger = Logger.getLogger(FabricConnection.class.getName());
	
	// extracts the host part of a grpc/grpcs URL
	private static final String HOSTNAME_REGEX = "grpcs?://([-.A-Za-z0-9]+)(:[0-9]+)?/.*";
	/**
	 * The single peer attached to every channel; transaction proposals are sent only to it.
	 */
	private Peer peer;
	/**
	 * Set only by the five-argument constructor; when null, joinChannel adds no orderer to new
	 * channels.
	 */
	private Orderer orderer;
	
	private HFClient client;
	/**
	 * Channels keyed by name, added by joinChannel and never removed, so each name is initialized
	 * at most once per connection.
	 */
	private Map<String, Channel> channels;
		
	public FabricConnection(Properties network, User user) throws CryptoException, TransactionException, IOException, GeneralSecurityException, InvalidArgumentException, ClassNotFoundException, ReflectiveOperationException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s", user, network));
		}
		
		channels = new ConcurrentHashMap<>(4);
		
		String peerUrl = network.getProperty("PEER_URL");
		// Keeps only the host part. For a URL with scheme grpc, host peer0, port 7051 and a
		// trailing slash, the result is peer0. If the URL has no slash after the host and port,
		// the pattern does not match and the whole URL becomes the peer name.
		String hostname = peerUrl.replaceFirst(HOSTNAME_REGEX, "$1");
		
		CryptoSuite cryptoSuite = CryptoSuite.Factory.getCryptoSuite();
		client = HFClient.createNewInstance();
		client.setCryptoSuite(cryptoSuite);
		client.setUserContext(user);
		Properties tlsProps = new Properties();
		// TLS settings apply only to grpcs URLs; for plain grpc the peer gets empty properties.
		if(peerUrl.startsWith("grpcs:")) {
			String peerCaCertPath = network.getProperty("PEER_TLS_CA_CERT_FILE");
			String hostnameOverride = network.getProperty("PEER_TLS_HOSTNAME_OVERRIDE");
			tlsProps.setProperty("pemFile", peerCaCertPath);
			// The override replaces the peer name given to newPeer, as well as being passed to TLS
			// as hostnameOverride.
			if(hostnameOverride != null) {
				hostname = hostnameOverride;
				tlsProps.setProperty("hostnameOverride", hostnameOverride);
			}
			String clientKeyFile = network.getProperty("PEER_TLS_AUTH_KEY_FILE");
			String clientCertFile = network.getProperty("PEER_TLS_AUTH_CERT_FILE");
			// Client certificate authentication is configured only when both the key file and the
			// cert file are set; one without the other is ignored.
			if(clientKeyFile != null && clientCertFile != null) {
				tlsProps.setProperty("clientKeyFile", clientKeyFile);
				tlsProps.setProperty("clientCertFile", clientCertFile);
			}
		}
		peer = client.newPeer(hostname, peerUrl, tlsProps);
		if (logger.isLoggable(Level.INFO)) {
			logger.info(String.format("Created connection to peer %s @ %s with properties %s", hostname, peerUrl, tlsProps.toString()));
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", this));
		}
	}

	/**
	 * Builds the peer the same way as the other constructor but without client key and cert
	 * settings, then also creates an orderer from the explicit name, URL and certificate.
	 */
	public FabricConnection(Properties network, User user, String ordererName, String ordererURL, String ordererCert) throws CryptoException, TransactionException, IOException, GeneralSecurityException, InvalidArgumentException, ClassNotFoundException, ReflectiveOperationException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s", user, network));
		}
		
		channels = new ConcurrentHashMap<>(4);
		
		String peerUrl = network.getProperty("PEER_URL");
		String hostname = peerUrl.replaceFirst(HOSTNAME_REGEX, "$1");
		
		CryptoSuite cryptoSuite = CryptoSuite.Factory.getCryptoSuite();
		client = HFClient.createNewInstance();
		client.setCryptoSuite(cryptoSuite);
		client.setUserContext(user);
		Properties tlsProps = new Properties();
		if(peerUrl.startsWith("grpcs:")) {
			String peerCaCertPath = network.getProperty("PEER_TLS_CA_CERT_FILE");
			String hostnameOverride = network.getProperty("PEER_TLS_HOSTNAME_OVERRIDE");
			tlsProps.setProperty("pemFile", peerCaCertPath);
			if(hostnameOverride != null) {
				hostname = hostnameOverride;
				tlsProps.setProperty("hostnameOverride", hostnameOverride);
			}
		}
		
		peer = client.newPeer(hostname, peerUrl, tlsProps);
		
		// Same host extraction as for the peer, including keeping the whole URL when the pattern
		// does not match.
		String ordererhostname = ordererURL.replaceFirst(HOSTNAME_REGEX, "$1");
		Properties tlsOrdererProps = new Properties();

		if(ordererURL.startsWith("grpcs:")) {
			tlsOrdererProps.setProperty("pemFile", ordererCert);
			
			// ordererName takes effect only under grpcs; with plain grpc the orderer is named by
			// the host taken from its URL.
			if(ordererName != null) {
				ordererhostname = ordererName;
				tlsOrdererProps.setProperty("hostnameOverride", ordererhostname);
			}
		}

		orderer = client.newOrderer(ordererhostname, ordererURL, tlsOrdererProps);

		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", this));
		}
	}
	
	public HFClient getClient() {
		return client;
	}
	
	private Channel joinChannel(String name) throws InvalidArgumentException, TransactionException {
		Channel channel = null;
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", name));
		}
		
		// Lookup without the lock first, safe on the concurrent map. The check is repeated inside
		// the lock, so two threads asking for the same new channel create and initialize it only
		// once.
		if(channels.containsKey(name)) {
			channel = channels.get(name);
		} else {
			synchronized(this) {
				if(channels.containsKey(name)) {
					channel = channels.get(name);
				} else {
					channel = client.newChannel(name);
					channel.addPeer(peer);
					
					if(orderer != null)
						channel.addOrderer(orderer);
					
					// initialize runs before the channel is put into the map, so other threads
					// find only initialized channels. If it throws, nothing is cached and the next
					// call for that name tries again.
					channel.initialize();
										
					if (logger.isLoggable(Level.INFO)) {
						logger.info(String.format("Joined channel '%s'", name));
					}
					channels.put(name, channel);
				}
			}	
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", channel));
		}
		
		return channel;
	}
	
	/**
	 * Only close sets the client to null, so true here means close has been called.
	 */
	public boolean isClosed() {
		return client == null;
	}
	
	/**
	 * Only the client reference is cleared; the peer, the orderer and the cached channels stay in
	 * their fields.
	 */
	public void close() {
		client = null;		
	}
	
	/**
	 * Recomputes the block header hash from the block's number, previous hash and data hash. The
	 * result can be compared with the previous-hash field of the following block to check the
	 * chain.
	 */
	public byte[] calculateBlockHash(BlockInfo block) throws InvalidArgumentException, IOException {
		return SDKUtils.calculateBlockHash(client, block.getBlockNumber(), block.getPreviousHash(), block.getDataHash());
	}
	
	public BlockchainInfo getLedgerInfo(String channel) throws ProposalException, InvalidArgumentException, TransactionException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s", channel));
		}
		
		// The returned height counts blocks, so the highest block number is height minus one.
		BlockchainInfo blockchainInfo = joinChannel(channel).queryBlockchainInfo();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", blockchainInfo));
		}
		
		return blockchainInfo;
	}
	
	public BlockInfo getBlockByNumber(String channel, long number) throws InvalidArgumentException, ProposalException, TransactionException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s", channel, number));
		}
		
		BlockInfo block = joinChannel(channel).queryBlockByNumber(number);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", block));
		}
	
		return block;
	}

	public BlockInfo getBlockByHash(String channel, byte[] hash) throws InvalidArgumentException, ProposalException, TransactionException {
		if (logger.isLoggable(Level.FINEST)) {
			// The hash bytes are not logged; an empty string is written in their place.
			logger.finest(String.format("> %s %s", channel, ""));
		}
		
		BlockInfo block = joinChannel(channel).queryBlockByHash(hash);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", block));
		}
		
		return block;
	}

	public BlockInfo getBlockByTransactionId(String channel, String txID) throws InvalidArgumentException, ProposalException, TransactionException {
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s", channel, txID));
		}
		
		BlockInfo block = joinChannel(channel).queryBlockByTransactionID(txID);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", block));
		}
		
		return block;
	}

	public Collection<BlockInfo> getBlockRange(String channel, long start_num, long end_num) throws InvalidArgumentException, ProposalException, TransactionException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s %s", channel, start_num, end_num));
		}
		
		// Reads the current height first, so blocks committed during the loop are not included.
		BlockchainInfo info = this.getLedgerInfo(channel);
		
		// end_num is exclusive and clamped to the ledger height. With height 10, asking for 5..20
		// returns blocks 5 to 9, and asking for 12..20 returns none.
		if (end_num > info.getHeight()) {
			end_num = info.getHeight();
		}
		
		// Math.max keeps the capacity from going negative when start_num is at or beyond the
		// clamped end; the method then returns an empty list.
		Collection<BlockInfo> list = new ArrayList<>((int)Math.max(0, end_num-start_num));
		
		// Blocks are fetched one query at a time through getBlockByNumber. Any failure throws out
		// of the method, and no partial list is returned.
		for (int x = (int)start_num; x < end_num; x++) {
			list.add(this.getBlockByNumber(channel, x));
		}
	
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", list.size()));
		}
		
		return list;
				
	}

	public TransactionInfo getTransactionById(String channel, String txID) throws ProposalException, InvalidArgumentException, TransactionException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s", channel, txID));
		}
		
		TransactionInfo txInfo = joinChannel(channel).queryTransactionByID(txID);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", txInfo));
		}
		
		return txInfo;
	}
	
	public Collection<ProposalResponse> queryLedger(String channel, String chaincode, String chaincodeFunction, String[] arguments) throws Exception {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("> %s %s %s %s", channel, chaincode, chaincodeFunction, Arrays.toString(arguments)));
		}

		QueryByChaincodeRequest request = client.newQueryProposalRequest();
		request.setChaincodeID(ChaincodeID.newBuilder().setName(chaincode).build());
		request.setFcn(chaincodeFunction);
		// Arguments are set only when there is at least one; null and an empty array both send the
		// function with no arguments.
		if(arguments != null && arguments.length != 0) {
			request.setArgs(arguments);
		}
		
		
		
		Collection<ProposalResponse> response = joinChannel(channel).queryByChaincode(request);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(String.format("< %s", response));
		}
		
		return response;
	}
	
	/**
	 * Runs two phases: a proposal endorsed only by this connection's peer, then submission of
	 * those endorsements through channel.sendTransaction, waiting for the resulting transaction
	 * event.
	 */
	public BlockEvent.TransactionEvent sendTransactionProposal(String channelName, String chaincode, String chaincodeFunction, String[] arguments) throws ProposalException, InvalidArgumentException, TransactionException, Exception {
		Channel channel = joinChannel(channelName);
		
		TransactionProposalRequest request = client.newTransactionProposalRequest();

		request.setChaincodeID(ChaincodeID.newBuilder().setName(chaincode).build());
		request.setFcn(chaincodeFunction);
		if(arguments != null && arguments.length != 0) {
			request.setArgs(arguments);
		}
		
		// The proposal wait time is 1000 ms.
		request.setProposalWaitTime(1000);

		Collection<ProposalResponse> response = channel.sendTransactionProposal(request, Arrays.asList(peer));

		CompletableFuture<BlockEvent.TransactionEvent> fut = channel.sendTransaction(response);
		
		// Blocks the calling thread for up to 60 seconds; on expiry Future.get throws
		// TimeoutException, which propagates to the caller.
		BlockEvent.TransactionEvent txResponse = fut.get(60, TimeUnit.SECONDS); 
		

		// A valid event is returned; an event marked invalid yields null after a message on
		// standard output, so callers must check for null.
		if (txResponse.isValid()) {
			return txResponse;
		}
		System.out.println("ERROR Reached Invalid");
		return null;
	}
	
	/**
	 * The iterator starts at the Range built from 0L and follows the ledger as it grows.
	 */
	public Iterator<BlockInfo> iterator(String channelName) throws ProposalException, InvalidArgumentException, TransactionException {
		return new BlockInfoIterator(this, channelName);
	}
	
	/**
	 * Block numbers come from the given range, bounded by the ledger height as the iterator
	 * refreshes it.
	 */
	public Iterator<BlockInfo> iterator(String channelName, Range range) throws ProposalException, InvalidArgumentException, TransactionException {
		return new BlockInfoIterator(this, channelName, range);
	}
}
