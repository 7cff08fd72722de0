/*
 * Singleton whose static setup creates two lazies, from ChatTypeDefaults 16 and 17, and keeps only
 * the second as lazyDefault.
 */
package compose.state;

import app.room.result.Lazy3;
import app.room.result.LazyFactory;
import chat.smartmessage.ChatTypeDefaults;

public final class ComposeStateHolder {
    public static final ComposeStateHolder instance = new ComposeStateHolder();
    public static final Lazy3 lazyDefault;

    static {
        LazyFactory.lazy(new ChatTypeDefaults(16));
        lazyDefault = LazyFactory.lazy(new ChatTypeDefaults(17));
    }

    private ComposeStateHolder() {
    }
}
