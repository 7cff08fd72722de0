/*
 * Holds a user's loaded marketing-preferences screen data; being a ChannelsSource, it can fill
 * MarketingPreferencesState.ui.
 */
package app.gardarel

import app.model2.User2 as User
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration

/**
 * By default all channels are off, no permission prompt is pending and nothing is submitting.
 */
data class Loaded(
    val user: User,
    val toggles: ToggleState = ToggleState(),
    val screenConfiguration: ScreenConfiguration = ScreenConfiguration.Default,
    val askForNotificationPermission: Boolean = false,
    val notificationPermissionStateEnabled: Boolean = true,
    val isSubmitting: Boolean = false,
) : ChannelsSource
