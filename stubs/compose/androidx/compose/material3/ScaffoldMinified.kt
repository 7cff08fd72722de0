// Bridge: material3 1.3.1 Scaffold for the compiled-form call qb.a (qb.java), and the material3
// types the dump names minified: oc is SheetState (d() its isVisible), zc SnackbarHostState.
// `defaults` is Scaffold's $default mask (bit i set: argument i takes Scaffold's own default).
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("ScaffoldMinifiedKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias oc = SheetState
typealias zc = SnackbarHostState

/** SheetState.isVisible. */
fun SheetState.d(): Boolean = isVisible

private fun fabPosition(value: Int): FabPosition =
    listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
        .firstOrNull { it.hashCode() == value } ?: FabPosition.End

@Composable
fun minifiedScaffold(
    modifier: Modifier?,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
    Scaffold(
        modifier = if (given(0) && modifier != null) modifier else Modifier,
        topBar = if (given(1) && topBar != null) topBar else ({}),
        bottomBar = if (given(2) && bottomBar != null) bottomBar else ({}),
        snackbarHost = if (given(3) && snackbarHost != null) snackbarHost else ({}),
        floatingActionButton = if (given(4) && floatingActionButton != null) floatingActionButton else ({}),
        floatingActionButtonPosition = if (given(5)) fabPosition(floatingActionButtonPosition) else FabPosition.End,
        containerColor = container,
        contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
        contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets
        else ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
