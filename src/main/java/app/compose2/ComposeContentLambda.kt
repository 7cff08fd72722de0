/*
 * Maps an integer kind onto one of several pieces of Compose UI, all built from the same nullable
 * label: network images with a placeholder, styled text, a centered initial inside a box,
 * surface-wrapped content, a semantics-extended modifier, or padded card text. invoke casts its
 * second argument to a Composer and its third to an Int of flags, then dispatches on kind. Every
 * branch except kind 10 first passes the flags to composer.T, emits nothing but skipToGroupEnd
 * when that returns false, and returns Unit. Kind 10 instead reads the first argument as a
 * Modifier and returns it, possibly extended.
 */
package app.compose2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.node.j_2
import app.bootstrap.SemanticsTextLambda
import app.theme3.LocalShapes
import colors.ColorValues
import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.image.NetworkImage
import composeutil.ComposeNodes
import composeutil.SectionHeaders
import composeutil.Spacings
import composeutil.TextUnits
import icons.AppIcons
import lambdas.ComposableLambdas
import layout.BoxLayoutKt
import locals.StatefulWidget
import nodeutil.NodeUpdates
import semantics.CardListKt
import textstyle.TextAlignment
import textstyle.TextOverflowMode
import app.profile.state.Alignments
import app.profile.state.Modifier
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Compose content lambdas sharing one class; [kind] selects the content emitted for [label].
 */
