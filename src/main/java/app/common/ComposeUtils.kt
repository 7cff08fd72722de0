/*
 * Compose helpers written against an explicitly passed Composer. Each helper opens and closes its
 * own group and keeps values in remembered slots by hand. A remembered object is rebuilt only when
 * a watched input changes or its slot still holds Composer.Empty, so recompositions otherwise
 * reuse the same instance. legacyWithRoundedBorder instead chains modifier calls, and takes
 * defaults for the parameters flagged in a bitmask.
 */
package app.common

import android.view.View
import androidx.compose.material3.p7_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b0_2
import effects.ViewEffectLambda
import f0.d1_2
import app.compat3.y2_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.j
import androidx.compose.runtime.r

@Suppress("UNCHECKED_CAST")
fun CoroutineIndirect(
    invoke: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(925048742)
    // An invoke that changed instance adds 4 and an unchanged one adds 2, so bits 0xe carry
    // invoke's state. For example, changed 0 with a new invoke gives dirty 4.
    val dirty = changed or if (composerImpl.changedInstance(invoke)) 4 else 2
    // The second argument is false only when the low two bits read exactly 2, for example changed
    // 0 with an unchanged invoke.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val lifecycleState = h2_2.d((composerImpl.j(k5.h_2.a) as b0_2).lifecycle.c(), composerImpl)
        val state = lifecycleState.value as Lifecycle.State
        // The effect is invalid if lifecycleState changed or if invoke's bits read 4.
        val invalid = composerImpl.changed(lifecycleState) or ((dirty and 0xe) == 4)
        var effect = composerImpl.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, so the first composition always creates the
        // effect.
        if (invalid || effect === Composer.Empty) {
            // The new effect captures both invoke and the lifecycleState holder, so it sees later
            // state values.
            effect = LifecycleStartedCollector(invoke, lifecycleState, null)
            composerImpl.updateRememberedValue(effect)
        }
        v0_2.d(composerImpl, effect as (Any?, Any?) -> Any?, state)
    } else {
        // Nothing changed here, so the output recorded for this group is kept.
        composerImpl.skipToGroupEnd()
    }
    // Runs this function again with the same arguments when the scope is recomposed.
    composerImpl.endRestartGroup()?.d = { nextComposer: Composer?, _: Int -> CoroutineIndirect(invoke, nextComposer, changed or 1) }
}

/**
 * Each branch starts a replace group with its own key, so the enabled and disabled results stay
 * apart when isEnabled flips.
 */
fun Modifier.applyIfEnabled(
    isEnabled: Boolean,
    transform: (Modifier, Composer, Int) -> Modifier,
    composer: Composer?,
): Modifier {
    val composerImpl = composer as Composer
    if (!isEnabled) {
        composerImpl.startReplaceGroup(-845031364)
        composerImpl.r(false)
        // When disabled, the receiver comes back as it was and transform is never called.
        return this
    }
    composerImpl.startReplaceGroup(-845062922)
    // transform receives 0 as its changed flags.
    val modifier = transform(
        this,
        composerImpl,
        0
    )
    composerImpl.r(false)
    return modifier
}

@Suppress("UNCHECKED_CAST")
fun rememberViewState(composer: Composer?): MutableState<Boolean> {
    val composerImpl = composer as Composer
    val view = composerImpl.j(AndroidCompositionLocals_androidKt.f_4) as View
    var rememberedValue = composerImpl.rememberedValue()
    val empty = Composer.Empty
    // Only the first composition stores a new holder built from false. Later compositions reuse
    // it, so the Boolean survives recomposition.
    if (rememberedValue === empty) {
        rememberedValue = h2_2.r(false)
        composerImpl.updateRememberedValue(rememberedValue)
    }
    val mutableState = rememberedValue as MutableState<Boolean>
    val effectKey = composerImpl.j(y2_2.t)
    val hasChanged = composerImpl.changedInstance(view)
    var rememberedValue2 = composerImpl.rememberedValue()
    // The effect lambda captures view and mutableState, and it is rebuilt only when the View
    // instance changes.
    if (hasChanged || rememberedValue2 === empty) {
        rememberedValue2 = ViewEffectLambda(11, view, mutableState)
        composerImpl.updateRememberedValue(rememberedValue2)
    }
    v0_2.a(effectKey, rememberedValue2 as (Any?) -> Any?, composerImpl)
    return h2_2.w(mutableState.value, composerImpl)
}

fun Modifier.legacyWithRoundedBorder(
    color: Long,
    radius: Float,
    background: Long,
    padding: d1_2?,
    composer: Composer?,
    defaults: Int,
): Modifier {
    // Each set bit of defaults marks a parameter that takes its default value.
    val borderRadius = if ((defaults and 2) != 0) 12f else radius
    // For example, defaults 6 gives a 12f radius and the theme color read through
    // p7_2.a(composer).p, while the caller's padding is kept.
    val backgroundColor = if ((defaults and 4) != 0) p7_2.a(composer).p else background
    val contentPadding = if ((defaults and 8) != 0) androidx.compose.foundation.layout.c_2.a(4f) else padding
    val shape2 = androidx.compose.foundation.n_2.f(
        tj0.k_2.D(
            Modifier,
            m0.i_2.a(borderRadius)
        ),
        backgroundColor,
        RectangleShape
    )
    val shape3 =
        shape2.m(
            this,
        )
    // The same borderRadius is passed here and to the first call, so both get the same corner
    // size, with a fixed 1f and the caller's color.
    val shape4 =
        androidx.compose.foundation.n_2.g(
            shape3,
            1f,
            color,
            m0.i_2.a(borderRadius),
        )
    return androidx.compose.foundation.layout.c_2.n(shape4, contentPadding)
}
