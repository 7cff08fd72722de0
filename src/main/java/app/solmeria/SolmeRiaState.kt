/*
 * Bundles the job postcode, a Composer and two Navigation slots, both of which default to
 * emptyStateEvent().
 */
package app.solmeria

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class SolmeRiaState(
    val jobPostcode: String,
    val ui: Composer,
    val navigation: Navigation = emptyStateEvent(),
    val message: Navigation = emptyStateEvent(),
)
