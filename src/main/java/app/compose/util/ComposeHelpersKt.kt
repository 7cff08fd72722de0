/*
 * Gathers unrelated top-level helpers: pure conversions (a 4x4 identity test, blend-mode and
 * visibility mapping, packing two floats into one Long), small error and result wrappers,
 * reflection and annotation lookups, and Compose UI functions that drive a Composer by hand. Each
 * UI function opens a restart group and folds per-parameter change flags into a `dirty` Int. It
 * then either emits its content or skips to the group end, and finally stores a restart lambda in
 * the returned scope. Every such function must reach endRestartGroup on both the emit and the skip
 * path, or the group structure no longer matches. No state is shared between functions beyond the
 * values each keeps in its own remembered slots.
 */
package app.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import app.dispatch2.x_2
import android.content.Context
import android.graphics.BlendMode
import android.graphics.PorterDuff
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.c3_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.internal.r1_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.t7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.l3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.l0_2
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.frontendanalytics.PageId
import f0.b1_2
import f0.t_2
import kotlinx.coroutines.flow.Flow
import lazy.list.e0_2
import lazy.list.j0_2
import io.getstream.chat.android.models.Attachment
import app.chat.compose3.z_2
import java.nio.charset.CharsetDecoder
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import app.room.result.v_2
import app.compat3.y2_2
import app.review.ui2.f0_2
import app.review.ui2.j1_2
import app.review.ui2.l1_2
import sh.calvin.reorderable.Scroller
import app.reflect.mapping.w0_2
import app.reflect.mapping.x0_2
import chat.providers.f1_2
import chat.providers.g1_2
import chat.providers.h1_2
import chat.providers.k0_2
import chat.providers.m0_2
import y1.p_2
import app.attachments3.b0_2
import app.attachments3.h0_2
import z7.g0_2
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.A
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.c
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import androidx.compose.runtime.s

/**
 * Arrays shorter than 16 can never be an identity matrix, so they are rejected before any index is
 * read; entries past index 15 are ignored.
 */
fun isIdentity(values: FloatArray): Boolean {
    if (values.size < 16) {
        return false
    }
    // The diagonal sits at indices 0, 5, 10 and 15, so the test holds whether the array is read
    // row-major or column-major. Float `==` treats -0.0f as equal to 0.0f, and any NaN entry makes
    // the result false.
    return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f && values[4] == 0.0f &&
        values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f && values[8] == 0.0f && values[9] == 0.0f &&
        values[10] == 1.0f && values[11] == 0.0f && values[12] == 0.0f && values[13] == 0.0f &&
        values[14] == 0.0f && values[15] == 1.0f
}

/**
 * Resolves a member kind through the switch table indexed by the enum ordinal. A null kind and any
 * table value outside 1..4 both fall back to DECLARATION, so callers never receive null.
 */
fun w0_2.memberKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
    val index = if (kind == null) {
        -1
    } else {
        // The table value, not the ordinal itself, selects the branch below, so a reordered enum
        // only needs a matching table.
        x0_2.`$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind`[kind.ordinal]
    }
    return when (index) {
        1 -> CallableMemberDescriptor.Kind.DECLARATION
        2 -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
        3 -> CallableMemberDescriptor.Kind.DELEGATION
        4 -> CallableMemberDescriptor.Kind.SYNTHESIZED
        else -> CallableMemberDescriptor.Kind.DECLARATION
    }
}

/**
 * The nested builder must be fully populated by `builder` before `a()` is called on it, because
 * `a()` is read once and its result is what gets added to `l`.
 */
fun NavGraphBuilder.navigation(route: in0.d_2, startDestination: Any, typeMap: nm0.i0_2?, builder: bn0.l_2) {
    // The nested builder reuses the receiver's `g` and takes the caller's route, start destination
    // and type map.
    val nested = NavGraphBuilder(g, startDestination, route, typeMap)
    builder.invoke(nested)
    // The cast to g0_2 throws ClassCastException if the NavGraphBuilder instance does not
    // implement that type.
    l.add((nested as g0_2).a())
}

/**
 * Maps an integer mode to android.graphics.BlendMode. Zero is checked literally, and every other
 * value is compared against the p_2 constants in order, so the first equal constant wins. Any
 * value that matches none of them becomes SRC_OVER, so an unknown mode still draws with normal
 * source-over blending and never throws.
 */
fun toAndroidBlendMode(mode: Int): BlendMode {
    return when {
        mode == 0 -> BlendMode.CLEAR
        mode == p_2.b -> BlendMode.SRC
        mode == p_2.c -> BlendMode.DST
        mode == p_2.d -> BlendMode.SRC_OVER
        mode == p_2.e -> BlendMode.DST_OVER
        mode == p_2.f -> BlendMode.SRC_IN
        mode == p_2.g -> BlendMode.DST_IN
        mode == p_2.h -> BlendMode.SRC_OUT
        mode == p_2.i -> BlendMode.DST_OUT
        mode == p_2.j -> BlendMode.SRC_ATOP
        mode == p_2.k -> BlendMode.DST_ATOP
        mode == p_2.l -> BlendMode.XOR
        mode == p_2.m -> BlendMode.PLUS
        mode == p_2.n -> BlendMode.MODULATE
        mode == p_2.o -> BlendMode.SCREEN
        mode == p_2.p -> BlendMode.OVERLAY
        mode == p_2.q -> BlendMode.DARKEN
        mode == p_2.r -> BlendMode.LIGHTEN
        mode == p_2.s -> BlendMode.COLOR_DODGE
        mode == p_2.t -> BlendMode.COLOR_BURN
        mode == p_2.u -> BlendMode.HARD_LIGHT
        mode == p_2.v -> BlendMode.SOFT_LIGHT
        mode == p_2.w -> BlendMode.DIFFERENCE
        mode == p_2.x -> BlendMode.EXCLUSION
        mode == p_2.y -> BlendMode.MULTIPLY
        mode == p_2.z -> BlendMode.HUE
        mode == p_2.A -> BlendMode.SATURATION
        mode == p_2.B -> BlendMode.COLOR
        mode == p_2.C -> BlendMode.LUMINOSITY
        else -> BlendMode.SRC_OVER
    }
}

/**
 * Mirrors toAndroidBlendMode for the smaller PorterDuff.Mode set. Only CLEAR plus the p_2
 * constants b to r are mapped, with m giving ADD and n giving MULTIPLY. Modes such as p_2.s to
 * p_2.C have no PorterDuff branch here and fall to SRC_OVER, so the two functions disagree for
 * those inputs.
 */
fun toPorterDuffMode(mode: Int): PorterDuff.Mode {
    return when {
        mode == 0 -> PorterDuff.Mode.CLEAR
        mode == p_2.b -> PorterDuff.Mode.SRC
        mode == p_2.c -> PorterDuff.Mode.DST
        mode == p_2.d -> PorterDuff.Mode.SRC_OVER
        mode == p_2.e -> PorterDuff.Mode.DST_OVER
        mode == p_2.f -> PorterDuff.Mode.SRC_IN
        mode == p_2.g -> PorterDuff.Mode.DST_IN
        mode == p_2.h -> PorterDuff.Mode.SRC_OUT
        mode == p_2.i -> PorterDuff.Mode.DST_OUT
        mode == p_2.j -> PorterDuff.Mode.SRC_ATOP
        mode == p_2.k -> PorterDuff.Mode.DST_ATOP
        mode == p_2.l -> PorterDuff.Mode.XOR
        mode == p_2.m -> PorterDuff.Mode.ADD
        mode == p_2.o -> PorterDuff.Mode.SCREEN
        mode == p_2.p -> PorterDuff.Mode.OVERLAY
        mode == p_2.q -> PorterDuff.Mode.DARKEN
        mode == p_2.r -> PorterDuff.Mode.LIGHTEN
        // p_2.n is tested after the other cases, so if it ever equals one of the earlier constants
        // that earlier mode wins.
        mode == p_2.n -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }
}

