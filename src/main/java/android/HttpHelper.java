package android;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Arrays;

/** Helpers of the script bridge: byte and hex coding and the EC curve of its key agreement. */
public final class HttpHelper {
    /** The curve of the first key generated, kept for reuse. */
    public static ECParameterSpec curveParams;

    private HttpHelper() {
    }

    /** The kept curve, or P-256 (the curve of 32-byte keys) when no key was generated yet. */
    public static ECParameterSpec getCurveParams() throws Exception {
        if (curveParams == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
            g.initialize(new ECGenParameterSpec("secp256r1"));
            curveParams = ((ECPublicKey) g.generateKeyPair().getPublic()).getParams();
        }
        return curveParams;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String hex) {
        String s = hex == null ? "" : hex.trim();
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** The value as unsigned big-endian bytes, left-padded with zeros (or cut on the left) to length. */
    public static byte[] toFixedBytes(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int n = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - n, out, length - n, n);
        return out;
    }

    public static byte[] copyRange(int from, byte[] bytes, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    /** 0x04, then x and y each at the curve's field size. */
    public static byte[] encodeUncompressedPoint(ECPoint point) throws Exception {
        int size = (getCurveParams().getCurve().getField().getFieldSize() + 7) / 8;
        byte[] out = new byte[1 + 2 * size];
        out[0] = 4;
        System.arraycopy(toFixedBytes(point.getAffineX(), size), 0, out, 1, size);
        System.arraycopy(toFixedBytes(point.getAffineY(), size), 0, out, 1 + size, size);
        return out;
    }
}
