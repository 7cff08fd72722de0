/*
 * A Dagger module whose one static provider adds ChatViewModel's class to Hilt's view model key
 * set. Only the key's presence matters; the true it returns carries no data.
 */
package app.chat.state2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Registers ChatViewModel in Hilt's view model key set.
public final class ChatViewModelKeyModule {
    /**
     * The constructor is private, so no instance is ever made; Dagger calls the static provider
     * directly.
     */
    private ChatViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(app.chat.state2.ChatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideChatKey() {
        return true;
    }
}
