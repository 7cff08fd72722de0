// Bridge: material3 1.3.1 navigation bar, rail and badge names the app uses minified. The compiled
// calls reach these through the Java facades r9_2 (NavigationBarKt), z9_2 (NavigationRailKt) and
// u_2 (BadgeKt.BadgedBox); f9_2 and v9_2 make NavigationBarItemColors and NavigationRailItemColors
// from packed colours, whose members a..g are the seven colours in declaration order; i0 and j0 are
// ColorScheme's cached default bar and rail item colours (ColorSchemeCaches.java).
@file:JvmName("NavigationMinifiedKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private fun color(packed: Long): Color = Color(packed.toULong())

private fun Color.packed(): Long = value.toLong()

/** NavigationBar; an unspecified contentColor (0 or 16) takes contentColorFor(containerColor). */
@Composable
fun minifiedNavigationBar(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Int,
    windowInsets: WindowInsets?,
    content: @Composable RowScope.() -> Unit,
) {
    val container = color(containerColor)
    // A packed contentColor of 0 also falls back to contentColorFor(container), though
    // NavigationBar itself would treat Color(0UL) as a real colour, fully transparent black in
    // sRGB. So a transparent content colour passed through this bridge is replaced rather than
    // used.
    NavigationBar(
        modifier = modifier,
        containerColor = container,
        contentColor = if (contentColor == 0L || contentColor == 16L) contentColorFor(container) else color(contentColor),
        tonalElevation = tonalElevation.dp,
        windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
        content = content,
    )
}

@Composable
fun minifiedNavigationBarItem(
    scope: RowScope,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors,
) {
    with(scope) {
        NavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = icon,
            modifier = modifier,
            enabled = enabled,
            label = label,
            alwaysShowLabel = alwaysShowLabel,
            colors = colors,
        )
    }
}

/** NavigationRail; unspecified colours (0 or 16) take the rail's defaults. */
@Composable
fun minifiedNavigationRail(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    header: (@Composable ColumnScope.() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A packed 0 here takes NavigationRailDefaults.ContainerColor, and the same holds for
    // contentColor below, unlike NavigationRail, which would draw Color(0UL) as fully transparent
    // black. So a transparent rail colour cannot be passed through this bridge.
    val container = if (containerColor == 0L || containerColor == 16L) NavigationRailDefaults.ContainerColor else color(containerColor)
    NavigationRail(
        modifier = modifier,
        containerColor = container,
        contentColor = if (contentColor == 0L || contentColor == 16L) contentColorFor(container) else color(contentColor),
        header = header,
        content = content,
    )
}

@Composable
fun minifiedNavigationRailItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean,
    colors: NavigationRailItemColors,
) {
    NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
    )
}

@Composable
fun minifiedBadgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    BadgedBox(badge = badge, modifier = modifier, content = content)
}

fun f9_2(
    selectedIconColor: Long,
    selectedTextColor: Long,
    selectedIndicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
    disabledIconColor: Long,
    disabledTextColor: Long,
): NavigationBarItemColors = NavigationBarItemColors(
    color(selectedIconColor),
    color(selectedTextColor),
    color(selectedIndicatorColor),
    color(unselectedIconColor),
    color(unselectedTextColor),
    color(disabledIconColor),
    color(disabledTextColor),
)

fun v9_2(
    selectedIconColor: Long,
    selectedTextColor: Long,
    selectedIndicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
    disabledIconColor: Long,
    disabledTextColor: Long,
): NavigationRailItemColors = NavigationRailItemColors(
    color(selectedIconColor),
    color(selectedTextColor),
    color(selectedIndicatorColor),
    color(unselectedIconColor),
    color(unselectedTextColor),
    color(disabledIconColor),
    color(disabledTextColor),
)

val NavigationBarItemColors.a: Long get() = selectedIconColor.packed()
val NavigationBarItemColors.b: Long get() = selectedTextColor.packed()
val NavigationBarItemColors.c: Long get() = selectedIndicatorColor.packed()
val NavigationBarItemColors.d: Long get() = unselectedIconColor.packed()
val NavigationBarItemColors.e: Long get() = unselectedTextColor.packed()
val NavigationBarItemColors.f: Long get() = disabledIconColor.packed()
val NavigationBarItemColors.g: Long get() = disabledTextColor.packed()

val NavigationRailItemColors.a: Long get() = selectedIconColor.packed()
val NavigationRailItemColors.b: Long get() = selectedTextColor.packed()
val NavigationRailItemColors.c: Long get() = selectedIndicatorColor.packed()
val NavigationRailItemColors.d: Long get() = unselectedIconColor.packed()
val NavigationRailItemColors.e: Long get() = unselectedTextColor.packed()
val NavigationRailItemColors.f: Long get() = disabledIconColor.packed()
val NavigationRailItemColors.g: Long get() = disabledTextColor.packed()

/** ColorScheme's cached default NavigationBarItemColors (internal to material3). */
var ColorScheme.i0: NavigationBarItemColors?
    get() = ColorSchemeCaches.barItemColors(this)
    set(value) = ColorSchemeCaches.setBarItemColors(this, value)

/** ColorScheme's cached default NavigationRailItemColors (internal to material3). */
var ColorScheme.j0: NavigationRailItemColors?
    get() = ColorSchemeCaches.railItemColors(this)
    set(value) = ColorSchemeCaches.setRailItemColors(this, value)

/** ColorScheme under its minified name. */
typealias o1_2 = ColorScheme
