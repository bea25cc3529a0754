/*
 * Static helpers for MD5 hashing, hex conversion in both directions and AES-CBC decryption of byte
 * arrays. The two hex helpers are inverses, so bytesToHex(hexToBytes(s)) gives s back in lower
 * case for any even-length hex string.
 */
package android;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Any failure is caught and null is returned instead, including a null input rejected by
     * update, so callers must check the result.
     */
    public static byte[] md5(byte[] input) {
        byte[] result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(input);
            result = md5.digest();
        }
        catch (Exception ignored) {
        }
        return result;
    }

    public static boolean isGreater(long a, long b) {
        return a > b;
    }

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            stringBuffer.append(String.format("%02X", data[i]));
        }
        // Each byte becomes two upper-case digits and the whole string is then lowered, so {0x0A,
        // (byte)0xFF} gives "0aff" and an empty array gives "".
        return stringBuffer.toString().toLowerCase(Locale.US);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        int len = hex.length();
        // Odd lengths return null. A non-hex pair makes Integer.valueOf throw
        // NumberFormatException, and a pair such as "ff" parses to 255, which the cast stores as
        // -1.
        if (len % 2 != 0) {
            return null;
        }

        byte[] b = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            b[i / 2] = (byte) Integer.valueOf(hex.substring(i, i + 2), 16)
                    .intValue();
        }

        return b;
    }

    public static byte[] decryptAes(byte[] content, byte[] keyParam) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKeySpec key = new SecretKeySpec(keyParam, "AES");
        // The IV comes from IvProvider.getIv() on every call, so data must have been encrypted
        // with that IV. A wrong key or IV usually shows up as BadPaddingException from doFinal.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IvProvider.getIv()));
        return cipher.doFinal(content);
    }
}
