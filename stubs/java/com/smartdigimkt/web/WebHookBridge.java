package com.smartdigimkt.web;

/** Stand-in for WebHookBridge of the ad SDK's view and web-hook classes: only the members the app calls; no ad is ever served. */
public class WebHookBridge {
}
