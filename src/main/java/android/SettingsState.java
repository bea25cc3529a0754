/*
 * Mutable holder for five settings fields. Only enabled has a setter, and it writes the field only
 * when the JniBridge status is 0. Otherwise it routes to ThrowUtils or a fallback handler and
 * leaves the field unchanged.
 */
package android;

import com.video.app.utils.JniBridge;

public final class SettingsState {
    public int mode;
    public int limit;
    public boolean visible;
    public boolean enabled;
    public boolean dirty;

    public final void setEnabled(boolean enabled) {
        // 本地校验结果非 0 时转入对应的处理分支
        int guard = JniBridge.x1(889150703);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        this.enabled = enabled;
    }
}