fun toRect(size: Long): x1.f_2 {
    // Passes 0L as the first argument and the caller's packed size as the second.
    return b_2.n(0L, size)
}

/**
 * Only an fe.a_2 throwable is reported as NETWORK. Every other throwable, including subclasses of
 * unrelated types, becomes GENERIC.
 */
fun errorOf(e: Throwable): iy.a_2 {
    if (e is fe.a_2) {
        return iy.a_2(SimpleError.NETWORK)
    }
    return iy.a_2(SimpleError.GENERIC)
}

/**
 * Same classification as errorOf, but wrapped in iy.d_2 instead of iy.a_2, so callers pick the
 * wrapper type by which function they call.
 */
fun failureOf(e: Throwable): iy.d_2 {
    if (e is fe.a_2) {
        return iy.d_2(SimpleError.NETWORK)
    }
    return iy.d_2(SimpleError.GENERIC)
}

fun resultStateOf(result: Any?): iy.c_2 {
    // A null from v_2.a yields iy.b_2(Unit). Any other value goes through errorOf.
    val error = v_2.a(result)
    if (error == null) {
        return iy.b_2(Unit)
    }
    // A non-null error is classified by errorOf, so the result is NETWORK for fe.a_2 and GENERIC
    // otherwise.
    return errorOf(error)
}

fun h0.m_2.addFixedItem() {
    // Forwards the receiver with a null second argument, vt.k_2.b and the value 3.
    h0.m_2.e(this, null, vt.k_2.b, 3)
}

/**
 * Fields whose bit is set in [mask] keep the current value of [settings]; the others become true.
 */
fun copySettings(settings: rp.d_2, mask: Int): rp.d_2 {
    // Bit 1 of the mask keeps `d()`. When the bit is clear the field becomes true, not the current
    // value.
    val first = if ((mask and 1) != 0) settings.d() else true
    val second = if ((mask and 2) != 0) settings.f() else true
    val third = if ((mask and 4) != 0) settings.c() else true
    val fourth = if ((mask and 8) != 0) settings.h() else true
    val fifth = if ((mask and 0x10) != 0) settings.a() else true
    val sixth = if ((mask and 0x20) != 0) settings.b() else true
    // Bits 0x40 to 0x400 keep fields that only rp.b_2 has. For an rp.c_2 input with one of these
    // bits set, the safe-cast gives null and the value becomes false, but these values are only
    // used when building an rp.b_2 anyway.
    val seventh = if ((mask and 0x40) != 0) (settings as? rp.b_2)?.g ?: false else true
    val eighth = if ((mask and 0x80) != 0) (settings as? rp.b_2)?.h ?: false else true
    val ninth = if ((mask and 0x100) != 0) (settings as? rp.b_2)?.i ?: false else true
    val tenth = if ((mask and 0x200) != 0) (settings as? rp.b_2)?.j ?: false else true
    val eleventh = if ((mask and 0x400) != 0) (settings as? rp.b_2)?.k ?: false else true
    // Bit 0x800 keeps the field only rp.c_2 carries. Example: mask 0x3 on an rp.c_2 copies d() and
    // f(), sets the other four shared fields to true and sets this one to true.
    val extra = if ((mask and 0x800) != 0) (settings as? rp.c_2)?.g ?: false else true
    // All twelve values are computed before the type is checked, so an input that is neither
    // rp.b_2 nor rp.c_2 is only rejected here, with mm0.p_2 thrown.
    return when (settings) {
        is rp.b_2 -> rp.b_2(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh)
        is rp.c_2 -> rp.c_2(first, second, third, fourth, fifth, sixth, extra)
        else -> throw mm0.p_2()
    }
}

/**
 * Always throws IllegalArgumentException; it never returns normally.
 */
