package app.marketing.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration

/** Opens the marketing preferences in the form [screenConfiguration] asks for (MainNavGraph's navigateToMarketingPreferences). */
fun NavController.navigateToMarketingPreferences(screenConfiguration: ScreenConfiguration, navOptions: NavOptions? = null) =
    navigate(MarketingPreferencesScreenRoute(screenConfiguration), navOptions)
