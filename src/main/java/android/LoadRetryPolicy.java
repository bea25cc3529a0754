/*
 * Adjusts Media3's default load error policy so that every loadable gets at least three retries,
 * and so that the retry delay depends on the failure. When the JniBridge tests on the exception's
 * cause and on the error count against 3 allow it, the delay grows by a left shift of errorCount -
 * 1 and is capped at a ConstEncrypt bound. Otherwise a fixed ConstEncrypt delay is returned.
 */
package android;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.io.IOException;

public final class LoadRetryPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final int getMinimumLoadableRetryCount(final int n) {
        return 3;
    }

    @Override
    public final long getRetryDelayMsFor(final LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        final int errorCount = loadErrorInfo.errorCount;
        if (JniBridge.ji(JniBridge.i(loadErrorInfo.exception.getCause(), IOException.class) ? 1 : 0, -2147244521, -1266195136, 1677140557) != 0 && !JniBridge.jgt(errorCount, 3, -881439090, 1109548164, -567807216)) {
            // Shift by errorCount - 1: errors 1, 2 and 3 shift by 0, 1 and 2, so the base value is
            // multiplied by 1, 2 and 4 before Math.min applies the cap.
            return Math.min(JniBridge.w(ConstEncrypt.b(524367273591997190L, -265748951721220660L), ConstEncrypt.b(-8138574411334940987L, 8360029236966189022L) << errorCount - 1), ConstEncrypt.b(3868838514335045095L, -3550573888633459779L));
        }
        return ConstEncrypt.b(-5201990951382424310L, -3690731540662320111L);
    }
}
