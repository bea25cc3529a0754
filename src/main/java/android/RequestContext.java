package android;

import android.content.Context;
import android.view.View;

/** Where a Predicate2 is decided: the context and the target view of one image request. */
public final class RequestContext {
    public Context context;
    public View targetView;
    public Object payload;
}
