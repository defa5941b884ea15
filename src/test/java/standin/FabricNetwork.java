/*
 * Writes an org's key material in the folder layout that cryptogen produces. It also starts a gRPC
 * peer on the given port, serving mychannel for Org1MSP from examples/transactions.txt. A
 * self-signed CA signs certificates for peer0 and Admin, and each of them gets its private key in
 * a keystore folder. Tests reach the Admin files through user, and they must shut down peer when
 * they are done.
 */
package standin;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import io.grpc.Server;

/** Key material in cryptogen's layout and a peer stand-in on the ledger of examples/transactions.txt (four blocks), for the tests. */
public class FabricNetwork {
    public final File orgRoot;
    public final int port;
    public final Server peer;

    public FabricNetwork(File dir, int port) throws Exception {
        this.port = port;
        orgRoot = new File(dir, "org1.example.com");
        // All keys are EC keys on P-256 (secp256r1), and all certificates are signed with
        // SHA256withECDSA.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair ca = generator.generateKeyPair();
        String caName = "CN=ca.org1.example.com";
        write(new File(orgRoot, "msp/cacerts/ca.org1.example.com-cert.pem"), pem("CERTIFICATE", cert(caName, ca.getPublic(), caName, ca.getPrivate())));
        for (String id : new String[] {"peers/peer0.org1.example.com", "users/Admin@org1.example.com"}) {
            String name = id.substring(id.indexOf('/') + 1);
            KeyPair pair = generator.generateKeyPair();
            write(new File(orgRoot, id + "/msp/signcerts/" + name + "-cert.pem"), pem("CERTIFICATE", cert("CN=" + name, pair.getPublic(), caName, ca.getPrivate())));
            // getEncoded gives the PKCS#8 form, which matches the PRIVATE KEY label.
            write(new File(orgRoot, id + "/msp/keystore/priv_sk"), pem("PRIVATE KEY", pair.getPrivate().getEncoded()));
        }
        peer = FabricPeerStarter.start(port, "mychannel", "Org1MSP", orgRoot, Paths.get("examples/transactions.txt"));
    }

    public File user(String part) {
        String name = "Admin@org1.example.com";
        // "cert" gives the sign certificate; any other part gives the keystore key.
        return new File(orgRoot, "users/" + name + "/msp/" + (part.equals("cert") ? "signcerts/" + name + "-cert.pem" : "keystore/priv_sk"));
    }

    private static byte[] cert(String subject, PublicKey key, String issuer, PrivateKey issuerKey) throws Exception {
        long now = System.currentTimeMillis();
        // The serial number is the current time in milliseconds, and validity runs from one hour
        // back to 365 days ahead.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Name(issuer), BigInteger.valueOf(now),
            new Date(now - 3600000), new Date(now + 86400000L * 365), new X500Name(subject), key);
        // The critical basic constraint marks a certificate as a CA only when it is self-signed,
        // that is, when its subject equals its issuer.
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(subject.equals(issuer)));
        return builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(issuerKey)).getEncoded();
    }

    /** PEM with 64-character lines. */
    public static String pem(String label, byte[] der) {
        // Breaks the base64 into 64-character lines; for example, 100 DER bytes give 136
        // characters, which make two full lines and one line of 8.
        String body = Base64.getEncoder().encodeToString(der).replaceAll("(.{64})", "$1\n");
        // A newline goes before the END line only where the body does not already end in one.
        return "-----BEGIN " + label + "-----\n" + body + (body.endsWith("\n") ? "" : "\n") + "-----END " + label + "-----\n";
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }
}
