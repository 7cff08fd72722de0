package app.scope;

import app.review.ui2.CoroutineScope;

/**
 * Adds no members to CoroutineScope; it is only a distinct type.
 */
public interface AppCoroutineScope extends CoroutineScope {
}
