package com.smartdigimkt.adapter;

/** Stand-in for the ad SDK's collect-list adapter (no ad content is served). */
public class Video_Adapter_Middle_Collect {
}
