/*
 * Holds the settings for an ImageLoader. They come either as defaults from a Context or copied
 * field by field from an existing loader, so a new loader can be derived from it.
 */
package app.image3;

import android.content.Context;

import app.room.result.Lazy2;

import coil.request.b_2;

import app.image2.RequestUtils;
import app.image2.LoaderOptions;

public final class ImageLoaderConfig {

    public final b_2 dataSource;
    public final Context appContext;
    public final Lazy2 decoder;
    public final LoaderOptions settings;
    public final Lazy2 fetcher;
    public final CacheEntry keyer;
    public final Lazy2 transformer;
    public final DispatcherHolder listener;

    public ImageLoaderConfig(Context context) {
        // Keeping the application context, not the one passed in, avoids retaining a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.dataSource = RequestUtils.defaultParameters;
        // In the default form, the fetcher, decoder, transformer, listener and keyer all start
        // null, and only the data source and settings get real values.
        this.fetcher = null;
        this.decoder = null;
        this.transformer = null;
        this.listener = null;
        this.keyer = null;
        this.settings = new LoaderOptions(false, false, false, 0, null, 31, null);
    }

    public ImageLoaderConfig(ImageLoader loader) {
        // The copy shares the loader's own references; only the context is resolved again to the
        // application context.
        this.appContext = loader.appContext.getApplicationContext();
        this.dataSource = loader.dataSource;
        this.fetcher = loader.fetcher;
        this.decoder = loader.decoder;
        this.transformer = loader.transformer;
        this.listener = loader.listener;
        this.keyer = loader.keyer;
        this.settings = loader.settings;
    }
}
