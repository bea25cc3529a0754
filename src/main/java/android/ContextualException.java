/*
 * Exception with a settable Context field, whose final getDetail always returns an empty string.
 */
package android;

import android.content.Context;

public class ContextualException extends AppException {
    public Context context;
    public ContextualException(String msg) { super(msg); }
    @Override public final String getDetail() { return ""; }
}
