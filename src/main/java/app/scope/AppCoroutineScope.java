/*
 * Marks a coroutine scope as the application-level scope type, adding no members.
 */
package app.scope;

import kotlinx.coroutines.CoroutineScope;

public interface AppCoroutineScope extends CoroutineScope {
}
