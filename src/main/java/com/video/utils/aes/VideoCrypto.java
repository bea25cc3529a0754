/*
 * Static helpers for a fixed byte header and a native buffer transform: crypt hands a range of
 * bytes and a long value to native code, and raises an error when the native result fails the
 * check. The other three helpers work with the header array: hasHeader tests whether data starts
 * with it, addHeader builds a fixed-size array with the header in front followed by a fixed count
 * of data bytes, and stripHeader copies out a fixed-length run that starts just past the header.
 * The header and its length come from constants filled in once, in the static initializer, and are
 * shared by all callers. Each public method first runs a native state check and, on a non-zero
 * state, calls a handler and returns early.
 */
package com.video.utils.aes;

import android.FallbackHandler;
import android.FallbackHandler2;
import android.ThrowUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.security.SecureRandom;
import java.util.Arrays;

public final class VideoCrypto {
    /**
     * The array length and every byte come from constants. It is public and mutable, so any caller
     * that writes into it changes what all four methods match, copy and strip.
     */
    public static final byte[] header = new byte[ConstEncrypt.a(1445985417,22814107)];
    public static final SecureRandom secureRandom = new SecureRandom();

    static {
        header[0] = (byte) ConstEncrypt.a(1175086408,293176321);
        header[1] = (byte) ConstEncrypt.a(-522208990,-1213441936);
        header[2] = (byte) ConstEncrypt.a(508596573,1227059212);
        header[3] = (byte) ConstEncrypt.a(51784143,1415956611);
        header[4] = (byte) ConstEncrypt.a(-189576140,-1547653781);
        header[5] = (byte) ConstEncrypt.a(-1725083020,-832654550);
        // The two remaining slots are addressed through constants rather than literal indices, so
        // they must stay inside the length chosen above or the initializer throws.
        header[ConstEncrypt.a(535094842,1217857318)] = (byte) ConstEncrypt.a(-380368020,-1104680400);
        header[ConstEncrypt.a(2123654571,703038646)] = (byte) ConstEncrypt.a(1040130606,1787609861);
    }

    private static native boolean nativeCtrCrypt(byte[] in, long iv, byte[] out, int offset, int length);

    public static void crypt(byte[] in, long iv, byte[] out, int offset, int length) {
        int state = JniBridge.x1(-2048675630);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        // A zero or negative length returns before the native call, so empty requests never reach
        // native code and never raise the error.
        if (length <= 0) {
            return;
        }
        // The output goes into out; nothing is returned, so a failure is only visible through the
        // error raised here.
        if (JniBridge.ji(nativeCtrCrypt(in, iv, out, offset, length) ? 1 : 0, -1017143123, -1223742242, 589524329) == 0) {
            ThrowUtils.throwError(StringEncrypt.r(new int[]{19614, 58425, 58758, 27018, 31319, 10384, 663, 14446, 25892, 61529, 52155, 30353, 57227},-331803293));
        }
    }

    public static boolean hasHeader(byte[] data, int length) {
        int state = JniBridge.x2(1272305942);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return false;
        }
        // Data that fails the null check, or a length that fails the comparison with
        // header.length, returns false before the loop, so the loop never reads a byte when either
        // check rejects the input.
        if (JniBridge.jo(data, -971006685, 1595359264, -830784487) == null
                || !JniBridge.jge(length, header.length, 886525849, 673275348, 1267069783)) {
            return false;
        }
        // Compares byte by byte and stops at the first mismatch; a true result means every header
        // position matched.
        for (int i = 0; !JniBridge.jge(i, header.length, -1946636284, 1437628681, -1992611817); i++) {
            if (!JniBridge.jeq(data[i], header[i], -1662984155, -1592114967, 1787380182)) {
                return false;
            }
        }
        return true;
    }

    public static byte[] stripHeader(byte[] data) {
        int state = JniBridge.x2(1959536610);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return null;
        }
        // Arrays.copyOfRange throws when header.length is past the end of data, and pads the copy
        // with zero bytes when data ends before the fixed end index.
        return Arrays.copyOfRange(data, header.length, header.length + ConstEncrypt.a(-1073748299,-393476185));
    }

    public static byte[] addHeader(byte[] data) {
        int state = JniBridge.x2(865164118);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.raise();
            } else if (state == 2) {
                FallbackHandler.handle();
            } else if (state == 3) {
                ThrowUtils.raiseFatal();
            } else {
                FallbackHandler2.handle();
            }
            return null;
        }
        // The result size is a constant and does not depend on data.length; System.arraycopy
        // throws NullPointerException for null data and IndexOutOfBoundsException when data holds
        // fewer bytes than the fixed count copied below.
        byte[] headerBytes = new byte[ConstEncrypt.a(329367354,1154637360)];
        System.arraycopy(header, 0, headerBytes, 0, header.length);
        System.arraycopy(data, 0, headerBytes, header.length, ConstEncrypt.a(-1023364573,-1804381391));
        return headerBytes;
    }
}
