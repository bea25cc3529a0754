/*
 * Holds process-wide key fields and two string transforms. decryptWithKeys Base64-decodes its
 * input and tries AES decryption with primaryKey, then fallbackKey, then secondaryKey.
 * decodeDigits rewrites eight characters of its input and appends their mirror image. The keys are
 * public static fields read at call time, so results depend on what they hold then.
 */
package android;

import android.text.TextUtils;
import android.util.Base64;

public class StringDecoder {
    public static StringDecoder instance;
    /**
     * Filled once from StringStore when the class is initialized.
     */
    public static final String uspiKey = StringStore.getInstance().getValue("uspi");

    public static String primaryKey;
    public static String fallbackKey = "";
    public static String secondaryKey = "";

    /**
     * Creates the instance on the first call under the class lock, checking again inside so that
     * two racing threads do not both create one.
     */
    public static StringDecoder getInstance() {
        if (instance == null) {
            synchronized (StringDecoder.class) {
                if (instance == null) {
                    instance = new StringDecoder();
                }
            }
        }
        return instance;
    }

    public static String decryptWithKeys(String encryptedText) {
        try {
            // With no primary key the input comes back unchanged, not decrypted and not null.
            if (TextUtils.isEmpty(primaryKey)) {
                return encryptedText;
            }
            byte[] encryptedBytes = Base64.decode(encryptedText.getBytes(), Base64.DEFAULT);
            byte[] decryptedBytes = CryptoUtils.decryptAes(encryptedBytes, primaryKey.getBytes());
            return new String(decryptedBytes);
        } catch (Exception e) {
            // A failure with the primary key tries fallbackKey, and only if that fails tries
            // secondaryKey. An empty fallbackKey skips both and gives null, and a null input also
            // ends in null.
            if (!TextUtils.isEmpty(fallbackKey)) {
                try {
                    byte[] encryptedBytes = Base64.decode(encryptedText.getBytes(), Base64.DEFAULT);
                    byte[] decryptedBytes = CryptoUtils.decryptAes(encryptedBytes, fallbackKey.getBytes());
                    return new String(decryptedBytes);
                } catch (Exception e2) {
                    try {
                        byte[] encryptedBytes = Base64.decode(encryptedText.getBytes(), Base64.DEFAULT);
                        byte[] decryptedBytes = CryptoUtils.decryptAes(encryptedBytes, secondaryKey.getBytes());
                        return new String(decryptedBytes);
                    } catch (Throwable e3) {
                        return null;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Example: "a12305678xyz" takes the slice "12305678" and maps each digit d to 10 - d, keeping
     * 0 and non-digits, giving "98705432". Appending the reverse gives "9870543223450789". Input
     * shorter than nine characters makes substring throw, and the result is "".
     */
    public static String decodeDigits(String input) {
        String result = "";
        try {
            String segment = input.substring(1, 9);
            StringBuilder transformed = new StringBuilder();

            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (Character.isDigit(c)) {
                    int num = Integer.parseInt(Character.toString(c));
                    if (num == 0) {
                        transformed.append(0);
                    } else {
                        transformed.append(10 - num);
                    }
                } else {
                    transformed.append(c);
                }
            }

            result = transformed.toString();
            return result + new StringBuilder(result).reverse().toString();
        } catch (Throwable t) {
            return result;
        }
    }
}
