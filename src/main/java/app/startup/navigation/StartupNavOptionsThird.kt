package app.startup.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Pops the back stack up to the startup route.
 */
public class StartupNavOptionsThird(public val inclusive: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pops everything above the startup route; inclusive decides whether the startup route
        // goes too.
        builder.popUpTo(StartupScreenRoute::class, PopUpToInclusiveThird(inclusive));
    }
}
