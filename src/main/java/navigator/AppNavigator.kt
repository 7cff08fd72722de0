package navigator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide navigator MainActivity is injected with. No member of it is called in the build yet.
 */
@Singleton
class AppNavigator @Inject constructor()
