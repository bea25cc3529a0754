package android;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Two data source factories behind one; kind 26 (HLS) reads playlists through the plain factory,
 * so they stay fresh, and segments through the caching one.
 */
public final class CompositeFactory implements DataSource.Factory {
    public final int kind;
    public final DataSource.Factory cached;
    public final DataSource.Factory direct;

    public CompositeFactory(int kind, DataSource.Factory cached, DataSource.Factory direct) {
        this.kind = kind;
        this.cached = cached;
        this.direct = direct;
    }

    @Override
    public DataSource createDataSource() {
        return new Switching();
    }

    final class Switching implements DataSource {
        final List<TransferListener> listeners = new ArrayList<>();
        DataSource current;

        @Override
        public void addTransferListener(TransferListener transferListener) {
            listeners.add(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            boolean playlist = kind == 26 && StreamUrls.isHls(dataSpec.uri.toString());
            current = (playlist ? direct : cached).createDataSource();
            for (TransferListener l : listeners) current.addTransferListener(l);
            return current.open(dataSpec);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return current.read(buffer, offset, length);
        }

        @Override
        public Uri getUri() {
            return current == null ? null : current.getUri();
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return current == null ? Collections.emptyMap() : current.getResponseHeaders();
        }

        @Override
        public void close() throws IOException {
            if (current == null) return;
            try {
                current.close();
            } finally {
                current = null;
            }
        }
    }
}
