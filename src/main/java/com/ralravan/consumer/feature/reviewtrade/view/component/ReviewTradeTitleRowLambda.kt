/*
 * Builds the FlowRow content for a section title: the title text, then an "optional" marker when
 * showOptional is true, both with the loading placeholder applied.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.R
import designsystem.textResource
import placeholder.loadingPlaceholder
import theme.appTypography
import androidx.compose.material3.l
import androidx.compose.material3.m

@OptIn(ExperimentalLayoutApi::class)
internal fun reviewTradeTitleRowLambda(
    titleRes: Int,
    showOptional: Boolean,
): @Composable FlowRowScope.() -> Unit = {
    Text(
        text = textResource(titleRes),
        modifier = Modifier.loadingPlaceholder(),
        style = MaterialTheme.appTypography.sectionTitle
    )
    if (showOptional) {
        // The marker gets its own alignment in the row and a typography style separate from the
        // title's, so it can sit beside the title at a different size. Because this is a flow row,
        // it moves to the next line when the title leaves no room.
        Text(
            text = textResource(R.string.common_optional_parentheses),
            modifier = Modifier
                .align(Alignment.m)
                .loadingPlaceholder(),
            style = MaterialTheme.typography.l
        )
    }
}
