/*
 * Singleton holding two dispatchers fixed once in the static block: a Dispatcher taken from
 * DispatcherLoader and the shared CoroutineDispatcher instance. The private constructor prevents
 * further instances.
 */
package chat.localstore;

import kotlinx.coroutines.Dispatchers;

import loading.DispatcherLoader;

import scheduling.Dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import schedulers.DispatcherType;

public final class ChatDefaults {

    public static final ChatDefaults INSTANCE = new ChatDefaults();

    public static final Dispatcher defaultLogger;

    public static final CoroutineDispatcher defaultLevel;

    static {
        DispatcherType defaultType = Dispatchers.DEFAULT;
        defaultLogger = DispatcherLoader.dispatcher;
        defaultLevel = CoroutineDispatcher.INSTANCE;
    }

    private ChatDefaults() {
    }
}
