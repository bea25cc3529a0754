package com.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.AppConfig2;
import android.app.Application;

import com.video.app.utils.StringEncrypt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRedeemTest {
    @Test
    public void emptyCodeShowsTheCodesMessageAndSendsNothing() {
        AppConfig2.sguid = "device-1";
        Activity_CardRedeem activity = Robolectric.buildActivity(Activity_CardRedeem.class).setup().get();
        activity.codeInput.setText("   ");
        activity.submitRedeem();
        assertEquals(StringEncrypt.r(new int[]{23097, 59309, 62165, 42910, 28353}, 653131448), activity.messageView.getText().toString());
        assertFalse(activity.isSubmitting);
    }
}
