package com.qq.e.comm.util;

/** Stand-in for AdError of the GDT ad SDK; no ad is ever served. */
public class AdError {
    /** The code the SDK gives when no ad is filled. */
    public static final int NO_AD = 5004;
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }
}
