/*
 * Builds the recommendation part of a trade review form: a heading, a yes/no toggle and, only
 * while the current choice is NotRecommended, a dropdown of reasons. The current choice is read
 * from the form fields, and every change goes up through onRecommendedChanged as a new option
 * value. Nothing here stores the choice, so the caller must pass the updated fields back in before
 * the toggle, the reason panel or the dropdown text change. The dropdown offers one of two fixed
 * reason lists, and a held reason that the offered list lacks is cleared. Labels for reasons come
 * from string resources.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import app.common.CustomTabsLauncher
import app.feed.sort.NotRecommended
import reviewform.Recommended
import reviewform.ReviewTradeFormFields
import reviewform.ReviewTradeRecommendationOption
import app.theme4.SpacingDefaults
import review.validation.ReasonOptions

/**
 * Reasons offered when ReasonChips is called with isPrimary true, which is how
 * RecommendationReasons calls it. Their order here is the order of the dropdown items.
 */
private val primaryReasons = listOf(
    ReviewTradeNotRecommendedReason.POOR_WORKMANSHIP,
    ReviewTradeNotRecommendedReason.RELIABILITY_OR_TIMEKEEPING,
    ReviewTradeNotRecommendedReason.AFTERCARE,
    ReviewTradeNotRecommendedReason.COURTESY_OR_ATTITUDE,
    ReviewTradeNotRecommendedReason.MISINFORMED_OR_MISLEAD,
    ReviewTradeNotRecommendedReason.OVER_CHARGING,
    ReviewTradeNotRecommendedReason.COMMUNICATION_ISSUES,
    ReviewTradeNotRecommendedReason.TIDINESS,
    ReviewTradeNotRecommendedReason.CONTRACT_ISSUE,
    ReviewTradeNotRecommendedReason.NO_GUARANTEE_OR_WARRANTY,
    ReviewTradeNotRecommendedReason.AGGRESSIVE_OR_THREATENING_BEHAVIOUR,
    ReviewTradeNotRecommendedReason.ORDER_DISAGREEMENT,
    ReviewTradeNotRecommendedReason.INVOICE_NOT_RECEIVED,
    ReviewTradeNotRecommendedReason.CALL_OUT_CHARGE,
    ReviewTradeNotRecommendedReason.CONVICTIONS,
    ReviewTradeNotRecommendedReason.ASSAULT
)

/**
 * Reasons offered when isPrimary is false. COURTESY_OR_ATTITUDE is also in the primary list, so it
 * is the one reason that is kept when the list switches either way.
 */
private val secondaryReasons = listOf(
    ReviewTradeNotRecommendedReason.MISSED_APPOINTMENT,
    ReviewTradeNotRecommendedReason.COURTESY_OR_ATTITUDE,
    ReviewTradeNotRecommendedReason.COMPANY_WARNING,
    ReviewTradeNotRecommendedReason.DEPOSIT_ISSUES,
    ReviewTradeNotRecommendedReason.COUNTY_COURT_JUDGEMENT,
    ReviewTradeNotRecommendedReason.COLD_CALL
)

@Composable
fun RecommendationContent(
    fields: ReviewTradeFormFields,
    options: ReasonOptions,
    onRecommendedChanged: (ReviewTradeRecommendationOption?) -> Unit,
    modifier: Modifier
) {
    // The selected option, which may be null when the user has made no choice yet. Its type drives
    // both the toggle state and whether the reasons panel is shown.
    val recommendation = fields.sortGroup
    CustomTabsLauncher.rememberLauncher()

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.fillMaxWidth()
    ) {
        SectionHeading(
            title = R.string.review_trade_recommendation_title,
            Modifier.padding(horizontal = SpacingDefaults.horizontalPadding)
        )

        // The mapping turns null into null, so the toggle shows no choice, a Recommended option
        // into true and any other option into false. The error flag comes from the validation
        // options, not from this composable.
        YesNoToggle(
            recommended = recommendation?.let { it is Recommended },
            onRecommendedChanged = remember(onRecommendedChanged) { { onRecommendedChanged(it) } },
            isError = options.isRecommended,
            modifier = Modifier.padding(horizontal = SpacingDefaults.horizontalPadding)
        )

        // The reasons panel expands only for a NotRecommended option and shrinks away for
        // Recommended or null.
        AnimatedVisibility(
            visible = recommendation is NotRecommended,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            RecommendationReasons(recommendation, onRecommendedChanged, options)
        }
    }
}

@Composable
private fun RecommendationReasons(
    recommendation: ReviewTradeRecommendationOption?,
    onRecommendedChanged: (ReviewTradeRecommendationOption?) -> Unit,
    options: ReasonOptions
) {
    // The cast gives null for anything other than NotRecommended. The code below then starts from
    // no reason and a permitTradeAccount of false.
    val notRecommended = recommendation as? NotRecommended

    // The remember is keyed on the current option, so the callback is rebuilt when the option
    // changes. Without that key it would keep an old permitTradeAccount value.
    ReasonChips(
        isPrimary = true,
        reason = notRecommended?.reason,
        onChange = remember(notRecommended, onRecommendedChanged) {
            {
                // Each pick makes a new NotRecommended that holds the picked reason, or null when
                // the effect clears it, and keeps the current permitTradeAccount. The new value is
                // then reported upward.
                NotRecommended(
                    it,
                    notRecommended?.permitTradeAccount ?: false
                ).also(onRecommendedChanged)
            }
        },
        options = options,
        modifier = Modifier.padding(horizontal = SpacingDefaults.horizontalPadding)
    )
}

