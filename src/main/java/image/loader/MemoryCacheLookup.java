package image.loader;

import app.coroutines.tasks.RequestContext;
import app.coroutines.tasks.RequestOptions;

public abstract class MemoryCacheLookup {
    // Looks in the request's own extras, then in its defaults' extras, then falls back to the key's default.
    public static final Object resolveRequestOption(RequestContext $this$get, Extras.Key key) {
        Object it = $this$get.extras.values.get(key);
        // A null result means absent. The defaults' extras are checked next, then
        // key.defaultValue.
        if (it == null) {
            Object fallback = $this$get.defaults.extras.values.get(key);
            return fallback == null ? key.defaultValue : fallback;
        }
        return it;
    }

    /**
     * There is no defaults layer here: the options' own extras are used, else key.defaultValue.
     */
    public static final Object resolveOptionValue(RequestOptions $this$get, Extras.Key key) {
        Object it = $this$get.extras.values.get(key);
        return it != null ? it : key.defaultValue;
    }
}
