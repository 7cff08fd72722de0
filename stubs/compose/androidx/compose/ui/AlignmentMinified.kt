// Bridge: compose-ui 1.7.6 Alignment.Companion's members under their minified names as Kotlin
// callers write them (the same letters as s1.c_2's for Java): Alignment.l is CenterVertically.
@file:JvmName("AlignmentMinifiedKt")

package androidx.compose.ui

val Alignment.Companion.l: Alignment.Vertical get() = s1.c_2.l
