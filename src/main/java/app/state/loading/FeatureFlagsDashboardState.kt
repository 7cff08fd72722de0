/*
 * Dashboard state that wraps the current flag list state.
 */
package app.state.loading

data class FeatureFlagsDashboardState(
    val ui: FlagListState
)
