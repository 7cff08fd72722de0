package branch

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Branch SDK holder MainActivity is injected with (the activity calls Branch itself). The app
 * calls none of its members.
 */
@Singleton
class BranchSdkManager @Inject constructor()
