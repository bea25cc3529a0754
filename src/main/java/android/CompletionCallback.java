package android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A job completion handler; runsOnCancel says whether it fires when cancelling starts. */
public interface CompletionCallback extends Function1<Throwable, Unit> {
    boolean runsOnCancel();
}
