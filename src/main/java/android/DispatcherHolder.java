package android;

import java.util.concurrent.Executor;

/** An executor that already carries its dispatcher. */
public abstract class DispatcherHolder implements Executor {
    public ExecutorDispatcher dispatcher;
}
