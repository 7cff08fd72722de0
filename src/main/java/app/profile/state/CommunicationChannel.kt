package app.profile.state

/** No profile to show: the state before the profile loads and while no one is signed in. */
object CommunicationChannel : DetailsSource
