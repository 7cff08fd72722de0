package session

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's session as MainActivity and the job details screen receive it. No member of it is
 * called in the build yet.
 */
@Singleton
class SessionManager @Inject constructor()
