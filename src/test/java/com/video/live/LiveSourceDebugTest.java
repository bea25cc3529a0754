package com.video.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.video.app.utils.StringEncrypt;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen opened as the rule editor opens it: Run hands the script to the rule runner, its outcome shows. */
@RunWith(RobolectricTestRunner.class)
public class LiveSourceDebugTest {
    @Test
    public void runHandsTheScriptToTheRunnerAndShowsItsOutcome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, Activity_LiveSourceDebug.class)
                .putExtra(StringEncrypt.r(new int[]{23767, 58686, 11932, 31215, 47131, 59424, 5682}, 2083472278), "function live() { return '[]'; }");
        Activity_LiveSourceDebug debug = Robolectric.buildActivity(Activity_LiveSourceDebug.class, intent).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(3).performClick();
        debug.executor.shutdown();
        assertTrue(debug.executor.awaitTermination(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        String log = debug.logBuffer.toString();
        // The run's start line, then the runner's outcome (an error here: see the report) on the log and as a note.
        assertTrue(log, log.split("\n").length == 2);
        assertTrue(debug.resultContainer.getChildCount() >= 2);
    }
}
