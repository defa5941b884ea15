// Stand-in for a Hyperledger Fabric peer (a Fabric network cannot be had here): a gRPC server on
// 127.0.0.1, built from the protobuf and gRPC classes that ship with fabric-sdk-java, that serves
// one channel's ledger made from a plain transactions file. It answers Endorser.ProcessProposal for
// cscc GetConfigBlock and qscc GetChainInfo / GetBlockByNumber, signing each response as the peer,
// and on Deliver.Deliver sends the newest block and leaves the stream open.
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import io.grpc.Server;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import org.hyperledger.fabric.protos.common.Common.Block;
import org.hyperledger.fabric.protos.common.Common.BlockData;
import org.hyperledger.fabric.protos.common.Common.BlockHeader;
import org.hyperledger.fabric.protos.common.Common.BlockMetadata;
import org.hyperledger.fabric.protos.common.Common.ChannelHeader;
import org.hyperledger.fabric.protos.common.Common.Envelope;
import org.hyperledger.fabric.protos.common.Common.Header;
import org.hyperledger.fabric.protos.common.Common.HeaderType;
import org.hyperledger.fabric.protos.common.Common.Payload;
import org.hyperledger.fabric.protos.common.Common.SignatureHeader;
import org.hyperledger.fabric.protos.common.Configtx.Config;
import org.hyperledger.fabric.protos.common.Configtx.ConfigEnvelope;
import org.hyperledger.fabric.protos.common.Configtx.ConfigGroup;
import org.hyperledger.fabric.protos.common.Configtx.ConfigValue;
import org.hyperledger.fabric.protos.common.Ledger.BlockchainInfo;
import org.hyperledger.fabric.protos.msp.Identities.SerializedIdentity;
import org.hyperledger.fabric.protos.msp.MspConfig.FabricMSPConfig;
import org.hyperledger.fabric.protos.msp.MspConfig.MSPConfig;
import org.hyperledger.fabric.protos.peer.Chaincode.ChaincodeID;
import org.hyperledger.fabric.protos.peer.Chaincode.ChaincodeInput;
import org.hyperledger.fabric.protos.peer.Chaincode.ChaincodeInvocationSpec;
import org.hyperledger.fabric.protos.peer.Chaincode.ChaincodeSpec;
import org.hyperledger.fabric.protos.peer.ChaincodeEventOuterClass.ChaincodeEvent;
import org.hyperledger.fabric.protos.peer.DeliverGrpc;
import org.hyperledger.fabric.protos.peer.EndorserGrpc;
import org.hyperledger.fabric.protos.peer.FabricProposal.ChaincodeAction;
import org.hyperledger.fabric.protos.peer.FabricProposal.ChaincodeHeaderExtension;
import org.hyperledger.fabric.protos.peer.FabricProposal.ChaincodeProposalPayload;
import org.hyperledger.fabric.protos.peer.FabricProposal.Proposal;
import org.hyperledger.fabric.protos.peer.FabricProposal.SignedProposal;
import org.hyperledger.fabric.protos.peer.FabricProposalResponse.Endorsement;
import org.hyperledger.fabric.protos.peer.FabricProposalResponse.ProposalResponse;
import org.hyperledger.fabric.protos.peer.FabricProposalResponse.ProposalResponsePayload;
import org.hyperledger.fabric.protos.peer.FabricProposalResponse.Response;
import org.hyperledger.fabric.protos.peer.FabricTransaction.ChaincodeActionPayload;
import org.hyperledger.fabric.protos.peer.FabricTransaction.ChaincodeEndorsedAction;
import org.hyperledger.fabric.protos.peer.FabricTransaction.Transaction;
import org.hyperledger.fabric.protos.peer.FabricTransaction.TransactionAction;
import org.hyperledger.fabric.protos.peer.PeerEvents.DeliverResponse;
import org.hyperledger.fabric.sdk.HFClient;
import org.hyperledger.fabric.sdk.SDKUtils;
import org.hyperledger.fabric.sdk.security.CryptoSuite;

public class FabricPeerStarter {
    private final String channel;
    private final ByteString creator;
    private final PrivateKey key;
    private final List<Block> blocks = new ArrayList<>();
    private final List<byte[]> hashes = new ArrayList<>();
    private final HFClient client = HFClient.createNewInstance();

