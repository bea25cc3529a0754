package android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The log console shows what was logged, and a flush after a new line shows that too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerLogConsoleTest {
    @Test
    public void consoleShowsLoggedLines() {
        AppLogger logger = AppLogger.getInstance();
        logger.log("first", "sniff");
        logger.showDialog(Robolectric.buildActivity(Activity.class).setup().get());
        logger.log("second", "sniff");
        logger.flush();
        ShadowLooper.idleMainLooper();
        String text = logger.logView.getText().toString();
        assertTrue(text.contains("sniff: first") && text.contains("sniff: second"));
        logger.dialog.dismiss();
    }
}