fun reportNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    // Indices 1 and 2 name `companionObject`, 3 names `memberDescriptor`, and 0 or any other value
    // names `propertyDescriptor`.
    if (index != 1 && index != 2) {
        if (index != 3) {
            args[0] = "propertyDescriptor"
        } else {
            args[0] = "memberDescriptor"
        }
    } else {
        args[0] = "companionObject"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
    // The method name follows the same index. Example: index 2 gives "Argument for @NotNull
    // parameter 'companionObject' of
    // kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil.isMappedIntrinsicCompanionObject
    // must not be null".
    args[2] = when (index) {
        1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
        2 -> "isMappedIntrinsicCompanionObject"
        3 -> "hasJvmFieldAnnotation"
        else -> "isPropertyWithBackingFieldInOuterClass"
    }
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

/**
 * Shows a running elapsed time as mm:ss or hh:mm:ss. A remembered Long holds the elapsed value,
 * and an object built from startTime and that state is passed to v0_2.d together with startTime.
 */
fun ElapsedTimeText(startTime: Long, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(608514705)
    // startTime takes slot 0 of the change flags. Bits 1 to 3 read 4 when the value differs from
    // the last composition and 2 when it is the same.
    val dirty = (if (composerImpl.changed(startTime)) 4 else 2) or changed
    // The second argument is false only when slot 0 reads "same" (2) and the low force bit is
    // clear.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val empty = androidx.compose.runtime.Composer.Empty
        var elapsedValue = composerImpl.rememberedValue()
        if (elapsedValue == empty) {
            // The elapsed state is created once, starting at 0, and survives recompositions
            // because it is stored in the remembered slot.
            elapsedValue = h2_2.p(0L)
            composerImpl.updateRememberedValue(elapsedValue)
        }
        val elapsedState = elapsedValue as t1_2
        val startChanged = (dirty and 0xe) == 4
        var effect = composerImpl.rememberedValue()
        // The object passed to v0_2.d is rebuilt whenever startTime's slot reads 4 (changed).
        // Otherwise the remembered instance is reused.
        if (startChanged || effect == empty) {
            effect = com.ralravan.consumer.feature.searchhome.view.component.f_2(startTime, elapsedState, null)
            composerImpl.updateRememberedValue(effect)
        }
        v0_2.d(composerImpl, effect as bn0.p_2, startTime)
        // A startTime of 0 or less shows 00:00 without reading the state at all.
        val elapsedMillis = if (startTime > 0L) {
            (elapsedState as l3_2).k()
        } else {
            0L
        }
        // Example: 3,725,000 ms gives hours 1, minutes 2, seconds 5, so the text is "01:02:05";
        // 125,000 ms gives hours 0 and the text "02:05".
        val seconds = elapsedMillis / 1000 % 60
        val minutes = elapsedMillis / 60000 % 60
        // Hours are not wrapped, so a run past 99 hours prints three or more digits in the first
        // field.
        val hours = elapsedMillis / 3600000
        val text: String
        if (composerImpl.j(LocalInspectionMode) as Boolean) {
            // Fixed value shown in inspection mode
            text = "00:25"
        } else if (hours > 0L) {
            // The default locale is used for formatting, so the digits follow the device's
            // numbering system.
            text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
        val textStyle = p7_2.c(composerImpl).a
        val textColor = p7_2.a(composerImpl).a
        val companion = Modifier
        xe_2.d(
            text, androidx.compose.foundation.layout.c_2.q(companion, 0.0f, 8f, 1), textColor, 0L, null, 0L, null,
            0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original `changed` and startTime, so a restart
        // recomposes with the same inputs.
        scope.d = ot.a_2(changed, 3, startTime)
    }
}

/**
 * Emits one layout node whose children come from `content`. The node's modifier is built from a
 * fresh Modifier chain plus theme values p and B, and the column arrangement is Top with Start
 * alignment.
 */
fun OutlinedColumn(modifier: Modifier?, content: o1.b_2, composer: Composer, changed: Int) {
    var currentModifier = modifier
    val composerImpl = composer
    composerImpl.startRestartGroup(-40264905)
    // Slot 0 is forced to 6, so no equality check is run for it. Slot 1 (content, bits 4 to 6)
    // comes only from the caller's flags.
    val dirty = changed or 6
    // Mask 0x13 covers the force bit and the low bits of slots 0 and 1. The body is skipped only
    // when the result is 18, meaning the force bit is clear and slot 1 reads "same" (16).
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = Modifier
        val borderColor = p7_2.a(composerImpl).p
        val columnModifier = qf.e_2.d(companion, p7_2.a(composerImpl).B, 0.0f, borderColor, null, composerImpl, 10)
        val arrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
        // The compound hash is captured before the node starts, and is later written to the node
        // only when it is new or differs from the remembered value.
        val hash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, columnModifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and only its properties are updated below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // The measure policy, the composition-local map and the materialized modifier are each
        // handed to h2_2.x with their own j_2 key. The hash write sits between them and is guarded
        // so unchanged nodes skip it.
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        // Children are emitted inside the open node, so they must run after the property updates
        // and before the group closes.
        content.invoke(t_2.a, composerImpl, 54)
        composerImpl.r(true)
        currentModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = androidx.compose.foundation.text.selection.v0_2(currentModifier, content, changed, 1)
    }
}

/**
 * Shows a full-size box holding a list built from the profile, plus a d_2.g element bound to the
 * same list state. A remembered Boolean controls whether a dialog built by h_2.e is shown. The
 * list content, the dialog's submit callback and the show and dismiss callbacks all read or write
 * that one Boolean.
 */
fun ConsumerProfileContent(
    consumerProfile: wd.f_2,
    enabled: Boolean,
    onAction: bn0.a_2?,
    onUserInteraction: bn0.l_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1991173819)
    var dirty: Int
    // A slot is only computed here when the caller left it at 0. Any state the caller already
    // supplied for that parameter is kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(consumerProfile)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 2048 else 1024)
    }
    // Mask 0x493 picks the force bit and the low bit of each of the four slots. 1170 means all
    // four read "same" with no force bit, and only then is the body skipped.
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = androidx.compose.runtime.Composer.Empty
        var dialogValue = composerImpl.rememberedValue()
        if (dialogValue == empty) {
            // The dialog flag starts false and lives in the remembered slot, so it survives
            // recomposition but not removal of this content.
            dialogValue = h2_2.r(false)
            composerImpl.updateRememberedValue(dialogValue)
        }
        val showDialog = dialogValue as MutableState
        // The list state is passed both to the list and to d_2.g, so both observe the same scroll
        // position.
        val listState = j0_2.a(0, 3, composerImpl)
        val companion = Modifier
        val boxModifier = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
        val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
        val hash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, boxModifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val listModifier = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
        // These masks isolate the slots of onAction (bits 7 to 9), enabled (bits 4 to 6) and
        // onUserInteraction (bits 10 to 12). A slot equal to 256, 32 or 2048 means that parameter
        // differs.
        val actionFlags = dirty and 0x380
        val enabledFlags = dirty and 0x70
        val interactionFlags = dirty and 0x1c00
        // The list content captures all four parameters, so it is rebuilt when any one of them
        // reads "changed". Example: only `enabled` differing gives enabledFlags 32 and a rebuild.
        val contentChanged = interactionFlags == 2048 || actionFlags == 256 || enabledFlags == 32 ||
            (dirty and 0xe) == 4
        var listContent = composerImpl.rememberedValue()
        if (contentChanged || listContent == empty) {
            listContent = t7_2(consumerProfile, enabled, onAction, showDialog, onUserInteraction)
            composerImpl.updateRememberedValue(listContent)
        }
        j2.f_2.h(
            listModifier, listState, null, false, null, null, null, false, null, listContent as bn0.l_2,
            composerImpl, 6, 508
        )
        var onShowDialog = composerImpl.rememberedValue()
        if (onShowDialog == empty) {
            // This callback only captures the remembered dialog state, which never changes
            // identity, so it is created once.
            onShowDialog = mp.q_2(25, showDialog)
            composerImpl.updateRememberedValue(onShowDialog)
        }
        // enabled's and onAction's slots are passed through at their positions. 0x6c00 sets the
        // slots at bits 10 to 12 and 13 to 15 to 6, which marks the last two arguments as needing
        // no comparison.
        d_2.g(
            listState, enabled, onAction, onShowDialog as bn0.a_2, composerImpl,
            enabledFlags or 0x6c00 or actionFlags
        )
        composerImpl.r(true)
        // The two branches use different group keys, so remembered values from the dialog branch
        // are never read back by the empty branch.
        if (showDialog.value as Boolean) {
            composerImpl.startReplaceGroup(1272023620)
            // A null profile field gives an empty starting text rather than failing.
            val initialText = consumerProfile.e ?: ""
            val interactionChanged = interactionFlags == 2048
            var onSubmit = composerImpl.rememberedValue()
            if (interactionChanged || onSubmit == empty) {
                // The submit callback captures onUserInteraction and the dialog flag, so it is
                // rebuilt only when onUserInteraction's slot reads 2048.
                onSubmit = bf.c_2(onUserInteraction, showDialog, 6)
                composerImpl.updateRememberedValue(onSubmit)
            }
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss == empty) {
                onDismiss = mp.q_2(26, showDialog)
                composerImpl.updateRememberedValue(onDismiss)
            }
            h_2.e(initialText, onSubmit as bn0.l_2, onDismiss as bn0.a_2, null, composerImpl, 384)
        } else {
            composerImpl.startReplaceGroup(1263276071)
        }
        composerImpl.r(false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ad0.f_2(consumerProfile, enabled, onAction, onUserInteraction, changed)
    }
}

/**
 * Shows the empty state for a job list: a subtitle, a body text, a 24-unit gap and a bordered
 * button wrapped around onCreateJobClick. The subtitle and body string resource ids take slots 0
 * and 1 of the change flags, ahead of the callback and modifier.
 */