    /**
     * FabricPeerStarter PORT CHANNEL MSP_ID ORG_ROOT TRANSACTIONS_FILE
     * ORG_ROOT is a cryptogen organization folder: msp/cacerts/*.pem are the MSP's root certificates,
     * peers/PEER/msp/signcerts/*.pem and keystore/*_sk the peer's own identity.
     * TRANSACTIONS_FILE: a line per transaction, CHAINCODE FUNCTION [ARG ...] [code=VALIDATION_CODE];
     * a blank line starts a new block; lines starting with # are comments.
     */
    public static void main(String[] args) throws Exception {
        Server server = start(Integer.parseInt(args[0]), args[1], args[2], new File(args[3]), Paths.get(args[4]));
        System.out.println("Fabric peer stand-in listening on grpc://127.0.0.1:" + args[0]);
        server.awaitTermination();
    }

    public static Server start(int port, String channel, String mspId, File orgRoot, Path transactions) throws Exception {
        FabricPeerStarter peer = new FabricPeerStarter(channel, mspId, orgRoot);
        peer.buildLedger(mspId, orgRoot, Files.readAllLines(transactions));
        return NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
            .addService(peer.new Endorser()).addService(peer.new Deliver()).build().start();
    }

    private FabricPeerStarter(String channel, String mspId, File orgRoot) throws Exception {
        this.channel = channel;
        client.setCryptoSuite(CryptoSuite.Factory.getCryptoSuite());
        File peerMsp = new File(firstFile(new File(orgRoot, "peers"), ""), "msp");
        byte[] cert = Files.readAllBytes(firstFile(new File(peerMsp, "signcerts"), ".pem").toPath());
        creator = SerializedIdentity.newBuilder().setMspid(mspId).setIdBytes(ByteString.copyFrom(cert)).build().toByteString();
        String pem = new String(Files.readAllBytes(firstFile(new File(peerMsp, "keystore"), "_sk").toPath()));
        key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(
            Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
    }

    private static File firstFile(File dir, String suffix) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        if (files == null || files.length == 0)
            throw new IllegalArgumentException("nothing ending in '" + suffix + "' in " + dir);
        return files[0];
    }

    private void buildLedger(String mspId, File orgRoot, List<String> lines) throws Exception {
        // Only the name and root certificates go into the MSP config; a Fabric MSP config also
        // holds admins, intermediate and TLS certificates and crypto settings, which stay empty
        // here.
        FabricMSPConfig.Builder msp = FabricMSPConfig.newBuilder().setName(mspId);
        for (File ca : new File(orgRoot, "msp/cacerts").listFiles())
            msp.addRootCerts(ByteString.copyFrom(Files.readAllBytes(ca.toPath())));
        ConfigValue mspValue = ConfigValue.newBuilder()
            .setValue(MSPConfig.newBuilder().setType(0).setConfig(msp.build().toByteString()).build().toByteString()).build();
        ConfigGroup org = ConfigGroup.newBuilder().putValues("MSP", mspValue).build();
        ConfigGroup application = ConfigGroup.newBuilder().putGroups(mspId, org).build();
        // The channel config has just the Application group with this one organization; a real
        // channel config also holds the Orderer group, policies and channel values, so lookups of
        // those find nothing.
        ConfigEnvelope config = ConfigEnvelope.newBuilder()
            .setConfig(Config.newBuilder().setChannelGroup(ConfigGroup.newBuilder().putGroups("Application", application))).build();
        List<Envelope> envelopes = new ArrayList<>();
        ByteArrayOutputStream codes = new ByteArrayOutputStream();
        envelopes.add(envelope(channelHeader(HeaderType.CONFIG, "", ByteString.EMPTY), signatureHeader(), config.toByteString()));
        codes.write(0);
        addBlock(envelopes, codes);
        for (String line : lines) {
            if (line.startsWith("#"))
                continue;
            if (line.trim().isEmpty()) {
                addBlock(envelopes, codes);
                continue;
            }
            List<String> words = new ArrayList<>(List.of(line.trim().split("\\s+")));
            String last = words.get(words.size() - 1);
            codes.write(last.startsWith("code=") ? Integer.parseInt(words.remove(words.size() - 1).substring(5)) : 0);
            envelopes.add(transaction(words.get(0), words.subList(1, words.size())));
        }
        addBlock(envelopes, codes);
    }

