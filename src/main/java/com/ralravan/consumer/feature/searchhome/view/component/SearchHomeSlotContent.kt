/*
 * Factories that capture a list of strings and return composable lambdas, each reading the entry
 * at an index supplied by the caller. The two animated variants take their index from an
 * AnimatedContentScope lambda parameter, so it must lie within the bounds of texts or the lookup
 * throws. textListSheetContent pairs a LazyColumn with textListItem and derives the row count from
 * texts.size.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ObserveBottomNavItem
import typography.appTypography
import androidx.compose.material3.f

/** Shows the entry of [texts] at the animated index. */
fun animatedText(texts: ArrayList<String>): @Composable AnimatedContentScope.(Int) -> Unit = { index ->
    Text(
        texts[index],
        Modifier.fillMaxWidth(),
        MaterialTheme.colorScheme.f,
        style = MaterialTheme.appTypography.body,
    )
}

/** Like [animatedText], drawn at 60% opacity. */
fun fadedAnimatedText(texts: ArrayList<String>): @Composable AnimatedContentScope.(Int) -> Unit = { index ->
    Text(
        texts[index],
        Modifier.fillMaxWidth(),
        MaterialTheme.colorScheme.f.copy(alpha = 0.6f),
        style = MaterialTheme.appTypography.body,
    )
}

/** Bottom sheet body listing every entry of [texts]. */
fun textListSheetContent(texts: ArrayList<String>): @Composable ColumnScope.(() -> Unit) -> Unit = {
    Spacer(Modifier.height(8.dp))
    LazyColumn(modifier = Modifier) {
        // Using texts.size as the count keeps every index passed to textListItem between 0 and
        // size - 1.
        items(texts.size, itemContent = textListItem(texts))
    }
}

/**
 * Each row hands one string to ObserveBottomNavItem with 12.dp padding on every side.
 */
fun textListItem(texts: ArrayList<String>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ObserveBottomNavItem(texts[index], Modifier.padding(12.dp))
}
