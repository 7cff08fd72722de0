/*
 * Navigation-options callback that pops back to SignInScreenRoute, also removing that destination
 * when inclusive is true.
 */
package app.signin

import androidx.navigation.NavOptionsBuilder

class NavOptionsFour(
    private val inclusive: Boolean,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) =
        builder.popUpTo<SignInScreenRoute> {
            this.inclusive = this@NavOptionsFour.inclusive
        }
}
