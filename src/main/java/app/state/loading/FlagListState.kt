package app.state.loading

import featureflags.FeatureFlag

/** The dashboard's flag list: LoadingState until the flags are read, then Loaded. */
interface FlagListState

/** The flags a loaded list holds; none while loading. */
val FlagListState.flags: List<FeatureFlag>
    get() = (this as? Loaded)?.featureFlags.orEmpty()
