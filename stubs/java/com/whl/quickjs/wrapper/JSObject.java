package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the QuickJS wrapper's JSObject: a handle on a script object of a QuickJSContext,
 * kept here over a Rhino object.
 */
public class JSObject {
    final QuickJSContext context;
    final Scriptable value;
    private boolean released;

    JSObject(QuickJSContext context, Scriptable value) {
        this.context = context;
        this.value = value;
    }

    /** Sets a property; a JSCallFunction becomes a callable script function. */
    public void setProperty(String name, Object v) {
        Context cx = Context.enter();
        try {
            ScriptableObject.putProperty(value, name, context.toJs(v));
        } finally {
            Context.exit();
        }
    }

    public Object getProperty(String name) {
        Context cx = Context.enter();
        try {
            return context.toJava(ScriptableObject.getProperty(value, name));
        } finally {
            Context.exit();
        }
    }

    /** Drops the Java-side handle; the script side keeps the object alive while it is referenced. */
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public String toString() {
        return context.stringify(this);
    }
}
