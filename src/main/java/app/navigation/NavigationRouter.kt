package app.navigation

import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration

/**
 * Where the job notifications opt-in (QualeTec) goes next: the marketing preferences screen, in
 * the form the configuration asks for (MainNavGraph passes `navigateToMarketingPreferences`).
 */
fun interface NavigationRouter {
    fun navigateToMarketingPreferences(configuration: ScreenConfiguration)
}
