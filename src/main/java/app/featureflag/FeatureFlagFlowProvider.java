package app.featureflag;

import app.featureflags3.FeatureFlagSource;

/**
 * Feature flags as flows for ViewModels, over the app's flag source; HiltViewModelComponentImpl
 * makes one per injection. Holds only what its callers in the build use.
 */
public final class FeatureFlagFlowProvider {
    public final FeatureFlagSource featureFlagSource;

    public FeatureFlagFlowProvider(FeatureFlagSource featureFlagSource) {
        this.featureFlagSource = featureFlagSource;
    }
}
