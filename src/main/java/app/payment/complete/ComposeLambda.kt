/*
 * Dispatches one invoke call with three untyped arguments to a body chosen by kind. Kind and the
 * single captured value are fixed at construction. Most bodies are composable content blocks: they
 * read p1 as a layout scope or index, p2 as the Composer and p3 as change flags, then either emit
 * UI or skip their group. They cover a details block, an item view, a sort button row, a service
 * card whose HTML description becomes styled text, a show-more tile, one tag, a photo gallery
 * state, a text button label and an expandable action row. Kinds 6 and 8 instead forward their
 * arguments to navigation calls. Every layout node is emitted in one fixed order (measure policy,
 * composition locals, a hash key set only when inserting or changed, then the modifier, then
 * children), and the class itself holds nothing beyond its two constructor values.
 */
package app.payment.complete

import android.graphics.Typeface
import android.text.Html
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import addressnavigation.AddressNavigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.a0_2
import androidx.compose.ui.text.d1_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.q0_2

import androidx.compose.ui.unit.Dp
import b3.o0_2

import app.function.q_2

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.TelvaVexDetail.Item.Service
import com.ralravan.consumer.core.model.TelvaVexDetail.Item.ShowMore
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import com.ralravan.foundation.core.model.preference.ThemeMode

import components.LogoColors
import components.StateLambda
import components.TextButtonContent

import darkmode.DarkMode

import designsystem.ColorConversions
import designsystem.Components
import designsystem.Logos
import app.compose.util.StringResources
import designsystem.Widgets

import details.Details

import f0.b1_2
import f0.i1_2
import androidx.compose.foundation.layout.RowScope
import f0.m1_2
import f0.t_2

import h3.e0_2
import h3.j0_2
import h3.w_2

import icons.AppIcons

import itemstate.ItemState

import itemviews.ItemViews

import app.chat.compose3.y_2
import app.chat.compose3.z_2

import app.regex.b0_2

import app.collections2.f0_2

import photogallery.PhotoGalleryViewModel

import photogalleryui.PhotoGallery

import tags.TagsSection

import thememode.ThemeModeLocals

import tradenavigation.TradeNavigator

import tradeoptions.TradeOption

import typography.AppTypography

import androidx.navigation.NavOptions
import androidx.compose.runtime.*
import androidx.compose.material3.*

/**
 * Runs one of several bodies picked by kind, each using captured. Captured must be the type that
 * branch casts to, or the call throws ClassCastException. Every branch returns Unit.
 */
class ComposeLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : q_2<Any?, Any?, Any?, Any> {