fun MyJobsEmptyState(changed: Int, composer: Composer, onCreateJobClick: bn0.a_2, modifier: Modifier?) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-898520887)
    // The two resource ids are constants, so their slots normally read "same". The skip decision
    // rests on onCreateJobClick (slot 2) and the modifier (slot 3).
    val dirty = changed or (if (composerImpl.changed(R.string.my_jobs_empty_subtitle)) 4 else 2) or
        (if (composerImpl.changed(R.string.my_jobs_empty_msg_body)) 32 else 16) or
        (if (composerImpl.changedInstance(onCreateJobClick)) 256 else 128) or
        (if (composerImpl.changed(modifier)) 2048 else 1024)
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        // kf.a_2.b is called on every composition of the body with PageId.JobsNoJobs, before any
        // layout node is emitted.
        kf.a_2.b(PageId.JobsNoJobs, composerImpl, 6)
        val arrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
        val hash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        // Unlike OutlinedColumn, the caller's modifier is materialized onto the node itself.
        val materialized = j3.s_2.d0(composerImpl, modifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val column = t_2.a
        val subtitle = j_2.P(composerImpl, R.string.my_jobs_empty_subtitle)
        val subtitleStyle = p7_2.c(composerImpl).h
        xe_2.d(
            subtitle, null, p7_2.a(composerImpl).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
            composerImpl, 0, 0, 131066
        )
        val companion = Modifier
        val body = wd.k_2.x(companion, 16f, composerImpl, R.string.my_jobs_empty_msg_body, composerImpl)
        val bodyStyle = py.e_2.a(MaterialTheme, composerImpl).bodyMedium_Medium
        xe_2.d(
            body, null, p7_2.a(composerImpl).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl,
            0, 0, 131066
        )
        f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(companion, 24f))
        // The button is centred horizontally through the column scope `t_2.a`, so it depends on
        // being emitted inside this column node.
        val buttonModifier = column.b(companion, Alignment.CenterHorizontally)
        val border = androidx.compose.foundation.n_2.a(p7_2.a(composerImpl).B, 1f)
        val containerColor = p7_2.a(composerImpl).p
        // 196608 (0x30000) sets the slot at bits 16 to 18 to 6, the slot of the content lambda
        // built by o1.c_2.d.
        yu.r.b(
            buttonModifier, null, p0_2.a(containerColor, 0L, 0L, 0L, composerImpl, 0, 14), null, border,
            o1.c_2.d(-1808140319, r1_2(4, onCreateJobClick), composerImpl), composerImpl, 196608, 10
        )
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures only the callback, modifier and flags; the resource ids are
        // looked up again on restart.
        scope.d = sh.x0_2(onCreateJobClick, modifier, changed)
    }
}

/**
 * Lays out a horizontal list of attachments with 4 units between items, each produced by the
 * remembered xt.b_2 content. The modifier is combined with theme value `e` through k_2.D and then
 * tagged "Stream_MediaAttachmentPreviewContent" through androidx.compose.ui.platform.j_2.a.
 */
fun MediaAttachmentPreviewContent(
    changed: Int,
    composer: Composer,
    onAttachmentRemoved: bn0.l_2,
    overlayContent: Function3?,
    attachments: List<*>,
    modifier: Modifier?,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(93808112)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(attachments)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAttachmentRemoved)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(overlayContent)) 2048 else 1024)
    }
    // Skipped only when all four slots read "same" and the composer reports it may skip.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val rowModifier = androidx.compose.ui.platform.j_2.a(
            k_2.D(modifier, cd0.g_2.i(composerImpl).e),
            "Stream_MediaAttachmentPreviewContent"
        )
        val verticalAlignment = Alignment.CenterVertically
        val horizontalAlignment = Alignment.Start
        val arrangement = f0.f_2.h(4f, horizontalAlignment)
        composerImpl.startReplaceGroup(-191278167)
        // The content is rebuilt when attachments, onAttachmentRemoved or overlayContent differ. A
        // changed modifier alone keeps it, because the modifier is not captured by xt.b_2.
        val contentChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32 || (dirty and 0x1c00) == 2048
        var rowContent = composerImpl.rememberedValue()
        if (contentChanged || rowContent == androidx.compose.runtime.Composer.Empty) {
            rowContent = xt.b_2(attachments, onAttachmentRemoved, overlayContent, 3)
            composerImpl.updateRememberedValue(rowContent)
        }
        val content = rowContent as bn0.l_2
        composerImpl.r(false)
        // 221184 (0x36000) sets the slots at bits 13 to 15 and 16 to 18 to 6, the ones holding the
        // fixed alignments passed here.
        j2.f_2.k(rowModifier, null, null, arrangement, verticalAlignment, null, false, content, composerImpl, 221184, 206)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = tc0.a_2(attachments, onAttachmentRemoved, modifier, overlayContent, changed)
    }
}

/**
 * Draws one attachment in a box: the image fills the box, overlayContent draws on top of it, and a
 * remove control sits at the top-end corner. The remove callback is remembered per attachment and
 * callback pair.
 */
fun MediaAttachmentPreviewItem(
    attachment: Attachment,
    onAttachmentRemoved: bn0.l_2,
    overlayContent: Function3,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1990821460)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(attachment)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAttachmentRemoved)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(overlayContent)) 256 else 128)
    }
    // Mask 0x93 checks the force bit plus slots 0 and 1; 146 means attachment and callback read
    // "same". overlayContent's slot is not part of this skip test.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // An upload, when present, is shown in preference to the value derived by k_2.R from the
        // attachment.
        val imageData: Any = attachment.upload ?: k_2.R(attachment)
        val companion = Modifier
        val itemModifier = androidx.compose.ui.platform.j_2.a(
            k_2.D(androidx.compose.foundation.layout.o_2.o(companion, 95f), m0.i_2.a(16f)),
            "Stream_MediaAttachmentPreviewItem"
        )
        val measurePolicy = f0.l_2.d(Alignment.Center, false)
        val hash = h2_2.i(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, itemModifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val box = androidx.compose.foundation.layout.d_2.a
        val imageModifier = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
        id0.n_2.c(imageData, imageModifier, androidx.compose.ui.layout.o_2.b, composerImpl, 3504, 0)
        // (dirty shr 3) and 0x70 moves overlayContent's slot from bits 7 to 9 down to bits 4 to 6
        // and drops everything else. Example: dirty 0x100 (overlay changed) gives 0x20.
        overlayContent.invoke(attachment.type, composerImpl, (dirty shr 3) and 0x70)
        val cancelModifier = androidx.compose.ui.platform.j_2.a(
            androidx.compose.foundation.layout.c_2.o(box.a(companion, Alignment.TopEnd), 4f),
            "Stream_AttachmentCancelIcon"
        )
        composerImpl.startReplaceGroup(-1808907305)
        // The remove callback captures both the attachment and onAttachmentRemoved, so a change to
        // either rebuilds it.
        val removeChanged = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var onRemoveValue = composerImpl.rememberedValue()
        if (removeChanged || onRemoveValue == androidx.compose.runtime.Composer.Empty) {
            onRemoveValue = vc0.b_2(27, onAttachmentRemoved, attachment)
            composerImpl.updateRememberedValue(onRemoveValue)
        }
        val onRemove = onRemoveValue as bn0.a_2
        composerImpl.r(false)
        f0_2.b(0, composerImpl, onRemove, cancelModifier)
        composerImpl.r(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = h0_2(attachment, onAttachmentRemoved, overlayContent, changed, 0)
    }
}

/**
 * Draws a 14-unit icon from R.drawable.ic_message_seen, tinted with theme colour s when
 * highlighted and colour i otherwise, with content description "Unread icon".
 */
fun MessageSeenIcon(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, highlighted: Boolean) {
    var currentModifier = modifier
    val composerImpl = composer
    composerImpl.startRestartGroup(1271789827)
    val modifierDefault = defaults and 1
    val dirty: Int
    // Defaults bit 1 means modifier was omitted. Its slot is then set to 6 without a comparison,
    // and Modifier is used.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    }
    // `highlighted` has no equality check of its own. Its slot (bits 4 to 6) only counts through
    // the flags the caller passed in `changed`.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        val painter = u2.b_2.a(R.drawable.ic_message_seen, 0, composerImpl)
        val iconModifier = androidx.compose.foundation.layout.o_2.o(currentModifier, 14f)
        val tint: Long
        if (highlighted) {
            // Each tint branch has its own group key, so switching `highlighted` swaps groups
            // instead of reusing the other branch's slots.
            composerImpl.startReplaceGroup(1984494973)
            tint = p7_2.a(composerImpl).s
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceGroup(1984566521)
            tint = p7_2.a(composerImpl).i
            composerImpl.r(false)
        }
        g7_2.a(painter, "Unread icon", iconModifier, tint, composerImpl, 48, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved modifier, which is Modifier when the default
        // bit was set.
        scope.d = yb0.q_2(currentModifier, highlighted, changed, defaults)
    }
}

