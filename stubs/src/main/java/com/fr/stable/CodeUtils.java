package com.fr.stable;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Stand-in for the host platform's API. */
public class CodeUtils {
    /**
     * The digest of source followed by salt, by the named algorithm, in lower-case hex.
     */
    public static String md5Encode(String source, String salt, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest((source + salt).getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
