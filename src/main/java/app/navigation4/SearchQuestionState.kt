/*
 * Combines the Ranked UI state, a ZendeNexForm and a Navigation event into one state value.
 */
package app.navigation4

import app.common2.emptyStateEvent
import search2.ZendeNexForm
import app.ui.compose.Navigation

data class SearchQuestionState (
    val ui: Ranked,
    val form: ZendeNexForm = ZendeNexForm("", "", listOf(), "", ""),
    val navigation: Navigation = emptyStateEvent()
)
