package com.anythink.core.api;

/** Stand-in for ATAppDownloadListener of the TopOn (AnyThink) ad SDK; no ad offers a download. */
public interface ATAppDownloadListener {
}
