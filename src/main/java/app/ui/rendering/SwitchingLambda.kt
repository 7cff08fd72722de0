/*
 * A single one-argument lambda class whose behavior is chosen by kind. Each kind casts the
 * argument and the payload to different types and does one job, such as configuring a layer scope,
 * counting a metric, cancelling a signal, setting semantics, building a color or comparing values.
 * Payload and kind are fixed at construction, so a mismatched pairing shows up only as a cast
 * failure on invoke. Kinds 6, 7 and 9 return Booleans, kind 8 returns a ColorValue, the fallback
 * returns whatever k() yields, and the rest return Unit.
 */
package app.ui.rendering

import android.os.CancellationSignal
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.runtime.State
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.node.h0_2
import animation.LabColor
import animation.StateHolder
import colorspace.ColorSpaceModel
import colorspace.ColorSpaceRegistry
import colorutil.ColorFactory
import com.datadog.android.rum.internal.metric.SessionEndedMetric
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.gson.j_2
import com.google.gson.m_2
import app.chat.compose.SwitchLambda
import drawscope.ContentScope
import graphics.ColorValue
import graphics.LayerBlending
import graphics.LayerCompositing
import graphics.LayerModifierNode
import graphics.LayerScope
import kotlin.jvm.internal.Lambda
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import semantics.SemanticsValue
import androidx.compose.runtime.r
import androidx.compose.runtime.c

