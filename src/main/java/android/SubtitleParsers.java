package android;

import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.IOException;

/** Parses a subtitle file with media3's parser for its MIME type and adds its cues to a store. */
public final class SubtitleParsers {
    private SubtitleParsers() {
    }

    public static void parse(byte[] content, String mimeType, CueStore store) throws IOException {
        Format format = new Format.Builder().setSampleMimeType(mimeType).build();
        DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();
        if (!factory.supportsFormat(format)) {
            throw new IOException("unsupported subtitle type " + mimeType);
        }
        try {
            factory.create(format).parse(content, SubtitleParser.OutputOptions.allCues(), (CuesWithTiming timed) -> {
                for (Cue cue : timed.cues) {
                    store.addCue(cue, timed.startTimeUs / 1000, timed.endTimeUs / 1000);
                }
            });
        } catch (RuntimeException e) {
            // A malformed file makes the parser throw; the caller then falls back to its own reading.
            throw new IOException(e);
        }
    }
}
