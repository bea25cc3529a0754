package android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** An HLS source reads its playlist through the plain factory and its segments through the caching one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompositeFactoryTest {
    @Test
    public void playlistGoesDirectSegmentGoesCached() throws Exception {
        File dir = Files.createTempDirectory("hls").toFile();
        File playlist = new File(dir, "index.m3u8");
        File segment = new File(dir, "seg0.ts");
        Files.write(playlist.toPath(), "#EXTM3U".getBytes(StandardCharsets.UTF_8));
        Files.write(segment.toPath(), "segment".getBytes(StandardCharsets.UTF_8));
        LocalDataSourceFactory local = new LocalDataSourceFactory(RuntimeEnvironment.getApplication());
        List<String> used = new ArrayList<>();
        DataSource.Factory cached = () -> { used.add("cached"); return local.createDataSource(); };
        DataSource.Factory direct = () -> { used.add("direct"); return local.createDataSource(); };
        DataSource source = new CompositeFactory(26, cached, direct).createDataSource();

        assertEquals("#EXTM3U", read(source, playlist));
        assertEquals("segment", read(source, segment));
        assertEquals(List.of("direct", "cached"), used);
    }

    private static String read(DataSource source, File file) throws Exception {
        source.open(new DataSpec(Uri.fromFile(file)));
        try {
            return new String(DataSourceUtil.readToEnd(source), StandardCharsets.UTF_8);
        } finally {
            source.close();
        }
    }
}
