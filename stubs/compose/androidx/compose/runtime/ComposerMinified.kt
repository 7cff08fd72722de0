// Bridge: compose-runtime 1.7.6 Composer members that the app calls by R8's minified names.
// The extension members below carry the minified member names that the compiled-form code
// calls and hand on to Composer's API.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
@file:JvmName("ComposerMinifiedKt")

package androidx.compose.runtime

/** Composer.compoundKeyHash (internal compose API: Kotlin callers would need an opt-in). */
val Composer.U: Int get() = compoundKeyHash

/**
 * The compiled "should this body run" test: runs when a parameter changed or the composer is
 * not skipping (the flags bit is for pausable composition, which this runtime does not have).
 */
fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** end(isNode): true closes the current node, false the current replace group. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Composer.consume (internal compose API: Kotlin callers would need an opt-in). */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/**
 * ProvidableCompositionLocal provides value, for Kotlin callers whose local is typed as the
 * runtime's internal StaticProvidableCompositionLocal (Kotlin cannot call its members).
 */
fun <T> ProvidableCompositionLocal<T>.c(value: T): ProvidedValue<T> = provides(value)

/**
 * The restart block of the scope that endRestartGroup returned (ScopeUpdateScope.updateScope).
 * The runtime keeps the block to itself, so it can only be set.
 */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }
