package app.scope;

import app.review.ui2.CoroutineScope;

/**
 * Like AppCoroutineScope, it adds nothing to CoroutineScope except a distinct type.
 */
public interface ScopeProvider extends CoroutineScope {
}
