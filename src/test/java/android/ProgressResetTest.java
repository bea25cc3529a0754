package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressResetTest {
    @Test
    public void resetClickZeroesBarsAndLabels() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        SeekBar a = new SeekBar(c), b = new SeekBar(c);
        TextView la = new TextView(c), lb = new TextView(c);
        a.setProgress(40);
        b.setProgress(7);
        la.setText("x");
        new ProgressClickListener(a, b, la, lb).onClick(a);
        assertEquals(0, a.getProgress() + b.getProgress());
        assertEquals(SeekSettings.format(0), la.getText().toString());
        assertEquals(SeekSettings.format(0), lb.getText().toString());
    }
}
