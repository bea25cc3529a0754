package com.video.app.crash;

import static org.junit.Assert.assertEquals;

import android.ResourceIds;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    @Test
    public void copyButtonPutsTheShownMessageOnTheClipboard() {
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(ResourceIds.ViewIds.crash_message)).getText().toString();
        assertEquals(activity.errorMessage, shown);
        activity.findViewById(ResourceIds.ViewIds.btn_secondary).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
