package com.video.utils.aes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request fields and decrypts response bodies shared with the backend: AES-128-CBC with
 * PKCS5 padding, a random IV before the cipher text, all in Base64. The key comes from the setting
 * {@code video.aes.key} (a system property) shared with the backend.
 */
public final class AesNative {

    private AesNative() {
    }

    private static SecretKeySpec key() throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256")
                .digest(System.getProperty("video.aes.key", "local-backend").getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(d, 0, 16, "AES");
    }

    /** Returns the Base64 of IV and cipher text, or null when the input is null or encryption fails. */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns the plain text, or null when the input is not a text this class encrypted. */
    public static String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] in = Base64.getMimeDecoder().decode(encrypted.trim());
            if (in.length <= 16) {
                return null;
            }
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, 16));
            return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
