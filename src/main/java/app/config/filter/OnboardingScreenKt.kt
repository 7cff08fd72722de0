/*
 * Draws the onboarding screen and consumes its navigation events. It records a page view, collects
 * the view model's state and shows OnboardingContent in a Surface with a remembered custom-tabs
 * launcher. Each navigation event goes to ConsumeStateEvent with the view model's consumed
 * callback and a handler built from both navigators.
 */
package app.config.filter

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.analytics.TrackPageView
import app.common.CustomTabsLauncher
import app.common2.ConsumeStateEvent
import app.flow.FlowCollectors
import app.hilt.OnboardViewModel
import app.navigation.Navigator
import com.ralravan.frontendanalytics.PageId

@Composable
public fun OnboardingScreen(viewModel: OnboardViewModel, navigator: Navigator?, secondaryNavigator: Navigator?) {
  TrackPageView(PageId.Onboarding)
  val uiState = FlowCollectors.collectAsState(viewModel.state)
  val launcher = CustomTabsLauncher.rememberLauncher()

  Surface {
      OnboardingContent(launcher, viewModel)
  }

  // Remembered per view model so the same callback reference survives recomposition.
  val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }
  val onNavigation = remember(secondaryNavigator, navigator) {
      SwitchingLambda(21, secondaryNavigator, navigator)
  }

  ConsumeStateEvent(uiState.value.navigation, onNavigationConsumed, onNavigation)
}
