/*
 * Produces hex fingerprints: sha256 streams a file through SHA-256, and hash takes the public key
 * from X.509 certificate bytes. Neither method keeps any state.
 */
package app.codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;

import platform.SecurityContext;

/** SHA-256 of a file as lower-case hex. */
public final class SignatureHasher {
    public static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // The file is read in 8192-byte chunks, so a large file is never held in memory at
            // once.
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte prints as two digits with a leading zero, so the result is always 64
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The public key of an X.509 signing certificate as hex (an RSA key's modulus), or null when
     * the bytes are no certificate.
     */
    public static String hash(SecurityContext context, byte[] certificate) {
        try {
            PublicKey key = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(certificate)).getPublicKey();
            // Signum 1 reads the encoded key as a positive number; toString(16) drops leading
            // zeros, so the hex can be shorter than twice the byte length.
            return key instanceof RSAPublicKey ? ((RSAPublicKey) key).getModulus().toString(16)
                    : new BigInteger(1, key.getEncoded()).toString(16);
        } catch (Exception e) {
            // Any failure, including bytes that are not a certificate, yields null.
            return null;
        }
    }
}
