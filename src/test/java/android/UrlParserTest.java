package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParserTest {
    @Test
    public void readsTheFirstNamedQueryParameterThatHasAValue() {
        assertEquals("42", UrlParser.extractId(Uri.parse("https://v.example/play?id=7&vid=%2042%20")));
        assertEquals("7", UrlParser.extractId(Uri.parse("https://v.example/play?vid=&id=7")));
        assertNull(UrlParser.extractId(Uri.parse("https://v.example/play/7")));
    }
}
