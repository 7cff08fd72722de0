package session

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's session as MainActivity and the job details screen receive it. The app calls none of
 * its members.
 */
@Singleton
class SessionManager @Inject constructor()