internal class SwitchingLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Runs the wrapped lambda against the scope, then calls a() on the same object as
            // h0_2, so the argument must implement both types.
            0 -> {
                val modifier = p1 as ContentScope
                (payload as SwitchLambda).invoke(modifier)
                (modifier as h0_2).a()
                return Unit
            }

            1 -> {
                val scope = p1 as LayerScope
                val config = payload as ShadowGraphicsLayerElement
                // config.a is multiplied by the scope's density, e.g. 4 at density 2.5 gives 10.
                scope.setShadowElevation(config.a * scope.graphicsDensity.density)
                scope.setShape(config.b)
                scope.setClip(config.c)
                scope.setAmbientShadowColor(config.d)
                scope.setSpotShadowColor(config.e)
                return Unit
            }

            2 -> {
                // A null id is ignored, and so is an id with no entry in the map, so only ids
                // already present get counted.
                val id = p1 as String?
                if (id != null) {
                    // The counter h is incremented atomically, so concurrent calls do not lose
                    // counts.
                    val metrics = (payload as DatadogRumMonitor).e as com.datadog.android.rum.internal.metric.a_2
                    val entry = metrics.c[id] as SessionEndedMetric?
                    if (entry != null) {
                        entry.h.incrementAndGet()
                    }
                }

                return Unit
            }

            3 -> {
                // Any non-null throwable cancels the signal; a null argument leaves it untouched.
                val err = p1 as Throwable?
                if (err != null) {
                    (payload as CancellationSignal).cancel()
                }

                return Unit
            }

            4 -> {
                val dlg = p1 as SemanticsReceiver
                SemanticsSetters.applyValue(
                    dlg,
                    (payload as SemanticsValue).value
                )

                return Unit
            }

            5 -> {
                val dlg = p1 as SemanticsReceiver
                SemanticsSetters.applyText(
                    dlg,
                    payload as String
                )

                return Unit
            }

            6 -> {
                val list = p1 as MutableList<Any?>
                // Evaluates the payload function, appends its Float result and always returns
                // true.
                list.add((payload as p1_2).invoke() as Float)
                return true
            }

            7 -> {
                // Plain equals comparison; null against null yields true.
                return p1 == payload
            }

            8 -> {
                val rect = p1 as LabColor
                // Components are clamped before conversion: lightness and alpha to 0..1, both
                // chroma axes to -0.5..0.5; e.g. lightness 1.3 becomes 1.0 and chromaA -0.8
                // becomes -0.5.
                val x = rect.lightness.coerceIn(0.0f, 1.0f)
                val y = rect.chromaA.coerceIn(-0.5f, 0.5f)
                val z = rect.chromaB.coerceIn(-0.5f, 0.5f)
                val w = rect.alpha.coerceIn(0.0f, 1.0f)

                // Builds the color in the Lab space, then converts it into the payload's color
                // space and wraps the result.
                return ColorValue(
                    ColorValue.convertTo(
                        ColorFactory.fromComponents(
                            x,
                            y,
                            z,
                            w,
                            ColorSpaceRegistry.labColorSpace
                        ),
                        payload as ColorSpaceModel
                    )
                )
            }

            9 -> {
                // True when the argument differs from the holder's current state value.
                return p1 != ((payload as StateHolder).currentState as State<Any?>).value
            }

            10 -> {
                val scope = p1 as LayerScope
                // Reads the state on each call, so the alpha follows its latest value; any Number
                // subtype is accepted.
                scope.setAlpha(((payload as State).value as Number).toFloat())
                return Unit
            }

            11 -> {
                val scope = p1 as LayerScope
                val layer = payload as LayerModifierNode
                scope.setScaleX(layer.scaleX)
                scope.setScaleY(layer.scaleY)
                scope.setAlpha(layer.alpha)
                scope.setTranslationX(layer.translationX)
                scope.setTranslationY(layer.translationY)
                scope.setShadowElevation(layer.shadowElevation)
                // These properties are compared first and written only when they differ, with
                // their bit ORed into mutatedFields; e.g. a changed rotationY adds 0x200, while
                // equal values leave the mask unchanged.
                if (scope.rotationX != layer.rotationX) {
                    scope.mutatedFields = scope.mutatedFields or 0x100
                    scope.rotationX = layer.rotationX
                }
                if (scope.rotationY != layer.rotationY) {
                    scope.mutatedFields = scope.mutatedFields or 0x200
                    scope.rotationY = layer.rotationY
                }
                if (scope.rotationZ != layer.rotationZ) {
                    scope.mutatedFields = scope.mutatedFields or 0x400
                    scope.rotationZ = layer.rotationZ
                }
                if (scope.cameraDistance != layer.cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = layer.cameraDistance
                }
                scope.setTransformOrigin(layer.transformOrigin)
                scope.setShape(layer.shape)
                scope.setClip(layer.clip)
                // The same compare-then-mark rule applies to the render effect, with bit 0x20000.
                if (scope.renderEffect != layer.renderEffect) {
                    scope.mutatedFields = scope.mutatedFields or 0x20000
                    scope.renderEffect = layer.renderEffect
                }
                scope.setAmbientShadowColor(layer.ambientShadowColor)
                scope.setSpotShadowColor(layer.spotShadowColor)
                // Companion load whose value is not used.
                LayerCompositing.Companion
                // Compositing strategy (0x8000), blend mode (0x80000) and color filter (0x40000)
                // follow the same rule.
                if (scope.compositingStrategy != layer.compositingStrategy) {
                    scope.mutatedFields = scope.mutatedFields or 0x8000
                    scope.compositingStrategy = layer.compositingStrategy
                }
                // Companion load whose value is not used.
                LayerBlending.Companion
                if (scope.blendMode != layer.blendMode) {
                    scope.mutatedFields = scope.mutatedFields or 0x80000
                    scope.blendMode = layer.blendMode
                }
                if (scope.colorFilter != layer.colorFilter) {
                    scope.mutatedFields = scope.mutatedFields or 0x40000
                    scope.colorFilter = layer.colorFilter
                }
                return Unit
            }

            else -> {
                // Fallback for every other kind: calls r(key) on the payload, takes the "id" entry
                // of the result's map a and returns its k(); a missing entry makes the non-null
                // cast throw.
                val key = p1 as String
                return ((payload as j_2).r(key)
                    .a["id"] as m_2).k()
            }
        }
    }
}
