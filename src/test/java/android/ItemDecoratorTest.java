package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemDecoratorTest {
    @Test
    public void fillsBadgeAndHidesEmptyTexts() {
        Application app = ApplicationProvider.getApplicationContext();
        LinearLayout row = new LinearLayout(app);
        TextView badge = new TextView(app);
        TextView subtitle = new TextView(app);
        badge.setId(AppRes.ViewIds.badge);
        subtitle.setId(AppRes.ViewIds.itemSubtitle);
        row.addView(badge);
        row.addView(subtitle);
        ItemDecorator.apply(row, "HD", "", null);
        assertEquals("HD", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(View.GONE, subtitle.getVisibility());
    }
}
