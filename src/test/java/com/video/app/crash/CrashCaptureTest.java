package com.video.app.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.CrashHandler;

import com.video.app.YcApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crash handler YcApp installs at start is the process's handler for uncaught exceptions and takes them on. */
@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {
    @Test
    public void uncaughtExceptionIsTakenByTheAppsHandler() {
        CrashHandler handler = (CrashHandler) CrashHandler.instance.getValue();
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(YcApp.instance, handler.context);
        assertTrue(handler.handleException(new IllegalStateException("disk full")));
    }
}