/**
 * Read-only dropdown field that shows the current reason and reports picks through onChange. The
 * field is only updated once the caller passes the new reason back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReasonChips(
    isPrimary: Boolean,
    reason: ReviewTradeNotRecommendedReason?,
    onChange: (ReviewTradeNotRecommendedReason?) -> Unit,
    options: ReasonOptions,
    modifier: Modifier
) {
    // Clears a reason that the shown list does not offer
    LaunchedEffect(isPrimary, reason) {
        // The effect runs again whenever isPrimary or reason changes. For example, DEPOSIT_ISSUES
        // with isPrimary true is not in the primary list, so onChange(null) fires and the field
        // empties.
        if (reason == null) return@LaunchedEffect
        if (isPrimary && !primaryReasons.contains(reason)) {
            onChange(null)
        } else if (!isPrimary && !secondaryReasons.contains(reason)) {
            onChange(null)
        }
    }

    val reasons = if (isPrimary) primaryReasons else secondaryReasons
    // The open or closed state of the menu is kept locally and is not part of the form fields.
    val expanded = remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxWidth()) {
        // The callback ignores the value the box passes in and toggles the stored flag, so each
        // press on the anchor flips the menu open or closed.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember { { _: Boolean -> expanded.value = !expanded.value } }
        ) {
            // The no-op onValueChange and readOnly mean the text changes only through menu picks.
            // menuAnchor makes this field the anchor that the menu opens from.
            OutlinedTextField(
                value = reason?.let { notRecommendedReasonText(it) }.orEmpty(),
                onValueChange = {},
                readOnly = true,
                isError = options.isReason,
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
            )

            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Choosing an item reports it and closes the menu. Dismissing the menu closes it
                // without reporting a change.
                reasons.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(notRecommendedReasonText(item)) },
                        onClick = {
                            onChange(item)
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Maps each reason to its localized label. The when has no else branch, so adding a reason value
 * fails to compile until it is given a string here.
 */
@Composable
fun notRecommendedReasonText(reason: ReviewTradeNotRecommendedReason): String {
    val text = when (reason) {
        ReviewTradeNotRecommendedReason.AFTERCARE ->
            R.string.review_trade_not_recommended_reason_aftercare
        ReviewTradeNotRecommendedReason.AGGRESSIVE_OR_THREATENING_BEHAVIOUR ->
            R.string.review_trade_not_recommended_reason_aggressive_or_threatening_behaviour
        ReviewTradeNotRecommendedReason.ASSAULT ->
            R.string.review_trade_not_recommended_reason_assault
        ReviewTradeNotRecommendedReason.CALL_OUT_CHARGE ->
            R.string.review_trade_not_recommended_reason_call_out_charge
        ReviewTradeNotRecommendedReason.COMMUNICATION_ISSUES ->
            R.string.review_trade_not_recommended_reason_communication_issues
        ReviewTradeNotRecommendedReason.COMPANY_WARNING ->
            R.string.review_trade_not_recommended_reason_company_warning
        ReviewTradeNotRecommendedReason.COLD_CALL ->
            R.string.review_trade_not_recommended_reason_cold_call
        ReviewTradeNotRecommendedReason.CONTRACT_ISSUE ->
            R.string.review_trade_not_recommended_reason_contract_issue
        ReviewTradeNotRecommendedReason.CONVICTIONS ->
            R.string.review_trade_not_recommended_reason_convictions
        ReviewTradeNotRecommendedReason.COURTESY_OR_ATTITUDE ->
            R.string.review_trade_not_recommended_reason_courtesy_or_attitude
        ReviewTradeNotRecommendedReason.COUNTY_COURT_JUDGEMENT ->
            R.string.review_trade_not_recommended_reason_county_court_judgement
        ReviewTradeNotRecommendedReason.DEPOSIT_ISSUES ->
            R.string.review_trade_not_recommended_reason_deposit_issues
        ReviewTradeNotRecommendedReason.INVOICE_NOT_RECEIVED ->
            R.string.review_trade_not_recommended_reason_invoice_not_received
        ReviewTradeNotRecommendedReason.NO_GUARANTEE_OR_WARRANTY ->
            R.string.review_trade_not_recommended_reason_no_guarantee_or_warranty
        ReviewTradeNotRecommendedReason.MISINFORMED_OR_MISLEAD ->
            R.string.review_trade_not_recommended_reason_misinformed_or_mislead
        ReviewTradeNotRecommendedReason.MISSED_APPOINTMENT ->
            R.string.review_trade_not_recommended_reason_missed_appointment
        ReviewTradeNotRecommendedReason.ORDER_DISAGREEMENT ->
            R.string.review_trade_not_recommended_reason_order_disagreement
        ReviewTradeNotRecommendedReason.OVER_CHARGING ->
            R.string.review_trade_not_recommended_reason_over_charging
        ReviewTradeNotRecommendedReason.POOR_WORKMANSHIP ->
            R.string.review_trade_not_recommended_reason_poor_workmanship
        ReviewTradeNotRecommendedReason.RELIABILITY_OR_TIMEKEEPING ->
            R.string.review_trade_not_recommended_reason_reliability_or_timekeeping
        ReviewTradeNotRecommendedReason.TIDINESS ->
            R.string.review_trade_not_recommended_reason_tidiness
    }
    // The string is resolved against the current composition's resources, which is why this
    // function must itself be @Composable.
    return stringResource(text)
}