/**
 * Edits a reorderable list of poll options. A title is followed by a list sized to fit every item,
 * then a full-width add row holding a description text. The remembered questions state feeds the
 * move callback, the list content and the add callback, and each of these is rebuilt when that
 * state object changes. The same list state drives the list, the Scroller and the reorder state
 * object fs0.s_2.
 */
fun PollOptionQuestions(
    modifier: Modifier?,
    lazyListState: e0_2?,
    title: String?,
    questions: List<*>?,
    onQuestionsChanged: bn0.l_2,
    itemHeight: Float,
    descriptionPadding: b1_2?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-2137916969)
    var listState = lazyListState
    var options = questions
    var height = itemHeight
    // Defaults bit 2 marks lazyListState as omitted. Its slot then stays "same" (16) without a
    // comparison, because a new list state is created below.
    val listStateFlag = if ((defaults and 2) == 0) {
        if (composerImpl.changed(lazyListState)) 32 else 16
    } else {
        16
    }
    val baseDirty = (changed or 6) or listStateFlag
    val questionsDefault = defaults and 8
    // Defaults bit 8 marks questions as omitted. 0xc80 puts 6 in the questions slot (bits 10 to
    // 12) and sets the title slot bit as well.
    val questionsDirty = if (questionsDefault != 0) {
        baseDirty or 0xc80
    } else {
        (baseDirty or 0x80) or (if (composerImpl.changed(questions)) 2048 else 1024)
    }
    // 0x190000 fixes the slot at bits 16 to 18 to "same" and the slot at bits 19 to 21 to 6.
    var dirty = questionsDirty or 0x190000
    val titleText: String?
    val padding: b1_2?
    val currentModifier: Modifier?
    if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        titleText = title
        padding = descriptionPadding
        currentModifier = modifier
    } else {
        composerImpl.Y()
        val resolvedDirty: Int
        // Force bit 1 set while the composer's A() reports false also skips to the group end. The
        // caller's values are kept, and the title and height slots are cleared in resolvedDirty.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
            padding = descriptionPadding
            // 0x70380.inv() clears the title slot (bits 7 to 9) and the height slot (bits 16 to
            // 18). The list state slot (bits 4 to 6) is also cleared when defaults bit 2 is set.
            resolvedDirty = (if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty) and 0x70380.inv()
            currentModifier = modifier
            titleText = title
        } else {
            val companion = Modifier
            if ((defaults and 2) != 0) {
                // A new list state is only created when the caller omitted one. Its slot is then
                // cleared so it is not treated as a caller-supplied change.
                listState = j0_2.a(0, 3, composerImpl)
                dirty = dirty and 0x70.inv()
            }
            // On this path the title, height, padding and modifier are assigned without looking at
            // their own defaults bits.
            titleText = j_2.P(composerImpl, R.string.stream_compose_poll_option_title)
            // An omitted questions list becomes nm0.h0_2.a, so a null `questions` is never stored
            // in the state when bit 8 is set.
            options = if (questionsDefault != 0) nm0.h0_2.a else options
            height = cd0.g_2.c(composerImpl).c0
            padding = androidx.compose.foundation.layout.c_2.b(16f, 4f)
            currentModifier = companion
            resolvedDirty = dirty and 0x70380.inv()
        }
        composerImpl.s()
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context
        val empty = androidx.compose.runtime.Composer.Empty
        composerImpl.startReplaceGroup(-1530977953)
        // The questions state is recreated only when the questions slot reads 2048. Recreating it
        // discards local edits and starts again from the caller's list.
        val questionsChanged = (resolvedDirty and 0x1c00) == 2048
        var questionsValue = composerImpl.rememberedValue()
        if (questionsChanged || questionsValue == empty) {
            questionsValue = h2_2.r(options)
            composerImpl.updateRememberedValue(questionsValue)
        }
        val questionsState = questionsValue as MutableState
        composerImpl.r(false)
        composerImpl.startReplaceGroup(-1530971059)
        val questionsStateChanged = composerImpl.changed(questionsState)
        var onMoveValue = composerImpl.rememberedValue()
        if (questionsStateChanged || onMoveValue == empty) {
            // The move callback captures the questions state and onQuestionsChanged. It is rebuilt
            // only when the state object changes identity; a new onQuestionsChanged alone keeps
            // the old instance.
            onMoveValue = ju.f_2(questionsState, onQuestionsChanged, null)
            composerImpl.updateRememberedValue(onMoveValue)
        }
        val onMove = onMoveValue as bn0.r
        composerImpl.r(false)
        val reorderFlags = resolvedDirty shr 3
        // `!!` throws when lazyListState was passed as null without setting defaults bit 2.
        val reorderListState = listState!!
        composerImpl.startReplaceGroup(-645045624)
        val contentPadding = androidx.compose.foundation.layout.c_2.a(0f)
        composerImpl.startReplaceGroup(1347434050)
        // reorderFlags carries the list state's slot in bits 1 to 3, and xor 6 maps its values 0,
        // 2, 4 and 6 to 6, 4, 2 and 0. Only an uncertain slot (0) gives a value above 4 and forces
        // a real equality check.
        val stateFlags = (reorderFlags and 0xe) xor 6
        // Example: a slot of 4 (changed) skips the comparison and rebuilds; a slot of 2 rebuilds
        // only if the remembered value is missing.
        val scrollAmountChanged = stateFlags > 4 && composerImpl.changed(reorderListState) || (reorderFlags and 6) == 4
        var scrollAmountValue = composerImpl.rememberedValue()
        if (scrollAmountChanged || scrollAmountValue == empty) {
            scrollAmountValue = c3_2(reorderListState, 6)
            composerImpl.updateRememberedValue(scrollAmountValue)
        }
        val pixelAmountProvider = scrollAmountValue as bn0.a_2
        composerImpl.r(false)
        composerImpl.startReplaceGroup(996643712)
        var scrollScopeHolder = composerImpl.rememberedValue()
        if (scrollScopeHolder == empty) {
            // Each holder wraps a coroutine scope from v0_2.h and is stored once, so the same
            // scope is reused across recompositions.
            val coroutineScope = v0_2.h(qm0.k_2.a, composerImpl)
            val holder = androidx.compose.runtime.i0_2(coroutineScope)
            composerImpl.updateRememberedValue(holder)
            scrollScopeHolder = holder
        }
        val scrollScope = (scrollScopeHolder as androidx.compose.runtime.i0_2).a
        val pixelAmountState = h2_2.w(pixelAmountProvider, composerImpl)
        // The fixed 100L is stored alongside the pixel-amount provider, and both are read through
        // the state objects passed to cf.e_2.
        val durationState = h2_2.w(100L, composerImpl)
        composerImpl.startReplaceGroup(1852585201)
        // The Scroller is rebuilt when the list state, the scroll scope or the 100L value differs,
        // so it always targets the current list.
        val scrollerChanged = composerImpl.changed(reorderListState) or composerImpl.changed(scrollScope) or composerImpl.changed(100L)
        var scrollerValue = composerImpl.rememberedValue()
        if (scrollerChanged || scrollerValue == empty) {
            val scrollSpeed = cf.e_2(pixelAmountState, durationState, 1)
            scrollerValue = Scroller(reorderListState, scrollScope, scrollSpeed)
            composerImpl.updateRememberedValue(scrollerValue)
        }
        val scroller = scrollerValue as Scroller
        composerImpl.r(false)
        composerImpl.r(false)
        val density = composerImpl.j(y2_2.h) as j3.d_2
        // The item height is passed through density.Z and the result is used for the reorder state
        // below.
        val itemHeightPx = density.Z(height)
        var moveScopeHolder = composerImpl.rememberedValue()
        if (moveScopeHolder == empty) {
            val coroutineScope = v0_2.h(qm0.k_2.a, composerImpl)
            val holder = androidx.compose.runtime.i0_2(coroutineScope)
            composerImpl.updateRememberedValue(holder)
            moveScopeHolder = holder
        }
        val moveScope = (moveScopeHolder as androidx.compose.runtime.i0_2).a
        val onMoveState = h2_2.w(onMove, composerImpl)
        val direction = composerImpl.j(y2_2.n) as LayoutDirection
        // Start and end padding are resolved with the current layout direction, so in
        // right-to-left layouts the two values swap sides.
        val startPx = density.Z(androidx.compose.foundation.layout.c_2.h(contentPadding, direction))
        val endPx = density.Z(androidx.compose.foundation.layout.c_2.g(contentPadding, direction))
        val topPx = density.Z(contentPadding.b)
        val bottomPx = density.Z(contentPadding.d)
        val paddingPx = fs0.a_2(startPx, endPx, topPx, bottomPx)
        composerImpl.startReplaceGroup(1347465600)
        val orientationChanged = stateFlags > 4 && composerImpl.changed(reorderListState) || (reorderFlags and 6) == 4
        var orientationValue = composerImpl.rememberedValue()
        if (orientationChanged || orientationValue == empty) {
            orientationValue = c3_2(reorderListState, 7)
            composerImpl.updateRememberedValue(orientationValue)
        }
        val orientationProvider = orientationValue as bn0.a_2
        composerImpl.r(false)
        // The orientation is read from a state built by h2_2.h over the provider. It is read again
        // inside the reorder branch below.
        val orientationState = h2_2.h(orientationProvider)
        val orientation = orientationState.value as Orientation
        composerImpl.startReplaceGroup(1347468268)
        // The reorder state is rebuilt when the move scope, the list state (same slot rule as
        // above), the height, the padding, the Scroller or the orientation changes.
        val keysChanged = composerImpl.changed(moveScope) or
            (stateFlags > 4 && composerImpl.changed(reorderListState) || (reorderFlags and 6) == 4) or
            composerImpl.c(height)
        val reorderChanged = composerImpl.changed(contentPadding) or keysChanged or composerImpl.changed(scroller) or
            composerImpl.changed(orientation)
        var reorderValue = composerImpl.rememberedValue()
        if (reorderChanged || reorderValue == empty) {
            val currentOrientation = orientationState.value as Orientation
            // Vertical lists get fj.a_2(8) and horizontal ones fj.a_2(9) as the axis argument; the
            // when covers both enum values, so no other case exists.
            val axis = when (currentOrientation) {
                Orientation.Vertical -> fj.a_2(8)
                Orientation.Horizontal -> fj.a_2(9)
            }
            val created = fs0.s_2(
                reorderListState, moveScope, onMoveState, itemHeightPx, paddingPx, scroller, direction, axis
            )
            composerImpl.updateRememberedValue(created)
            reorderValue = created
        }
        val reorderState = reorderValue as fs0.s_2
        composerImpl.r(false)
        composerImpl.r(false)
        // The count is read from the state, so adding or removing options resizes the list on the
        // next composition.
        val count = (questionsState.value as List<*>).size.toFloat()
        val spacing = 8f
        val companion = Modifier
        val horizontalPadding = 16f
        val titleModifier = androidx.compose.foundation.layout.c_2.s(
            companion, horizontalPadding, horizontalPadding, horizontalPadding, 0.0f, 8
        )
        val titleColor = cd0.g_2.a(composerImpl).a
        val titleStyle = cd0.g_2.k(composerImpl).b
        xe_2.b(
            titleText, titleModifier, titleColor, z_2.V(16), null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
            composerImpl, 3072, 0, 65520
        )
        // The list height is (height + spacing) × count. Example: height 48 and three options give
        // (48 + 8) × 3 = 168.
        val listModifier = androidx.compose.foundation.layout.o_2.h(
            androidx.compose.foundation.layout.o_2.e(
                androidx.compose.foundation.layout.c_2.p(currentModifier, horizontalPadding, spacing), 1.0f
            ),
            0.0f, (height + spacing) * count, 1
        )
        val arrangement = f0.f_2.g(spacing)
        composerImpl.startReplaceGroup(-1530941490)
        // The list content is rebuilt on any change to the questions state, the reorder state, the
        // height or the context.
        val listChanged = composerImpl.changed(questionsState) or composerImpl.changed(reorderState) or composerImpl.c(height) or
            composerImpl.changedInstance(context)
        var listContentValue = composerImpl.rememberedValue()
        if (listChanged || listContentValue == empty) {
            val created = xc0.k_2(questionsState, reorderState, height, context, onQuestionsChanged)
            composerImpl.updateRememberedValue(created)
            listContentValue = created
        }
        val listContent = listContentValue as bn0.l_2
        composerImpl.r(false)
        // The list state's slot (bits 4 to 6) is passed through unchanged; 0xc06000 marks the
        // remaining fixed arguments with slot value 6.
        j2.f_2.i(
            listModifier, listState, null, false, arrangement, null, null, false, listContent, composerImpl,
            (resolvedDirty and 0x70) or 0xc06000, 108
        )
        val addModifier = androidx.compose.foundation.n_2.f(
            k_2.D(
                androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.o_2.f(
                        androidx.compose.foundation.layout.o_2.e(companion, 1.0f), height
                    ),
                    horizontalPadding, 0.0f, 2
                ),
                cd0.g_2.i(composerImpl).l
            ),
            cd0.g_2.e(composerImpl).c.b, RectangleShape
        )
        composerImpl.startReplaceGroup(-1530809167)
        val addChanged = composerImpl.changed(questionsState)
        var onAddValue = composerImpl.rememberedValue()
        if (addChanged || onAddValue == empty) {
            // The add callback captures the questions state and onQuestionsChanged, and is rebuilt
            // only when the state object changes.
            onAddValue = mp.p_2(questionsState, onQuestionsChanged)
            composerImpl.updateRememberedValue(onAddValue)
        }
        val onAdd = onAddValue as bn0.a_2
        composerImpl.r(false)
        // gk.c_2.y combines onAdd with the add row's modifier, which was built from full width,
        // the item height, 16-unit horizontal padding, theme value l and a background colour with
        // RectangleShape.
        val clickableModifier = gk.c_2.y(onAdd, addModifier, 3)
        val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
        val hash = h2_2.i(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, clickableModifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        // The description is aligned CenterStart inside the add row and padded by `padding`, which
        // is 16 by 4 on the default path.
        val descriptionModifier = androidx.compose.foundation.layout.c_2.n(
            androidx.compose.foundation.layout.d_2.a.a(
                androidx.compose.foundation.layout.o_2.e(companion, 1.0f), Alignment.CenterStart
            ),
            padding
        )
        xe_2.b(
            j_2.P(composerImpl, R.string.stream_compose_poll_option_description), descriptionModifier,
            cd0.g_2.a(composerImpl).c, z_2.V(16), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0,
            131056
        )
        // The body path registers its restart lambda and returns here. The end of the function
        // only runs for the skip path, so the lambda is registered exactly once either way.
        composerImpl.r(true)
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = xc0.l_2(
                currentModifier, listState, titleText, options, onQuestionsChanged, height, padding, changed, defaults
            )
        }
        return
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = xc0.l_2(
            currentModifier, listState, titleText, options, onQuestionsChanged, height, padding, changed, defaults
        )
    }
}