    /** A block of the envelopes so far, chained to the one before, with one validation code per envelope. */
    private void addBlock(List<Envelope> envelopes, ByteArrayOutputStream codes) throws Exception {
        if (envelopes.isEmpty())
            return;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        BlockData.Builder blockData = BlockData.newBuilder();
        for (Envelope e : envelopes) {
            blockData.addData(e.toByteString());
            e.writeTo(data);
        }
        long number = blocks.size();
        byte[] previous = number == 0 ? new byte[0] : hashes.get((int) number - 1);
        byte[] dataHash = MessageDigest.getInstance("SHA-256").digest(data.toByteArray());
        // Of the four metadata entries only the third, the transactions filter with one validation
        // code per envelope, is filled; the signatures and last-config entries that a Fabric
        // orderer writes stay empty.
        blocks.add(Block.newBuilder()
            .setHeader(BlockHeader.newBuilder().setNumber(number).setPreviousHash(ByteString.copyFrom(previous))
                .setDataHash(ByteString.copyFrom(dataHash)))
            .setData(blockData)
            .setMetadata(BlockMetadata.newBuilder().addMetadata(ByteString.EMPTY).addMetadata(ByteString.EMPTY)
                .addMetadata(ByteString.copyFrom(codes.toByteArray())).addMetadata(ByteString.EMPTY))
            .build());
        hashes.add(SDKUtils.calculateBlockHash(client, number, previous, dataHash));
        envelopes.clear();
        codes.reset();
    }

