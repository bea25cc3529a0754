package android;

import androidx.media3.datasource.cache.CacheDataSource;

/** Cache listener of the HLS data source: totals the bytes served from the cache and the reads that bypassed it. */
public final class CacheHitStats implements CacheDataSource.EventListener {
    public long cachedBytes;
    public int ignoredCount;

    @Override
    public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
        cachedBytes += cachedBytesRead;
    }

    @Override
    public void onCacheIgnored(int reason) {
        ignoredCount++;
    }
}