/**
 * Builds a column holding PollOptionQuestions with four options made from empty strings.
 */
fun PollOptionQuestionsPreview(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1810227370)
    // With no change flags at all, the body is skipped when the composer allows it.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val arrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
        val hash = h2_2.i(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, companion)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val items = ArrayList<xc0.j_2>(4)
        for (index in 0 until 4) {
            // The values 6 and null passed after the text are the same as in the other previews.
            items.add(xc0.j_2("", null, null, 6, null))
        }
        composerImpl.startReplaceGroup(2134110059)
        var onChangedValue = composerImpl.rememberedValue()
        if (onChangedValue == androidx.compose.runtime.Composer.Empty) {
            // The callback is created once and reused, so it never forces PollOptionQuestions to
            // rebuild its content.
            onChangedValue = ut.a_2(24)
            composerImpl.updateRememberedValue(onChangedValue)
        }
        val onChanged = onChangedValue as bn0.l_2
        composerImpl.r(false)
        // 24576 (0x6000) puts 6 in the onQuestionsChanged slot (bits 13 to 15). Defaults 103 marks
        // modifier, list state, title, height and padding as omitted but keeps the four supplied
        // questions.
        PollOptionQuestions(null, null, null, items, onChanged, 0.0f, null, composerImpl, 24576, 103)
        composerImpl.r(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = vt.i_2(changed, 16)
    }
}

