package com.whl.quickjs.wrapper;

import java.nio.charset.StandardCharsets;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in for the QuickJS wrapper's QuickJSContext (no QuickJS build with JVM natives is served):
 * the members the app calls, running the scripts on Rhino (org.mozilla:rhino) in interpreted mode.
 * compile() gives the script's UTF-8 text, which execute() runs.
 */
public class QuickJSContext {

    /** Receives console output of scripts. */
    public interface Console {
        void log(String info);
    }

    private final ScriptableObject scope;
    private final JSObject global;
    private boolean destroyed;

    private QuickJSContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
            global = new JSObject(this, scope);
        } finally {
            Context.exit();
        }
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    /** Writes the call arguments, joined by spaces, to the console; returns nothing to the script. */
    public static Object fw(Console console, Object[] args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (Object a : args) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(a);
            }
        }
        console.log(sb.toString());
        return null;
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    private void checkDestroyed() {
        if (destroyed) throw new IllegalStateException("context destroyed");
    }

    public Object evaluate(String script) {
        return evaluate(script, "eval.js");
    }

    public Object evaluate(String script, String fileName) {
        checkDestroyed();
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope, script, fileName, 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Checks the script's syntax and returns it in the form execute() runs. */
    public byte[] compile(String source) {
        checkDestroyed();
        Context cx = enter();
        try {
            cx.compileString(source, "compile.js", 1, null);
        } finally {
            Context.exit();
        }
        return source.getBytes(StandardCharsets.UTF_8);
    }

    public Object execute(byte[] code) {
        return evaluate(new String(code, StandardCharsets.UTF_8));
    }

    public JSObject getGlobalObject() {
        checkDestroyed();
        return global;
    }

    public JSObject createNewJSObject() {
        checkDestroyed();
        Context cx = enter();
        try {
            return new JSObject(this, cx.newObject(scope));
        } finally {
            Context.exit();
        }
    }

    public String stringify(JSObject object) {
        Context cx = enter();
        try {
            return String.valueOf(NativeJSON.stringify(cx, scope, object.value, null, null));
        } finally {
            Context.exit();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    Object toJs(Object v) {
        if (v instanceof JSObject) return ((JSObject) v).value;
        if (v instanceof JSCallFunction) {
            final JSCallFunction fn = (JSCallFunction) v;
            return new BaseFunction() {
                @Override
                public Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] args) {
                    Object[] javaArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) javaArgs[i] = toJava(args[i]);
                    return toJs(fn.call(javaArgs));
                }
            };
        }
        return v == null ? null : Context.javaToJS(v, scope);
    }

    Object toJava(Object v) {
        if (v == null || v instanceof Undefined) return null;
        if (v instanceof CharSequence) return v.toString();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) return (int) d;
            return d;
        }
        if (v instanceof Scriptable && !(v instanceof org.mozilla.javascript.Wrapper)) {
            return new JSObject(this, (Scriptable) v);
        }
        if (v instanceof org.mozilla.javascript.Wrapper) return ((org.mozilla.javascript.Wrapper) v).unwrap();
        return v;
    }
}
