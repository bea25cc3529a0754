package launch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashReachesMainActivity() throws Exception {
        assertEquals(StartApp.MAIN, StartApp.run(8));
    }
}
