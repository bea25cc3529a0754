package android;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Data sources for offline media: files, content and assets on the device, no network. */
public final class LocalDataSourceFactory implements DataSource.Factory {
    public final Context context;

    public LocalDataSourceFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context, false);
    }
}
