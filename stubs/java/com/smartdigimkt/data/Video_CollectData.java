package com.smartdigimkt.data;

/** Stand-in for the ad SDK's collect-list entry (no ad content is served). */
public class Video_CollectData {
}
