/*
 * Exception that can carry an Android Context and reports its name through
 * StringUtils.fromContext.
 */
package android;

import android.content.Context;

public class ContextError extends AppException {
    public Context context;

    @Override
    public final String getContextName() {
        return StringUtils.fromContext(this.context);
    }

    public ContextError(String str) {
        super(str);
    }
}
