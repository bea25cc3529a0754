package com.whl.quickjs.wrapper;

/**
 * Stand-in for the QuickJS wrapper's JSCallFunction: a Java function that scripts can call.
 * Arguments come in as Java values (String, Number, Boolean, JSObject or null).
 */
public interface JSCallFunction {
    Object call(Object... args);
}
