/*
 * Wraps a media3 DataSource so that each opened response is read in full on the first read,
 * decoded, possibly replaced by the result of BundleLoader.loadBundle, and then served from
 * memory. open forwards to upstream and records the requested and resolved URIs. read drains
 * upstream once, stores the final bytes in the shared static cache under both URIs, and copies
 * slices out on this and later reads. close resets the per-request fields so the instance can be
 * opened again. Several steps consult JniBridge checks, and nonzero results go to failure handlers
 * instead of the normal path.
 */
package android;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class CachingDataSource implements DataSource {
    /**
     * Process-wide map shared by all instances and by storeBytes and loadBytes, keyed by URI
     * string, so a lookup by either the request URI or the resolved data URI finds the same entry.
     */
    public static final ConcurrentHashMap<String, ParsedUrl> cache = new ConcurrentHashMap<>();
    public final Context context;
    public final DataSource upstream;
    public final TextListHolder keyFactory;
    public final FallbackHandler eventListener;
    public final ActionRunner completionCallback;
    /**
     * Set by open and cleared by the first read; while true, upstream still has to be drained into
     * cachedBytes.
     */
    public boolean opened;
    /**
     * Bytes handed to callers after the first read; null before it and after close.
     */
    public byte[] cachedBytes;
    /**
     * Offset into cachedBytes of the next byte to copy out.
     */
    public int readPosition;
    public Uri requestUri;
    /**
     * URI reported by upstream after open; it can differ from requestUri, and read then caches
     * under both.
     */
    public Uri dataUri;
    /**
     * Requested length when the DataSpec gives one, otherwise a constant; read uses it only to
     * presize its buffer.
     */
    public long contentLength = ConstEncrypt.b(1593369302094812958L, 1362907276940380667L);

    public CachingDataSource(Context context, DataSource upstream, TextListHolder keyFactory, FallbackHandler eventListener, ActionRunner completionCallback) {
        // Keeps the application context rather than the caller's, so no Activity is held by the
        // data source.
        this.context             = context.getApplicationContext();
        this.upstream            = upstream;
        this.keyFactory          = keyFactory;
        this.eventListener       = eventListener;
        this.completionCallback  = completionCallback;
    }

    /**
     * Puts an entry for url straight into the shared cache, passing type as ParsedUrl's second
     * argument; the put happens only when the native check returns 0.
     */
    public static void storeBytes(byte[] bytes, String url, String type) {
        // Native integrity check: only 0 continues, other results go to a failure handler.
        switch (JniBridge.x(-324581139)) {
            case 0: {
                ParsedUrl entry = new ParsedUrl(bytes, type);
                cache.put(url, entry);
                return;
            }
            case 1: RuntimeGuard.abort(); break;
            case 2: FallbackHandler.fail(); break;
            case 3: RuntimeGuard.halt(); break;
            default: Tripwire.fire(); break;
        }
    }

    public static ParsedUrl loadBytes(String url) {
        // Returns the cached entry, or null when JniBridge.jo yields null for url or no entry
        // exists.
        return (JniBridge.jo(url, -1485776978, -379020922, 426487602) != null) ? (ParsedUrl) cache.get(url) : null;
    }

    @Override
    public final void addTransferListener(TransferListener listener) { upstream.addTransferListener(listener); }

    @Override
    public final Uri getUri() {
        // The data URI is returned only on a 0 result; the failure branches fall through to return
        // null.
        switch (JniBridge.x(976434504)) {
            case 0: return dataUri;
            case 1: RuntimeGuard.abort(); break;
            case 2: FallbackHandler.fail(); break;
            case 3: RuntimeGuard.halt(); break;
            default: Tripwire.fire(); break;
        }
        return null;
    }

    @Override
    public final void close() {
        // Upstream close errors are ignored so that the local state below is reset regardless.
        try { upstream.close(); } catch (Exception ignore) {}
        opened = false;
        cachedBytes = null;
        readPosition = 0;
        requestUri = null;
        dataUri = null;
        // Resets contentLength to a constant so a reused instance does not presize from the
        // previous request.
        contentLength = ConstEncrypt.b(-4399519351100596549L, -4177360821636235170L);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        requestUri = dataSpec.uri;
        // Upstream is opened before getUri is read, so dataUri reflects the source actually
        // opened.
        upstream.open(dataSpec);
        dataUri = upstream.getUri();
        long length = dataSpec.length;
        long unsetLength = ConstEncrypt.b(-3101351212657629568L, -3457914031420163995L);
        // The three-way comparison of dataSpec.length against the unset constant goes through
        // JniBridge.ji; a nonzero result keeps the requested length, otherwise a constant is used.
        contentLength = JniBridge.ji(length < unsetLength ? -1 : length == unsetLength ? 0 : 1, -1880108576, 387253194, -813092048) != 0
                ? dataSpec.length : ConstEncrypt.b(8273717825862935785L, 8513187050020452876L);
        cachedBytes = null;
        readPosition = 0;
        opened = true;
        // Returns a constant rather than upstream.open's result; the actual byte count is known
        // only once read has drained and decoded the body.
        return ConstEncrypt.b(-4593641909495096488L, -4271990767830006339L);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Only the first read after open drains upstream; clearing opened at once makes later
        // reads go straight to copying from cachedBytes.
        if (JniBridge.ji(opened ? 1 : 0, -968871912, -1014438290, 1388001132) != 0) {
            opened = false;
            int initialCapacity = ConstEncrypt.a(-247996969, -1505444659);

            // Presize the buffer from the known content length when it lies in range.
            long knownLength = contentLength;
            long unsetLength = ConstEncrypt.b(4890702351718445682L, 5127787855066983575L);
            // The buffer is presized only when contentLength passes the ji test and lies between
            // the two bounds; Math.max then applies a floor, so a small known length still gets at
            // least that capacity.
            if (JniBridge.ji(knownLength < unsetLength ? -1 : knownLength == unsetLength ? 0 : 1, 1391651222, 1504553054, 1546428626) != 0
                    && contentLength > ConstEncrypt.b(7681270715358426759L, -7957745118948141155L)
                    && contentLength <= ConstEncrypt.b(-333797998115853431L, 24540551533726355L)) {
                initialCapacity = (int) Math.max(contentLength, ConstEncrypt.b(-3835680252807936558L, 3588769517579560136L));
            }

            ByteArrayOutputStream buffer2 = new ByteArrayOutputStream(initialCapacity);
            int readLength = ConstEncrypt.a(-882465466, -1676295076);
            byte[] readBuffer = new byte[readLength];
            // Reads upstream until it reports -1; every chunk is appended, so the whole body is
            // held in memory.
            while (true) {
                int readCount = upstream.read(readBuffer, 0, readLength);
                if (JniBridge.jeq(readCount, -1, -752437480, 57528153, -2026333861)) break;
                buffer2.write(readBuffer, 0, readCount);
            }

            byte[] rawData = buffer2.toByteArray();
            String url = (JniBridge.jo(dataUri, -1272681453, 1555836555, -1075076222) != null) ? dataUri.toString() : null;
            // Decodes the raw body with the data URI string as context, which is null when dataUri
            // is null.
            byte[] decoded = AppUtils.decodeContent(url, rawData);

            System.nanoTime();
            loadBlock: {
                android.util.Pair loaded;
                try {
                    // A thrown exception and a null result both fall back to caching the decoded
                    // bytes unchanged.
                    loaded = BundleLoader.loadBundle(context, null, url, decoded, keyFactory);
                } catch (Exception e) {
                    // The log text is a prefix plus the exception message, or the exception's
                    // simple class name when the message is null; an empty result is replaced by a
                    // fixed text.
                    String error = StringEncrypt.r(new int[]{47713, 58034, 18402, 4279}, 926511752)
                            + (JniBridge.jo(e.getMessage(), -721140572, -1680363584, 429918846) != null ? e.getMessage() : e.getClass().getSimpleName());
                    String message = JniBridge.jo(error, 333941138, 80169215, 1079189623) == null
                            || JniBridge.ji(error.isEmpty() ? 1 : 0, -1823454672, -1310802454, 1979520704) != 0
                            ? StringEncrypt.r(new int[]{51886, 59830, 52286, 28754, 11878}, 926511752) : error;
                    AppLogger.instance().log(message, StringEncrypt.r(new int[]{13803, 35941, 18317, 4271, 24232, 61371, 8270, 27058}, 926511752));
                    cachedBytes = decoded;
                    break loadBlock;
                }
                if (JniBridge.jo(loaded, -652541766, 399118882, -1717374078) == null) {
                    cachedBytes = decoded;
                } else {
                    // On success the pair's first element replaces the decoded bytes and the
                    // second is a list of strings.
                    byte[] text = (byte[]) loaded.first;
                    ArrayList fileList = (ArrayList) loaded.second;
                    cachedBytes = text;
                    ActionRunner callback = completionCallback;
                    if (JniBridge.jo(callback, 801661451, 2098889955, 94439410) != null) {
                        try {
                            // The completion callback runs before the entry is cached, and its
                            // exceptions are ignored so they cannot abort the read.
                            callback.run();
                        } catch (Exception ignored) {}
                    }

                    FallbackHandler listener = eventListener;
                    if (JniBridge.jo(listener, 1166472174, -707384479, -953992811) != null
                            && JniBridge.jo(fileList, -838528447, 878338304, -1389587877) != null
                            && JniBridge.ji(fileList.isEmpty() ? 1 : 0, -303029001, -1971159515, 805419976) == 0) {
                        System.nanoTime();
                        ConstEncrypt.d(6577396861111977351L, -2196801138623601507L);
                        String delimiter = StringEncrypt.r(new int[]{13740}, 926511752);
                        StringBuilder builder = new StringBuilder();
                        // Joins the list with the delimiter between items and none at the end; for
                        // [a, b, c] the builder holds a, delimiter, b, delimiter, c.
                        Iterator iterator = fileList.iterator();
                        if (iterator.hasNext()) {
                            while (true) {
                                builder.append((CharSequence) iterator.next());
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                builder.append(delimiter);
                            }
                        }
                        ExecutorService executor = BackgroundTasks.executor;
                    }
                }
            }

            // A nonzero result makes this read return 0, after cachedBytes is set but before
            // anything is cached.
            switch (JniBridge.x(965231070)) {
                case 0: break;
                case 1: RuntimeGuard.abort(); return 0;
                case 2: FallbackHandler.fail(); return 0;
                case 3: RuntimeGuard.halt(); return 0;
                default: Tripwire.fire(); return 0;
            }

            if (JniBridge.jo(cachedBytes, -888402572, 410905464, -2080241898) != null) {
                String cacheKey = JniBridge.jo(dataUri, 745386943, 892875531, 1311138222) != null ? dataUri.toString() : null;
                // One entry is shared by both keys, with the data URI string as its second
                // argument.
                ParsedUrl entry = new ParsedUrl(cachedBytes, cacheKey);

                Object requestUriRef = JniBridge.jo(requestUri, 1654359233, 716276967, 525984060);
                ConcurrentHashMap<String, ParsedUrl> cache2 = cache;
                if (requestUriRef != null) {
                    // Keyed by the requested URI so that a repeat request for the same address
                    // finds the entry.
                    cache2.put(requestUri.toString(), entry);
                }

                // The data URI is added as a second key only when it differs from the request URI,
                // which avoids a redundant put.
                if (JniBridge.jo(dataUri, 1032694137, -684301972, -1110955761) != null
                        && JniBridge.ji(dataUri.equals(requestUri) ? 1 : 0, -2084054462, 957945487, -307417641) == 0) {
                    cache2.put(dataUri.toString(), entry);
                }
            }
        }

        // Copies at most length bytes from readPosition; for example, with 10 cached bytes,
        // readPosition 8 and length 4, copyLength is min(4, 2) = 2.
        if (JniBridge.jo(cachedBytes, -1451496864, -1602180993, 1586012933) != null
                && JniBridge.jlt(readPosition, cachedBytes.length, 8627473, 1380183278, 95660261)) {
            int copyLength = Math.min(length, cachedBytes.length - readPosition);
            System.arraycopy(cachedBytes, readPosition, buffer, offset, copyLength);
            // readPosition is updated by JniBridge.f from the old position and copyLength.
            readPosition = JniBridge.f(readPosition, copyLength);
            return copyLength;
        }
        // -1 marks end of input for the media3 reader once cachedBytes is exhausted or absent.
        return -1;
    }
}
