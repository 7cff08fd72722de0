package featureflags

/**
 * A flag as the feature-flags dashboard lists it: its key, its description and the value it reads
 * now (the override from the local flag store when one is set, else its configured default).
 */
data class FeatureFlag(
    val key: String,
    val description: String?,
    val variables: List<FeatureFlagVariable>,
)

/** One value of a dashboard flag; a flag counts as enabled when any of its values is. */
data class FeatureFlagVariable(val isEnabled: Boolean)
