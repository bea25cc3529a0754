package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultCallback4Test {
    @Test
    public void anySuccessNameReachesTheOverriddenOne() {
        StringBuilder got = new StringBuilder();
        ResultCallback4 cb = new ResultCallback4() {
            @Override
            public void fail(int code, String message) {
            }

            @Override
            public void onLoaded(String body, String message) {
                got.append(body).append(message);
            }
        };
        cb.onSuccess("a", "b");
        cb.handleResponseData("c", "d");
        assertEquals("abcd", got.toString());
    }
}
