package com.anythink.core.api;

/** Stand-in for ATAdMultipleLoadedListener of the TopOn (AnyThink) ad SDK; no ad is ever loaded, so it is never called. */
public interface ATAdMultipleLoadedListener {
}