/**
 * Like the plain preview, but with three option texts from x_2.c plus one option carrying
 * xc0.h_2("duplicated!").
 */
fun PollOptionQuestionsWithErrorPreview(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(526404305)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val arrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
        val hash = h2_2.i(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, companion)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val items = ArrayList<xc0.j_2>(3)
        for (index in 0 until 3) {
            // x_2.c receives the loop index and the prefix text for each of the three options.
            items.add(xc0.j_2(x_2.c(index, "This is a poll item "), null, null, 6, null))
        }
        // nm0.f0_2.c0 combines the three options with the fourth one; 2 is passed here instead of
        // the 6 used for the other options.
        val itemsWithError = nm0.f0_2.c0(
            items,
            xc0.j_2("This is a poll item with error", null, xc0.h_2("duplicated!"), 2, null)
        )
        composerImpl.startReplaceGroup(1539986758)
        var onChangedValue = composerImpl.rememberedValue()
        if (onChangedValue == androidx.compose.runtime.Composer.Empty) {
            onChangedValue = ut.a_2(26)
            composerImpl.updateRememberedValue(onChangedValue)
        }
        val onChanged = onChangedValue as bn0.l_2
        composerImpl.r(false)
        PollOptionQuestions(null, null, null, itemsWithError, onChanged, 0.0f, null, composerImpl, 24576, 103)
        composerImpl.r(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = vt.i_2(changed, 18)
    }
}

/**
 * Passes null questions with defaults 111, whose bit 8 makes PollOptionQuestions use nm0.h0_2.a as
 * the list.
 */
fun PollOptionQuestionsEmptyPreview(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1808967503)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val companion = Modifier
        val arrangement = Arrangement.Top
        val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
        val hash = h2_2.i(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, companion)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            wd.k_2.z(hash, composerImpl, hash, setHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        composerImpl.startReplaceGroup(-1708929852)
        var onChangedValue = composerImpl.rememberedValue()
        if (onChangedValue == androidx.compose.runtime.Composer.Empty) {
            onChangedValue = ut.a_2(25)
            composerImpl.updateRememberedValue(onChangedValue)
        }
        val onChanged = onChangedValue as bn0.l_2
        composerImpl.r(false)
        PollOptionQuestions(null, null, null, null, onChanged, 0.0f, null, composerImpl, 24576, 111)
        composerImpl.r(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = vt.i_2(changed, 17)
    }
}

/**
 * Shows a button with colours built by ze.h_2.a from theme colours h and i and a label built from
 * currentSortAlgorithm. Clicking it runs a callback built by xs.a_2 around onUserInteraction.
 */
fun SortButton(
    modifier: Modifier?,
    currentSortAlgorithm: SortAlgorithm,
    onUserInteraction: bn0.l_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(571480492)
    // The sort algorithm is compared by ordinal, so two equal enum constants always read as
    // "same".
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changed(currentSortAlgorithm.ordinal)) 32 else 16) or
        (if (composerImpl.changedInstance(onUserInteraction)) 256 else 128)
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val selectedColor = p7_2.a(composerImpl).h
        val labelColor = p7_2.a(composerImpl).i
        val colors = ze.h_2.a(selectedColor, labelColor, composerImpl, 0, 12)
        // The click callback captures only onUserInteraction, so it is rebuilt only when that slot
        // reads 256.
        val callbackChanged = (dirty and 0x380) == 256
        var onClickValue = composerImpl.rememberedValue()
        if (callbackChanged || onClickValue == androidx.compose.runtime.Composer.Empty) {
            onClickValue = xs.a_2(4, onUserInteraction)
            composerImpl.updateRememberedValue(onClickValue)
        }
        // (dirty shl 3) and 0x70 moves the modifier's slot 0 into slot 1, because the modifier is
        // the second argument here. 0x30000000 sets the content lambda's slot to 6.
        ze.g_2.c(
            onClickValue as bn0.a_2, modifier, false, null, colors, null, null,
            o1.c_2.d(-594824629, xm.a_2(currentSortAlgorithm, 2), composerImpl), composerImpl,
            ((dirty shl 3) and 0x70) or 0x30000000, 492
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = sh.z_2(modifier as Any?, currentSortAlgorithm as Any, onUserInteraction as Any, changed, 20)
    }
}

/**
 * Draws a full-width line one unit high, filled with theme colour B in a RectangleShape.
 */
fun ThinDivider(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
    var currentModifier = modifier
    val composerImpl = composer
    composerImpl.startRestartGroup(1747581769)
    val modifierDefault = defaults and 1
    val dirty: Int
    // Defaults bit 1 marks modifier as omitted. Its slot becomes 6 and Modifier is used.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    }
    // Only the modifier slot and the force bit decide whether the line is drawn again or skipped.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        val lineModifier = androidx.compose.foundation.layout.o_2.e(
            androidx.compose.foundation.layout.o_2.f(currentModifier, 1f), 1.0f
        )
        f0.l_2.a(androidx.compose.foundation.n_2.f(lineModifier, p7_2.a(composerImpl).B, RectangleShape), composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved modifier together with the original flags and
        // defaults.
        scope.d = ec0.e_2(changed, defaults, 6, currentModifier, false)
    }
}

/**
 * Packs x into the high 32 bits and y into the low 32 bits of one Long. Example: x = 1.0f (bits
 * 0x3F800000) and y = 2.0f (0x40000000) give 0x3F80000040000000.
 */
