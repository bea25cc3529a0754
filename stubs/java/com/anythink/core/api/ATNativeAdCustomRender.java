package com.anythink.core.api;

/** Stand-in for ATNativeAdCustomRender of the TopOn (AnyThink) ad SDK; no ad is ever served, so it renders nothing. */
public interface ATNativeAdCustomRender {
}
