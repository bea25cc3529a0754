package android;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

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

    @Test
    public void bottomAppBarStyleFlagsPadBottomLeftAndRight() {
        BottomAppBar bar = new BottomAppBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        bar.setPadding(0, 0, 0, 0);
        InsetsUtils.applyBottomAppBarAttributes(bar, null, 0, (v, insets, padding) -> insets);
        ViewCompat.dispatchApplyWindowInsets(bar, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(5, 0, 7, 10)).build());
        assertEquals(10, bar.getPaddingBottom());
        assertEquals(5, bar.getPaddingLeft());
        assertEquals(7, bar.getPaddingRight());
    }
}
