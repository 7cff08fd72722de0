/*
 * Pairs the current Labeled page state with a Navigation value, which is initialNavigation() when
 * none is passed.
 */
package app.search.funnel

import app.navigation.initialNavigation
import app.ui.compose.Navigation

data class ValroRixState(
    val ui: Labeled,
    val navigation: Navigation = initialNavigation()
)
