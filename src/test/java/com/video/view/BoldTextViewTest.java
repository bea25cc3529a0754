package com.video.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import com.video.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BoldTextViewTest {
    @Test
    public void readsStrokeWidthFromLayoutAttribute() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.boldStrokeWidth, "2.5").build();
        BoldTextView view = new BoldTextView(ApplicationProvider.getApplicationContext(), attrs);
        assertEquals(2.5f, view.boldStrokeWidth, 0f);
    }
}
