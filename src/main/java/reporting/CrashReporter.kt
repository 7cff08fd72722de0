package reporting

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The crash reporter MainActivity is injected with. No member of it is called in the build yet.
 */
@Singleton
class CrashReporter @Inject constructor()
