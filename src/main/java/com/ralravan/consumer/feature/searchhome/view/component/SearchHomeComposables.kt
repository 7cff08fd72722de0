/*
 * Building blocks for the search home screen: sheet wrappers, a chip row, fixed-size result tiles
 * and an overlapping row. SheetContent and ListSheet both go through ModalSheet, which hands its
 * arguments to resolveShape with the screen's horizontal padding, so both sheets share one card
 * layout. SearchResultTile and FadeBackground both take their geometry from itemSize, so changing
 * it resizes the tiles and their overlap together.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import cards.AppCardDefaults
import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.image.AspectRatioImage
import components.resolveShape
import components.showShimmerPlaceholder
import dimens.screenHorizontalPadding
import app.sample.trade.SolmeRexFixtures
import icons.AppIcons
import app.ui.text2.InlineIconText
import modifiers.placeholder
import typography.appTypography
import androidx.compose.material3.a
import androidx.compose.material3.f
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.p

/**
 * Edge length of each tile; FadeBackground's overlap is derived from it, so at 48.dp neighbouring
 * tiles overlap by 12.dp.
 */
val itemSize = 48.dp

/**
 * Built once when the file's top-level values are initialized, holding seven entries from
 * createSolmeRex for indices 0 through 6.
 */
private val list: List<Any> =
    ArrayList<Any>(7).apply { for (i in 0..6) add(SolmeRexFixtures.createSolmeRex(i)) }

@Composable
fun SheetContent(pullRefreshState: Boolean, onFilterClick: (Boolean) -> Unit) {
    // Relies on ModalSheet's defaults, so resolveShape receives enabled = false and an empty
    // onClick.
    ModalSheet {
        FilterToggleRow(pullRefreshState, onFilterClick)
    }
}

@Composable
fun FavouriteIcon(state: String) {
    InlineIconText(
        text = state,
        modifier = Modifier.fillMaxWidth().placeholder(),
        icon = ImageVector.vectorResource(R.drawable.ic_favourite_filled),
        iconTint = MaterialTheme.colorScheme.a,
        style = MaterialTheme.appTypography.body,
    )
}

@Composable
fun ListSheet(rvState: List<Any?>, loadState: (Any?) -> Unit) {
    // Passes true as the enabled flag, and its click lambda calls loadState with Unit rather than
    // with an element of rvState.
    ModalSheet(true, { loadState(Unit) }) {
        ListSheetContent(rvState)
    }
}

/** Full-width card with the screen's horizontal padding. */
@Composable
fun ModalSheet(
    onDismiss: Boolean = false,
    content: () -> Unit = {},
    modifier: @Composable () -> Unit,
) {
    // onDismiss is passed as enabled, content as onClick, and the trailing composable slot named
    // modifier as the card's content.
    resolveShape(
        onClick = content,
        modifier = Modifier.fillMaxWidth().padding(horizontal = screenHorizontalPadding()),
        enabled = onDismiss,
        contentPadding = AppCardDefaults.contentPadding(vertical = 1.dp, horizontal = 48.dp),
        content = modifier,
    )
}

@Composable
fun ChipRow(
    modifier: Boolean,
    categoriesState: List<Any?>,
    onUserInteraction: (Any?) -> Unit,
    onInputValueChange: Modifier,
) {
    // categoriesState and the Modifier parameter onInputValueChange go to showShimmerPlaceholder,
    // while the Boolean named modifier goes to CategoryChips along with the callback.
    showShimmerPlaceholder(categoriesState, onInputValueChange) {
        CategoryChips(categoriesState, modifier, onUserInteraction)
    }
}

/** Square tile showing an icon, an image or an overflow count. */
@Composable
fun SearchResultTile(
    item: IndexedItem,
    modifier: Modifier = Modifier,
    userReportState: Color = (item as? IconItem)?.iconTint ?: MaterialTheme.colorScheme.i,
) {
    // The same shape is used for both clip and border, so the 2.dp outline follows the 12.dp
    // corners; clipping before background keeps the fill inside those corners.
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .size(itemSize)
            .clip(shape)
            .background(MaterialTheme.colorScheme.h)
            .border(2.dp, MaterialTheme.colorScheme.p, shape),
        contentAlignment = Alignment.f,
    ) {
        // userReportState defaults to an IconItem's own iconTint, otherwise colorScheme.i; it
        // tints the icon and colours the count text, and ImageItem does not use it. A CountMarker
        // with count 5 shows "5+".
        when (item) {
            is IconItem -> Icon(item.icon, null, Modifier.size(18.dp), userReportState)
            is ImageItem -> AspectRatioImage(
                Modifier.fillMaxSize(),
                item.url,
                placeholder = AppIcons.imagePlaceholder(),
                placeholderTint = MaterialTheme.colorScheme.i,
            )
            is CountMarker -> Text(
                "${item.count}+",
                color = userReportState,
                style = MaterialTheme.appTypography.label,
            )
        }
    }
}

/** Row whose items overlap by a quarter of [itemSize]. */
@Composable
fun FadeBackground(bookingScreenState: LazyListScope.() -> Unit) {
    // Spacing of -0.25f times itemSize is -12.dp, so each 48.dp item starts 36.dp after the
    // previous one.
    LazyRow(
        modifier = Modifier.fillMaxWidth().placeholder(),
        horizontalArrangement = Arrangement.spacedBy(itemSize * -0.25f),
        content = bookingScreenState,
    )
}
