/*
 * Type adapter that resolves its real delegate from the JsonParser factory on first use and caches
 * it in a volatile field. When nullable is set, every read calls reader.ra() and returns null.
 * When serializeNulls is set, every write calls writer.pt() and skips the value. Neither of these
 * paths resolves the delegate.
 */
package android;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

class LazyTypeAdapter extends JsonTypeAdapter<Object> {

    public final GsonContext contextFactory;
    public final boolean nullable;
    public final boolean serializeNulls;
    public final JsonParser factory;

    public final TypeToken type;
    public volatile JsonTypeAdapter delegate;

    public LazyTypeAdapter(GsonContext contextFactory, boolean nullable, boolean serializeNulls, JsonParser factory, TypeToken type) {
        this.contextFactory = contextFactory;
        this.nullable = nullable;
        this.serializeNulls = serializeNulls;
        this.factory = factory;
        this.type = type;
    }

    @Override
    public final Object read(hv0 reader) throws JsonReadException, MalformedURLException, UnknownHostException {
        if (nullable) {
            reader.ra();
            return null;
        }
        // 首次使用时才获取实际的适配器
        JsonTypeAdapter d = delegate;
        // Two threads racing here may both call factory.mp, and the later store wins. Because the
        // field is volatile, the stored reference becomes visible to other threads.
        if (d == null) {
            d = factory.mp(contextFactory, type);
            this.delegate = d;
        }
        return d.read(reader);
    }

    @Override
    public final void write(rv0 writer, Object value) throws IOException {
        if (serializeNulls) {
            writer.pt();
            return;
        }
        JsonTypeAdapter d = delegate;
        if (d == null) {
            d = factory.mp(contextFactory, type);
            this.delegate = d;
        }
        d.write(writer, value);
    }
}