class ComposeContentLambda(
    val label: String?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * label and kind are vals, so one instance always takes the same branch with the same label;
     * item is read only by kind 10.
     */
    override fun invoke(item: Any?, p2: Any?, p3: Any?): Any {
        // p3 must be an Int and p2 an Composer; any other type throws ClassCastException before a
        // branch is chosen.
        val flags = p3 as Int
        val composer = p2 as Composer
        when (kind) {
            // The same skip check guards every branch but 10: T receives flags and 1 plus whether
            // flags and 17 differs from 16. For flags 16, flags and 17 is 16, so the second
            // argument is false; for flags 17 it is 17, so true. When T returns false, only
            // skipToGroupEnd runs.
            0 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val model = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                val placeholder = AppIcons.placeholder(composer)
                // label may be null here and is passed on unchanged, while the else branch
                // substitutes an empty string; kinds 3, 6 and 9 emit this same call.
                NetworkImage.render(fillModifier, label, null, placeholder, 0L, false, null, composer, 6, 116)
            } else composer.skipToGroupEnd()
            1 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val style = LocalShapes.getShapes(MaterialTheme, composer).badgeLabel
                val fontSize = TextUnits.sp(10)
                // Text uses a fixed size of 10 from TextUnits.sp and takes badgeLabel from
                // LocalShapes.getShapes as its style.
                xe_2.d(label, null, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 24576, 0, 131054)
            } else composer.skipToGroupEnd()
            2 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                // Box node filling the width, holding the label's first letter
                val measurePolicy = BoxLayoutKt.boxMeasurePolicy(Alignments.center, false)
                // This value is compared with the remembered value below; setCompositeKeyHash is
                // called only when inserting or when the two differ, so an unchanged hash triggers
                // no update.
                val hashCode = composer.U.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeNodes.materialize(composer, fillModifier)
                val factory = j_2.b_6
                // Emitting the box needs composer.applier; when it is null this branch always throws
                // NullPointerException, after h2_2.m() runs.
                if (composer.applier == null) {
                    h2_2.m()
                    throw NullPointerException()
                }
                // The node is created through factory on first insertion and reused with useNode
                // afterwards; the measure policy, the local map, the hash and the materialized
                // modifier are then applied in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                h2_2.x(composer, j_2.f, measurePolicy)
                h2_2.x(composer, j_2.e_4, localMap)
                val setHash = j_2.g
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    NodeUpdates.setCompositeKeyHash(hashCode, composer, hashCode, setHash)
                }
                h2_2.x(composer, j_2.d_4, materialized)
                val boxScope = androidx.compose.foundation.layout.d_2.a
                val alignment = TextAlignment.CENTER
                var initial: Char? = null
                // label!! throws NullPointerException on a null label, so kind 2 needs a non-null
                // label. Example: "Ann" gives initial 'A' and text "A"; an empty label leaves
                // initial null, and the text is then empty.
                if (label!!.length != 0) {
                    initial = label[0]
                }
                val initialText = (initial ?: "").toString()
                // The color is a fixed ARGB value passed as a Long, and avatarInitial supplies the
                // style for the centered initial.
                val color = ColorValues.fromArgb(4278212770L)
                val style = LocalShapes.getShapes(MaterialTheme, composer).avatarInitial
                xe_2.d(initialText, null, color, 0L, null, 0L, TextAlignment(alignment), 0L, 0, false, 0, 0, style, composer, 384, 0, 130042)
                composer.r(true)
            } else composer.skipToGroupEnd()
            3 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                val placeholder = AppIcons.placeholder(composer)
                NetworkImage.render(fillModifier, label, null, placeholder, 0L, false, null, composer, 6, 116)
            } else composer.skipToGroupEnd()
            4 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val style = LocalShapes.getShapes(MaterialTheme, composer).buttonLabel
                val overflow = TextOverflowMode.ELLIPSIS
                // Text gets ELLIPSIS overflow, the literal 2 and the buttonLabel style; unlike
                // kind 5, no text alignment is passed.
                xe_2.d(label, null, 0L, 0L, null, 0L, null, 0L, overflow, false, 2, 0, style, composer, 0, 24960, 110590)
            } else composer.skipToGroupEnd()
            5 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val style = LocalShapes.getShapes(MaterialTheme, composer).primaryButtonLabel
                val alignment = TextAlignment.CENTER
                val textAlign = TextAlignment(alignment)
                // Text is centered through TextAlignment and takes primaryButtonLabel as its
                // style.
                xe_2.d(label, null, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, style, composer, 0, 0, 130046)
            } else composer.skipToGroupEnd()
            6 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                val placeholder = AppIcons.placeholder(composer)
                NetworkImage.render(fillModifier, label, null, placeholder, 0L, false, null, composer, 6, 116)
            } else composer.skipToGroupEnd()
            7 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.e(Modifier.Companion, 1.0f)
                // The content passed to pd_2.a is SurfaceContentLambda with kind 12, wrapped by
                // ComposableLambdas.remember under a fixed key.
                pd_2.a(
                    fillModifier, null, p7_2.a(composer).p, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(-721829769, SurfaceContentLambda(label, 12), composer),
                    composer, 12582918, 122,
                )
            } else composer.skipToGroupEnd()
            8 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val model = v_2.a
                // A section header with the notes icon and the bookable_services_notes string
                // comes first, then the same pd_2.a layout as kind 7 but with SurfaceContentLambda
                // kind 13.
                SectionHeaders.header(null, AppIcons.notes, R.string.bookable_services_notes, composer, 0)
                val fillModifier = o_2.e(Modifier.Companion, 1.0f)
                pd_2.a(
                    fillModifier, null, p7_2.a(composer).p, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(-203663569, SurfaceContentLambda(label, 13), composer),
                    composer, 12582918, 122,
                )
            } else composer.skipToGroupEnd()
            9 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                val placeholder = AppIcons.placeholder(composer)
                NetworkImage.render(fillModifier, label, null, placeholder, 0L, false, null, composer, 6, 116)
            } else composer.skipToGroupEnd()
            10 -> {
                // Kind 10 has no skip check: item must be a Modifier, or the cast throws
                // ClassCastException.
                var modifier = item as Modifier
                composer.startReplaceGroup(1730743931)
                val model = v_2.a
                // Semantics are only attached while the local flag is on
                if (composer.j(StatefulWidget.enabled) as Boolean) {
                    // Each side of the flag opens a replace group with its own key, so the enabled
                    // and disabled states keep separate group structures.
                    composer.startReplaceGroup(-489903632)
                    // A new SemanticsTextLambda is built and stored with n0 only when f(label) is
                    // true or O() returned Composer.Empty. Otherwise the value read from O() is reused.
                    val invalid: Boolean = composer.changed(label)
                    var value: Any? = composer.rememberedValue()
                    if (invalid || value === Composer.Empty) {
                        value = SemanticsTextLambda(label, 20)
                        composer.updateRememberedValue(value)
                    }
                    // The stored function is attached through CardListKt.withSemantics; when the
                    // flag is off, the modifier comes back unchanged.
                    modifier = CardListKt.withSemantics(modifier, value as Function1<*, *>)
                    composer.r(false)
                } else {
                    composer.startReplaceGroup(-489813453)
                    composer.r(false)
                }
                composer.r(false)
                return modifier
            }
            11 -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val companion = Modifier.Companion
                val spacing = Spacings.standard
                // The modifier is padded through c_2.p with 16 and 12, and the text takes cardText
                // from LocalShapes.getShapes as its style.
                val padded = c_2.p(companion, 16, 12)
                val style = LocalShapes.getShapes(MaterialTheme, composer).cardText
                xe_2.d(
                    label,
                    padded,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    48,
                    0,
                    131068,
                )
            } else composer.skipToGroupEnd()
            else -> if (composer.T(flags and 1, (flags and 17) != 16)) {
                val text = v_2.a
                val fillModifier = o_2.d(Modifier.Companion, 1.0f)
                // Any kind outside 0 to 11 lands here, and a null label becomes an empty string
                // before NetworkImage.render.
                val url = label ?: ""
                NetworkImage.render(fillModifier, url, null, AppIcons.placeholder(composer), 0L, false, null, composer, 6, 116)
            } else composer.skipToGroupEnd()
        }
        // Every branch but kind 10 returns Unit, including the ones that skipped their group.
        return Unit
    }
}
