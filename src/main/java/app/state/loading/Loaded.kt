/*
 * Flag list state holding loaded flags, empty by default.
 */
package app.state.loading

import featureflags.FeatureFlag

data class Loaded(val featureFlags: List<FeatureFlag> = emptyList()) : FlagListState
