package reporting

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The crash reporter MainActivity is injected with. The app calls none of its members.
 */
@Singleton
class CrashReporter @Inject constructor()
