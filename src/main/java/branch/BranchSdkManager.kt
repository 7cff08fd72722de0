package branch

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Branch SDK holder MainActivity is injected with (the activity calls Branch itself). No member
 * of it is called in the build yet.
 */
@Singleton
class BranchSdkManager @Inject constructor()
