/*
 * Exposes a singleton with a static Lazy3 created by LazyFactory.create from a SwitchProvider
 * constructed with the argument 6.
 */
package app.lazy;

import app.chat.message.SwitchProvider;
import app.room.result.Lazy3;
import app.room.result.LazyFactory;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Lazy3 lazyValue = LazyFactory.create(new SwitchProvider(6));

    private LazyHolder() {}
}
