/*
 * Compose button composables, most of which pass their parameters on to a library call or to
 * another button here. PrimaryButton and SecondaryButton both go through ContentButton, and
 * SecondaryLabelButton goes through PrimaryButton. LabelledButton goes through FilledButton, and
 * IconLabelButton goes through TrailingIconButton. ThemedButton, FavouriteToggle and
 * ShareLinkButton each place an Icon inside TileButton. Where there is an isLoading flag, a
 * CircularProgressIndicator takes the place of the label or icon. FavouriteToggle is the only one
 * that keeps its own state: a checked copy it syncs from its parameter, and a pressed flag that
 * drives a fading alpha.
 */
package app.ui.components2

import android.content.Intent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.c0_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.w6_2
import androidx.compose.material3.z6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R
import androidx.compose.material3.*
import y1.i

/**
 * Passes modifier and a 1.dp border built from p7_2.a().f to pd_2.a, and that call's content
 * lambda holds a TileButton showing the icon, so the border wraps the clickable tile.
 */
@Composable
fun ThemedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val icon = jf.BrandIcons.b
    pd_2.a(
        modifier,
        m0.i_2.a,
        Color.i,
        border = androidx.compose.foundation.n_2.a(p7_2.a().f, 1.dp),
    ) {
        TileButton(onClick = onClick, enabled = enabled) {
            Icon(
                imageVector = icon,
                contentDescription = null,
            )
        }
    }
}

/**
 * There is no modifier parameter, so every Divider gets the same 20.dp and 2.7.dp arguments and
 * only the color differs.
 */
@Composable
fun Divider(color: Color) =
    tj0.k_2.f(
        androidx.compose.foundation.layout.o_2.o(Modifier, 20.dp),
        color,
        2.7.dp,
    )

@Composable
internal fun ContentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: y1.t1_2 = AppButtonDefaults.shape,
    colors: c0_2 = AppButtonDefaults.primaryColors(),
    elevation: h0_2 = d0_2.b(),
    contentPadding: f0.b1_2 = d0_2.b,
    content: @Composable RowScope.() -> Unit
) {
    // Arguments go in by position, with null in the seventh slot, so their order must match
    // yb0.b0_2.d's parameter order.
    yb0.b0_2.d(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        elevation,
        null,
        contentPadding,
        content,
    )
}

@Composable
fun PrimaryButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: c0_2 = AppButtonDefaults.primaryColors(),
    shape: y1.t1_2 = AppButtonDefaults.shape,
    onClick: () -> Unit,
) {
    // The caller's modifier is passed with "primaryButtonTag" to j_2.a first, then to o_2.e with
    // 1f, then to o_2.h with 46.dp, so the caller's own modifiers come first in the chain.
    ContentButton(
        onClick = onClick,
        modifier = androidx.compose.foundation.layout.o_2.h(
            androidx.compose.foundation.layout.o_2.e(
                androidx.compose.ui.platform.j_2.a(modifier, "primaryButtonTag"),
                1f,
            ),
            46.dp,
        ),
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        // onClick is passed on unchanged, so clicks made while loading still reach the caller
        // unless enabled is false.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = label)
        }
    }
}

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    iconVector: ImageVector,
    iconDescription: String,
    iconSize: Dp = 24.dp,
    colors: c0_2 = AppButtonDefaults.primaryColors(),
    onClick: () -> Unit,
) {
    j2.f_2.d(
        { if (!isLoading) onClick() },
        modifier,
        enabled,
        m0.i_2.a(8.dp),
        z6_2.b(colors.a),
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Icon(
                imageVector = iconVector,
                contentDescription = iconDescription,
            )
        }
    }
}

/**
 * When interactionSource is null it is passed on as null, and the default colors take their
 * content color from p7_2.a().f.
 */
@Composable
fun TileButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: w6_2 = z6_2.d(contentColor = p7_2.a().f),
    interactionSource: d0.j_2? = null,
    content: @Composable () -> Unit
) {
    j2.f_2.f(
        onClick,
        modifier,
        enabled,
        colors,
        interactionSource,
        content = content,
    )
}

@Composable
fun FilledButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: y1.t1_2 = AppButtonDefaults.shape,
    colors: c0_2 = AppButtonDefaults.outlinedColors(),
    border: androidx.compose.foundation.u_2? = AppButtonDefaults.outlinedBorder(
        colors.b,
        enabled
    ),
    contentPadding: f0.b1_2 = d0_2.b,
    content: @Composable RowScope.() -> Unit
) {
    yb0.b0_2.s(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        border,
        contentPadding,
        content
    )
}

@Composable
fun LabelledButton(
    label: String,
    modifier: Modifier = Modifier,
    shape: y1.t1_2 = AppButtonDefaults.shape,
    textStyle: TextStyle = py.e_2.a(MaterialTheme).B,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: c0_2 = AppButtonDefaults.outlinedColors(),
    border: androidx.compose.foundation.u_2? = AppButtonDefaults.outlinedBorder(
        colors.b,
        enabled
    ),
    onClick: () -> Unit,
) {
    // The sizing is the same as PrimaryButton's (o_2.e with 1f, then o_2.h with 46.dp), but no tag
    // string is added.
    FilledButton(
        onClick = onClick,
        modifier = androidx.compose.foundation.layout.o_2.h(
            androidx.compose.foundation.layout.o_2.e(modifier, 1f),
            46.dp,
        ),
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = label, style = textStyle)
        }
    }
}

