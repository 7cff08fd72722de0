/*
 * Reads POOL_SIZE once at class initialization from the system property
 * kotlinx.serialization.json.pool.size, falling back to 2097152.
 */
package json.internal;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public abstract class JsonBufferPool {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                // Parses the whole string: "4096" gives 4096, while "abc" or "" gives null and so
                // the default.
                parsed = StringsKt.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            // Any Throwable raised while reading the property, such as a SecurityException,
            // becomes a Failure and later the default.
            parsed = ResultKt.createFailure(e);
        }
        // A Result.Failure is treated as no value, so the 2097152 default applies.
        Integer size = (Integer) (!(parsed instanceof Result.Failure) ? parsed : null);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
