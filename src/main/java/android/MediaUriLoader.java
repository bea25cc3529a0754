package android;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads Uri models with the file, content or android.resource scheme. The factory builds each
 * fetcher, and that fixes the Data type produced.
 */
public class MediaUriLoader<Data> implements SourceLoader<Uri, Data> {

    public interface DataFetcherFactory<Data> {

        SourceFetcher createFetcher(Uri uri);
    }
    
    /**
     * Filled once in the static block and unmodifiable, so the handled schemes cannot change at
     * runtime.
     */
    public static final Set SUPPORTED_SCHEMES;

    public final DataFetcherFactory factory;

    public MediaUriLoader(DataFetcherFactory factory) {

        super();

        this.factory = factory;

    }

    private static Set<String> getSupportedSchemes()
    {
        HashSet<String> set = new HashSet<String>();

        set.add("file");

        set.add("content");

        set.add("android.resource");

        return Collections.unmodifiableSet(set);

    }

    @Override
    public final SourceLoader.LoadRequest buildRequest(Object uri, int i, int j, DecodeOptions decodeoptions) {
        Uri uri1;
        uri1 = (Uri)uri;
        // The key is built from the Uri alone. Width, height and decode options do not change it,
        // so the same Uri shares one cache entry.
        return new SourceLoader.LoadRequest(new SourceKey(uri1), factory.createFetcher(uri1));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri;
        // Any model that is not a Uri throws ClassCastException here.
        uri = (Uri)obj;
        // The match is exact and case-sensitive. A Uri with no scheme yields null, which the set
        // never contains, so it is not handled.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    static 
    {
        SUPPORTED_SCHEMES = getSupportedSchemes();
    }


    /**
     * 把 uri 变成输入流的加载器
     */

    public static class InputStreamFactory implements SourceLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {

        public final ContentResolver resolver;

        public final boolean useCompat;
        
        public InputStreamFactory(ContentResolver contentresolver, boolean flag) {

            super();

            resolver = contentresolver;

            useCompat = flag;

        }

        /**
         * The registry is ignored. The loader is bound to this factory, so every fetcher it makes
         * is a StreamUriFetcher.
         */
        @Override
        public final SourceLoader build(LoaderRegistry multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }
        @Override
        public final SourceFetcher createFetcher(Uri uri) {
            return new StreamUriFetcher(resolver, uri, useCompat);
        }
    }

    /**
     * 把 uri 变成文件描述符的加载器
     */

    public static class ParcelFileDescriptorFactory implements SourceLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> 
    {

        public final ContentResolver resolver;

        public final boolean useCompat;
        

        public ParcelFileDescriptorFactory(ContentResolver contentresolver, boolean flag) {

            super();

            resolver = contentresolver;

            useCompat = flag;

        }

        /**
         * Same as InputStreamFactory but produces FileDescriptorUriFetcher instances.
         */
        @Override
        public final SourceLoader build(LoaderRegistry multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }
        @Override
        public final SourceFetcher createFetcher(Uri uri) {
            return new FileDescriptorUriFetcher(resolver, uri, useCompat);
        }
    }

    /**
     * Same shape as the other factories, yielding AssetFileDescriptorUriFetcher. The resolver and
     * useCompat pass unchanged to every fetcher.
     */
    public static final class AssetFileDescriptorFactory implements SourceLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> 
    {

        public final ContentResolver resolver;

        public final boolean useCompat;
        

        public AssetFileDescriptorFactory(ContentResolver contentresolver, boolean flag) {
            super();

            this.resolver = contentresolver;

            this.useCompat = flag;

        }

        @Override
        public final SourceLoader build(LoaderRegistry multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }

        @Override
        public final SourceFetcher createFetcher(Uri uri) {
            return new AssetFileDescriptorUriFetcher(resolver, uri, useCompat);
        }
    }
}
