package onboard

import kotlinx.serialization.Serializable

/** Navigation route of the first-run onboarding screen. */
@Serializable
data object OnboardScreenRoute
