package app.search7;

import androidx.lifecycle.SavedStateHandle;

/**
 * Tells whether a destination was opened through a web deep link whose path starts with the given
 * one. Implemented by app.deeplink.NavDeepLinkMatcher.
 */
public interface DeepLinkMatcher {
    boolean matchesDeepLink(SavedStateHandle savedState, String path);
}
