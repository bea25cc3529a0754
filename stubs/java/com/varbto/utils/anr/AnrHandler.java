package com.varbto.utils.anr;

import java.io.File;

/** Stand-in for the ANR watchdog library's handler. */
public class AnrHandler {
    /** Takes an ANR trace file; this stand-in only notes the last one. */
    public void a(File trace) {
        lastTrace = trace;
    }

    private File lastTrace;
}
