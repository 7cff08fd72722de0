package app.profile.route

import kotlinx.serialization.Serializable

/** The consumer profile screen's route: the id of the profile it shows. */
@Serializable
data class ProfileRoute(val profileId: String)
