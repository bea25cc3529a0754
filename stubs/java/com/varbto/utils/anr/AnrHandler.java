package com.varbto.utils.anr;

/** Stand-in for AnrHandler of the ANR watchdog library: only the members the app calls; no ad is ever served. */
public class AnrHandler {
}
