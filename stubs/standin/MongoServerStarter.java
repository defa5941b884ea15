// Stand-in for a MongoDB server: mongo-java-server 1.24 (in memory, from Maven Central; a version that runs on the Fabric SDK's netty) on 127.0.0.1,
// loaded with the documents of a JSON file, and performing SCRAM-SHA-1 login (saslStart /
// saslContinue, which mongo-java-server does not have) against the one user it was started with.
package standin;

import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;
import io.netty.channel.Channel;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.crypto.SecretKeyFactory;

public class MongoServerStarter extends MemoryBackend {
    private static final int ITERATIONS = 4096;
    private final String user;
    private final byte[] salt = new byte[16];
    private final byte[] saltedPassword;
    private final Map<Channel, String> conversations = new HashMap<>();

    private MongoServerStarter(String user, String password) throws Exception {
        this.user = user;
        new SecureRandom().nextBytes(salt);
        // MongoDB's SCRAM-SHA-1 password is the hex MD5 of "user:mongo:password".
        String hex = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest((user + ":mongo:" + password).getBytes(StandardCharsets.UTF_8)));
        saltedPassword = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(new PBEKeySpec(hex.toCharArray(), salt, ITERATIONS, 160)).getEncoded();
    }

    /** MongoServerStarter PORT USER PASSWORD DATABASE COLLECTION FILE.json (a JSON array of documents) */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], Paths.get(args[5]));
        System.out.println("MongoDB stand-in listening on 127.0.0.1:" + args[0]);
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    public static MongoServer start(int port, String user, String password, String database, String collection, Path json)
        throws Exception {
        MongoServer server = new MongoServer(new MongoServerStarter(user, password));
        server.bind("127.0.0.1", port);
        String text = new String(Files.readAllBytes(json), StandardCharsets.UTF_8);
        List<org.bson.Document> docs = (List<org.bson.Document>) org.bson.Document.parse("{\"d\": " + text + "}").get("d");
        try (MongoClient client = new MongoClient("127.0.0.1", port)) {
            client.getDatabase(database).getCollection(collection).insertMany(docs);
        }
        return server;
    }

    @Override
    public Document handleCommand(Channel channel, String database, String command, Document query) {
        // Every command other than the two login steps is served without any earlier login, unlike
        // a MongoDB server with access control enabled, which refuses such commands from an
        // unauthenticated connection.
        if (!command.equals("saslStart") && !command.equals("saslContinue"))
            return super.handleCommand(channel, database, command, query);
        try {
            String payload = new String((byte[]) query.get("payload"), StandardCharsets.UTF_8);
            String reply;
            boolean done = false;
            if (command.equals("saslStart")) {
                // client-first: n,,n=USER,r=NONCE
                String bare = payload.substring(payload.indexOf("n=", 2));
                if (!bare.startsWith("n=" + user + ","))
                    throw new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
                byte[] nonce = new byte[18];
                new SecureRandom().nextBytes(nonce);
                reply = "r=" + bare.substring(bare.indexOf("r=") + 2) + Base64.getEncoder().encodeToString(nonce)
                    + ",s=" + Base64.getEncoder().encodeToString(salt) + ",i=" + ITERATIONS;
                conversations.put(channel, bare + "," + reply);
            } else if (!payload.contains(",p=")) {
                reply = "";
                done = true;
            } else {
                // client-final: c=biws,r=NONCE,p=PROOF
                String withoutProof = payload.substring(0, payload.indexOf(",p="));
                String authMessage = conversations.remove(channel) + "," + withoutProof;
                byte[] proof = Base64.getDecoder().decode(payload.substring(payload.indexOf(",p=") + 3));
                byte[] clientKey = hmac(saltedPassword, "Client Key");
                byte[] signature = hmac(MessageDigest.getInstance("SHA-1").digest(clientKey), authMessage);
                for (int i = 0; i < proof.length; i++)
                    proof[i] ^= signature[i];
                if (!MessageDigest.isEqual(proof, clientKey))
                    throw new MongoServerError(18, "AuthenticationFailed", "Authentication failed.");
                reply = "v=" + Base64.getEncoder().encodeToString(hmac(hmac(saltedPassword, "Server Key"), authMessage));
            }
            Document response = new Document("conversationId", 1);
            response.put("done", done);
            response.put("payload", reply.getBytes(StandardCharsets.UTF_8));
            response.put("ok", 1.0);
            return response;
        } catch (MongoServerError e) {
            throw e;
        } catch (Exception e) {
            throw new MongoServerError(18, "AuthenticationFailed", e.toString());
        }
    }

    private static byte[] hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }
}
