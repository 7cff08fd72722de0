package app.config.filter

import app.navigation.Navigator
import app.onboard.state.NavigationAction
import app.onboard.state.NavigationConsumedAction

/**
 * The onboarding screen's navigation handler (id 21, as OnboardingScreen builds it); this class
 * holds the onboarding's body only. first is the secondary
 * navigator (sign-in, StateUpdateAction's kind 0), second the navigator (on to the app, kind 1).
 */
class SwitchingLambda(id: Int, first: Any?, second: Any?) : Function1<Any?, Any?> {
    @JvmField
    val id: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    init {
        this.id = id
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        when (id) {
            21 -> {
                val secondaryNavigator = first as Navigator?
                val navigator = second as Navigator?
                // Any other event is not the onboarding's and is dropped.
                when (p1) {
                    NavigationConsumedAction -> secondaryNavigator?.navigateUp()
                    NavigationAction -> navigator?.navigateUp()
                }
            }
            else -> throw IllegalArgumentException("Unknown id $id")
        }
        return Unit
    }
}
