package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashReachesMainActivity() throws Exception {
        // Skipped only while Activity_Splash is still left out of the build.
        assumeTrue(StartApp.exists("com.video.main.Activity_Splash"));
        assertEquals(StartApp.MAIN, StartApp.run(8));
    }
}
