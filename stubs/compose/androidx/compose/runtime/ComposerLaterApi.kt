// Bridge: compose-runtime members of later releases (1.8/1.9) that the app calls by their real
// names, on the 1.7.6 runtime the build uses: Composer.shouldExecute (the compiled "should this
// body run" test) and Composer.compositeKeyHashCode (the 64-bit form of compoundKeyHash).
@file:OptIn(InternalComposeApi::class)
@file:JvmName("ComposerLaterApiKt")

package androidx.compose.runtime

/**
 * Composer.shouldExecute(parametersChanged, flags): runs when a parameter changed or the composer
 * is not skipping (bit 0 of flags is for pausable composition, which 1.7.6 does not have).
 */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping

/** Composer.compositeKeyHashCode, widened from compoundKeyHash. */
val Composer.compositeKeyHashCode: Long get() = compoundKeyHash.toLong()
