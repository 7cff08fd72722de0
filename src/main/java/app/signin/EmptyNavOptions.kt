/*
 * Deep-link builder callback that leaves the NavDeepLinkDslBuilder untouched when invoked.
 */
package app.signin

import androidx.navigation.NavDeepLinkDslBuilder

object EmptyNavOptions : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(target: NavDeepLinkDslBuilder) {
        // no-op
    }
}
