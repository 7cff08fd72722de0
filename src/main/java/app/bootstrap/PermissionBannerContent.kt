/*
 * Draws one of two pieces of Compose content for an audio-record permission banner, chosen by
 * contentIndex, with layout values and text styles read from the shared fd0.e_2 style. Any index
 * other than 0 emits a row holding the audio-record message, an element sized by style.g, and a
 * button. The button's click runs AppServiceFactory index 0, and its content is a nested
 * PermissionBannerContent with index 0, which draws the uppercase settings label. invoke expects
 * the Composer as its second argument and the change flags as an Int third argument; the first
 * argument is not read.
 */
package app.bootstrap

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.ralravan.consumer.R

import f0.i1_2
import f0.m1_2

import java.util.Locale

import app.model2.ValueHelpers
import androidx.compose.runtime.*
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import androidx.compose.material3.i

// Index 0 renders the settings button label, any other index the audio permission row
class PermissionBannerContent(
    val style: fd0.e_2,
    val contentIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val contentIndex = this.contentIndex
        val style = this.style

        when (contentIndex) {
            0 -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = (obj3 as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textStyle = style.j
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so the
                    // label does not vary with locale-specific case rules.
                    val upperCase = tj0.j_2.P(composer, R.string.stream_ui_message_composer_permissions_setting_button).uppercase(Locale.ROOT)
                    xe_2.b(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534)
                }
                return Unit
            }
            else -> {
                val composer = obj2 as androidx.compose.runtime.Composer
                val changed = (obj3 as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = gk.c_2.Y(o_2.f(o_2.e(modifier, 1.0f), style.f), style.h)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = i1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = h2_2.i(composer)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, rowModifier)
                    val nodeConstructor = j_2.b_6
                    // A null applier aborts with NullPointerException before any node is started,
                    // so the row is never partly emitted.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Emit the row layout node
                    composerImpl.startReusableNode()
                    // On first composition a new node is created from j_2.b_6; on recomposition
                    // the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setCompositeKeyHash = j_2.g
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, so an unchanged hash causes no node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.applyNodeUpdate(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materializedModifier)
                    // Only the message text gets a modifier built from 1.0f and true; the trailing
                    // element and the button keep the plain Modifier.
                    val textModifier = m1_2.a.a(modifier, 1.0f, true)
                    val messageStyle = style.i
                    // Its defaults mask 65532 differs from the label's 65534 by the bit with value
                    // 2. That matches the second argument, which here is textModifier rather than
                    // null.
                    xe_2.b(tj0.j_2.P(composer, R.string.stream_ui_message_composer_permission_audio_record_message), textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65532)
                    f0.h2_2.b(composer, o_2.s(modifier, style.g))
                    // The Context comes from the composition local rather than from style, so the
                    // settings action targets the Context of the hosting composition.
                    val context = composerImpl.j(AndroidCompositionLocals_androidKt.b_6) as Context
                    // Remember the settings action per context
                    composerImpl.startReplaceGroup(323310211)
                    val contextChanged = composerImpl.changedInstance(context)
                    var settingsAction = composerImpl.rememberedValue()
                    // A new action is stored only when context changed or the slot holds the Composer.Empty
                    // marker, so the same instance is reused while context stays the same.
                    if (contextChanged || settingsAction === androidx.compose.runtime.Composer.Empty) {
                        // Index 0 of AppServiceFactory runs rj.f_2.G with this Context and returns
                        // Unit.
                        settingsAction = AppServiceFactory(context, 0)
                        composerImpl.updateRememberedValue(settingsAction)
                    }
                    val onSettingsClick = settingsAction as Function0<*>
                    composerImpl.r(false)
                    // The button content is a second PermissionBannerContent built on the same
                    // style with index 0, so the label and the row share one style object.
                    yb0.b0_2.D(onSettingsClick, modifier, false, null, null, null, o1.c_2.d(-1733340342, PermissionBannerContent(style, 0), composer), composer, 805306416, 508)
                    composerImpl.r(true)
                }
                return Unit
            }
        }
    }
}