@Composable
internal fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    shape: y1.t1_2 = AppButtonDefaults.shape,
    elevation: h0_2 = d0_2.b(),
    contentPadding: f0.b1_2 = d0_2.b,
    content: @Composable RowScope.() -> Unit
) {
    // The colors slot is fixed to secondaryColors(), and callers cannot override it; the
    // positional order matches ContentButton's parameters.
    ContentButton(
        onClick,
        modifier,
        enabled,
        shape,
        AppButtonDefaults.secondaryColors(),
        elevation,
        contentPadding,
        content
    )
}

@Composable
fun SecondaryLabelButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: y1.t1_2 = AppButtonDefaults.shape,
    onClick: () -> Unit,
) {
    // The call is positional into PrimaryButton with secondary colors, so this button also gets
    // the "primaryButtonTag" string and the 46.dp sizing.
    PrimaryButton(
        label,
        modifier,
        enabled,
        isLoading,
        AppButtonDefaults.secondaryColors(),
        shape,
        onClick,
    )
}

@Composable
fun TrailingIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: y1.t1_2 = ic_2.b(f1.i_2.c),
    colors: c0_2 = d0_2.e(
        contentColor = p7_2.a().f
    ),
    contentPadding: f0.b1_2 = d0_2.c,
    content: @Composable RowScope.() -> Unit
) {
    yb0.b0_2.D(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        contentPadding,
        content,
    )
}

@Composable
fun IconLabelButton(
    modifier: Modifier = Modifier,
    label: String,
    icon: ImageVector,
    enabled: Boolean = true,
    textStyle: TextStyle = py.e_2.a(MaterialTheme).s,
    color: Color = p7_2.a().f,
    onClick: () -> Unit,
) {
    // The colors and shape defaults of TrailingIconButton apply, and only the padding is narrowed
    // to 1.dp.
    TrailingIconButton(
        onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = androidx.compose.foundation.layout.c_2.c(1.dp),
    ) {
        // The same color is used for the icon tint and the text color.
        Icon(imageVector = icon, contentDescription = null, tint = color)
        Text(text = label, style = textStyle, color = color)
    }
}

@Composable
fun FavouriteToggle(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // checkedBg is the state that is shown; it starts from checked and afterwards changes on
    // clicks.
    var checkedBg by remember { h2_2.r(checked) }
    // The block keyed on checked copies the parameter back into checkedBg. For example, if a tap
    // flips checkedBg to true but the parent keeps passing false, checked does not change, the
    // block does not run again, and the icon stays filled.
    androidx.compose.runtime.v0_2.d(checked) { checkedBg = checked }

    val icon = if (checkedBg) {
        u2.e_2.b(R.drawable.ic_favourite_filled)
    } else {
        u2.e_2.b(R.drawable.ic_favourite)
    }
    var isPressed by remember { h2_2.r(false) }
    // When isPressed is true the target alpha drops to 0.75f; the finishedListener below then
    // resets it, so the animation goes back to 1f.
    val alpha = if (isPressed) 0.75f else 1f
    // The pressed state is cleared once the animation settles.
    val iconAlpha = y.d_2.b(
        alpha,
        y.i_2.d(150),
        finishedListener = { isPressed = false },
    )

    val toggleInteractionSource = remember { a6.x_2.b() }
    // This clickable path flips checkedBg and calls onToggle with the new value, but it does not
    // set isPressed, so clicks that arrive this way do not fade.
    val clickModifier = androidx.compose.foundation.b0_2.b(
        modifier,
        toggleInteractionSource,
        null,
        onClick = {
            checkedBg = !checkedBg
            onToggle(checkedBg)
        },
    )
    // iconAlpha.value is read inside the block passed to a_2.a, not in the composable body.
    val layerModifier = androidx.compose.ui.graphics.a_2.a(clickModifier) {
        this.alpha = iconAlpha.value
    }
    val buttonInteractionSource = remember { a6.x_2.b() }

    // Steps run in order: set isPressed to start the fade, flip checkedBg, then report the new
    // value. For example, going from false gives onToggle(true).
    TileButton(
        onClick = {
            isPressed = true
            checkedBg = !checkedBg
            onToggle(checkedBg)
        },
        modifier = layerModifier,
        interactionSource = buttonInteractionSource,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
        )
    }
}

@Composable
fun ShareLinkButton(
    modifier: Modifier = Modifier,
    link: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The intent is rebuilt on every composition: ACTION_SEND with the link as plain text, inside
    // a chooser whose title comes from share_sheet_title.
    val intent = Intent.createChooser(
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        },
        tj0.j_2.P(R.string.share_sheet_title)
    )
    TileButton(
        onClick = { context.startActivity(intent); onClick() },
        modifier = modifier,
    ) {
        Icon(
            imageVector = jf.BrandIcons.b,
            contentDescription = null,
        )
    }
}

@Composable
fun TaggedButton(
    modifier: Modifier = Modifier,
    label: String,
    color: Color = p7_2.a().f,
    contentPadding: f0.b1_2 = d0_2.c,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // shape and colors are skipped, so yb0.b0_2.D's defaults apply.
    yb0.b0_2.D(
        onClick,
        androidx.compose.ui.platform.j_2.a(modifier, "btn$label"),
        enabled,
        contentPadding = contentPadding,
        content = {
            Text(
                text = label,
                color = color,
            )
        }
    )
}
