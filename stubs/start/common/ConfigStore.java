// Bridge: common.ConfigStore stands for Optimizely's file cache (android-sdk-shared 3.13.2's
// com.optimizely.ab.android.shared.Cache) under the name the app's datafile and
// background-watcher caches use: context is the context the cache was made with (Cache keeps it
// private). Only the members DataFileStore calls.
package common;

import android.content.Context;

import com.optimizely.ab.android.shared.Cache;

import org.slf4j.Logger;

public class ConfigStore extends Cache {
    public final Context context;

    public ConfigStore(Context context, Logger logger) {
        super(context, logger);
        this.context = context;
    }
}
