/*
 * Picks one of six behaviours from the constructor value a, all behind a single four-argument
 * function type, and casts the untyped arguments to whatever that branch needs. Branch 0 returns a
 * new u_2 built from its four arguments. Every other branch takes the third argument as the
 * Composer: branch 3 hands it to ComposableScreenContent.Content, and the rest emit UI through it.
 * Branches 1, 2 and 5 and the default branch read change flags from the fourth argument to decide
 * whether to compose or skip; branch 4 casts that argument and ignores it. Branch 1 and the
 * default branch keep a handler in the composition, and rebuild it only when the inputs it
 * captures change.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.address2.FormState
import app.common.ClickHandlerLambda
import app.common.CustomTabsLauncher
import app.compose.util.DimensionUtils
import app.compose.util.StringResources
import app.config.filter.UrlHandler
import app.model2.ValueHelpers
import app.review3.SearchVariantColors
import app.theme3.AppTypography
import app.ui.components2.FootnoteSegment
import app.ui.components2.LinkedTextComposables
import app.ui.components2.SearchComponents
import ui.selection.ComposableScreenContent
import app.ui.text2.InlineIconTextKt
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * a is fixed at construction and chooses the branch in invoke. Any value other than 0 to 5 falls
 * through to the default guarantee-column branch, so an unexpected index renders that content
 * rather than failing.
 */