fun packOffset(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // The mask is needed because a negative y has its sign bit set, and toLong would sign-extend
    // it into the high half, overwriting x.
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun l0_2.addFlowSource(context: l1_2?, source: Flow, observer: ph0.d_2?) {
    // The flow is turned into a source object by b0_2.I with the given context and the value 2,
    // and that object is registered with `l` together with the observer.
    val liveData = b0_2.I(source, context, 2)
    l(liveData, observer)
    // Removes the source again once the job of the given context completes
    val job = j70.b_2.A(context, j1_2.r0) as j1_2?
    if (job != null) {
        job.f0(e_2(0, this, liveData))
    }
}

/**
 * Reads the whole input into a String with this decoder's charset. The capacity hint comes from
 * input.b().c, clamped to Int.MAX_VALUE so the toInt conversion cannot wrap. Example:
 * 3,000,000,000 becomes 2,147,483,647.
 */
fun CharsetDecoder.decodePacket(input: cq0.j_2): String {
    val capacity = minOf(Int.MAX_VALUE.toLong(), input.b().c).toInt()
    val builder = StringBuilder(capacity)
    val charset = charset()
    // When the charset equals jp0.b_2.b, the text comes straight from cq0.k_2.f; any other charset
    // goes through the byte path below.
    if (charset == jp0.b_2.b) {
        (builder as Appendable).append(cq0.k_2.f(input) as CharSequence)
    } else {
        zl0.a_2.a(input)
        // -1 is passed as the length to cq0.k_2.e; the bytes are then wrapped in dq0.a_2 and
        // decoded with this decoder's charset.
        val bytes = cq0.k_2.e(input, -1)
        val packet = dq0.a_2(bytes, null, null)
        val packetCharset = charset()
        (builder as Appendable).append(String(packet.a, packetCharset) as CharSequence)
    }
    return builder.toString()
}

/**
 * A visibility not listed falls to the else branch and maps to on0.u_2.a as well.
 */
fun w0_2.descriptorVisibility(visibility: ProtoBuf.Visibility?): on0.p_2 {
    // Matched on the constant itself, as the member-kind switch table is indexed by kind ordinals,
    // not visibility ones. A null visibility gives on0.u_2.a, the same result as PRIVATE.
    return when (visibility) {
        ProtoBuf.Visibility.INTERNAL -> on0.u_2.d
        ProtoBuf.Visibility.PRIVATE -> on0.u_2.a
        ProtoBuf.Visibility.PRIVATE_TO_THIS -> on0.u_2.b
        ProtoBuf.Visibility.PROTECTED -> on0.u_2.c
        ProtoBuf.Visibility.PUBLIC -> on0.u_2.e
        ProtoBuf.Visibility.LOCAL -> on0.u_2.f
        else -> on0.u_2.a
    }
}

/**
 * Rebuilds events that carry a message, passing the message through [m_2.n] with the event's cid.
 */
fun w90.m_2.enrichMessage(): w90.m_2 {
    // Each branch checks one event type and rebuilds it with the same field values except the
    // message. Event types not listed are returned as the same instance, unchanged.
    val event = this
    if (event is w90.n0_2) {
        // For these types the cid is field f and the message is field i; for k0_2 they are e and
        // h.
        val cid = event.f
        val message = m_2.n(event.i, cid)
        return w90.n0_2(event.b, event.c, event.d, event.e, cid, event.g, event.h, message, event.j, event.k, event.l)
    }
    if (event is k0_2) {
        val cid = event.e
        val message = m_2.n(event.h, cid)
        return k0_2(event.b, event.c, event.d, cid, event.f, event.g, message, event.i, event.j)
    }
    if (event is m0_2) {
        val cid = event.f
        val message = m_2.n(event.i, cid)
        return m0_2(event.b, event.c, event.d, event.e, cid, event.g, event.h, message)
    }
    if (event is g1_2) {
        val cid = event.f
        val message = m_2.n(event.i, cid)
        return g1_2(event.b, event.c, event.d, event.e, cid, event.g, event.h, message, event.j)
    }
    if (event is h1_2) {
        val cid = event.f
        val message = m_2.n(event.i, cid)
        return h1_2(event.b, event.c, event.d, event.e, cid, event.g, event.h, message, event.j)
    }
    if (event is f1_2) {
        val cid = event.f
        val message = m_2.n(event.i, cid)
        return f1_2(event.b, event.c, event.d, event.e, cid, event.g, event.h, message, event.j)
    }
    // In i_2, g_2 and h_2 the message can be null. A null message stays null and m_2.n is not
    // called.
    if (event is w90.i_2) {
        val cid = event.e
        val original = event.i
        val message = if (original != null) m_2.n(original, cid) else null
        return w90.i_2(event.b, event.c, event.d, cid, event.f, event.g, event.h, message)
    }
    if (event is w90.g_2) {
        val cid = event.e
        val original = event.j
        val message = if (original != null) m_2.n(original, cid) else null
        return w90.g_2(event.b, event.c, event.d, cid, event.f, event.g, event.h, event.i, message)
    }
    if (event is w90.h_2) {
        val cid = event.e
        val original = event.j
        val message = if (original != null) m_2.n(original, cid) else null
        return w90.h_2(event.b, event.c, event.d, cid, event.f, event.g, event.h, event.i, message)
    }
    // x0_2 takes its cid from e and its message from i, and keeps j and k as they are.
    if (event is w90.x0_2) {
        val cid = event.e
        val message = m_2.n(event.i, cid)
        return w90.x0_2(event.b, event.c, event.d, cid, event.f, event.g, event.h, message, event.j, event.k)
    }
    return event
}

/**
 * Scans the array in order and wraps the first annotation whose name resolved through yu.r.z,
 * yu.r.A and un0.f_2.a equals fqName. An empty array, or no match, gives null.
 */
fun Array<Annotation>.findAnnotation(fqName: kotlin.reflect.jvm.internal.impl.name.c_2): un0.g_2? {
    var found: Annotation? = null
    for (annotation in this) {
        if (un0.f_2.a(yu.r.A(yu.r.z(annotation))).a() == fqName) {
            found = annotation
            // The loop stops at the first match, so later annotations with the same name are never
            // wrapped.
            break
        }
    }
    if (found != null) {
        return un0.g_2(found)
    }
    return null
}

fun Array<Annotation>.wrapAnnotations(): ArrayList<un0.g_2> {
    // Every annotation is wrapped in the same order as the array; the list is sized to the array
    // length up front.
    val list = ArrayList<un0.g_2>(size)
    for (annotation in this) {
        list.add(un0.g_2(annotation))
    }
    return list
}

/**
 * Unpacks width from the high 32 bits and height from the low 32 bits, halves each, and packs them
 * the same way as packOffset. Example: a size packed from (100f, 50f) gives a value packed from
 * (50f, 25f).
 */
fun centerOf(size: Long): Long {
    val halfWidth = Float.fromBits((size shr 32).toInt()) / 2.0f
    val halfHeight = Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
    val xBits = halfWidth.toRawBits().toLong()
    // The low half is masked so a negative half-height cannot sign-extend into the half-width
    // bits.
    return (halfHeight.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun valueOrDefault(configuration: w2.q_2, key: w2.f0_2): Any? {
    val value = configuration.a.d(key)
    // The fallback from w2.r.a is computed on every call where the key yields null, so a stored
    // null and a missing key both return it.
    return value ?: w2.r.a.invoke()
}

fun positionOf(event: u1.b_2): Long {
    val x = event.a.x
    val y = event.a.y
    // event.a.x goes to the high 32 bits and y to the low 32 bits, the same layout packOffset
    // uses.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun segmentOf(value: Any?): wp0.u_2 {
    // Compared by identity against the wp0.a_2.a marker, which makes the call throw
    // IllegalStateException. Any other value is cast to wp0.u_2 and throws ClassCastException if
    // it is of another type.
    if (value === wp0.a_2.a) {
        throw IllegalStateException("Does not contain segment")
    }
    return value as wp0.u_2
}

fun isClosed(value: Any?): Boolean {
    // Tests the same marker as segmentOf by identity, so a true result means segmentOf would throw
    // for that value.
    return value === wp0.a_2.a
}
