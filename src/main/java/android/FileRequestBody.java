/*
 * Exposes a File as an OkHttp RequestBody whose length is the file's size when asked and whose
 * bytes are streamed from a fresh FileInputStream on each writeTo call.
 */
package android;

import java.io.File;
import java.io.FileInputStream;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {

    public final MediaType contentType;

    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.contentType = mediaType;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            Source source = Okio.source(new FileInputStream(this.file));

            try {
                bufferedSink.writeAll(source);
            } catch (Throwable th) {
                // When writeAll throws, the same throwable is rethrown while closeFinally closes
                // the source, so the source is closed on the failure path here and on the success
                // path just below.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(source, th);
                }
            }

            source.close();
        } catch (Throwable t) {
            // Any failure, including a checked IOException from opening the file, escapes
            // unwrapped, since writeTo declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
