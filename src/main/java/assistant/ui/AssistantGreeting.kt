/*
 * Builds the assistant's welcome screen: a greeting with the user's first name, three suggestion
 * chips and a terms disclaimer with links. Each chip and link tap does two things: it starts an
 * analytics call in a coroutine, and it hands control on right away, either to the caller's
 * onUserInteraction or to the custom-tab launcher. The focus manager, analytics tracker and
 * coroutine scope are read once per composition and captured by those tap callbacks.
 */
package assistant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.AssistantTopicSuggestion
import app.analytics.LocalAnalytics
import app.chat.ui2.SuggestionChip
import app.compose.util.ComposeStringResources as StringResources
import app.common.CustomTabsLauncher
import app.ui.compose.StyledText
import app.ui.dimens.screenHorizontalPadding
import app.ui.icons.AppIcons
import app.ui.text2.LinkifiedText
import app.theme3.appColors
import app.theme3.appTypography
import app.theme3.body
import app.theme3.caption
import app.theme3.heading
import kotlinx.coroutines.launch

@Composable
internal fun AssistantGreeting(
    modifier: Modifier,
    userFirstName: String,
    source: String?,
    onUserInteraction: (Any?) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val analyticsTracker = LocalAnalytics.current
    // The scope is tied to this composable, so a tracking call still running when the greeting
    // leaves composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Tapping anywhere outside an input clears focus without a ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { focusManager.clearFocus() }
    ) {
        // The spacer takes the leftover height, which pushes the greeting, chips and disclaimer to
        // the bottom, but only when the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // Negative spacing pulls the subtitle 6dp up into the title's space, which tightens the
        // two lines.
        Column(verticalArrangement = Arrangement.spacedBy((-6).dp)) {
            // A line height of 36sp, below the 40sp font size, also packs the title's wrapped
            // lines closer together.
            StyledText(
                StringResources.formatted(R.string.assistant_personal_greeting_title, arrayOf(userFirstName)),
                MaterialTheme.appTypography.heading.copy(fontSize = 40.sp, lineHeight = 36.sp),
                false
            )
            StyledText(StringResources.get(R.string.assistant_greeting_message), MaterialTheme.appTypography.body, false)
        }
        Column(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The list order sets the chip order on screen; each suggestion carries its own
            // analytics topic so taps can be told apart.
            listOf(
                Suggestion(
                    label = StringResources.get(R.string.assistant_suggestion_find_tradesperson_label),
                    message = StringResources.get(R.string.assistant_suggestion_find_tradesperson_message),
                    icon = AppIcons.SuggestionIcon,
                    topic = AssistantTopicSuggestion.FindATradesperson,
                ),
                Suggestion(
                    label = StringResources.get(R.string.assistant_suggestion_cost_estimator_label),
                    message = StringResources.get(R.string.assistant_suggestion_cost_estimator_message),
                    icon = AppIcons.SuggestionIcon,
                    topic = AssistantTopicSuggestion.JobCostEstimate,
                ),
                Suggestion(
                    label = StringResources.get(R.string.assistant_suggestion_diy_label),
                    message = StringResources.get(R.string.assistant_suggestion_diy_message),
                    icon = AppIcons.SuggestionIcon,
                    topic = AssistantTopicSuggestion.Diy,
                ),
            )
                .forEach { suggestion: Suggestion ->
                    SuggestionChip(null, suggestion) {
                        // Focus is cleared first so that any open keyboard is dismissed before the
                        // message is sent.
                        focusManager.clearFocus()
                        // Tracking runs in a coroutine so the tap handler does not wait for it;
                        // source is passed through as given, even when it is null.
                        coroutineScope.launch { analyticsTracker.trackSuggestionSelected(suggestion.topic, source) }
                        // The caller gets the suggestion's full message, not its shorter chip
                        // label.
                        onUserInteraction(suggestion.message)
                    }
                }
        }
        // The launcher is remembered so that link taps reuse one instance across recompositions.
        val customTabsLauncher = CustomTabsLauncher.rememberLauncher()
        LinkifiedText(
            StringResources.get(R.string.assistant_terms_disclaimer_with_links),
            listOf("https://www.company.example/platform-terms-of-use", "https://www.company.example/privacy"),
            { url ->
                coroutineScope.launch { analyticsTracker.trackLinkClicked(url) }
                // The page opens without waiting for the tracking coroutine started just above.
                customTabsLauncher.openUrl(url)
            },
            Modifier.padding(top = 32.dp),
            MaterialTheme.appTypography.caption,
            linkColor = MaterialTheme.appColors.link,
            linkDecoration = TextDecoration.Underline,
            linkFontWeight = FontWeight.SemiBold,
        )
    }
}
