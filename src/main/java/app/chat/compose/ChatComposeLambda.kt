/*
 * Renders chat, media gallery, poll and image-attachment UI pieces through one Lambda3 class that
 * switches on an integer kind. Each instance holds the kind and two captured values, first and
 * second, which each branch casts to the types it needs. invoke receives a branch-specific
 * argument in p1, the Composer in p2 and change flags in p3. Most branches use the flags to skip
 * recomposition and return UnitValue.INSTANCE, while kinds 4 and 6 build and return a UiModifier.
 * Branches remember callbacks, animators and handlers in the composer's slots and rebuild them
 * only when their keys change.
 */
package app.chat.compose

import android.content.Context

import androidx.compose.foundation.text.selection.p0_2
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.g7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.s0_2
import androidx.compose.ui.node.j_2

import app.actions.StateCallback
import app.anim.Animator
import app.attachments.MediaGalleryComposables
import app.attachments.StateValueLambda
import app.bootstrap.ContentLambda
import app.callbacks.ArgumentCallback
import app.chat.SuspendTaskLambda
import app.common.IconButtons
import app.common.TaskScope
import app.components.Components
import coroutine.context.EmptyContext
import app.decor.ModifierDecorations
import app.errors.ComposeErrors
import app.function.Lambda0
import app.function.Lambda1
import app.function.Lambda2
import app.function.Lambda3
import app.geometry.PackedOffset
import app.gestures.DisposableStateLambda
import app.gestures.PointerHandler
import app.headers.TopBars
import app.images.EmptyImageState
import app.images.ErrorImageState
import app.images.ImageState
import app.images.LoadingImageState
import app.images.SuccessImageState
import app.interaction.InteractionHolder
import app.lambdas.ComposableLambdas
import app.layouts.BoxPolicies
import app.layouts.PaddingSpec
import app.layouts.Spacers
import app.menus.MenuOption
import app.modifiers.Alignments
import app.modifiers.UiModifier
import app.nodes.NodeUpdates
import app.resources.PainterResources
import app.results.UnitValue
import app.shared.ActionButtons
import app.shared.SharedComposables
import app.shared.TextUnits
import app.text.PollText
import app.compose.util.StringResources
import app.theme.CardStyle
import app.theme.MenuItemHost
import app.theme.ThemeAccess

import com.ralravan.consumer.R

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * The kind selects a branch of invoke, and first and second must have the types that branch casts
 * them to, or invoke throws ClassCastException. Branches 0 to 11 are listed explicitly, and any
 * other kind falls through to the image-state branch.
 */
