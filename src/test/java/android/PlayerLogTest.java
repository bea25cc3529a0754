package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The player log keeps the newest lines first, up to its cap, and a new source clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerLogTest {
    @Test
    public void keepsNewestLinesAndClearsOnNewSource() {
        AppLogger logger = AppLogger.getInstance();
        for (int i = 0; i <= AppLogger.MAX_LINES; i++) logger.log("line " + i, "sniff");
        assertEquals(AppLogger.MAX_LINES, logger.lines.size());
        assertEquals("line " + AppLogger.MAX_LINES, logger.lines.peekFirst()[1]);
        logger.handler.post(new UpdateTask(logger, 1));
        ShadowLooper.idleMainLooper();
        assertEquals(0, logger.lines.size());
    }
}
