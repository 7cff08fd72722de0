/*
 * Contributes a Hilt view model key-set entry: a map binding under the lazy class key
 * ConversationViewModel whose value is always true.
 */
package app.syledor;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** Conversation configuration provider */
public final class ChatViewModelModule {

    /**
     * No instances are needed, because the provider is static.
     */
    private ChatViewModelModule() {
        super();
    }

    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provideChatViewModelEnabled() {
        return true;
    }
}
