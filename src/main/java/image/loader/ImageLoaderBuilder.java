/*
 * Collects the settings for an ImageLoader and turns them into an ImageLoader.Config in build. The
 * builder starts either from a context with stock defaults or from an existing config, so a
 * loader's setup can be copied and then changed. build copies the request defaults with the
 * builder's current extras and gives any unset cache, parser config or event queue a default.
 */
package image.loader;

import android.content.Context;

import app.coroutines.tasks.RequestContext;
import kotlin.jvm.functions.Function1;
import app.io.stream.StreamSource;
import app.room.result.Lazy2;
import app.room.result.LazyFactory;
import app.sizing.Starter;
import app.payment.ui.MultiSwitchSupplier;
import app.chat.message.SwitchProvider;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import coroutine.context.ContextBase;

public final class ImageLoaderBuilder {
    public final Context context;
    public final RequestContext.Defaults defaults;
    public Lazy2 memoryCacheFactory;
    public Lazy2 diskCacheFactory;
    public final ParserConfigHolder parserConfig;
    public CallbackQueue eventListener;
    public final Extras.Builder extrasBuilder;

    public final ImageLoader build() {
        // Whatever extrasBuilder holds by now replaces the extras in defaults; every other default
        // field is copied unchanged into the new Defaults below.
        Extras extras = this.extrasBuilder.build();
        RequestContext.Defaults defaults = this.defaults;
        StreamSource streamTransform = defaults.streamSource;
        ContextBase paitingExecutionContext = defaults.executionContext;
        ContextBase pipelineGlobalContext = defaults.pipelineContext;
        ContextBase uiThreadContext = defaults.uiContext;
        CachePolicy localImageFetcherCachePolicy = defaults.localCachePolicy;
        CachePolicy networkStreamFetcherCachePolicy = defaults.streamCachePolicy;
        CachePolicy networkImageFetcherCachePolicy = defaults.networkCachePolicy;
        Function1 acquireFunction = defaults.acquireFunction;
        Function1 painterForLoadState = defaults.loadStatePainter;
        Function1 resultStateOf = defaults.resultStateFactory;
        Starter intrinsicSizeFormatter = defaults.sizeFormatter;
        Scale scale = defaults.scale;
        Precision defaultVersion = defaults.precision;
        RequestContext.Defaults defaults2 = new RequestContext.Defaults(streamTransform, paitingExecutionContext, pipelineGlobalContext, uiThreadContext, localImageFetcherCachePolicy, networkStreamFetcherCachePolicy, networkImageFetcherCachePolicy, acquireFunction, painterForLoadState, resultStateOf, intrinsicSizeFormatter, scale, defaultVersion, extras);
        Lazy2 memoryCache = this.memoryCacheFactory;
        if (memoryCache == null) {
            // An unset cache is wrapped in a lazy factory; the memory cache supplier captures this
            // builder, the disk cache supplier does not.
            memoryCache = LazyFactory.lazy(new MultiSwitchSupplier(this, 19));
        }
        Lazy2 diskCache = this.diskCacheFactory;
        if (diskCache == null) {
            diskCache = LazyFactory.lazy(new SwitchProvider(29));
        }
        ParserConfigHolder parserConfig = this.parserConfig;
        if (parserConfig == null) {
            parserConfig = ParserConfigHolder.defaultParserConfig;
        }
        CallbackQueue callbackQueue = this.eventListener;
        if (callbackQueue == null) {
            // When eventListener is unset, each build creates its own CallbackQueue, so two
            // loaders built from one builder do not share one.
            callbackQueue = new CallbackQueue();
        }
        CallbackQueue eventQueue = callbackQueue;
        ImageLoader.Config config = new ImageLoader.Config(this.context, defaults2, memoryCache, diskCache, parserConfig, eventQueue, null);
        return new ImageLoader(config);
    }

    public ImageLoaderBuilder(Context context) {
        // Only the application context is kept, not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.defaults = RequestContext.Defaults.DEFAULT;
        this.memoryCacheFactory = null;
        this.diskCacheFactory = null;
        // parserConfig is final and null here, so loaders from this constructor always get
        // ParserConfigHolder.defaultParserConfig.
        this.parserConfig = null;
        this.eventListener = null;
        this.extrasBuilder = new Extras.Builder();
    }

    public ImageLoaderBuilder(ImageLoader.Config config) {
        this.context = config.context;
        this.defaults = config.defaults;
        this.memoryCacheFactory = config.memoryCacheFactory;
        this.diskCacheFactory = config.diskCacheFactory;
        this.parserConfig = config.parserConfig;
        this.eventListener = config.eventListener;
        // Seeding the extras builder from the old defaults keeps the source config's extras when a
        // loader is rebuilt from it.
        this.extrasBuilder = new Extras.Builder(config.defaults.extras);
    }
}
