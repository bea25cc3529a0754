package android;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import java.util.HashMap;
import java.util.Map;

/** Rewrites each request before it opens; kind 8 adds the player state's extra request headers. */
public final class DataSpecResolver implements ResolvingDataSource.Resolver {
    public final int kind;
    public final PlayerState state;

    public DataSpecResolver(int kind, PlayerState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        HashMap headers = state.requestHeaders;
        if (kind != 8 || headers == null || headers.isEmpty()) return dataSpec;
        return dataSpec.withAdditionalHeaders((Map<String, String>) headers);
    }
}
