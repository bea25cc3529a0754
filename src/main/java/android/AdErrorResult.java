package android;

import com.qq.e.comm.util.AdError;

/** An ad SDK error as handed to the mediation layer: its code and message. */
public final class AdErrorResult {
    public final int code;
    public final String message;

    public AdErrorResult(AdError error) {
        this.code = error == null ? 0 : error.getErrorCode();
        this.message = error == null ? null : error.getErrorMsg();
    }
}
