package app.search7;

import androidx.lifecycle.SavedStateHandle;

/**
 * Tells whether the destination holding savedState was opened by a web deep link whose path
 * starts with path (NavDeepLinkMatcher).
 */
public interface DeepLinkMatcher {

    boolean matchesDeepLink(SavedStateHandle savedState, String path);
}
