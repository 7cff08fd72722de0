package app.chat.navigation

import androidx.compose.runtime.Composable
import app.common2.ConsumeStateEvent
import app.ui.compose.Navigation
import app.ui.state.NavigationEvent

/** Hands each navigation event pending in [navigation] to [onNavigation] once, consumed first. */
@Composable
fun NavigationEffect(
    navigation: Navigation,
    onConsumed: (NavigationEvent) -> Unit,
    onNavigation: (NavigationEvent) -> Unit,
) = ConsumeStateEvent(navigation, onConsumed, onNavigation)
