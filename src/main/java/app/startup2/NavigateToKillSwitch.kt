/*
 * Startup event carrying the app config for kill-switch navigation.
 */
package app.startup2

import com.ralravan.consumer.core.model.AppConfig

data class NavigateToKillSwitch(val appConfig: AppConfig) : StartupEvent
