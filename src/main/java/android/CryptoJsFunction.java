/*
 * Acts as a script-callable function whose behavior is fixed by the operation code given at
 * construction; call dispatches on it. Operations 0 and 1 remove a ResultCache entry keyed by the
 * first argument, and 4 and 5 read and store cached results under ResultCache.hashKey keys.
 * Operation 2 creates an elliptic-curve key pair and returns it as hex text. Operation 3 turns a
 * hex private key and a hex public point into a hex shared secret. Operations 1, 3 and 5 do their
 * work only when their JniBridge value is 0; other values go to ThrowUtils or the fallback
 * handlers and return null.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSCallFunction;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

public final class CryptoJsFunction implements JSCallFunction {

    /**
     * Chosen at construction and never changed; values outside 0 to 5 make call return null.
     */
    public final int operation;

    public CryptoJsFunction(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object call(Object[] args) {
        switch (operation) {
            // Both paths of this branch return the same StringEncrypt value, whether or not
            // anything was removed.
            case 0: {
                String encrypted;
                // The trimmed first argument is the key only when args is non-empty and both
                // JniBridge checks give non-null; otherwise the key is a StringEncrypt value.
                if (JniBridge.jo(args, -1641356945, -1367230535, 1742256076) != null && args.length > 0
                        && JniBridge.jo(args[0], -1011506620, -648776089, 1301427513) != null) {
                    encrypted = args[0].toString().trim();
                } else {
                    encrypted = StringEncrypt.r(new int[0], 1679591119);
                }
                // The emptiness flag (1 for an empty key) goes through JniBridge, and the removal
                // runs only when the result is 0.
                if (JniBridge.ji(encrypted.isEmpty() ? 1 : 0, -860516574, 84273845, -1631353715) == 0) {
                    ResultCache.remove(encrypted);
                }
                return StringEncrypt.r(new int[0], 1679591119);
            }
            case 1: {
                // Same work as operation 0, but only when this value is 0; 1 and 3 report through
                // ThrowUtils, 2 goes to FallbackHandler and anything else to FallbackHandler2,
                // each returning null.
                int x = JniBridge.x2(-1842589770);
                if (x == 0) {
                    String encrypted;
                    if (JniBridge.jo(args, 454181310, -2108912174, -835900042) != null && args.length > 0
                            && JniBridge.jo(args[0], 2106438800, -1541928201, -1897504899) != null) {
                        encrypted = args[0].toString().trim();
                    } else {
                        encrypted = StringEncrypt.r(new int[0], 1679591119);
                    }
                    if (JniBridge.ji(encrypted.isEmpty() ? 1 : 0, -173255638, -1411170632, 154962824) == 0) {
                        ResultCache.remove(encrypted);
                    }
                    return StringEncrypt.r(new int[0], 1679591119);
                }
                if (x == 1) {
                    ThrowUtils.reportFailure();
                    return null;
                }
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.reportIllegalState();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            case 2: {
                try {
                    // A fresh key pair is generated on every call; any exception, for example a
                    // NoSuchAlgorithmException from getInstance, yields the StringEncrypt value
                    // instead of key text.
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(StringEncrypt.r(new int[]{16573, 63819}, 566446732));
                    kpg.initialize(new ECGenParameterSpec(StringEncrypt.r(new int[]{16523, 63853, 13029, 26041, 41987, 62516, 2596, 17062, 34964}, 566446732)));
                    KeyPair kp = kpg.generateKeyPair();
                    ECPrivateKey privKey = (ECPrivateKey) kp.getPrivate();
                    ECPublicKey pubKey = (ECPublicKey) kp.getPublic();
                    // The generated key's curve parameters are stored in HttpHelper.curveParams
                    // only when the JniBridge check on the current value returns null, so an
                    // existing value is kept.
                    if (JniBridge.jo(HttpHelper.curveParams, -1115807955, 1639148303, -1950444232) == null) {
                        HttpHelper.curveParams = pubKey.getParams();
                    }
                    // The private scalar S goes through HttpHelper.toFixedBytes with a length from
                    // ConstEncrypt before hex encoding.
                    String privateHex = HttpHelper.toHex(HttpHelper.toFixedBytes(privKey.getS(), ConstEncrypt.a(1321603713, 431354811)));
                    // The public point W is encoded by HttpHelper.encodeUncompressedPoint;
                    // operation 3 later expects a public value whose first byte is 4 and splits it
                    // into x and y.
                    byte[] publicBytes = HttpHelper.encodeUncompressedPoint(pubKey.getW());
                    String publicHex = HttpHelper.toHex(publicBytes);
                    // The result is the private hex, then a StringEncrypt separator, then the
                    // public hex.
                    return privateHex + StringEncrypt.r(new int[]{16578}, 566446732) + publicHex;
                } catch (Exception e) {
                    return StringEncrypt.r(new int[0], 566446732);
                }
            }
            case 3: {
                // Both arguments are hex text; the work runs only when the JniBridge value below
                // is 0, and other values go to the same handlers as operation 1.
                String priv = JsArgs.getArgString(0, args);
                String pub = JsArgs.getArgString(1, args);
                int x = JniBridge.x2(49620814);
                if (x == 0) {
                    try {
                        byte[] privBytes = HttpHelper.hexToBytes(priv);
                        byte[] pubBytes = HttpHelper.hexToBytes(pub);
                        // Both decoded arrays must pass JniBridge.jeq checks against ConstEncrypt
                        // lengths, and the public array's first byte is compared with 4, the
                        // prefix of an uncompressed point; any mismatch returns the StringEncrypt
                        // value.
                        if (JniBridge.jeq(privBytes.length, ConstEncrypt.a(-16947597, -1450277047), -1847755010, 1917733107, -1260333289)
                                && JniBridge.jeq(pubBytes.length, ConstEncrypt.a(-298298788, -1186221305), 934444250, -1417344658, -884697938)) {
                            if (JniBridge.jeq(pubBytes[0], 4, 585111839, -932835321, -1107957758)) {
                                // Curve parameters come from HttpHelper.getCurveParams, not from
                                // the key being parsed.
                                ECParameterSpec params = HttpHelper.getCurveParams();
                                KeyFactory kf = KeyFactory.getInstance(StringEncrypt.r(new int[]{16573, 63819}, 566446732));
                                // The private bytes are read as an unsigned big-endian number
                                // (signum 1), so a set high bit does not make the scalar negative.
                                ECPrivateKey dPriv = (ECPrivateKey) kf.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, privBytes), params));
                                // HttpHelper.copyRange takes the x and y bytes out of the public
                                // array, with 1 and ConstEncrypt values as bounds.
                                byte[] xBytes = HttpHelper.copyRange(1, pubBytes, ConstEncrypt.a(1530064534, 205590444));
                                byte[] yBytes = HttpHelper.copyRange(ConstEncrypt.a(1865552297, 943845522), pubBytes, ConstEncrypt.a(767744164, 2058434974));
                                ECPoint point = new ECPoint(new BigInteger(1, xBytes), new BigInteger(1, yBytes));
                                ECPublicKey dPub = (ECPublicKey) kf.generatePublic(new ECPublicKeySpec(point, params));
                                KeyAgreement ka = KeyAgreement.getInstance(StringEncrypt.r(new int[]{16573, 63819, 12994, 25985}, 566446732));
                                // KeyAgreement needs init before doPhase; passing true to doPhase
                                // marks the last phase so generateSecret can run.
                                ka.init(dPriv);
                                ka.doPhase(dPub, true);
                                byte[] secret = ka.generateSecret();
                                // The raw secret is read as unsigned and passed through
                                // toFixedBytes with a ConstEncrypt length before hex encoding.
                                BigInteger value = new BigInteger(1, secret);
                                byte[] fixed = HttpHelper.toFixedBytes(value, ConstEncrypt.a(158823292, 1577357894));
                                return HttpHelper.toHex(fixed);
                            }
                        }
                        return StringEncrypt.r(new int[0], 566446732);
                    } catch (Exception e) {
                        return StringEncrypt.r(new int[0], 566446732);
                    }
                }
                if (x == 1) {
                    ThrowUtils.reportFailure();
                    return null;
                }
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.reportIllegalState();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            case 4: {
                // Looks up the cached result under the hash key of the first argument; when the
                // JniBridge check on the result returns null, the StringEncrypt value is returned
                // instead.
                String token = JsArgs.getArgString(0, args);
                String md5 = ResultCache.hashKey(token);
                String result = ResultCache.get(md5);
                if (JniBridge.jo(result, 1312865665, 26075729, 415153866) == null) {
                    return StringEncrypt.r(new int[0], 566446732);
                }
                return result;
            }
            case 5: {
                // Arguments are the token, the value to cache and a time string parsed into a
                // long.
                String token = JsArgs.getArgString(0, args);
                String md5 = JsArgs.getArgString(1, args);
                String ts = JsArgs.getArgString(2, args);
                long time = JsArgs.parseLongOrDefault(ts);
                int x = JniBridge.x2(-135126744);
                if (x == 0) {
                    // The entry is removed when md5 fails the JniBridge null check, is flagged
                    // empty, or time is at or below a ConstEncrypt bound; removal passes the raw
                    // token, while storage uses hashKey(token) with the time.
                    if (JniBridge.jo(md5, -1964662680, 958489438, -457760212) == null || JniBridge.ji(md5.isEmpty() ? 1 : 0, -2140609633, 956170480, -270204299) != 0 || time <= ConstEncrypt.b(-896117796250350376L, 619643392391146946L)) {
                        ResultCache.remove(token);
                    } else {
                        String md5Clean = ResultCache.hashKey(token);
                        ResultCache.put(time, md5Clean, md5);
                    }
                    StringEncrypt.r(new int[0], 566446732);
                    return StringEncrypt.r(new int[0], 1679591119);
                }
                if (x == 1) {
                    ThrowUtils.reportFailure();
                    return null;
                }
                if (x != 2) {
                    if (x != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.reportIllegalState();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            default:
                return null;
        }
    }
}
