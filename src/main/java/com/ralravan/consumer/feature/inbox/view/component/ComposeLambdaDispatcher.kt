/*
 * Holds one fixed integer kind and, on each two-argument call, branches on it to run a small
 * Compose body or to compute a value. Most branches read the first argument as the current
 * Composer and the second as the changed flags, then hand a composable body to runComposable,
 * which calls it in its `(Composer, Int)` form. The bodies draw review-form hint captions and
 * icons, a submitted banner, a search row, top bars, loading and payment-request content, and
 * previews. Kind 18 returns a list item key, 26 an alignment offset and 27 a top inset. The caller
 * must pass argument types that match the kind, because each cast throws ClassCastException on a
 * mismatch.
 */
package com.ralravan.consumer.feature.inbox.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import common.LoadingScreen
import designsystem.ActionButton
import designsystem.AppTopBar
import icons.AppIcons
import listitems.KeyedItem
import paymentrequest.PaymentRequestContent
import paymentrequest.PaymentRequestContentPreview
import paymentrequest.previewPaymentRequestDetails
import previews.AlternateComponentPreview
import previews.ComponentPreview
import screens.ScreenPreview
import searchbar.AnimatedSearchHint
import searchbar.SearchBarPreview
import theme.appColors
import theme.appTypography

/**
 * Two-argument function that runs one of several composable bodies, layout
 * lambdas or list key selectors, chosen by [kind].
 */
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Only the second argument is kept as the kind, so `ComposeLambdaDispatcher(5, 3)` behaves
     * like `ComposeLambdaDispatcher(3)`.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The opt-in covers the Material 3 TopAppBar used by kind 24. The composable kinds return
     * Unit, while kinds 18, 26 and 27 return a key, an Int offset and an Int inset.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> runComposable(p1, p2 as Int) {
            ActionButton(enabled = false)
        }
        1 -> {
            // The cast still checks that the second argument is an Int, but its value is not used.
            p2 as Int
            // Changed flags of 1 force the wrapped content to recompose.
            runComposable(p1, 1) { SearchBarPreview() }
        }
        // Kinds 2, 4, 6, 8, 9 and 13 share one pattern: a hint string drawn in the caption style.
        2 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_required_service_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        3 -> runComposable(p1, p2 as Int) {
            Icon(AppIcons.Search, null)
        }
        4 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_experience_date_format_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        5 -> runComposable(p1, p2 as Int) {
            Icon(ImageVector.vectorResource(R.drawable.ic_calendar), null)
        }
        6 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_postcode_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        7 -> runComposable(p1, p2 as Int) {
            Icon(ImageVector.vectorResource(R.drawable.ic_location), null)
        }
        8 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_rating_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        9 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_not_recommended_reason_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        10 -> runComposable(p1, p2 as Int) {
            Icon(AppIcons.Search, null)
        }
        11 -> runComposable(p1, p2 as Int) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_tick_circle),
                null,
                Modifier.padding(10.dp),
                MaterialTheme.appColors.onAccent,
            )
        }
        // Kind 11 is the same tinted tick icon that this banner places inside its accent circle.
        12 -> runComposable(p1, p2 as Int) {
            // This one value is used both as the column's gap and as the circle's bottom padding,
            // so icon and title end up 6dp + 6dp = 12dp apart.
            val spacing = 6.dp
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 10dp padding on the icon inside this circular accent surface leaves a
                // coloured ring around the tick.
                Surface(
                    modifier = Modifier.padding(bottom = spacing),
                    shape = CircleShape,
                    color = MaterialTheme.appColors.accent,
                ) {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_tick_circle),
                        null,
                        Modifier.padding(10.dp),
                        MaterialTheme.appColors.onAccent,
                    )
                }
                Text(
                    stringResource(R.string.review_trade_submitted_title),
                    color = MaterialTheme.appColors.accent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.heading,
                )
            }
        }
        13 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.review_trade_value_of_work_hint),
                style = MaterialTheme.appTypography.caption,
            )
        }
        14 -> runComposable(p1, p2 as Int) {
            Icon(AppIcons.Currency, null)
        }
        15 -> runComposable(p1, p2 as Int) {
            Icon(
                AppIcons.Close,
                stringResource(R.string.search_home_recommended_jobs_not_interested_button_content_description),
            )
        }
        16 -> runComposable(p1, p2 as Int) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(AppIcons.Search, null, tint = MaterialTheme.colorScheme.onSurface)
                // The "search for a" prefix is passed separately from the trade names, so
                // AnimatedSearchHint gets a fixed lead-in plus a list of alternatives.
                val searchFor = stringResource(R.string.search_for_a)
                // Each resource id is resolved with stringResource while this body composes, so
                // AnimatedSearchHint receives the seven trade names as text in this order.
                val tradeNames = listOf(
                    R.string.search_for_a_tradesperson,
                    R.string.search_for_a_builder,
                    R.string.search_for_a_plumber,
                    R.string.search_for_a_roofer,
                    R.string.search_for_a_gardener,
                    R.string.search_for_a_landscaper,
                    R.string.search_for_a_heating_engineer,
                ).map { stringResource(it) }
                AnimatedSearchHint(searchFor, tradeNames)
            }
        }
        17 -> {
            // As with kind 1, the flags are checked as an Int but replaced by 1. Kinds 22, 25 and
            // 28 follow the same pattern for their previews.
            p2 as Int
            runComposable(p1, 1) { ComponentPreview() }
        }
        18 -> {
            // Kind 18 acts as a list key selector. The first argument is an index that must be an
            // Int but is not otherwise used, and the second must be a KeyedItem whose key is
            // returned.
            p1 as Int
            val item = p2 as KeyedItem
            item.key
        }
        19 -> runComposable(p1, p2 as Int) {
            AppTopBar(stringResource(R.string.setup_your_account))
        }
        20 -> runComposable(p1, p2 as Int) {
            LoadingScreen(null)
        }
        21 -> runComposable(p1, p2 as Int) {
            PaymentRequestContent(
                previewPaymentRequestDetails,
                false,
                false,
                onAction = remember { {} },
            )
        }
        22 -> {
            p2 as Int
            runComposable(p1, 1) { PaymentRequestContentPreview() }
        }
        23 -> runComposable(p1, p2 as Int) {
            Text(
                stringResource(R.string.profile_title),
                Modifier.padding(12.dp).fillMaxWidth(),
                style = MaterialTheme.appTypography.title,
            )
        }
        24 -> runComposable(p1, p2 as Int) {
            // The title repeats kind 23's padded profile title, here placed inside a Material 3
            // top app bar.
            TopAppBar(
                title = {
                    Text(
                        stringResource(R.string.profile_title),
                        Modifier.padding(12.dp).fillMaxWidth(),
                        style = MaterialTheme.appTypography.title,
                    )
                },
            )
        }
        25 -> {
            p2 as Int
            runComposable(p1, 1) { ScreenPreview() }
        }
        // The first argument is the available space, aligned for a child of size 0. For example,
        // with space 100, Ltr gives 0 and Rtl gives 100.
        26 -> Alignment.Start.align(0, p1 as Int, p2 as LayoutDirection)
        // Returns the top inset in pixels, resolved against the given Density.
        27 -> (p1 as WindowInsets).getTop(p2 as Density)
        28 -> {
            p2 as Int
            runComposable(p1, 1) { AlternateComponentPreview() }
        }
        else -> runComposable(p1, p2 as Int) {}
    }

    /** Calls [content] in its compiled `(Composer, Int)` form with the given changed flags. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed)
    }
}
