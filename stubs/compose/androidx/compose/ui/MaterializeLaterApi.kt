// Bridge: compose-ui's materializeModifier(composer, modifier), which later releases publish and
// the app calls in that form; on 1.7.6 it hands on to the public Composer.materialize(modifier).
@file:JvmName("MaterializeLaterApiKt")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/** materializeModifier(composer, modifier): the modifier with its composed elements materialized. */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