class ChatComposeLambda (
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments arrive in swapped order: second is the target lambda and first is the modifier
     * factory. Both are stored under kind 4.
     */
    constructor(second: Lambda0<Any?>, first: Lambda1<Any?, Any?>) : this(4, first, second)

    /**
     * Builds kind 5 with the modifier as first and the menu option as second.
     */
    constructor(host: MenuItemHost, first: UiModifier, second: MenuOption) : this(5, first, second)

    /**
     * Dispatches on kind. p2 is always cast to Composer, and p3 is read as the change flags in
     * every branch except 4, 6 and the image-state branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body runs only when composer.T returns true for bit 0 of the flags and for
                // whether the 0x11 bits differ from 16. Otherwise the group is skipped. p1 is not
                // read in this branch.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The collector is created once, on the first composition, and the same
                    // instance is reused on later runs.
                    var collector = composer.rememberedValue()
                    if (collector === Composer.Empty) {
                        collector = ItemCollector()
                        composer.updateRememberedValue(collector)
                    }
                    collector as ItemCollector
                    val content = first as Lambda1<Any?, Any?>
                    val params = second as RenderParams
                    // Items from the previous run are cleared before content refills the
                    // collector, so repeated recompositions do not accumulate entries. render then
                    // draws whatever content added.
                    collector.items.clear()
                    content.invoke(collector)
                    collector.render(params, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue.INSTANCE
            }
            1 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the modifier's bits (mask 6) at zero, composer.changed
                // decides them: 4 means changed and 2 means the same. For example, p3 = 16 with an
                // unchanged modifier gives 18, and 18 and 0x13 = 18, so the body is skipped while
                // the composer is skipping. p3 = 0 gives 2, which never matches.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The config flag picks between the header action and a spacer. Each option
                    // has its own replace-group key, so switching between them does not reuse the
                    // other option's slots.
                    if ((first as MediaGalleryConfig).a) {
                        val impl = composer
                        impl.startReplaceGroup(-1113675690)
                        // The modifier is the second argument here, so its flag bits are shifted
                        // three places into that slot. For example, 4 shl 3 = 32, which stays
                        // inside 0x70.
                        MediaGalleryComposables.galleryHeaderAction(
                            second as Lambda0<Any?>,
                            modifier,
                            impl,
                            changed shl 3 and 0x70,
                            0
                        )
                        impl.r(false)
                    } else {
                        val impl = composer
                        impl.startReplaceGroup(-1113525836)
                        Spacers.spacer(impl, MinimumInteractiveModifier.a)
                        impl.r(false)
                    }
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(modifier)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is the third argument, so its bits are shifted six places into
                    // 0x380. For example, 4 shl 6 = 256. The message comes from first and the
                    // connection state from second.
                    MediaGalleryComposables.messageConnectionContent(
                        first as Message,
                        second as ConnectionState,
                        modifier,
                        composer,
                        changed shl 6 and 0x380,
                        0
                    )
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val padding = p1 as PaddingSpec
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same flag rule as kind 1, with the padding from p1 as the checked
                // parameter.
                val flags = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Starts from a modifier built by o_2.d with 1.0f, then applies the padding
                    // from p1 on top. The title comes from first and the action lambda from
                    // second, with fixed flags 48 and 16.
                    val modifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 1.0f),
                        padding
                    )
                    TopBars.titleBar(first as String, true, second as Lambda0<Any?>, modifier, null, composer, 48, 16)
                }
                UnitValue.INSTANCE
            }
            4 -> {
                val composer = p2 as Composer
                // Returns a modifier rather than Unit, and reads neither p1 nor p3. All of its
                // remembered slots sit inside one replace group.
                composer.startReplaceGroup(759876635)
                val target = second as Lambda0<Any?>
                var latestState = composer.rememberedValue()
                val empty = Composer.Empty
                // The state wrapping the target lambda is built once and kept for later
                // compositions.
                if (latestState === empty) {
                    latestState = h2_2.h(target)
                    composer.updateRememberedValue(latestState)
                }
                val latestTarget = latestState as State<*>
                var offsetAnimation = composer.rememberedValue()
                if (offsetAnimation === empty) {
                    // The animator is created only once, starting from the target's value at first
                    // composition. It is copied into a new PackedOffset from the packed value.
                    val initial = PackedOffset((latestTarget.value as PackedOffset).packedValue)
                    offsetAnimation = Animator(initial, p0_2.b, PackedOffset(p0_2.c), null, 8, null)
                    composer.updateRememberedValue(offsetAnimation)
                }
                val animator = offsetAnimation as Animator<*, *>
                val animatorChanged = composer.changedInstance(animator)
                var effect = composer.rememberedValue()
                // The effect holds both the state and the animator. It is rebuilt only when the
                // animator instance changes or the slot is empty, and it is started with the
                // constant key UnitValue.INSTANCE.
                if (animatorChanged || effect === empty) {
                    effect = SuspendTaskLambda(latestTarget, animator, null, 10)
                    composer.updateRememberedValue(effect)
                }
                v0_2.d(composer, effect as Lambda2<Any?, Any?, Any?>, UnitValue.INSTANCE)
                val valueState = animator.valueState
                val modifierFactory = first as Lambda1<Any?, Any?>
                val valueStateChanged = composer.changed(valueState)
                var valueReader = composer.rememberedValue()
                // The modifier factory receives a lambda that reads the animator's value state,
                // not the value itself. The reader is rebuilt only when that state object changes.
                if (valueStateChanged || valueReader === empty) {
                    valueReader = StateValueLambda(valueState, 1)
                    composer.updateRememberedValue(valueReader)
                }
                val result = modifierFactory.invoke(valueReader as Lambda0<Any?>) as UiModifier
                composer.r(false)
                result
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unlike kinds 1 to 3, this flag check has no parameter bits. It skips only when
                // the 0x11 bits equal 16 and the composer is skipping. For example, p3 = 16 can
                // skip, but p3 = 17 always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = first as UiModifier
                    val option = second as MenuOption
                    val impl = composer
                    impl.startReplaceGroup(-1454085321)
                    // The icon is drawn with a null content description, the option's tint and a
                    // modifier derived from the captured one.
                    val padded = androidx.compose.foundation.layout.c_2.q(modifier, 16f, 0.0f, 2)
                    g7_2.a(
                        option.icon,
                        null,
                        padded,
                        option.tint,
                        impl,
                        48,
                        0
                    )
                    impl.r(false)
                }
                UnitValue.INSTANCE
            }
            6 -> {
                val composer = p2 as Composer
                val source = second as InteractionHolder
                // Returns a pointer-input modifier. p1 and p3 are not read.
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                val empty = Composer.Empty
                // The coroutine scope is built once from EmptyContext and reused on every later
                // composition.
                if (scopeValue === empty) {
                    scopeValue = v0_2.h(EmptyContext.INSTANCE, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as TaskScope
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    // The holder starts as null, and the same instance is passed to both the
                    // disposable and the pointer handler, so both work on one shared state.
                    holderValue = h2_2.r(null)
                    composer.updateRememberedValue(holderValue)
                }
                val holder = holderValue as MutableState<Any?>
                // The callback from first is wrapped by h2_2.w on every composition, and the
                // handler below is keyed on the result.
                val latestCallback = h2_2.w(first as Lambda1<Any?, Any?>, composer)
                val sourceChanged = composer.changed(source)
                var disposable = composer.rememberedValue()
                // The disposable is rebuilt whenever the interaction source changes. It is
                // registered with v0_2.a under that source as the key.
                if (sourceChanged || disposable === empty) {
                    disposable = DisposableStateLambda(1, holder, source)
                    composer.updateRememberedValue(disposable)
                }
                v0_2.a(source, disposable as Lambda1<Any?, Any?>, composer)
                // A non-short-circuit or is used so that all three change checks run on every
                // composition. This keeps the composer's slot reads in the same order each time. A
                // change in any of them rebuilds the handler.
                val invalid = composer.changedInstance(scope) or composer.changed(source) or composer.changed(latestCallback)
                var handler = composer.rememberedValue()
                if (invalid || handler === empty) {
                    handler = PointerHandler(scope, holder, source, latestCallback)
                    composer.updateRememberedValue(handler)
                }
                // Attaches the handler to an empty modifier, keyed by the interaction source.
                val result = s0_2.b(UiModifier.EMPTY, source, handler as PointerInputEventHandler)
                composer.r(false)
                result
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val poll = second as Poll
                val onEndVote = first as Lambda1<Any?, Any?>
                // Uses the same 0x11 skip rule as kind 5.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = StringResources.get(composer, R.string.stream_compose_poll_end_vote)
                    val impl = composer
                    impl.startReplaceGroup(-1868205472)
                    // The click callback captures both the end-vote lambda and the poll. It is
                    // rebuilt when either one changes, so it never calls a stale lambda or poll.
                    val invalid = impl.changed(onEndVote) or impl.changed(poll)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ArgumentCallback(29, onEndVote, poll)
                        impl.updateRememberedValue(onClick)
                    }
                    val click = onClick as Lambda0<Any?>
                    impl.r(false)
                    // The button label is the poll end-vote string resource, and clicking calls
                    // the remembered callback.
                    ActionButtons.textButton(0, impl, click, label)
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A fixed modifier, the captured poll and context produce a caption-colored 12
                    // sp text. Most text parameters are left at their defaults through the
                    // trailing flags.
                    val modifier = androidx.compose.foundation.layout.c_2.s(UiModifier.EMPTY, 0.0f, 0.0f, 0.0f, 8f, 7)
                    val subtitle = PollText.describe(first as Poll, second as Context)
                    xe_2.b(
                        subtitle,
                        modifier,
                        ThemeAccess.colors(composer).captionColor,
                        TextUnits.sp(12),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3120,
                        0,
                        131056
                    )
                }
                UnitValue.INSTANCE
            }
            9 -> {
                val message = p1 as Message
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Uses the same flag rule as kinds 1 to 3, with the message from p1 as the checked
                // parameter.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(message)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // changed and 0xe passes on only the p1 message's bits, since the message is
                    // the first argument. The user and the second message come from the captured
                    // values.
                    SharedComposables.messageContent(
                        message,
                        first as User,
                        second as Message,
                        composer,
                        changed and 0xe
                    )
                }
                UnitValue.INSTANCE
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val style = second as CardStyle
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card's click lambda comes from first. Its modifier applies
                    // style.firstDecoration and then style.secondDecoration. The card content is a
                    // ContentLambda over the style, remembered under a fixed key.
                    Components.clickableCard(
                        first as Lambda0<Any?>,
                        ModifierDecorations.decorateWith(
                            ModifierDecorations.decorate(UiModifier.EMPTY, style.firstDecoration),
                            style.secondDecoration
                        ),
                        false,
                        null,
                        ComposableLambdas.remember(2030472372, ContentLambda(style, 4), composer),
                        composer,
                        196608,
                        28
                    )
                }
                UnitValue.INSTANCE
            }
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val state = second as MutableState<Any?>
                val onSelect = first as Lambda1<Any?, Any?>
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws an icon button with a 4f-based modifier and a remembered click
                    // callback.
                    val modifier = androidx.compose.foundation.layout.c_2.o(UiModifier.EMPTY, 4f)
                    val impl = composer
                    impl.startReplaceGroup(1818002555)
                    val invalid = impl.changed(onSelect) or impl.changed(state)
                    var onClick = impl.rememberedValue()
                    // The callback captures onSelect and the mutable state. It is rebuilt when
                    // either changes.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = StateCallback(onSelect, state, 10)
                        impl.updateRememberedValue(onClick)
                    }
                    val click = onClick as Lambda0<Any?>
                    impl.r(false)
                    IconButtons.iconButton(6, impl, click, modifier)
                }
                UnitValue.INSTANCE
            }
            else -> {
                // Shows a loading indicator, the loaded image or an error icon, depending on the image state
                val state = p1 as ImageState
                // Handles every kind outside 0 to 11. p1 must be an ImageState, first an overlay
                // lambda and second the attachment, and p3 is never read.
                val composer = p2 as Composer
                val attachment = second as Attachment
                val overlay = first as Lambda3<Any?, Any?, Any?, Any?>
                val changedFlags = 0
                // Empty and loading states both fall through to the loading indicator branch.
                // Success and error states each build a box node.
                if (state !is EmptyImageState && state !is LoadingImageState) {
                    if (state is SuccessImageState) {
                        val impl = composer
                        impl.startReplaceGroup(2076700228)
                        val boxModifier = androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 1.0f)
                        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                        // The composite key hash, the current composition locals and the
                        // materialized box modifier are all captured before the node is started.
                        val keyHash = h2_2.i(impl)
                        val locals = impl.currentCompositionLocalMap
                        val materialized = SharedComposables.materializeModifier(impl, boxModifier)
                        val nodeFactory = j_2.b_6
                        // A null impl.applier ends the call with a NullPointerException before any node
                        // is built.
                        if (impl.applier == null) {
                            h2_2.m()
                            throw NullPointerException()
                        }
                        impl.startReusableNode()
                        // While inserting, a new node is created through the factory. On
                        // recomposition, the existing node is reused instead.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        h2_2.x(impl, j_2.f, measurePolicy)
                        h2_2.x(impl, j_2.e_4, locals)
                        val setKeyHash = j_2.g
                        // The key hash is applied only when inserting or when the stored value
                        // differs. On a recomposition where the stored value equals keyHash, the
                        // update is skipped.
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        h2_2.x(impl, j_2.d_4, materialized)
                        val imageModifier = androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 1.0f)
                        // The success state's painter is drawn with a null content description.
                        // The overlay is then invoked with the attachment type and flags of 0,
                        // inside the same box.
                        val painter = state.painter
                        androidx.compose.foundation.n_2.c(
                            painter,
                            null,
                            imageModifier,
                            null,
                            androidx.compose.ui.layout.o_2.b,
                            0.0f,
                            null,
                            impl,
                            25008,
                            104
                        )
                        overlay.invoke(attachment.type, impl, changedFlags)
                        impl.r(true)
                        impl.r(false)
                    } else {
                        // Any ImageState subtype other than empty, loading, success or error
                        // throws the error built by ComposeErrors.unexpectedBranch.
                        if (state !is ErrorImageState) {
                            throw ComposeErrors.unexpectedBranch(205528802, composer, false)
                        }
                        val impl = composer
                        impl.startReplaceGroup(2077366790)
                        val boxModifier = androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 1.0f)
                        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                        val keyHash = h2_2.i(impl)
                        val locals = impl.currentCompositionLocalMap
                        val materialized = SharedComposables.materializeModifier(impl, boxModifier)
                        val nodeFactory = j_2.b_6
                        if (impl.applier == null) {
                            h2_2.m()
                            throw NullPointerException()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        h2_2.x(impl, j_2.f, measurePolicy)
                        h2_2.x(impl, j_2.e_4, locals)
                        val setKeyHash = j_2.g
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            NodeUpdates.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        h2_2.x(impl, j_2.d_4, materialized)
                        // The error icon uses the theme's icon color and a 0.4f-based modifier,
                        // and carries the load-failed string as its content description.
                        val tint = ThemeAccess.colors(impl).iconColor
                        val iconModifier = androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 0.4f)
                        g7_2.a(
                            PainterResources.load(R.drawable.stream_compose_ic_image_picker, 0, impl),
                            StringResources.get(impl, R.string.stream_ui_message_list_attachment_load_failed),
                            iconModifier,
                            tint,
                            impl,
                            384,
                            0
                        )
                        // The overlay is drawn in both the error and success states, but not while
                        // loading.
                        overlay.invoke(attachment.type, impl, changedFlags)
                        impl.r(true)
                        impl.r(false)
                    }
                } else {
                    // The loading indicator gets a modifier built from 1.0f and a fixed flag of 6.
                    // No overlay is drawn in this branch.
                    val impl = composer
                    impl.startReplaceGroup(205531848)
                    Components.loadingIndicator(
                        androidx.compose.foundation.layout.o_2.d(UiModifier.EMPTY, 1.0f),
                        impl,
                        6
                    )
                    impl.r(false)
                }
                UnitValue.INSTANCE
            }
        }
    }
}
