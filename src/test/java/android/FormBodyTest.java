package android;

import static org.junit.Assert.assertEquals;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormBodyTest {
    @Test
    public void encodesPairsJoinedByAmpersand() throws Exception {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("a b", "1&2");
        builder.add("k", "v");
        FormBody body = builder.build();
        Buffer out = new Buffer();
        body.writeTo(out);
        assertEquals("a%20b=1%262&k=v", out.readUtf8());
        assertEquals(15L, body.contentLength());
    }
}
