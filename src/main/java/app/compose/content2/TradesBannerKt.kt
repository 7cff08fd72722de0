/*
 * Compose banners that show a trades count in a surface-coloured row, with an info icon before
 * text whose count parts are bold. SolmeRiaBanner stacks that row above a separate label line
 * chosen by labelCount. TradesBanner shows only the row, with a shorter hint. Both read colours
 * and typography from MaterialTheme and strings from resources, so they must run inside a
 * composition that provides them.
 */
package app.compose.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import dimens.screenHorizontalPadding
import theme.appTypography

/**
 * The caller's modifier applies only to the inner Row, not to the Column or the label. tradesCount
 * selects and fills the plural, and highlightValue fills the last bold part.
 */
@Composable
fun SolmeRiaBanner(modifier: Modifier, tradesCount: Int, highlightValue: Int, labelCount: Int) {
    // The secondary colour is shared by the icon tint and the banner text so that they match.
    val contentColor = MaterialTheme.colorScheme.secondary
    Column {
        // The background is applied before the padding, so the surface colour also covers the
        // padded area around the icon and text.
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = screenHorizontalPadding(), vertical = 12.dp)
                .fillMaxWidth(),
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 4.dp),
                tint = contentColor,
            )
            // The text is built from four pieces, with spaces added by hand around the bold
            // segments because the string resources are appended without separators.
            val text = buildAnnotatedString {
                append(stringResource(R.string.more_trades_banner_part_one))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    // tradesCount is passed twice: once to choose the plural quantity and once as
                    // the format argument. For example, 3 picks the form for three and prints 3.
                    append(" " + pluralStringResource(R.plurals.trades_people_spanned, tradesCount, tradesCount) + " ")
                }
                append(stringResource(R.string.more_trades_banner_part_two))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" " + stringResource(R.string.more_trades_banner_part_three, highlightValue))
                }
            }
            Text(
                text = text,
                modifier = Modifier.padding(start = 8.dp),
                color = contentColor,
                style = MaterialTheme.appTypography.bannerText,
            )
        }
        // Zero and negative counts both use the zero string. For example, labelCount = -1 shows
        // the zero label, while 2 formats the multiple string with 2.
        val label = if (labelCount <= 0) {
            stringResource(R.string.more_trades_banner_label_zero)
        } else {
            stringResource(R.string.more_trades_banner_label_multiple, labelCount)
        }
        // The label sits outside the coloured row, so it has no background and takes the default
        // text colour.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = screenHorizontalPadding(), vertical = 8.dp)
                .fillMaxWidth(),
            style = MaterialTheme.appTypography.labelText,
        )
    }
}

/**
 * Uses the same row layout as the row in SolmeRiaBanner, with the caller's modifier applied
 * directly to the Row.
 */
@Composable
fun TradesBanner(modifier: Modifier, tradesCount: Int) {
    val contentColor = MaterialTheme.colorScheme.secondary
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = screenHorizontalPadding(), vertical = 12.dp)
            .fillMaxWidth(),
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 4.dp),
            tint = contentColor,
        )
        val text = buildAnnotatedString {
            append(stringResource(R.string.trades_banner_hint))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                // Unlike the longer banner, no trailing space follows the bold count, because
                // nothing is appended after it.
                append(" " + pluralStringResource(R.plurals.trades_people_spanned, tradesCount, tradesCount))
            }
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = contentColor,
            style = MaterialTheme.appTypography.bannerText,
        )
    }
}
