package com.byazt.yk;

/** Stand-in for an ad SDK's queued task type (no ads are served). */
public interface QueuedTask {
    void run();
}
