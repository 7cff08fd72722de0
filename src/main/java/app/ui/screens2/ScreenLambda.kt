/*
 * Runs one of thirty two-argument bodies, picked by the index fixed at construction: small
 * composable pieces of UI built from string and drawable resources, a pass that collects saved
 * states from a registry map, and transitions between chat user states. The composable bodies cast
 * the first argument to a Composer and the second to the Int changed flags, then either emit their
 * content or skip the group. The other bodies cast their arguments and return a computed value. No
 * state is kept apart from the index, and the composable bodies also use the composer's remembered
 * slots. Each caller must pass the argument types its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.ui.screens2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.qb
import androidx.compose.material3.xe_2
import androidx.compose.runtime.f2_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle

import app.function.p_2

import com.ralravan.consumer.R
import com.ralravan.foundation.core.model.error.SimpleError

import f0.i1_2
import f0.k1_2
import f0.l_2
import f0.r
import f0.t_2

import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.models.Poll

import app.dispatch6.d2_2

import app.collections2.w_2

import app.state3.a_2
import app.state3.c_2
import app.state3.g_2

import app.compose.util.j_2

import app.feature.providers.FeatureProviderSupplier
import app.icons.AppIcons
import app.theme.ThemeExtensions
import app.ui.loading.LoadingComposables
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Runs one of the two-argument bodies, chosen by index. Indexes 0 to 28 each have a branch, and
 * any other value, including a negative one, uses the close-icon branch. The composable bodies
 * take the composer and changed flags and always return Unit.
 */
