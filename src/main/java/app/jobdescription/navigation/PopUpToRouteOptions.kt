/*
 * Builds navigation options that pop the back stack up to the job description route, and
 * optionally remove that route too.
 */
package app.jobdescription.navigation

import androidx.navigation.NavOptionsBuilder

class PopUpToRouteOptions(val inclusive: Boolean) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            JobDescriptionScreenRoute::class,
            PopUpToInclusive(inclusive)
        )
    }
}
