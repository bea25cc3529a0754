package android;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/** Reads through the app's stream cache (least recently used goes first) unless the settings turn it off. */
public final class CachingDataSourceFactory implements DataSource.Factory {
    private static SimpleCache cache;

    public final Context context;
    public final DataSource.Factory upstream;
    public final CacheSettings settings;
    /** Told of cache hits when it is a CacheDataSource.EventListener. */
    public final Object listener;

    public CachingDataSourceFactory(Context context, DataSource.Factory upstream, CacheSettings settings, Object listener) {
        this.context = context.getApplicationContext();
        this.upstream = upstream;
        this.settings = settings;
        this.listener = listener;
    }

    static synchronized SimpleCache cache(Context context, long maxBytes) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(maxBytes), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }

    @Override
    public DataSource createDataSource() {
        if (settings.isDisabled()) return upstream.createDataSource();
        CacheDataSource.Factory f = new CacheDataSource.Factory()
                .setCache(cache(context, settings.maxBytes))
                .setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        if (listener instanceof CacheDataSource.EventListener) f.setEventListener((CacheDataSource.EventListener) listener);
        return f.createDataSource();
    }
}
