/*
 * Marks a provider of a coroutine scope, adding no members.
 */
package app.scope;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeProvider extends CoroutineScope {
}