class ScreenLambda(@JvmField val index: Int, marker: Byte) :
    p_2<Any?, Any?, Any?> {

    // Always selects the lambda at index 12, whatever index is passed.
    constructor(index: Int) : this(12, 0)

    /**
     * Gets its result only from the branch matching index. Composable branches return Unit after
     * emitting or skipping, and value branches return what they compute, which may be null in
     * branch 14.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // For example, the one-argument constructor stores 12, so the call lands in branch 12. An
        // index of 29 or -1 falls through to the else branch.
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when composer.inserting says this group must be recomposed. Otherwise
                // W() skips the group and keeps its previous output.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // On first composition rememberedValue returns Composer.Empty, so a
                    // FeatureProviderSupplier(17) is created and stored. Later recompositions read
                    // back the same instance, so the error panel gets the same callback object
                    // each time.
                    var onAction = composer.rememberedValue()
                    if (onAction === androidx.compose.runtime.Composer.Empty) {
                        onAction = FeatureProviderSupplier(17)
                        composer.updateRememberedValue(onAction)
                    }
                    // The action passed here is the remembered supplier, cast to bn0.a_2. The cast
                    // throws if that class does not implement the type.
                    ErrorPanel.showErrorLayout(
                        SimpleError.NETWORK,
                        null,
                        false,
                        null,
                        null,
                        onAction as bn0.a_2,
                        composer,
                        196614,
                        30
                    )
                } else {
                    // Skipping the group keeps what was emitted before, so nothing in this branch
                    // runs again until T returns true.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // T gets changed and 1 and whether the low two bits differ from 2. For example,
                // changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same call shape as branch 3. The only difference is the content holder
                    // passed: networkErrorContent here, genericErrorContent there.
                    pd_2.a(
                        null,
                        null,
                        p7_2.a(
                            composer
                        ).n,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ButtonColorsHolder.networkErrorContent,
                        composer,
                        12582912,
                        123
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same remember pattern as branch 0, but with FeatureProviderSupplier(18), so
                    // the two error branches keep separate callback instances in their own slots.
                    var onAction = composer.rememberedValue()
                    if (onAction === androidx.compose.runtime.Composer.Empty) {
                        onAction = FeatureProviderSupplier(18)
                        composer.updateRememberedValue(onAction)
                    }
                    // Shows SimpleError.GENERIC through showError, while branch 0 shows
                    // SimpleError.NETWORK through showErrorLayout.
                    ErrorPanel.showError(
                        SimpleError.GENERIC,
                        null,
                        false,
                        onAction as bn0.a_2,
                        composer,
                        3078,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Mirrors branch 1 with the generic-error content, pairing with the generic
                    // error in branch 2 as branch 1 pairs with branch 0.
                    pd_2.a(
                        null,
                        null,
                        p7_2.a(
                            composer
                        ).n,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ButtonColorsHolder.genericErrorContent,
                        composer,
                        12582912,
                        123
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // The result of this cast is discarded. It still throws ClassCastException when
                // the first argument is not an a_2.
                p1 as a_2
                val state = p2 as d2_2
                // The second argument is true only when the state's f value is the Vertical enum
                // constant. Horizontal or any other value gives false.
                return w_2.h(
                    state.a(),
                    ((state.f as State<Any?>).value === Orientation.Vertical)
                )
            }

            5 -> {
                // Only the two casts run here and in branch 6. A wrong argument type throws, and
                // any other input yields Unit.
                p1 as Poll
                p2 as String
                return Unit
            }

            6 -> {
                p1 as Poll
                p2 as String
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The modifier is built from Modifier with the value 12 and is passed as the
                    // text's second argument alongside the bottom_nav_assistant string.
                    val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 12)
                    // The text style comes from ThemeExtensions.typography(...).labelStyle, read
                    // through the current composer, so it follows the theme in effect at this
                    // point.
                    xe_2.d(
                        j_2.P(
                            composer,
                            R.string.bottom_nav_assistant
                        ),
                        modifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ThemeExtensions.typography(
                            MaterialTheme,
                            composer
                        ).labelStyle,
                        composer,
                        48,
                        0,
                        131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Draws the ic_enlarge drawable with the expand_button_content_description
                    // string as its description.
                    g7_2.b(
                        u2.e_2.b(
                            R.drawable.ic_enlarge,
                            6,
                            composer
                        ),
                        j_2.P(
                            composer,
                            R.string.expand_button_content_description
                        ),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Passes 0 as the second argument. Branch 12 makes the same call with
                    // h2_2.B(1) and without the changed-flag check.
                    j3.s_2.o(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Builds a single layout node with a centered measure policy and the modifier
                    // from value 24, then emits one child into it before closing.
                    val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 24)
                    val measurePolicy: MeasurePolicy =
                        l_2.d(
                            Alignment.Center,
                            false
                        )
                    // The hash is taken from composer.U and written to the node below only when it
                    // differs from the remembered one.
                    val compositeKeyHash: Int = composer.U.hashCode()
                    val localMap: f2_2 =
                        composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node exists,
                    // then set as the last node property.
                    val materializedModifier =
                        j3.s_2.d0(
                            composer,
                            modifier
                        )
                    val factory = androidx.compose.ui.node.j_2.b_6

                    // A node can only be emitted while an applier is attached.
                    if (composer.applier == null) {
                        // h2_2.m() runs before the NullPointerException, so anything it does
                        // happens even though the node is never emitted.
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Nodes are created only while inserting. On recomposition useNode reuses the
                    // existing node, so its state survives.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // The measure policy is set before the local map and the modifier. Each h2_2.x
                    // call passes one property key from androidx.compose.ui.node.j_2 and one
                    // value.
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)

                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g

                    // Writing only when inserting or when the remembered hash differs skips the
                    // call on recompositions where the hash is unchanged.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    // This is the node's only child, emitted after all node properties are set.
                    j3.q_2.e(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    // Closes the node opened by startReusableNode. Every node-emitting branch ends
                    // its node the same way before returning.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Only LoadingComposables.scaffoldContent is supplied. All other arguments are
                    // null or zero, so defaults are expected to apply.
                    qb.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        LoadingComposables.scaffoldContent,
                        composer,
                        805306368,
                        511
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                p2 as Int
                // No changed-flag test here: the call runs on every invocation, and the Int cast
                // only checks the argument type.
                j3.s_2.o(composer, h2_2.B(1))
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Draws the pound drawable with a null description, at the size given by
                    // o_2.o(Modifier, 24).
                    val modifier = o_2.o(Modifier, 24)
                    g7_2.a(
                        u2.b_2.a(R.drawable.pound, 0, composer),
                        null,
                        modifier,
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                p1 as a_2
                val holder = p2 as c_2
                val savedStates = holder.a
                val registries = holder.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // metadata.size - 2 is the last group to scan. For a metadata array of size 3 that
                // is group 1, and for size 1 it is -1, so the scan is skipped.
                val lastGroup = metadata.size - 2
                // Walk every occupied slot of the registry map, eight control bytes per group.
                if (lastGroup >= 0) {
                    // Groups are visited from 0 up to lastGroup inclusive, with the break at the
                    // bottom of the loop ending the walk.
                    var group = 0
                    while (true) {
                        // Each Long holds one byte per slot, and the low byte belongs to the
                        // lowest slot, as the shr 8 below shows.
                        var slots = metadata[group]
                        // A group is examined only when this mask test differs from the mask.
                        // Otherwise its slots are not visited.
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Because group never exceeds lastGroup, this gives 7 slots for the
                            // last group and 8 for all others. For example, with lastGroup = 1,
                            // group 0 scans 8 slots and group 1 scans 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot counts as filled when its low byte is below 128, that is,
                                // when the byte's high bit is clear.
                                if ((slots and 0xffL) < 128L) {
                                    // The slot index is group * 8 + slot. For example, group 1
                                    // slot 2 reads keys[10] and values[10].
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    // Each value must be a g_2, or the cast throws. Its b() result
                                    // is what gets stored under the key.
                                    val saved = (values[index] as g_2).b()
                                    // An empty result removes the key instead of storing an empty
                                    // entry. Because savedStates is holder.a itself, the holder is
                                    // changed in place.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A group scanned with fewer than 8 slots is the last one, so the walk
                            // stops without reaching the bottom check.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Stops after the last group is handled. This also ends the walk for
                        // groups that failed the mask test.
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }

                // Returns null rather than an empty collection, so callers only see saved states
                // when at least one remains.
                return if (!savedStates.isEmpty()) {
                    savedStates
                } else {
                    null
                }
            }

            15 -> {
                p1 as a_2
                // Returns the second argument unchanged, with any type and null allowed, once the
                // first has passed the a_2 cast.
                return p2
            }

            16 -> {
                p1 as UserState.NotSet
                // Moves from NotSet to UserSet, taking the new value from field a of the b_2
                // argument.
                return UserState.UserSet(
                    (p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.b_2).a
                )
            }

            17 -> {
                p1 as UserState.NotSet
                // Moves from NotSet to AnonymousUserSet, taking the value from the a_4 argument's
                // a field.
                return UserState.AnonymousUserSet(
                    (p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.a_4).a
                )
            }

            18 -> {
                p1 as UserState.UserSet
                // A d_2 argument replaces the value of a set user. The UserSet passed in is only
                // type-checked, and a new UserSet is returned.
                return UserState.UserSet(
                    (p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.d_2).a
                )
            }

            19 -> {
                p1 as UserState.UserSet
                // A c_2 argument on a UserSet returns to NotSet, as branch 21 does for the
                // anonymous state.
                p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.c_2
                return UserState.NotSet
            }

            20 -> {
                // Same replacement as branch 18, but the state kept is AnonymousUserSet.
                p1 as UserState.AnonymousUserSet
                return UserState.AnonymousUserSet(
                    (p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.d_2).a
                )
            }

            21 -> {
                p1 as UserState.AnonymousUserSet
                p2 as io.getstream.chat.android.client.clientstate.a_2.a_3.c_2
                return UserState.NotSet
            }

            22 -> {
                // Returns the character at the given position. An index outside 0 until length
                // throws, as CharSequence.get does.
                return (p1 as CharSequence)[p2 as Int]
            }

            23 -> {
                // Indexes the a field of the nl0.s_2 argument by the Int second argument.
                return (p1 as nl0.s_2).a[p2 as Int]
            }

            24 -> {
                // Returns the first argument as is. The second argument is neither cast nor used.
                return p1
            }

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The placeholder text from assistant_text_input_placeholder is drawn with
                    // color p7_2.a(composer).A and style p7_2.c(composer).k, both read from the
                    // composer.
                    val s: String = j_2.P(
                        composer,
                        R.string.assistant_text_input_placeholder
                    )
                    val style: TextStyle = p7_2.c(
                        composer
                    ).k
                    xe_2.d(
                        s,
                        null,
                        p7_2.a(
                            composer
                        ).A,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Emits f0.h2_2.b with the modifier from o_2.s(Modifier, 48). Nothing else is
                    // drawn in this branch.
                    f0.h2_2.b(composer, o_2.s(Modifier, 48))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Builds a column node with top arrangement and start alignment, holding the
                    // reset icon followed by its label.
                    val measurePolicy: r =
                        f0.q_2.a(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                    val compositeKeyHash: Int = composer.U.hashCode()
                    val localMap: f2_2 =
                        composer.currentCompositionLocalMap
                    val materializedModifier =
                        j3.s_2.d0(
                            composer,
                            Modifier
                        )
                    val factory = androidx.compose.ui.node.j_2.b_6

                    // A node can only be emitted while an applier is attached.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)

                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g

                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    // The column scope t_2.a is needed only to build the label's alignment
                    // modifier below.
                    val columnScope: t_2 =
                        t_2.a
                    g7_2.b(
                        AppIcons.reset,
                        j_2.P(
                            composer,
                            R.string.assistant_reset_button
                        ),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                    // The label is aligned in the column by Alignment.CenterHorizontally, without changing the icon
                    // above it.
                    val labelModifier =
                        columnScope.b(
                            Modifier,
                            Alignment.CenterHorizontally
                        )
                    val s: String = j_2.P(
                        composer,
                        R.string.assistant_reset_button
                    )
                    val style: TextStyle = p7_2.c(
                        composer
                    ).labelSmall
                    // The label reuses the same assistant_reset_button string as the icon's
                    // description, with color p7_2.a(composer).s and a size from j3.z_2.V(10).
                    xe_2.d(
                        s,
                        labelModifier,
                        p7_2.a(
                            composer
                        ).s,
                        j3.z_2.V(
                            10
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        24576,
                        0,
                        131048
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val verticalAlignment = Alignment.CenterVertically
                    // Builds a row with centered vertical alignment and the spacing from
                    // f0.f_2.g(4), placing the padlock icon before the checkout title.
                    val arrangement = f0.f_2.g(4)
                    val measurePolicy: k1_2 =
                        i1_2.a(
                            arrangement,
                            verticalAlignment,
                            composer,
                            54
                        )
                    val compositeKeyHash: Int = composer.U.hashCode()
                    val localMap: f2_2 =
                        composer.currentCompositionLocalMap
                    val materializedModifier =
                        j3.s_2.d0(
                            composer,
                            Modifier
                        )
                    val factory = androidx.compose.ui.node.j_2.b_6

                    // A node can only be emitted while an applier is attached.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)

                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g

                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }

                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    // The padlock has a null description, so only the title text beside it carries
                    // the meaning.
                    g7_2.b(
                        u2.e_2.b(
                            R.drawable.ic_secure_padlock,
                            6,
                            composer
                        ),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    // The title uses ThemeExtensions.typography(...).titleStyle, read through the
                    // composer like the label style in branch 7.
                    xe_2.d(
                        j_2.P(
                            composer,
                            R.string.payment_checkout_title
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ThemeExtensions.typography(
                            MaterialTheme,
                            composer
                        ).titleStyle,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Ends the row node after both children, so the icon and the title stay inside
                    // it.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Any index outside 0 to 28 lands here and draws AppIcons.close with the
                    // payment_checkout_close_content_description string.
                    g7_2.b(
                        AppIcons.close,
                        j_2.P(
                            composer,
                            R.string.payment_checkout_close_content_description
                        ),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
