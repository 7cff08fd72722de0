package app.featureflags3

/**
 * The app's feature flags as the application and view models get them (FeatureFlagRepository).
 */
interface FeatureFlagSource
