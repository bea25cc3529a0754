package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleLoaderTest {
    @Test
    public void segmentsNamedByARuleAreDroppedWithTheirDuration() {
        ArrayList<String> markers = new ArrayList<>(Collections.singletonList("/ad/"));
        TextListHolder rules = new TextListHolder("js", Collections.singletonList(new ItemGroup(0, markers)));
        byte[] playlist = "#EXTM3U\n#EXTINF:4,\n/v/1.ts\n#EXTINF:4,\n/ad/2.ts\n".getBytes(StandardCharsets.UTF_8);
        Pair<byte[], ArrayList<String>> out = BundleLoader.loadBundle(null, null, "u", playlist, rules);
        assertEquals("#EXTM3U\n#EXTINF:4,\n/v/1.ts\n", new String(out.first, StandardCharsets.UTF_8));
        assertEquals("[/ad/2.ts]", out.second.toString());
        assertNull(BundleLoader.loadBundle(null, null, "u", "#EXTM3U\n/v/1.ts".getBytes(StandardCharsets.UTF_8), rules));
    }
}
