package json.internal;

import app.chat.ui2.b_2;
import app.regex.x_2;
import app.room.result.u_2;

public abstract class JsonBufferPool {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = x_2.i(property);
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            // Any failure while reading or parsing is captured rather than rethrown, so class
            // loading still completes.
            parsed = b_2.G(e);
        }
        // A u_2 result is treated as no value, so the 2097152 default applies.
        Integer size = (Integer) (!(parsed instanceof u_2) ? parsed : null);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
