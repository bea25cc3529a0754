package android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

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