    /** An endorser transaction: one action, invoking the chaincode with the function and arguments, endorsed by this peer. */
    private Envelope transaction(String chaincode, List<String> args) throws Exception {
        ByteString signatureHeader = signatureHeader();
        // The ID is the SHA-256 of the serialized signature header, while Fabric takes the SHA-256
        // of the nonce followed by the creator bytes, so a client recomputing an ID from the
        // header gets a different value.
        String txId = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(signatureHeader.toByteArray()));
        ChaincodeID id = ChaincodeID.newBuilder().setName(chaincode).build();
        ChaincodeInput.Builder input = ChaincodeInput.newBuilder();
        args.forEach(a -> input.addArgs(ByteString.copyFromUtf8(a)));
        ByteString proposalPayload = ChaincodeProposalPayload.newBuilder().setInput(ChaincodeInvocationSpec.newBuilder()
            .setChaincodeSpec(ChaincodeSpec.newBuilder().setType(ChaincodeSpec.Type.GOLANG).setChaincodeId(id).setInput(input))
            .build().toByteString()).build().toByteString();
        // No chaincode runs: every action reports status 200 and an event named after the
        // function, with no read-write set and no result, unlike a transaction a Fabric peer
        // endorses.
        ChaincodeAction action = ChaincodeAction.newBuilder().setChaincodeId(id)
            .setEvents(ChaincodeEvent.newBuilder().setChaincodeId(chaincode).setTxId(txId).setEventName(args.get(0)).build().toByteString())
            .setResponse(Response.newBuilder().setStatus(200)).build();
        ByteString responsePayload = ProposalResponsePayload.newBuilder()
            .setProposalHash(ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(proposalPayload.toByteArray())))
            .setExtension(action.toByteString()).build().toByteString();
        ChaincodeActionPayload actionPayload = ChaincodeActionPayload.newBuilder().setChaincodeProposalPayload(proposalPayload)
            .setAction(ChaincodeEndorsedAction.newBuilder().setProposalResponsePayload(responsePayload).addEndorsements(endorse(responsePayload)))
            .build();
        Transaction tx = Transaction.newBuilder()
            .addActions(TransactionAction.newBuilder().setHeader(signatureHeader).setPayload(actionPayload.toByteString())).build();
        ByteString extension = ChaincodeHeaderExtension.newBuilder().setChaincodeId(id).build().toByteString();
        return envelope(channelHeader(HeaderType.ENDORSER_TRANSACTION, txId, extension), signatureHeader, tx.toByteString());
    }

    private ByteString channelHeader(HeaderType type, String txId, ByteString extension) {
        long now = System.currentTimeMillis();
        return ChannelHeader.newBuilder().setType(type.getNumber()).setChannelId(channel).setTxId(txId).setExtension(extension)
            .setTimestamp(Timestamp.newBuilder().setSeconds(now / 1000).setNanos((int) (now % 1000) * 1000000)).build().toByteString();
    }

    private ByteString signatureHeader() {
        byte[] nonce = new byte[24];
        new SecureRandom().nextBytes(nonce);
        return SignatureHeader.newBuilder().setCreator(creator).setNonce(ByteString.copyFrom(nonce)).build().toByteString();
    }

    private Envelope envelope(ByteString channelHeader, ByteString signatureHeader, ByteString data) throws Exception {
        ByteString payload = Payload.newBuilder().setHeader(Header.newBuilder().setChannelHeader(channelHeader)
            .setSignatureHeader(signatureHeader)).setData(data).build().toByteString();
        return Envelope.newBuilder().setPayload(payload).setSignature(sign(payload)).build();
    }

    private Endorsement endorse(ByteString responsePayload) throws Exception {
        return Endorsement.newBuilder().setEndorser(creator).setSignature(sign(responsePayload.concat(creator))).build();
    }

    private ByteString sign(ByteString data) throws Exception {
        Signature s = Signature.getInstance("SHA256withECDSA");
        s.initSign(key);
        s.update(data.toByteArray());
        return ByteString.copyFrom(s.sign());
    }

    /** cscc GetConfigBlock and qscc GetChainInfo and GetBlockByNumber on this channel. */
    private class Endorser extends EndorserGrpc.EndorserImplBase {
        @Override
        public void processProposal(SignedProposal request, StreamObserver<ProposalResponse> observer) {
            try {
                // The proposal's signature and creator are never checked here, whereas a Fabric
                // peer rejects a proposal whose signature does not verify against its MSP.
                ChaincodeProposalPayload cpp = ChaincodeProposalPayload.parseFrom(Proposal.parseFrom(request.getProposalBytes()).getPayload());
                List<ByteString> args = ChaincodeInvocationSpec.parseFrom(cpp.getInput()).getChaincodeSpec().getInput().getArgsList();
                String function = args.get(0).toStringUtf8();
                Response.Builder response = Response.newBuilder().setStatus(200);
                Block last = blocks.get(blocks.size() - 1);
                if (args.size() < 2 || !args.get(1).toStringUtf8().equals(channel)) {
                    response.setStatus(500).setMessage("channel not found");
                } else if (function.equals("GetConfigBlock")) {
                    response.setPayload(blocks.get(0).toByteString());
                } else if (function.equals("GetChainInfo")) {
                    response.setPayload(BlockchainInfo.newBuilder().setHeight(blocks.size())
                        .setCurrentBlockHash(ByteString.copyFrom(hashes.get(hashes.size() - 1)))
                        .setPreviousBlockHash(last.getHeader().getPreviousHash()).build().toByteString());
                } else if (function.equals("GetBlockByNumber") && Long.parseLong(args.get(2).toStringUtf8()) < blocks.size()) {
                    response.setPayload(blocks.get(Integer.parseInt(args.get(2).toStringUtf8())).toByteString());
                } else {
                    response.setStatus(500).setMessage(function.equals("GetBlockByNumber") ? "Entry not found in index" : "unknown function " + function);
                }
                ByteString payload = ProposalResponsePayload.newBuilder()
                    .setProposalHash(ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(request.getProposalBytes().toByteArray())))
                    .setExtension(ChaincodeAction.newBuilder().setResponse(response).build().toByteString()).build().toByteString();
                ProposalResponse.Builder reply = ProposalResponse.newBuilder().setVersion(1).setResponse(response).setPayload(payload);
                if (response.getStatus() == 200)
                    reply.setEndorsement(endorse(payload));
                observer.onNext(reply.build());
                observer.onCompleted();
            } catch (Exception e) {
                observer.onError(io.grpc.Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
            }
        }
    }

    /** Sends the newest block for each seek request and leaves the stream open. */
    private class Deliver extends DeliverGrpc.DeliverImplBase {
        @Override
        public StreamObserver<Envelope> deliver(StreamObserver<DeliverResponse> observer) {
            return new StreamObserver<Envelope>() {
                @Override
                public void onNext(Envelope seek) {
                    // The seek envelope is not read, so every request gets the newest block; a
                    // Fabric peer sends the blocks from the seek's start to its stop and ends with
                    // a status message.
                    observer.onNext(DeliverResponse.newBuilder().setBlock(blocks.get(blocks.size() - 1)).build());
                }

                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onCompleted() {
                    observer.onCompleted();
                }
            };
        }
    }
}