class v_2(@JvmField val a: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts its parameters with as. If a caller passes the wrong types for the chosen
     * index, or null where a non-null cast is made, the cast throws before any composition work
     * starts.
     */
    override fun invoke(defaultSelectableItemProvider: Any?, selectionDeclaration: Any?, selectionBorderStyle: Any?, boxStyleModifierProvider: Any?): Any? {
        when (a) {
            0 -> {
                val itemProvider = defaultSelectableItemProvider as qm0.j_2
                val viewportRect = selectionDeclaration as Context
                val declarationProvider = selectionBorderStyle as SelectedTextType
                // Only the fourth argument is cast to a nullable type, so null is accepted there.
                // This branch returns its result without touching any Composer.
                val selectionStyle = boxStyleModifierProvider as d3.c_2?
                return u_2(itemProvider, viewportRect, declarationProvider, selectionStyle)
            }

            // Builds a clickable row from a FormState and a callback. Flags use 3-bit slots: bits
            // 0x6, plus bit 8, belong to button, and bits 0x30 belong to onClick.
            1 -> {
                val button = defaultSelectableItemProvider as FormState
                val onClick = selectionDeclaration as Function1<Any?, Any?>
                val selectionBorderColor = selectionBorderStyle as Composer
                val innerPadding = boxStyleModifierProvider as Int

                // Derive the changed flags of the parameters the caller left unset.
                var mask: Int
                // When the caller left bits 0x6 at zero, the composer is asked instead. It uses
                // changed, which compares by equality, when bit 8 is clear, and changedInstance,
                // which compares by identity, when it is set. The result adds 4 for different or 2
                // for same; for example, innerPadding 0 with an unchanged button gives 2.
                if ((innerPadding and 6) == 0) {
                    mask = innerPadding or (if (if ((innerPadding and 8) == 0) selectionBorderColor.changed(button)
                            else selectionBorderColor.changedInstance(button)) 4 else 2)
                } else {
                    mask = innerPadding
                }
                // Same step for onClick, but always by identity. A changed lambda adds 32 and an
                // unchanged one adds 16, so innerPadding 0 with both inputs unchanged ends with
                // mask 18.
                if ((innerPadding and 0x30) == 0) {
                    mask = mask or (if (selectionBorderColor.changedInstance(onClick)) 32 else 16)
                }
                // 0x93 keeps bits 0, 1, 4 and 7. localView is false only when bit 0 is clear and
                // bits 1, 4 and 7 are all set, as with mask 146; mask 18 from the trace above
                // gives 18, so localView is true. The result of the T call then decides whether
                // the body runs or skipToGroupEnd is called.
                val localView = (mask and 0x93) != 146
                val composer = selectionBorderColor

                if (composer.T(mask and 1, localView)) {
                    val modifierCompanion = Modifier
                    // onClickChanged is 1 only when the onClick slot holds exactly 32, the value
                    // for a reported change; 16 leaves it at 0.
                    val onClickChanged = if ((mask and 0x70) == 32) 1 else 0
                    // invalid is 1 when the button slot is exactly 4, or when bit 8 is set and
                    // changedInstance reports a new button; it is then ORed with onClickChanged.
                    // For mask 20 (button 4, onClick 16) invalid is 1; for mask 18 it is 0 and the
                    // stored handler is kept.
                    val invalid = (if ((mask and 0xe) != 4 && ((mask and 8) == 0 || !composer.changedInstance(button))) 0 else 1) or onClickChanged

                    // Reuse the remembered row click lambda unless its inputs changed.
                    var onRowClick = composer.rememberedValue()
                    // A new ClickHandlerLambda is built and stored when the inputs are invalid or
                    // the stored value is Composer.Empty. Otherwise the one read by O() is reused.
                    if (invalid != 0 || onRowClick === androidx.compose.runtime.Composer.Empty) {
                        // The handler captures both onClick and button, which is why a change to
                        // either one forces a rebuild. Without the rebuild, the stored handler
                        // would keep calling an old callback or acting on an old form state.
                        onRowClick = ClickHandlerLambda(16, onClick, button)
                        composer.updateRememberedValue(onRowClick)
                    }

                    // The remembered value comes back as Any? and is cast to () -> Unit here. The
                    // cast depends on ClickHandlerLambda implementing that function type.
                    val modifier = androidx.compose.foundation.b0_2.c(modifierCompanion, false, null, onRowClick as () -> Unit, 15)
                    val contentBehavior = Arrangement.Start
                    val rowPolicy = f0.i1_2.a(contentBehavior, Alignment.Top, composer, 0)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6

                    // Emit the row node and apply its measure policy, locals, key hash and modifier.
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    // On first composition createNode builds the node from nodeConstructor; on
                    // recomposition useNode reuses the existing one. The setters that follow
                    // therefore run on both paths, which keeps the node in step either way.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, rowPolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged key costs no node update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ValueHelpers.applyNodeUpdate(keyHash, composer, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)

                    val iconPainter = u2.b_2.a(R.drawable.ic_location, 0, composer)
                    val materialTheme = MaterialTheme
                    g7_2.a(iconPainter, "location icon", null, p7_2.a(composer).f, composer, 48, 4)

                    val modifier_1 = f0.m1_2.a.a(modifierCompanion, 1.0f, true)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(modifier_1, 12f, 0.0f, 0.0f, 0.0f, 14)
                    // The text is button.text, so the row shows whatever FormState was passed in,
                    // styled with listItemText from AppTypography.
                    xe_2.d(button.text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.typography(materialTheme, composer).listItemText, composer, 0, 0, 131068)
                    composer.r(true)
                } else {
                    // Skipping keeps what this group composed last time, so the row stays
                    // unchanged when neither input changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards a Boolean and a Modifier to c1_2.a after the same kind of flag derivation,
            // with no content of its own.
            2 -> {
                val get = defaultSelectableItemProvider as Boolean
                val friction = selectionDeclaration as Modifier
                val innerPadding = selectionBorderStyle as Composer
                val selectionBorderColor = boxStyleModifierProvider as Int

                // Derive the changed flags of the parameters the caller left unset.
                var resourceProvider_1: Int
                // Unlike branch 1, get is always compared by equality: it adds 4 if changed or 2
                // if not, unless the caller already set bits 0x6.
                if ((selectionBorderColor and 6) == 0) {
                    resourceProvider_1 = selectionBorderColor or (if (innerPadding.changed(get)) 4 else 2)
                } else {
                    resourceProvider_1 = selectionBorderColor
                }
                if ((selectionBorderColor and 0x30) == 0) {
                    // friction is also compared by equality and adds 32 or 16 into bits 0x30.
                    resourceProvider_1 = resourceProvider_1 or (if (innerPadding.changed(friction)) 32 else 16)
                }
                // As in branch 1, this is false only when bit 0 is clear and bits 1, 4 and 7 are
                // set.
                val mask_1 = (resourceProvider_1 and 0x93) != 146
                val composer = innerPadding

                if (composer.T(resourceProvider_1 and 1, mask_1)) {
                    // The flags are repacked for the callee. The Boolean's bits 0xe stay in place,
                    // 0x30 is forced on for the null second argument, and the Modifier's bits move
                    // three places up into 0x380. For resourceProvider_1 36 (get 4, friction 32),
                    // 36 shl 3 is 288, masked to 256, so the callee gets 4 or 48 or 256, which is
                    // 308.
                    androidx.compose.material3.c1_2.a(get, null, friction, false, null, composer,
                            (resourceProvider_1 and 0xe) or 0x30 or ((resourceProvider_1 shl 3) and 0x380), 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows a fixed screen content that ignores its route arguments.
            3 -> {
                val id = defaultSelectableItemProvider as x.k_2
                val expectedValue = selectionDeclaration as androidx.navigation.NavBackStackEntry
                val leader = selectionBorderStyle as Composer
                boxStyleModifierProvider as Int

                // Only the Composer is used. The id, the back stack entry and the flags are cast
                // and then dropped, and Content always gets null and a zero flag value.
                ComposableScreenContent.Content(null, leader, 0)
                return Unit
            }

            // Shows a title row whose text and rendering depend on a Boolean. This branch has no
            // skip path, so its body runs on every call.
            4 -> {
                val id = defaultSelectableItemProvider as x.k_2
                val value = selectionDeclaration as Boolean
                val leader = selectionBorderStyle as Composer
                boxStyleModifierProvider as Int

                val groupComposer: Composer
                val stringRes: Int
                val groupKey: Int
                // value picks both the string resource and the group key passed to
                // rememberTagString: true selects search_generating and false selects
                // new_search_variant_b_best_match, each with its own key.
                if (value) {
                    groupComposer = leader
                    stringRes = R.string.search_generating
                    groupKey = 1242535454
                } else {
                    groupComposer = leader
                    stringRes = R.string.new_search_variant_b_best_match
                    groupKey = 1242646992
                }
                // pinTitle is computed once here and used by whichever text side runs below, so
                // both sides show the same string for a given value.
                val pinTitle = ValueHelpers.rememberTagString(groupComposer, groupKey, stringRes, groupComposer, false)

                val fillModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                val spacing = 8f
                // spacing 8f goes both to c_2.q here and to f0.f_2.g below, so changing it moves
                // both together.
                val modifier = androidx.compose.foundation.layout.c_2.q(fillModifier, 0.0f, spacing, 1)
                val verticalArrangement = f0.f_2.g(spacing)
                val rowPolicy = f0.i1_2.a(verticalArrangement, Alignment.Top, leader, 6)
                val keyHash = h2_2.j(leader).hashCode()
                val currentCompositionLocalMapDoubleCheck = leader
                val localMap = currentCompositionLocalMapDoubleCheck.currentCompositionLocalMap
                val materialized = j3.s_2.d0(leader, modifier)
                val nodeConstructor = androidx.compose.ui.node.j_2.b_6

                // Emit the row node and apply its measure policy, locals, key hash and modifier.
                if (currentCompositionLocalMapDoubleCheck.applier == null) {
                    h2_2.m()
                }
                currentCompositionLocalMapDoubleCheck.startReusableNode()
                if (currentCompositionLocalMapDoubleCheck.inserting) {
                    currentCompositionLocalMapDoubleCheck.createNode(nodeConstructor)
                } else {
                    currentCompositionLocalMapDoubleCheck.useNode()
                }
                h2_2.x(leader, androidx.compose.ui.node.j_2.f, rowPolicy)
                h2_2.x(leader, androidx.compose.ui.node.j_2.e_4, localMap)
                val setKeyHash = androidx.compose.ui.node.j_2.g
                if (currentCompositionLocalMapDoubleCheck.inserting || currentCompositionLocalMapDoubleCheck.rememberedValue() != keyHash) {
                    ValueHelpers.applyNodeUpdate(keyHash, currentCompositionLocalMapDoubleCheck, keyHash, setKeyHash)
                }
                h2_2.x(leader, androidx.compose.ui.node.j_2.d_4, materialized)

                // value is tested again once the node is set up. The true side passes a
                // SearchVariantColors brush and the title to InlineIconText, and the false side
                // passes the title to xe_2.d. Both sides use SemiBold and the same text style.
                if (value) {
                    // Separate replace-group keys for the two sides let the composer treat a flip
                    // of value as a different group. The old text is then replaced rather than
                    // matched slot by slot against the other side.
                    currentCompositionLocalMapDoubleCheck.startReplaceGroup(-1465293112)
                    val textBrush = SearchVariantColors.textBrush(leader)
                    val textStyle = p7_2.c(leader).k
                    val fontWeight = FontWeight.SemiBold
                    InlineIconTextKt.InlineIconText(pinTitle, null, textBrush, p7_2.a(leader).f, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0,
                            null, textStyle, leader, 12582912, 0, 262002)
                    currentCompositionLocalMapDoubleCheck.r(false)
                } else {
                    currentCompositionLocalMapDoubleCheck.startReplaceGroup(-1464809295)
                    val textStyle = p7_2.c(leader).k
                    val fontWeight = FontWeight.SemiBold
                    xe_2.d(pinTitle, null, p7_2.a(leader).f, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, leader,
                            1572864, 0, 131002)
                    currentCompositionLocalMapDoubleCheck.r(false)
                }
                currentCompositionLocalMapDoubleCheck.r(true)

                return Unit
            }

            // Uses the same flag derivation as branch 1, but passes button and onClickListener
            // straight to SearchComponents.ResultItem instead of building the row here.
            5 -> {
                val button = defaultSelectableItemProvider as FormState
                val onClickListener = selectionDeclaration as Function1<Any?, Any?>
                val selectionContainerColor = selectionBorderStyle as Composer
                val resources = boxStyleModifierProvider as Int

                // Derive the changed flags of the parameters the caller left unset.
                var resourceProvider_2: Int
                // button is compared by equality or identity according to bit 8, and
                // onClickListener always by identity, exactly as in branch 1.
                if ((resources and 6) == 0) {
                    resourceProvider_2 = resources or (if (if ((resources and 8) == 0) selectionContainerColor.changed(button)
                            else selectionContainerColor.changedInstance(button)) 4 else 2)
                } else {
                    resourceProvider_2 = resources
                }
                if ((resources and 0x30) == 0) {
                    resourceProvider_2 = resourceProvider_2 or (if (selectionContainerColor.changedInstance(onClickListener)) 32 else 16)
                }
                val mask_6 = (resourceProvider_2 and 0x93) != 146
                val composer = selectionContainerColor

                if (composer.T(resourceProvider_2 and 1, mask_6)) {
                    // Masking with 0x7e passes on bits 1 to 6, which are the two parameter slots,
                    // and drops bit 0 and every higher bit. For resourceProvider_2 36 the callee
                    // receives 36, and 165 also becomes 36.
                    SearchComponents.ResultItem(button, onClickListener, composer, resourceProvider_2 and 0x7e)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // The ColumnScope receiver and onClick_1 are cast but never read afterwards; only
                // the Composer and the flag int drive this branch.
                val button_1 = defaultSelectableItemProvider as ColumnScope
                val onClick_1 = selectionDeclaration as Function0<Any?>
                val businessCode = selectionBorderStyle as Composer
                val limit = boxStyleModifierProvider as Int

                // Only bits 0 and 7 are checked, and mask_7 is false only when bit 7 is set and
                // bit 0 is clear. limit 0 or 129 gives true; 128 gives false.
                val mask_7 = (limit and 0x81) != 128
                val mask_8 = limit and 1
                val composer = businessCode
                val shouldCompose = composer.T(mask_8, mask_7)
                val applier = composer.applier

                if (shouldCompose) {
                    val modifierCompanion = Modifier
                    val scrollModifier = androidx.compose.foundation.y1_2.b(modifierCompanion,
                            androidx.compose.foundation.y1_2.a(composer), true)
                    val columnArrangement = f0.f_2.g(16f)
                    val startAlignment = Alignment.Start
                    val columnPolicy = f0.q_2.a(columnArrangement, startAlignment, composer, 6)
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, scrollModifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6

                    // Emit the outer column node and apply its measure policy, locals, key hash and modifier.
                    if (applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocalMap, localMap)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ValueHelpers.applyNodeUpdate(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, materialized)

                    val sealPainter = u2.b_2.a(R.drawable.ic_approved_guaranteed_seal, 0, composer)
                    DimensionUtils.image(164, androidx.compose.foundation.layout.o_2.o(modifierCompanion, 82f), true, sealPainter,
                            composer, 438, 0)
                    // The subtitle and step title sit directly in the outer column, between the
                    // seal image and the steps column, so the outer arrangement built from 16f
                    // applies between them.
                    val subtitle = StringResources.getString(composer, R.string.job_guaranteed_subtitle)
                    val materialTheme = MaterialTheme
                    xe_2.d(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.typography(materialTheme, composer).subtitleText, composer, 0, 0, 131070)
                    xe_2.d(StringResources.getString(composer, R.string.job_guaranteed_step_title), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, AppTypography.typography(materialTheme, composer).titleText, composer, 0, 0, 131070)

                    // Column with the guarantee steps.
                    val stepsPolicy = f0.q_2.a(f0.f_2.g(12f), startAlignment, composer, 6)
                    val stepsKeyHash = composer.U.hashCode()
                    val stepsLocalMap = composer.currentCompositionLocalMap
                    val stepsModifier = j3.s_2.d0(composer, modifierCompanion)
                    // The node factory and the four setters from the outer column are reused here.
                    // The steps column goes through the same create-or-reuse and update sequence,
                    // with its own policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, stepsPolicy)
                    h2_2.x(composer, setLocalMap, stepsLocalMap)
                    if (composer.inserting || composer.rememberedValue() != stepsKeyHash) {
                        ValueHelpers.applyNodeUpdate(stepsKeyHash, composer, stepsKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, stepsModifier)
                    xe_2.d(StringResources.getString(composer, R.string.job_guaranteed_step_body_1), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, AppTypography.typography(materialTheme, composer).bodyText, composer, 0, 0, 131070)
                    xe_2.d(StringResources.getString(composer, R.string.job_guaranteed_step_body_separator), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, AppTypography.typography(materialTheme, composer).bodyText, composer, 0, 0, 131070)
                    xe_2.d(StringResources.getString(composer, R.string.job_guaranteed_step_body_2), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, AppTypography.typography(materialTheme, composer).bodyText, composer, 0, 0, 131070)
                    composer.r(true)

                    // Column with the footnotes.
                    val footnotePolicy = f0.q_2.a(f0.f_2.g(8f), startAlignment, composer, 6)
                    val footnoteKeyHash = composer.U.hashCode()
                    val footnoteLocalMap = composer.currentCompositionLocalMap
                    val footnoteModifier = j3.s_2.d0(composer, modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, footnotePolicy)
                    h2_2.x(composer, setLocalMap, footnoteLocalMap)
                    if (composer.inserting || composer.rememberedValue() != footnoteKeyHash) {
                        ValueHelpers.applyNodeUpdate(footnoteKeyHash, composer, footnoteKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, footnoteModifier)

                    // The launcher from CustomTabsLauncher is compared by identity below, so a new
                    // instance forces a new UrlHandler.
                    val uriHandler = CustomTabsLauncher.rememberLauncher(composer)
                    // The footnote is built from three segments in this order: text from
                    // footnote_1 and a space, a link labelled by ts_cs with tag "terms", and
                    // closing text from a space, the apply string and a full stop. Reordering the
                    // list reorders the sentence.
                    val displayLinks = listOf(
                            FootnoteSegment.Text(a6.x_2.j(StringResources.getString(composer,
                                    R.string.job_guaranteed_step_footnote_1), " ")),
                            FootnoteSegment.Link(StringResources.getString(composer, R.string.ts_cs), "terms",
                                    "https://www.tradesplatform.example/platform-terms-of-use"),
                            FootnoteSegment.Text(androidx.constraintlayout.motion.widget.p_2.m(" ",
                                    StringResources.getString(composer, R.string.apply), ".")))
                    val footnoteStyle = AppTypography.typography(materialTheme, composer).footnoteText

                    // Reuse the remembered link handler unless the launcher changed.
                    val launcherChanged = composer.changedInstance(uriHandler)
                    // Here invalidation depends only on the launcher, because UrlHandler receives
                    // nothing else but a constant; footnote strings and styles never cause the
                    // stored handler to be rebuilt.
                    var onLinkClick = composer.rememberedValue()
                    // A new UrlHandler is built and stored when h(uriHandler) reports a change or
                    // the stored value is Composer.Empty. Otherwise the remembered one is reused.
                    if (launcherChanged || onLinkClick === androidx.compose.runtime.Composer.Empty) {
                        onLinkClick = UrlHandler(uriHandler, 3)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    // The stored handler is cast to (String) -> Unit, the type passed to
                    // LinkedText, so UrlHandler must implement that type. The segments go in as
                    // the list order above.
                    LinkedTextComposables.LinkedText(null, footnoteStyle, displayLinks, onLinkClick as (String) -> Unit, composer, 0, 1)
                    xe_2.d(StringResources.getString(composer, R.string.job_guaranteed_step_footnote_2), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, AppTypography.typography(materialTheme, composer).footnoteText, composer, 0, 0, 131070)
                    composer.r(true)
                    composer.r(true)
                } else {
                    // When skipped, the whole guarantee column from the previous composition is
                    // kept as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
