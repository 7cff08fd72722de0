/*
 * Emits the navigation items of the bar or the rail, one for each TopLevelDestination entry in
 * declaration order. For each entry it compares the entry with the selected destination state and
 * resolves seven item colors from theme values, falling back to defaults cached on the
 * ColorScheme. It also remembers a NavigationItemClick for the tap and passes icon and title slots
 * built from NavigationItemIcon and TitleTextContent with the same variant. Variant 0 runs inside
 * a RowScope with bar types and tokens; the other variant ignores scope and uses rail ones.
 */
package app.navigation6

import androidx.compose.material3.f9_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.r1_2
import androidx.compose.material3.r9_2
import androidx.compose.material3.v9_2
import androidx.compose.material3.z9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ralravan.consumer.main.view.route.TopLevelDestination
import androidx.compose.foundation.layout.RowScope
import f1.g0_2
import f1.k0_2
import testtag.TestTags
import androidx.compose.ui.graphics.Color
import y1.b
import y1.j
import androidx.navigation.NavController
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * Content of the navigation bar (variant 0) or the navigation rail (any other variant):
 * one item per [TopLevelDestination].
 */
class NavigationItemsContent(
    navController: NavController,
    onTopLevelDestinationReselected: (TopLevelDestination) -> Unit,
    selectedDestination: MutableState<*>,
    badgeCount: Int,
    variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    @JvmField val variant: Int = variant
    @JvmField val navController: NavController = navController
    @JvmField val onTopLevelDestinationReselected: (TopLevelDestination) -> Unit = onTopLevelDestinationReselected
    /**
     * Held as read-only State; reading its value during composition makes a change of selection
     * recompose this content.
     */
    @JvmField val selectedDestination: State<*> = selectedDestination
    @JvmField val badgeCount: Int = badgeCount

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the caller passed no bits for the scope, with bits 1 and 2 both clear, the
                // scope is diffed here: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4; the second argument is false only for 18, which
                // means scope unchanged (2) plus bit 4 set with bit 0 clear.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    composer.startReplaceGroup(806161805)
                    for (destination in TopLevelDestination.entries) {
                        // This is plain equality with the state's value, so a null value or one
                        // that is not a destination leaves every item unselected.
                        val selected = destination == selectedDestination.value
                        var iconColor = p7_2.a(composer).i
                        var textColor = p7_2.a(composer).f
                        val unselectedColor = p7_2.a(composer).s
                        val indicatorColor = p7_2.a(composer).h
                        val disabledColor = Color.j
                        val colorScheme: ColorScheme = p7_2.a(composer)
                        // The default item colors are built once and cached on the color scheme.
                        var defaultColors = colorScheme.i0
                        // When i0 is null, for example for the first item composed with a given
                        // ColorScheme, the defaults are built and stored; later items reuse them,
                        // and another ColorScheme instance builds its own.
                        if (defaultColors == null) {
                            val selectedIcon = r1_2.c(colorScheme, g0_2.b)
                            val selectedText = r1_2.c(colorScheme, g0_2.e)
                            val indicator = r1_2.c(colorScheme, g0_2.c)
                            val unselectedIconToken = g0_2.f
                            val unselectedIcon = r1_2.c(colorScheme, unselectedIconToken)
                            val unselectedTextToken = g0_2.g
                            val unselectedText = r1_2.c(colorScheme, unselectedTextToken)
                            // The disabled defaults come from the colors of the unselected tokens,
                            // each passed with 0.38f.
                            val disabledIcon = Color.b(r1_2.c(colorScheme, unselectedIconToken), 0.38f)
                            val disabledText = Color.b(r1_2.c(colorScheme, unselectedTextToken), 0.38f)
                            defaultColors = f9_2(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText)
                            colorScheme.i0 = defaultColors
                        }
                        // 16L is the unspecified color; such colors fall back to the defaults.
                        if (iconColor == 16L) {
                            iconColor = defaultColors.a
                        }
                        if (textColor == 16L) {
                            textColor = defaultColors.b
                        }
                        val resolvedIndicatorColor = if (indicatorColor != 16L) indicatorColor else defaultColors.c
                        // A single unselectedColor feeds both unselected icon and text: a set
                        // value is used for both, while 16L lets each take its own default, d and
                        // e.
                        val resolvedUnselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaultColors.d
                        val resolvedUnselectedTextColor = if (unselectedColor != 16L) unselectedColor else defaultColors.e
                        // disabledColor comes from Color.j and not from the theme; both disabled
                        // slots take it unless it equals 16L.
                        val resolvedDisabledIconColor = if (disabledColor != 16L) disabledColor else defaultColors.f
                        val resolvedDisabledTextColor = if (disabledColor != 16L) disabledColor else defaultColors.g
                        val colors = f9_2(
                            iconColor,
                            textColor,
                            resolvedIndicatorColor,
                            resolvedUnselectedIconColor,
                            resolvedUnselectedTextColor,
                            resolvedDisabledIconColor,
                            resolvedDisabledTextColor,
                        )
                        // Boolean or does not short-circuit, so every changed call runs on each
                        // pass. Each call uses a slot, and skipping one would shift the slots that
                        // are read after it.
                        val invalid = composer.changedInstance(navController) or composer.changed(destination.ordinal)
                        val changedInputs = invalid or composer.changed(onTopLevelDestinationReselected) or
                            composer.changedInstance(navController) or composer.changed(selected)
                        // The stored handler is replaced when the controller, the destination's
                        // ordinal, the reselect callback or the selected flag changed, or when the
                        // slot holds Composer.Empty.
                        var onClick = composer.rememberedValue()
                        // Each loop pass has its own remembered slot, in loop order, so the
                        // handler kept here belongs to this destination. Because selected is
                        // captured, moving the selection from one item to another rebuilds the
                        // handlers of both items.
                        if (changedInputs || onClick === Composer.Empty) {
                            // navController is passed twice: once to read the current destination
                            // and once to navigate.
                            val click = NavigationItemClick(navController, destination, onTopLevelDestinationReselected, navController, selected, 0)
                            composer.updateRememberedValue(click)
                            onClick = click
                        }
                        // onClick cannot be Composer.Empty at this point, since that case was just
                        // replaced, so the cast holds. (changed and 0xe) forwards this lambda's
                        // scope bits to the item call, and the other bits are a constant.
                        @Suppress("UNCHECKED_CAST")
                        r9_2.b(
                            rowScope,
                            selected,
                            onClick as () -> Unit,
                            o1.c_2.d(-1767570929, NavigationItemIcon(destination, badgeCount, 0), composer),
                            TestTags.testTag(Modifier, "NavigationBarItem", false),
                            false,
                            o1.c_2.d(802379500, TitleTextContent(destination, 0), composer),
                            false,
                            colors,
                            composer,
                            (changed and 0xe) or 0x180c00,
                        )
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This branch neither reads nor diffs scope; the second argument is false only
                // when changed has bit 4 set and bit 0 clear, for example 16.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    composer.startReplaceGroup(61612792)
                    for (destination in TopLevelDestination.entries) {
                        val selected = destination == selectedDestination.value
                        var iconColor = p7_2.a(composer).i
                        val textColor = p7_2.a(composer).f
                        var unselectedColor = p7_2.a(composer).s
                        val indicatorColor = p7_2.a(composer).h
                        // Both disabled colors are derived from the theme's unselectedColor before
                        // that value is resolved, so they fall back to defaults f and g only when
                        // the derived value itself equals 16L.
                        val disabledIconColor = Color.b(unselectedColor, 0.38f)
                        val disabledTextColor = Color.b(unselectedColor, 0.38f)
                        val colorScheme: ColorScheme = p7_2.a(composer)
                        // The default item colors are built once and cached on the color scheme.
                        var defaultColors = colorScheme.j0
                        // This is the same lazy cache as in the bar, but it is kept in j0 and
                        // built from the rail tokens, so bar and rail defaults stay apart.
                        if (defaultColors == null) {
                            val selectedIcon = r1_2.c(colorScheme, k0_2.b)
                            val selectedText = r1_2.c(colorScheme, k0_2.d)
                            val indicator = r1_2.c(colorScheme, k0_2.c)
                            val unselectedIconToken = k0_2.e
                            val unselectedIcon = r1_2.c(colorScheme, unselectedIconToken)
                            val unselectedTextToken = k0_2.f
                            val unselectedText = r1_2.c(colorScheme, unselectedTextToken)
                            val disabledIcon = Color.b(r1_2.c(colorScheme, unselectedIconToken), 0.38f)
                            val disabledText = Color.b(r1_2.c(colorScheme, unselectedTextToken), 0.38f)
                            defaultColors = v9_2(selectedIcon, selectedText, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText)
                            colorScheme.j0 = defaultColors
                        }
                        // 16L is the unspecified color; such colors fall back to the defaults.
                        if (iconColor == 16L) {
                            iconColor = defaultColors.a
                        }
                        val resolvedTextColor = if (textColor != 16L) textColor else defaultColors.b
                        val resolvedIndicatorColor = if (indicatorColor != 16L) indicatorColor else defaultColors.c
                        val resolvedUnselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaultColors.d
                        // unselectedColor is overwritten only after the unselected icon color was
                        // taken from it, so with 16L the icon uses default d and the text uses
                        // default e.
                        if (unselectedColor == 16L) {
                            unselectedColor = defaultColors.e
                        }
                        val resolvedDisabledIconColor = if (disabledIconColor != 16L) disabledIconColor else defaultColors.f
                        val resolvedDisabledTextColor = if (disabledTextColor != 16L) disabledTextColor else defaultColors.g
                        val colors = v9_2(
                            iconColor,
                            resolvedTextColor,
                            resolvedIndicatorColor,
                            resolvedUnselectedIconColor,
                            unselectedColor,
                            resolvedDisabledIconColor,
                            resolvedDisabledTextColor,
                        )
                        // This is the same non-short-circuiting diff as in the bar, so each item
                        // uses the same number of slots on every pass.
                        val invalid = composer.changedInstance(navController) or composer.changed(destination.ordinal)
                        val changedInputs = invalid or composer.changed(onTopLevelDestinationReselected) or
                            composer.changedInstance(navController) or composer.changed(selected)
                        var onClick = composer.rememberedValue()
                        if (changedInputs || onClick === Composer.Empty) {
                            // The handler stores variant 1, although both variants of
                            // NavigationItemClick behave the same.
                            val click = NavigationItemClick(navController, destination, onTopLevelDestinationReselected, navController, selected, 1)
                            composer.updateRememberedValue(click)
                            onClick = click
                        }
                        // Unlike the bar item call, no RowScope is passed and the flags are a
                        // single constant, so changed is not forwarded.
                        @Suppress("UNCHECKED_CAST")
                        z9_2.b(
                            selected,
                            onClick as () -> Unit,
                            o1.c_2.d(216351003, NavigationItemIcon(destination, badgeCount, 1), composer),
                            TestTags.testTag(Modifier, "NavigationRailItem", false),
                            false,
                            o1.c_2.d(-1159555554, TitleTextContent(destination, 1), composer),
                            false,
                            colors,
                            composer,
                            196992,
                        )
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
