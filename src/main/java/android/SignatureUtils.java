package android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.HashMap;

/** The app's signing certificates and their digests, cached per digest algorithm by the caller. */
public final class SignatureUtils {
    public static final HashMap cache = new HashMap();

    private SignatureUtils() {
    }

    public static Signature[] getSignatures(Context context, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /** Upper-case hex of the certificate's digest, bytes joined by ':'. */
    public static String digest(Signature signature, String algorithm) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
