package android;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStylesTest {
    @Test
    public void expiredRowIsStruckThroughUntilItIsCurrentAgain() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        ViewStyles.applyExpiredStyle(title, true);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        ViewStyles.applyExpiredStyle(title, false);
        assertEquals(0, title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(1f, title.getAlpha(), 0f);
    }
}
