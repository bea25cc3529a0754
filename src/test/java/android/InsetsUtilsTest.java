package android;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsUtilsTest {
    @Test
    public void listenerStartsFromThePaddingSeenAtRegistration() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(1, 2, 3, 4);
        int[] bottom = {-1};
        InsetsUtils.applyInsetPadding(view, (v, insets, padding) -> {
            bottom[0] = padding.bottom;
            return insets;
        });
        view.setPadding(0, 0, 0, 9);
        ViewCompat.dispatchApplyWindowInsets(view, new WindowInsetsCompat.Builder().build());
        assertEquals(4, bottom[0]);
    }
}
