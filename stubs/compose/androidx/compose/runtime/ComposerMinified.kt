// Bridge: compose-runtime 1.7.6 types that the app names by R8's minified names.
// q_2 is Composer; s_2 names ComposerImpl, which is internal to the runtime, so its callers reach
// the same instance through the public Composer interface. The extension members below carry
// the minified member names that the compiled-form code calls and hand on to Composer's API.
// u1_2 is MutableState, x3_2 and n3_2 are State. r1_2 names the runtime's float state class
// (internal), which mutableFloatStateOf returns: its callers reach it through MutableFloatState.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
@file:JvmName("ComposerMinifiedKt")

package androidx.compose.runtime

typealias q_2 = Composer
typealias s_2 = Composer
typealias u1_2<T> = MutableState<T>
typealias x3_2<T> = State<T>
typealias n3_2 = State<Any?>
typealias r1_2 = MutableFloatState

/** Composer.inserting. */
val Composer.T: Boolean get() = inserting

/** Composer.applier (compiled code checks it before building a node). */
val Composer.b: Applier<*>? get() = applier

/** Composer.compoundKeyHash. */
val Composer.U: Int get() = compoundKeyHash

/**
 * The compiled "should this body run" test: runs when a parameter changed or the composer is
 * not skipping (the flags bit is for pausable composition, which this runtime does not have).
 */
fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

fun Composer.W() = skipToGroupEnd()
fun Composer.C(): Boolean = skipping
fun Composer.c0(key: Int) = startReplaceGroup(key)
fun Composer.e0(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** end(isNode): true closes the current node, false the current replace group. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.O(): Any? = rememberedValue()
fun Composer.n0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** ProvidableCompositionLocal provides value. */
fun <T> ProvidableCompositionLocal<T>.c(value: T): ProvidedValue<T> = provides(value)
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.g0() = startReusableNode()
fun <T> Composer.k(factory: () -> T) = createNode(factory)
fun Composer.q0() = useNode()

/**
 * The restart block of the scope that endRestartGroup returned (ScopeUpdateScope.updateScope).
 * The runtime keeps the block to itself, so it can only be set.
 */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }

/** Composer.apply(value, block): applies block to the current node with value (Updater.set's second step). */
fun <V, T> Composer.b(value: V, block: T.(V) -> Unit) = apply(value, block)
