/*
 * A Glide model loader that accepts Uris with the file, content or android.resource scheme and
 * turns each one into LoadData keyed by the Uri itself. A DataFetcherFactory does the actual
 * reading. Each of three nested factories has a build method that returns a loader pointing back
 * to that factory. The factories create a stream, parcel file descriptor or asset file descriptor
 * fetcher, each built on the stored ContentResolver. Glide calls handles to decide whether this
 * loader applies before it asks for buildLoadData.
 */
package android;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MediaUriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Lets one loader class serve several output types: the loader only builds the key, and the
     * factory decides how the bytes are read.
     */
    public interface DataFetcherFactory<Data> {

        DataFetcher createFetcher(Uri uri);
    }
    
    /**
     * Filled once by the static block and unmodifiable, so adding a scheme means editing
     * getSupportedSchemes.
     */
    public static final Set SUPPORTED_SCHEMES;

    public final DataFetcherFactory factory;

    public MediaUriLoader(DataFetcherFactory factory) {

        super();

        this.factory = factory;

    }

    /**
     * Schemes are matched exactly as stored, so case matters. A Uri with no scheme returns null
     * from getScheme and is never contained.
     */
    private static Set<String> getSupportedSchemes()
    {
        HashSet<String> set = new HashSet<String>();

        set.add("file");

        set.add("content");

        set.add("android.resource");

        return Collections.unmodifiableSet(set);

    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(Uri uri, int i, int j, Options decodeoptions) {
        Uri uri1;
        uri1 = (Uri)uri;
        return new ModelLoader.LoadData<>(new ObjectKey(uri1), factory.createFetcher(uri1));
    }

    @Override
    public final boolean handles(Uri obj) {
        Uri uri;
        uri = (Uri)obj;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    static 
    {
        SUPPORTED_SCHEMES = getSupportedSchemes();
    }


    /**
     * 把 uri 变成输入流的加载器
     */

    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {

        /**
         * Every fetcher this factory creates receives the same resolver.
         */
        public final ContentResolver resolver;

        public final boolean useCompat;
        
        public InputStreamFactory(ContentResolver contentresolver, boolean flag) {

            super();

            resolver = contentresolver;

            useCompat = flag;

        }

        @Override
        public final ModelLoader build(MultiModelLoaderFactory multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }

        /**
         * The factory holds no resources, so teardown has nothing to release.
         */
        @Override
        public final void teardown() {
        }
        @Override
        public final DataFetcher createFetcher(Uri uri) {
            return new StreamLocalUriFetcher(resolver, uri);
        }
    }

    /**
     * 把 uri 变成文件描述符的加载器
     */

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> 
    {

        public final ContentResolver resolver;

        public final boolean useCompat;
        

        public ParcelFileDescriptorFactory(ContentResolver contentresolver, boolean flag) {

            super();

            resolver = contentresolver;

            useCompat = flag;

        }

        @Override
        public final ModelLoader build(MultiModelLoaderFactory multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }

        @Override
        public final void teardown() {
        }
        @Override
        public final DataFetcher createFetcher(Uri uri) {
            // Same wiring as InputStreamFactory, but this one yields a ParcelFileDescriptor
            // fetcher.
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> 
    {

        public final ContentResolver resolver;

        public final boolean useCompat;
        

        public AssetFileDescriptorFactory(ContentResolver contentresolver, boolean flag) {
            super();

            this.resolver = contentresolver;

            this.useCompat = flag;

        }

        @Override
        public final ModelLoader build(MultiModelLoaderFactory multimodelloaderfactory) {
            return new MediaUriLoader(this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher createFetcher(Uri uri) {
            // Asset variant; it differs from the other two factories only in the fetcher class it
            // creates.
            return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }
    }
}
