package app.feature.model

/** The dashboard's flag, under the name the flag screen imports it by. */
typealias FeatureFlag2 = featureflags.FeatureFlag