    // Each branch casts p1, p2 and p3 to the types it expects, so a caller must pair kind with
    // matching arguments; a mismatch fails at the first cast that does not fit. Kind 9 delegates
    // to renderTextButton, and any kind not in 0..9 falls into the last branch.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val details = captured as Details
                val scope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                // Only bits 0 and 4 of the flags count here: shouldCompose is false just when bit
                // 4 is set and bit 0 is clear. For example, flags 16 mask to 16 and give false;
                // flags 17 mask to 17 and give true; flags 0 give true.
                val shouldCompose = (intValue and 0x11) != 16
                val comp = composer
                // The body runs only when comp.T returns true for bit 0 and that flag; otherwise
                // skipToGroupEnd leaves the previously emitted content of this group in place.
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    // Only the captured details and the composer are passed on, with 0 as the last
                    // argument; the LazyItemScope is cast but not used.
                    Components.DetailsContent(details, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemState = captured as ItemState
                val scope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val comp = composer
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    val baseModifier = Modifier
                    // The captured state's item is drawn with the plain Modifier and a constant 6;
                    // the item scope is cast but not passed on.
                    ItemViews.ItemView(itemState.item, 6, comp, baseModifier)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kind 2 builds one row inside a RowScope: a spacer, the sort label, a second
                // spacer and the sort icon, in that order.
                val algorithm = captured as SortAlgorithm
                val rowScope = p1 as RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val comp = composer
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    val verticalAlignment = Alignment.CenterVertically
                    val baseModifier = Modifier
                    // The row's measure policy places children from the start and centres them
                    // vertically.
                    val rowPolicy = i1_2.a(Arrangement.Start, verticalAlignment, comp, 48)
                    // Long.hashCode folds comp.U into an Int by XOR of its upper and lower 32
                    // bits. For example, 0x0000000100000002 gives 1 xor 2 = 3.
                    val hashCode = java.lang.Long.hashCode(comp.U)
                    val locals = comp.currentCompositionLocalMap
                    val rowModifier = j3.s_2.d0(comp, baseModifier)
                    val nodeFactory = j_2.b_6
                    // Every layout node emitted here first requires comp.applier to be non-null.
                    // Otherwise h2_2.m() runs and a NullPointerException is thrown before anything
                    // is emitted.
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // A node slot is opened before any property is set. While inserting, a new
                    // node is created from nodeFactory; otherwise the existing one is reused, so
                    // the setters below always act on the current node.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, rowPolicy)
                    h2_2.x(comp, j_2.e_4, locals)
                    val setHash = j_2.g
                    // The hash is written only on first insertion or when the remembered value no
                    // longer equals the new hash, so an unchanged key is not rewritten on every
                    // recomposition.
                    if (comp.inserting || comp.rememberedValue() != hashCode) {
                        wd.k_2.z(hashCode, comp, hashCode, setHash)
                    }
                    // The modifier is applied last, after policy, locals and hash, which is the
                    // order every layout node in this class follows.
                    h2_2.x(comp, j_2.d_4, rowModifier)
                    val rowScopeInstance = m1_2.a
                    // The captured algorithm's display name is resolved to text first and becomes
                    // the only format argument of the search_sort_by string.
                    val formatArgs = arrayOf<Any>(StringResources.stringOf(comp, algorithm.buttonDisplayName))
                    val dpCompanion = Dp
                    f0.h2_2.b(comp, o_2.s(baseModifier, 6f))
                    // Every optional argument is left at its zero or null value, so apart from the
                    // text the label's look comes from the sortButton typography.
                    xe_2.d(StringResources.formattedStringOf(R.string.search_sort_by, formatArgs, comp), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.of(MaterialTheme, comp).sortButton, comp, 0, 0, 131070)
                    f0.h2_2.b(comp, o_2.s(baseModifier, 8f))
                    // The sort icon is drawn with a null content description.
                    g7_2.b(AppIcons.sort, null, null, 0L, comp, 48, 12)
                    comp.r(true)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3 renders a service card. It is a column holding a header row (title plus a
                // logo column), the HTML description, and a footer row with label, value and an
                // arrow.
                val service = captured as Service
                val columnScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val comp = composer
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    val baseModifier = Modifier
                    val dpCompanion = Dp
                    // The column's modifier is the plain Modifier passed through c_2.p with 24 and
                    // 20, then through o_2.e with 1.0; its children are spaced by f_2.g(12).
                    val paddedModifier = o_2.e(androidx.compose.foundation.layout.c_2.p(baseModifier, 24f, 20f), 1.0f)
                    val arrangement = f0.f_2.a
                    val columnArrangement = f0.f_2.g(12f)
                    val columnPolicy = f0.q_2.a(columnArrangement, Alignment.Start, comp, 6)
                    val hashCode = java.lang.Long.hashCode(comp.U)
                    val locals = comp.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(comp, paddedModifier)
                    val nodeFactory = j_2.b_6
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, columnPolicy)
                    h2_2.x(comp, j_2.e_4, locals)
                    val setHash = j_2.g
                    if (comp.inserting || comp.rememberedValue() != hashCode) {
                        wd.k_2.z(hashCode, comp, hashCode, setHash)
                    }
                    h2_2.x(comp, j_2.d_4, columnModifier)
                    val columnScopeInstance = t_2.a
                    // The header row reuses nodeFactory and setHash from the column and has no
                    // null-applier check of its own. The column's check above has already passed
                    // in the same call before this node is opened.
                    val headerRowPolicy = i1_2.a(f0.f_2.g(12f), Alignment.Top, comp, 6)
                    val headerRowHash = java.lang.Long.hashCode(comp.U)
                    val headerRowLocals = comp.currentCompositionLocalMap
                    val headerRowModifier = j3.s_2.d0(comp, baseModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, headerRowPolicy)
                    h2_2.x(comp, j_2.e_4, headerRowLocals)
                    if (comp.inserting || comp.rememberedValue() != headerRowHash) {
                        wd.k_2.z(headerRowHash, comp, headerRowHash, setHash)
                    }
                    h2_2.x(comp, j_2.d_4, headerRowModifier)
                    val titleModifier = m1_2.a.a(baseModifier, 1.0f, true)
                    val heading = service.title
                    val company = service.logoUrl
                    val materialTheme = MaterialTheme
                    // The title comes from service.title, drawn SemiBold in the cardTitle
                    // typography.
                    val titleStyle = AppTypography.of(materialTheme, comp).cardTitle
                    val bold = FontWeight.SemiBold
                    xe_2.d(heading, titleModifier, 0L, 0L, bold, 0L, null, 0L, j0_2.c, false, 2, 2, titleStyle, comp, 1572864, 221568, 77756)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The logo column stacks the logo and the optional subtitle, spaced by
                    // f_2.g(4) and centred horizontally.
                    val logoColumnPolicy = f0.q_2.a(f0.f_2.g(4f), horizontalAlignment, comp, 54)
                    val logoColumnHash = java.lang.Long.hashCode(comp.U)
                    val logoColumnLocals = comp.currentCompositionLocalMap
                    val logoColumnModifier = j3.s_2.d0(comp, baseModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, logoColumnPolicy)
                    h2_2.x(comp, j_2.e_4, logoColumnLocals)
                    if (comp.inserting || comp.rememberedValue() != logoColumnHash) {
                        wd.k_2.z(logoColumnHash, comp, logoColumnHash, setHash)
                    }
                    h2_2.x(comp, j_2.d_4, logoColumnModifier)
                    // Without a logo the placeholder background follows the theme
                    val useThemeBackground: Boolean
                    // With a non-null logoUrl for which b0_2.D returns false, the LogoColors
                    // background is used. With a null logoUrl, or when D returns true,
                    // DarkMode.isDark on the current theme mode decides. For example, no logo in
                    // dark mode gives p7_2.a(comp).q, and no logo in light mode gives the
                    // LogoColors background.
                    if (company != null && !b0_2.D(company)) {
                        // Each branch starts a replace group with its own key, so the composer can
                        // tell which branch ran in the previous composition.
                        comp.startReplaceGroup(1036157590)
                        comp.r(false)
                        useThemeBackground = false
                    } else {
                        comp.startReplaceGroup(587613727)
                        useThemeBackground = DarkMode.isDark(comp.j(ThemeModeLocals.localThemeMode) as ThemeMode, comp)
                        comp.r(false)
                    }
                    val background: Long
                    if (useThemeBackground) {
                        comp.startReplaceGroup(1036196562)
                        background = p7_2.a(comp).q
                        comp.r(false)
                    } else {
                        comp.startReplaceGroup(1036357142)
                        // LogoColors.colors is called with 0L here only to read its background;
                        // the chosen background is then passed back into LogoColors.colors for the
                        // logo itself.
                        background = LogoColors.colors(0L, comp, 3).background
                        comp.r(false)
                    }
                    val logoModifier = o_2.o(baseModifier, 56f)
                    val logoName = service.logoName
                    val logoSource = company ?: ""
                    // The logo gets logoModifier (o_2.o with 56) and service.logoName alongside
                    // the source.
                    Logos.Logo(logoSource, logoModifier, logoName, 0.0f, LogoColors.colors(background, comp, 2), comp, 48, 8)
                    val subtitle = service.subtitle
                    // A null subtitle still starts a replace group, keyed one below the non-null
                    // branch, so both paths reach the single comp.r(false) after the if with one
                    // group started.
                    if (subtitle == null) {
                        comp.startReplaceGroup(1036803262)
                    } else {
                        comp.startReplaceGroup(1036803263)
                        xe_2.d(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.of(materialTheme, comp).cardSubtitle, comp, 0, 0, 131070)
                        val unit = Unit
                    }
                    comp.r(false)
                    comp.r(true)
                    comp.r(true)
                    val annotatedStringMarker = androidx.compose.ui.text.d_2.e
                    val descriptionHtml = service.descriptionHtml
                    // A null descriptionHtml is treated as an empty description rather than
                    // skipping the text.
                    val html = descriptionHtml ?: ""
                    // Convert the HTML description into an annotated string, one style per span
                    val tagHandler = androidx.compose.ui.text.p_2.a
                    // The fixed leading tag is prepended to every description before parsing, and
                    // tagHandler is supplied so it can receive that tag ahead of the content.
                    val spanned = Html.fromHtml("<ContentHandlerReplacementTag />".plus(html), 63, null, tagHandler)
                    val builder = androidx.compose.ui.text.d_2.a_2(spanned.length)
                    // When the parsed result is already of the d_2 type, it is handed whole to
                    // builder.d. Otherwise only its characters are appended, and styling then
                    // comes solely from the span loop below.
                    val isAnnotated = (spanned as Any) is androidx.compose.ui.text.d_2
                    val text = builder.a
                    if (isAnnotated) {
                        builder.d((spanned as Any) as androidx.compose.ui.text.d_2)
                    } else {
                        text.append(spanned)
                    }
                    // Spans of every class over the full text are visited. Each branch converts
                    // one Android span class into a style or annotation over the same range; any
                    // class not listed adds nothing.
                    for (span in spanned.getSpans(0, text.length, Any::class.java)) {
                        val range = gk.c_2.q(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                        val rangeCompanion = d1_2.b
                        // The packed range is read with start in the upper 32 bits and end in the
                        // lower 32. For example, 0x000000050000000C unpacks to start 5 and end 12.
                        val start = (range shr 32).toInt()
                        val end = (range and 0xffffffffL).toInt()
                        // AbsoluteSizeSpan ranges pass through this check with no style added, so
                        // absolute text sizes from the HTML are dropped.
                        if (span !is AbsoluteSizeSpan) {
                            val styles = builder.c
                            if (span is AlignmentSpan) {
                                // The alignment ordinal goes through a switch map. Map values 1, 2
                                // and 3 select w_2.g, w_2.e and w_2.h; a null alignment (-1) or
                                // any other value falls back to w_2.i.
                                val alignment = span.alignment
                                val alignmentIndex = if (alignment == null) {
                                    -1
                                } else {
                                    androidx.compose.ui.text.o_2.`$SwitchMap$android$text$Layout$Alignment`[alignment.ordinal]
                                }
                                val textAlign = when (alignmentIndex) {
                                    1 -> w_2.g
                                    2 -> w_2.e
                                    3 -> w_2.h
                                    else -> w_2.i
                                }
                                val paragraphStyle = a0_2(textAlign, 0, 0L, null, null, null, 0, 0, null, 510, null)
                                // Alignment becomes a paragraph style in the styles list over the
                                // span's range, not a span style.
                                styles.add(androidx.compose.ui.text.d_2.a_2.b_2(paragraphStyle, start, end, null, 8, null))
                            } else if (span is androidx.compose.ui.text.h_2) {
                                // A span already of type h_2 is passed through with its two fields
                                // over the same range.
                                builder.a(start, end, span.a, span.b)
                            } else if (span is BackgroundColorSpan) {
                                // The span's ARGB int is converted with ColorConversions.fromArgb
                                // and applied as a span style over the range, with every other
                                // argument left unset.
                                val color = ColorConversions.fromArgb(span.backgroundColor)
                                builder.b(q0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, color, null, null, null, null, 63487, null), start, end)
                            } else if (span is androidx.compose.ui.text.j_2) {
                                val defaultIndent = androidx.compose.ui.text.i_2.i
                                val indentation = span.b
                                val unitCompanion = y_2.b
                                // unitType keeps bits 32 to 39 of the default indent. When they
                                // are all zero, j3.n_2.a is called with the unspecified-type
                                // message before the indent is computed. Otherwise indent is
                                // span.b times y_2.c(defaultIndent), rebuilt in that same unit.
                                val unitType = defaultIndent and 0xff00000000L
                                if (unitType == 0L) {
                                    j3.n_2.a("Cannot perform operation for Unspecified type.")
                                }
                                val indent = z_2.c0(unitType, indentation * y_2.c(defaultIndent))
                                val bullet = span.a
                                // The same indent goes into both text indent arguments, and the
                                // bullet is stored as a second annotation over the identical
                                // range.
                                val textIndent = e0_2(indent, indent, null)
                                val paragraphStyle = a0_2(0, 0, 0L, textIndent, null, null, 0, 0, null, 503, null)
                                styles.add(androidx.compose.ui.text.d_2.a_2.b_2(paragraphStyle, start, end, null, 8, null))
                                styles.add(androidx.compose.ui.text.d_2.a_2.b_2(bullet, start, end, null, 8, null))
                            } else if (span is ForegroundColorSpan) {
                                val color = ColorConversions.fromArgb(span.foregroundColor)
                                builder.b(q0_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), start, end)
                            } else if (span is RelativeSizeSpan) {
                                // The span's sizeChange is passed with a fixed constant to z_2.c0
                                // to build the font size value for the range.
                                val fontSize = z_2.c0(8589934592L, span.sizeChange)
                                builder.b(q0_2(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65533, null), start, end)
                            } else if (span is StrikethroughSpan) {
                                val lineThrough = h3.x_2.e
                                builder.b(q0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, null, null, 61439, null), start, end)
                            } else if (span is StyleSpan) {
                                // Typeface style ints map as follows: BOLD (1) becomes SemiBold
                                // rather than Bold, ITALIC (2) becomes italic, and BOLD_ITALIC (3)
                                // becomes both. NORMAL (0) or any other value adds no style.
                                val spanStyle: q0_2? = when (span.style) {
                                    1 -> {
                                        val weight = FontWeight.SemiBold
                                        q0_2(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null)
                                    }
                                    2 -> {
                                        val italic = b3.e0_2(b3.e0_2.c)
                                        q0_2(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null)
                                    }
                                    3 -> {
                                        val weight = FontWeight.SemiBold
                                        val italic = b3.e0_2(b3.e0_2.c)
                                        q0_2(0L, 0L, weight, italic, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65523, null)
                                    }
                                    else -> null
                                }
                                if (spanStyle != null) {
                                    builder.b(spanStyle, start, end)
                                }
                            } else if (span is SubscriptSpan) {
                                // Subscript and superscript differ only in which baseline shift
                                // constant, d or c, fills the same slot.
                                val shift = h3.b_2(h3.b_2.d)
                                builder.b(q0_2(0L, 0L, null, null, null, null, null, 0L, shift, null, null, 0L, null, null, null, null, 65279, null), start, end)
                            } else if (span is SuperscriptSpan) {
                                val shift = h3.b_2(h3.b_2.c)
                                builder.b(q0_2(0L, 0L, null, null, null, null, null, 0L, shift, null, null, 0L, null, null, null, null, 65279, null), start, end)
                            } else if (span is TypefaceSpan) {
                                val family = span.family
                                // The four known families are matched by their g value first. Any
                                // other non-empty name is looked up with Typeface.create, and a
                                // null or empty name gives no family.
                                val fontFamily: b3.s_2? = when (family) {
                                    b3.s_2.f.g -> b3.s_2.f
                                    b3.s_2.e.g -> b3.s_2.e
                                    b3.s_2.c.g -> b3.s_2.c
                                    b3.s_2.d.g -> b3.s_2.d
                                    else -> {
                                        val familyName = span.family
                                        if (familyName != null && familyName.length != 0) {
                                            var typeface: Typeface? = Typeface.create(familyName, 0)
                                            val defaultTypeface = Typeface.DEFAULT
                                            // A name that resolves to the default typeface,
                                            // compared both directly and via create(DEFAULT, 0),
                                            // counts as unknown and yields no family.
                                            if (typeface == defaultTypeface || typeface == Typeface.create(defaultTypeface, 0)) {
                                                typeface = null
                                            }
                                            if (typeface != null) {
                                                o0_2(e3.f_2(typeface))
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                    }
                                }
                                // A span style is added for the range even when fontFamily ended
                                // up null.
                                builder.b(q0_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65503, null), start, end)
                            } else if (span is UnderlineSpan) {
                                val underline = h3.x_2.d
                                // Underline and strikethrough use the same slot and mask, so they
                                // differ only in the decoration constant.
                                builder.b(q0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, null, null, 61439, null), start, end)
                            } else if (span is URLSpan) {
                                val url = span.url
                                // A URLSpan with a null url adds nothing; any other becomes a link
                                // annotation in the styles list over the span's range.
                                if (url != null) {
                                    val link = androidx.compose.ui.text.q_2.b_2(url, null, null)
                                    styles.add(androidx.compose.ui.text.d_2.a_2.b_2(link, start, end, null, 8, null))
                                }
                            }
                        }
                    }
                    // builder.k() produces the final description once every span has been
                    // converted.
                    val description = builder.k()
                    val footerTheme = MaterialTheme
                    val bodyStyle = AppTypography.of(footerTheme, comp).cardBody
                    // The annotated description is drawn in the cardBody typography with j0_2.c
                    // and the pair 2, 2 passed like the title.
                    xe_2.e(description, null, 0L, 0L, null, 0L, 0L, j0_2.c, false, 2, 2, null, null, bodyStyle, comp, 0, 221568, 208894)
                    val footerAlignment = Alignment.CenterVertically
                    val footerBase = Modifier
                    val footerArrangement = Arrangement.Start
                    // The footer row repeats the node sequence with its own null-applier check,
                    // starting children at the leading edge and centring them vertically.
                    val footerRowPolicy = i1_2.a(footerArrangement, footerAlignment, comp, 48)
                    val footerMarker = v_2.a
                    val footerRowHash = java.lang.Long.hashCode(comp.U)
                    val footerRowLocals = comp.currentCompositionLocalMap
                    val footerRowModifier = j3.s_2.d0(comp, footerBase)
                    val footerFactory = j_2.b_6
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(footerFactory)
                    } else {
                        comp.useNode()
                    }
                    // The four setter keys are held in locals so the nested value row below reuses
                    // them.
                    val setPolicy = j_2.f
                    h2_2.x(comp, setPolicy, footerRowPolicy)
                    val setLocals = j_2.e_4
                    h2_2.x(comp, setLocals, footerRowLocals)
                    val setFooterHash = j_2.g
                    if (comp.inserting || comp.rememberedValue() != footerRowHash) {
                        wd.k_2.z(footerRowHash, comp, footerRowHash, setFooterHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(comp, setModifier, footerRowModifier)
                    val footerLabelModifier = m1_2.a.a(footerBase, 1.0f, true)
                    val footerLabel = service.footerLabel
                    val footerLabelStyle = AppTypography.of(footerTheme, comp).cardFooter
                    // The footer label is drawn Medium in the cardFooter typography, with
                    // footerLabelModifier from m1_2.a.a with 1.0 and true.
                    xe_2.d(footerLabel, footerLabelModifier, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 1, 0, footerLabelStyle, comp, 1572864, 24576, 114620)
                    // The value row nests inside the footer row with the same arrangement and
                    // alignment, and has its own null-applier check before its node is opened.
                    val valueRowPolicy = i1_2.a(footerArrangement, footerAlignment, comp, 48)
                    val valueRowHash = java.lang.Long.hashCode(comp.U)
                    val valueRowLocals = comp.currentCompositionLocalMap
                    val valueRowModifier = j3.s_2.d0(comp, footerBase)
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(footerFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, setPolicy, valueRowPolicy)
                    h2_2.x(comp, setLocals, valueRowLocals)
                    if (comp.inserting || comp.rememberedValue() != valueRowHash) {
                        wd.k_2.z(valueRowHash, comp, valueRowHash, setFooterHash)
                    }
                    h2_2.x(comp, setModifier, valueRowModifier)
                    val footerValue = service.footerValue
                    val footerValueStyle = AppTypography.of(footerTheme, comp).cardFooter
                    // The footer value uses the same cardFooter typography as the label but
                    // SemiBold, followed by the arrow icon from o_2.o with 20.
                    xe_2.d(footerValue, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, footerValueStyle, comp, 1572864, 0, 131006)
                    val footerDpCompanion = Dp
                    val arrowModifier = o_2.o(footerBase, 20f)
                    g7_2.b(AppIcons.arrow, null, arrowModifier, 0L, comp, 432, 8)
                    a6.x_2.z(comp, true, true, true)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Kind 4 renders the show-more tile: a column with children spaced by f_2.g(8),
                // holding a tinted icon above the label.
                val more = captured as ShowMore
                val columnScope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val comp = composer
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    val baseModifier = Modifier
                    val dpCompanion = Dp
                    val paddedModifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 24f, 20f)
                    val columnArrangement = f0.f_2.g(8f)
                    val columnPolicy = f0.q_2.a(columnArrangement, Alignment.Start, comp, 6)
                    val hashCode = java.lang.Long.hashCode(comp.U)
                    val locals = comp.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(comp, paddedModifier)
                    val nodeFactory = j_2.b_6
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, columnPolicy)
                    h2_2.x(comp, j_2.e_4, locals)
                    val setHash = j_2.g
                    if (comp.inserting || comp.rememberedValue() != hashCode) {
                        wd.k_2.z(hashCode, comp, hashCode, setHash)
                    }
                    h2_2.x(comp, j_2.d_4, columnModifier)
                    val columnScopeInstance = t_2.a
                    val iconModifier = o_2.o(baseModifier, 88f)
                    val icon = AppIcons.showMore
                    val colorFilterCompanion = y1.e0_2.b
                    val materialTheme = MaterialTheme
                    // The showMore icon gets iconModifier (o_2.o with 88) and a colour filter
                    // built from p7_2.a(comp).f, so its tint follows that theme value.
                    androidx.compose.foundation.n_2.d(icon, iconModifier, y1.e0_2.a_2.a(colorFilterCompanion, p7_2.a(comp).f), comp, 56)
                    val label = more.label
                    val labelStyle = AppTypography.of(materialTheme, comp).showMoreLabel
                    // The label comes from more.label, drawn SemiBold in the showMoreLabel
                    // typography.
                    xe_2.d(label, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 2, 2, labelStyle, comp, 1572864, 221184, 81854)
                    comp.r(true)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val tagsState = captured as TagsSection.State
                val intValue = p1 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // If neither bit 1 nor bit 2 of changed is set, one is filled in from
                // composer.changed(intValue): 4 when it reports a change, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(intValue)) 4 else 2)
                }
                // shouldCompose is false only when changed masked by 0x13 equals 18, that is, bits
                // 1 and 4 set and bit 0 clear. For example, flags 16 with an unchanged index
                // become 18 and skip; flags 0 with a changed index become 4 and compose.
                val shouldCompose = (changed and 0x13) != 18
                val comp = composer
                if (comp.T(changed and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    val baseModifier = Modifier
                    val dpCompanion = Dp
                    val tagModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 6f)
                    // The index picks one entry of tagsState.tags, cast to String, and it is drawn
                    // as a Tag with tagModifier from c_2.o with 6.
                    Widgets.Tag(6, comp, tagsState.tags.get(intValue) as String, tagModifier)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Kind 6 is not composable. p1 must be a non-null String while p2 and p3 may be
                // null, and the navigator always receives a one-element list holding
                // TradeOption(true).
                val navigator = captured as TradeNavigator
                val tradeUniqueName = p1 as String
                val secondArgument = p2 as String?
                val position = p3 as Int?
                navigator.invoke(tradeUniqueName, secondArgument, position, Components.singleItemList(TradeOption(true)))
                return Unit
            }
            7 -> {
                // Kind 7 reads state.value while composing, and the column then shows whichever
                // view matches the current gallery state.
                val state = captured as State<*>
                val innerPadding = p1 as b1_2
                val composer = p2 as androidx.compose.runtime.Composer
                var intValue = p3 as Int
                // The same flag fill-in as kind 5 runs here, keyed on innerPadding instead of an
                // index.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(innerPadding)) 4 else 2)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val comp = composer
                if (comp.T(intValue and 1, shouldCompose)) {
                    val runtimeMarker = v_2.a
                    // The column's modifier is o_2.d(Modifier, 1.0) with innerPadding applied via
                    // c_2.n, and its children stack from the top.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    val arrangement = Arrangement.Top
                    val columnPolicy = f0.q_2.a(arrangement, Alignment.Start, comp, 0)
                    val hashCode = java.lang.Long.hashCode(comp.U)
                    val locals = comp.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(comp, paddedModifier)
                    val nodeFactory = j_2.b_6
                    if (comp.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    h2_2.x(comp, j_2.f, columnPolicy)
                    h2_2.x(comp, j_2.e_4, locals)
                    val setHash = j_2.g
                    if (comp.inserting || comp.rememberedValue() != hashCode) {
                        wd.k_2.z(hashCode, comp, hashCode, setHash)
                    }
                    h2_2.x(comp, j_2.d_4, columnModifier)
                    val columnScopeInstance = t_2.a
                    // There are three gallery states. Loading shows LoadingState with default
                    // arguments, Images shows PhotoGrid over the images passed through f0_2.u0,
                    // and Error shows the text of messageRes.
                    val value = state.value as PhotoGalleryViewModel.State
                    if (value is PhotoGalleryViewModel.State.Loading) {
                        comp.startReplaceGroup(-1052839890)
                        Widgets.LoadingState(null, null, null, false, null, comp, 0, 31)
                        comp.r(false)
                    } else if (value is PhotoGalleryViewModel.State.Images) {
                        comp.startReplaceGroup(-1052837004)
                        val images = state.value as PhotoGalleryViewModel.State
                        PhotoGallery.PhotoGrid(f0_2.u0((images as PhotoGalleryViewModel.State.Images).images), comp, 0)
                        comp.r(false)
                    } else {
                        if (value !is PhotoGalleryViewModel.State.Error) {
                            // Any other state subtype throws the value returned by a6.x_2.t before
                            // any replace group is started.
                            throw a6.x_2.t(-1052841794, comp, false)
                        }
                        comp.startReplaceGroup(1721978672)
                        val error = state.value as PhotoGalleryViewModel.State
                        xe_2.d(StringResources.stringOf(comp, (error as PhotoGalleryViewModel.State.Error).messageRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142)
                        comp.r(false)
                    }
                    comp.r(true)
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Kind 8 is not composable. It forwards the optional address, the result key and
                // the NavOptions to navigateToAddress on the captured controller, with null as the
                // second argument and 1 as the last.
                val navController = captured as z7.k0_2
                val address = p1 as Address?
                val resultKey = p2 as String
                val navOptions = p3 as NavOptions
                AddressNavigation.navigateToAddress(navController, null, address, resultKey, navOptions, 1)
                return Unit
            }
            9 -> return renderTextButton(p1, p2, p3)
            else -> {
                // Any kind outside 0..9 lands here. Unlike the other composable bodies it checks
                // no change flags and never skips, and p3 is not read.
                val expanded = captured as s1_2<*>
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as androidx.compose.runtime.Composer
                val runtimeMarker = v_2.a
                val modifier = o_2.e(Modifier, 1.0f)
                val comp = composer
                // The click handler lives in the composer's remembered slot, so it is built once
                // and the same instance is handed to ActionRow on later recompositions.
                var onClick = comp.rememberedValue()
                if (onClick === androidx.compose.runtime.Composer.Empty) {
                    // A StateLambda of kind 1 over expanded is built only when comp.O() returns
                    // Composer.Empty, and it is then handed to comp.n0. Otherwise the value from comp.O()
                    // is used as the click handler.
                    onClick = StateLambda(expanded, 1)
                    comp.updateRememberedValue(onClick)
                }
                // ActionRow takes the remembered handler, cast to bn0.a_2, and the o_2.e(Modifier,
                // 1.0) modifier.
                Widgets.ActionRow(onClick as bn0.a_2<*>, modifier, 0L, 0L, 0, 0.0f, null, comp, 54)
                return Unit
            }
        }
    }

    // Composes content.text in the textButton typography under the same bit 0 and bit 4 rule as
    // kinds 0 to 4; the RowScope is cast but not used further. It is reached only from kind 9.
    private fun renderTextButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val content = captured as TextButtonContent
        val rowScope = p1 as RowScope
        val composer = p2 as androidx.compose.runtime.Composer
        val intValue = p3 as Int
        val shouldCompose = (intValue and 0x11) != 16
        val changedBit = intValue and 1
        val comp = composer
        if (comp.T(changedBit, shouldCompose)) {
            val runtimeMarker = v_2.a
            xe_2.d(content.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.of(MaterialTheme, comp).textButton, comp, 0, 0, 131070)
        } else {
            comp.skipToGroupEnd()
        }
        return Unit
    }
}
