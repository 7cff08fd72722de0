/*
 * Supplies the bodies of many small composable slots through one class: each PreviewLambda is a
 * three-argument function, and its index picks which body runs when it is invoked with a scope, a
 * Composer and an int of change bits. invoke routes the index to a branch. Nearly every branch
 * casts its arguments, tests the change bits with composerImpl.T, and then either emits its text,
 * heading, divider, spacer, image or buttons, or calls skipToGroupEnd. It then returns
 * UnitValue.instance. Index 16 instead returns a bordered UiModifier, and index 27 hands off to
 * guaranteeCardContent, which builds a row node by hand. Apart from index, nothing is kept between
 * calls except what the Composer stores, such as the click handlers of branch 26.
 */
package assistant.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import callbacks.PreviewAction
import common.Headings
import common.Strings
import composeutil.KeyHashes
import consumerprofile.LoadReviewsSingletons
import consumerprofile.ProfileImageSingletons
import core.UnitValue
import designsystem.ButtonPreviewSingletons
import app.ui.components2.Buttons
import designsystem.DialogButtonSingletons
import designsystem.EmptyContentSingletons
import designsystem.GuaranteeCardSingletons
import dimens.Spacing
import dividers.Dividers
import feed.FeedSingletons
import filters.CancelSingletons
import filters.ResetSingletons
import font.FontWeights
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TriFunction
import handlers.PreviewToggleHandler
import icons.AppIcons
import jobdetails.JobDetailsSingletons
import layout.Arrangements
import layout.CardScope
import layout.FlowRowContentScope
import layout.RowContentScope
import layout.RowPolicies
import layout.RowScopeHolder
import layout.Spacers
import listing.ListingSingletons
import modifier.Alignments
import modifier.UiModifier
import payments.PaySingletons
import payments.PayStyles
import phoneverification.VerifyPhoneSingletons
import res.PainterResources
import shape.CornerShapes
import theme.Typographies
import solmerex.CallTradeSingletons
import solmerex.DividerItemSingletons
import solmerex.EssentialsSingletons
import solmerex.NextButtonSingletons
import solmerex.ReviewsSummarySingletons
import solmerex.SeeAllSingletons
import solmerex.TermsOfUseSingletons
import unit.Composed
import unit.Dimensions
import unit.TextUnits
import widgets.ListWidgets

import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.image.Images
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * index is fixed at construction and chooses the branch of invoke on every call. Values 0 to 28
 * each have their own branch. Any other value, negative or above 28, reaches the else branch,
 * which shows the common_cancel label.
 */
class PreviewLambda(val index: Int) : TriFunction {

    /**
     * Body for index 27. It casts p1 to CardScope, p2 to ComposerImpl and p3 to Int. When T allows
     * it, it emits one node measured with RowPolicies' row policy and padded by 12. The node holds
     * the guarantee seal image and a text whose first part is approved_guaranteed_label in the
     * default style. The second part is a space plus approved_guaranteed_more, styled with the g
     * value of p7_2.a(composerImpl) and FontWeights.linkWeight. When T does not allow it, the
     * group is skipped. The method returns UnitValue.instance on both paths.
     */
    private fun guaranteeCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as CardScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        val singletons = GuaranteeCardSingletons.instance
        // Only the bits worth 1 and 16 matter here: the mask 0x11 keeps just those two, and the
        // result is false only when 16 is set and 1 is clear. For example, 18 and 0x11 gives 16,
        // so needsRestart is false; 17 gives 17 and 0 gives 0, both true.
        val needsRestart = (intValue and 0x11) != 16
        // changedFlag is the lowest bit on its own, so 17 gives 1 and 18 gives 0. It and
        // needsRestart are the only inputs to T below.
        val changedFlag = intValue and 1
        val composerImpl = composer as ComposerImpl
        // When T returns false, the else branch calls skipToGroupEnd and none of the node, image
        // or text work below runs on that pass.
        if (composerImpl.T(changedFlag, needsRestart)) {
            val runtimeKey = androidx.compose.runtime.v_2.a
            val emptyModifier = UiModifier.empty
            val dpDefaults = Dimensions.defaults
            // The padding of 12 wraps the empty modifier and ends up on the row node after it is
            // materialized. The text child further down starts again from the empty modifier, so
            // this padding is not applied to it a second time.
            val padded = androidx.compose.foundation.layout.c_2.o(emptyModifier, 12)
            val verticalAlignment = Alignments.vertical
            // The horizontal arrangement and the vertical alignment are combined into the measure
            // policy that is later written onto the node first.
            val measurePolicy = RowPolicies.measurePolicy(Arrangements.horizontal, verticalAlignment, composerImpl, 48)
            // The hash of U is taken before the node starts and compared with the remembered value
            // further down, so the key hash is written only when it is new or has changed.
            val hashCode = composerImpl.U.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            // The padded modifier is materialized against this composer before the node is
            // started. Its result is the last value written onto the node.
            val materialized = Composed.materialize(composerImpl, padded)
            val nodeConstructor = androidx.compose.ui.node.j_2.b_6
            // With no applier, h2_2.m is called and a NullPointerException is thrown, so control
            // never reaches startReusableNode without one.
            if (composerImpl.applier == null) {
                androidx.compose.runtime.h2_2.m()
                throw NullPointerException()
            }
            // On the first pass inserting is true, and a fresh node is built from nodeConstructor.
            // On later passes useNode takes the existing node, so the writes below update it in
            // place instead of creating another.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            // The measure policy, the composition local map, the key hash and the materialized
            // modifier are passed to the node in this order. Each goes through h2_2.x or
            // KeyHashes.update with its own j_2 key.
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val keyHashSetter = androidx.compose.ui.node.j_2.g
            // On an unchanged recomposition, the remembered value equals hashCode and this update
            // is skipped. On insertion it always runs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                KeyHashes.update(hashCode, composerImpl, hashCode, keyHashSetter)
            }
            androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
            val rowScope = RowScopeHolder.instance
            // First child: the approved-guaranteed seal drawable, loaded through PainterResources
            // and passed to n_2.c. The remaining arguments are left null or 0.0F.
            androidx.compose.foundation.n_2.c(
                PainterResources.load(R.drawable.ic_approved_guaranteed_seal_outlined, 0, composerImpl), null,
                null, null, null, 0.0F, null, composerImpl, 48, 124
            )
            // The text child gets its own modifier, built from the empty modifier with 16 and
            // three zeros, instead of the row's padded one.
            val textModifier = androidx.compose.foundation.layout.c_2.s(emptyModifier, 16, 0.0F, 0.0F, 0.0F, 14)
            // Two replace groups are started, this one and the one just after the first append.
            // Two r(false) calls follow the try block. Keep these starts and calls together and in
            // this order when editing the text.
            composerImpl.startReplaceGroup(-1242882702)
            // builder gathers both parts of the label. The first append happens before any style
            // is passed to builder.j, so approved_guaranteed_label carries no custom style.
            val builder = androidx.compose.ui.text.d_2.a_2(0, 1, null)
            builder.e(Strings.resolve(composerImpl, R.string.approved_guaranteed_label))
            composerImpl.startReplaceGroup(-1242878783)
            val theme = MaterialTheme
            val labelColor = p7_2.a(composerImpl).g
            val fontWeight = FontWeights.linkWeight
            // The style built from labelColor and linkWeight goes to builder.j. The index it
            // returns is handed back to builder.g in the finally block.
            val styleIndex = builder.j(
                androidx.compose.ui.text.q0_2(
                    labelColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, null, 65530, null
                )
            )
            // Because of the finally, builder.g always receives styleIndex, even when resolving or
            // appending the second part throws.
            try {
                // A single space is placed before approved_guaranteed_more so the two resource
                // strings do not run together.
                builder.e(" " + Strings.resolve(composerImpl, R.string.approved_guaranteed_more))
                val unit = UnitValue.instance
            } finally {
                builder.g(styleIndex)
            }
            composerImpl.r(false)
            // builder.k runs only after both r(false) calls. Its result is passed to xe_2.e
            // together with textModifier, TextUnits.sp(20) and the cardBody style of the
            // typography.
            val annotated = builder.k()
            composerImpl.r(false)
            val textStyle = Typographies.typography(theme, composerImpl).cardBody
            xe_2.e(
                annotated, textModifier, 0L, 0L, null, 0L, TextUnits.sp(20), 0, false, 0, 0, null, null, textStyle,
                composerImpl, 48, 48, 260092
            )
            // r(true) comes last, after the text child, and only on the path where T returned
            // true.
            composerImpl.r(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The same UnitValue.instance is returned whether content was emitted or skipped, so
        // callers cannot tell the two paths apart from the result.
        return UnitValue.instance
    }

    /**
     * Dispatches on index. Each branch casts p1 to the scope its slot is called with, p2 to
     * Composer and p3 to Int. A value of the wrong type, or null, fails the cast and throws
     * instead of reaching another branch. Every branch returns UnitValue.instance except 16, which
     * returns the modifier it built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            // Index 0 runs in a RowContentScope and shows the resolved common_retry string. Its
            // style argument is null, unlike branches 2 to 7, which pass a typography style.
            0 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = RetrySingletons.instance
                // The same mask test as in guaranteeCardContent. For example, p3 equal to 16 gives
                // false, while 1, 17 or 0 give true.
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Only the resolved string and composerImpl are set. Every other position is
                    // null, 0, 0L or false, and the last flag is 262142, the value used by
                    // branches that pass no style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.common_retry), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            1 -> {
                // Index 1 is invoked with a LazyItemScope. It emits ListWidgets.listItem with a
                // modifier from c_2.q that wraps the empty modifier using the horizontal padding
                // read from Spacing for this composer.
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = FeedSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    ListWidgets.listItem(
                        androidx.compose.foundation.layout.c_2.q(
                            UiModifier.empty, Spacing.horizontalPadding(composerImpl), 0.0F, 2
                        ), composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            2 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = VerifyPhoneSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 2 passes the actionLabel style with the phone-verification call to
                    // action. Branches that pass a style use 131070 as the last flag instead of
                    // 262142.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.account_phone_number_verify_cta), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).actionLabel,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            3 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = CallTradeSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 3 uses the textButtonLabel style for the call-this-trade string.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.trade_profile_call_this_trade), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).textButtonLabel,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            4 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = TermsOfUseSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 4 shows the terms-of-use string with the actionLabel style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.trade_profile_essentials_see_our_terms_of_use), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Typographies.typography(MaterialTheme, composerImpl).actionLabel, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            5 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = EssentialsSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 5 emits exactly the same string, style and flags as index 4.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.trade_profile_essentials_see_our_terms_of_use), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Typographies.typography(MaterialTheme, composerImpl).actionLabel, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            6 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = NextButtonSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 6 reads the buttonLabel style and also passes FontWeights.buttonWeight
                    // in the fifth position. No other text branch here fills that position. Its
                    // first flag is 1572864 and its last is 131006.
                    val labelStyle = Typographies.typography(MaterialTheme, composerImpl).buttonLabel
                    val fontWeight = FontWeights.buttonWeight
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.btn_next), null, 0L, 0L, fontWeight, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composerImpl, 1572864, 0, 131006
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            7 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ReviewsSummarySingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 7 shows the reviews summary notice with the noticeLabel style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.trade_profile_reviews_summary_notice), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).noticeLabel,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            8 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = DividerItemSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 8 is invoked with a LazyItemScope and emits a Dividers.divider with
                    // 0.0F and 0L. No string is resolved.
                    Dividers.divider(0.0F, 0, 7, 0L, composerImpl, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            9 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = SeeAllSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 9 resolves btn_see_all and reads textButtonLabel. In the third
                    // position it passes the f value of p7_2.a(composerImpl), where the other text
                    // branches pass 0L, and its last flag is 131066.
                    val text = Strings.resolve(composerImpl, R.string.btn_see_all)
                    val labelStyle = Typographies.typography(MaterialTheme, composerImpl).textButtonLabel
                    xe_2.d(
                        text, null, p7_2.a(composerImpl).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composerImpl, 0, 0, 131066
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            10 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = LoadReviewsSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 10 shows the privacy policy text button string with smallLinkLabel.
                    // Index 11 below shares LoadReviewsSingletons but shows a different string and
                    // style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.consumer_profile_load_reviews_privacy_policy_text_button),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Typographies.typography(MaterialTheme, composerImpl).smallLinkLabel, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            11 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = LoadReviewsSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 11 shows the load-reviews button label with the buttonLabel style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.consumer_profile_load_reviews_button_label), null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Typographies.typography(MaterialTheme, composerImpl).buttonLabel, composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            12 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ProfileImageSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 12 runs in a CardScope. The image gets a modifier from o_2.d with 1.0F
                    // over the empty modifier, and AppIcons.defaultImage for this composer in the
                    // fourth position.
                    val fill = androidx.compose.foundation.layout.o_2.d(UiModifier.empty, 1.0F)
                    Images.image(
                        fill, "", null, AppIcons.defaultImage(composerImpl), 0L, false, null, composerImpl, 54, 116
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            13 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = JobDetailsSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 13 emits a section heading from the trades_heading resource. Index 14
                    // below does the same with job_details. Both read JobDetailsSingletons.
                    Headings.sectionHeading(R.string.trades_heading, 0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            14 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = JobDetailsSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Same shape as index 13; only the heading resource differs.
                    Headings.sectionHeading(R.string.job_details, 0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            15 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = PaySingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 15 shows the learn-about-pay string with the actionLabel style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.general_learn_about_ralravan_pay), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).actionLabel,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            16 -> {
                // Index 16 differs from every other branch. p1 is a UiModifier, not a scope. There
                // is no T test and no skip path, so the border is rebuilt on every call, and the
                // modifier is returned instead of UnitValue.
                val scope = p1 as UiModifier
                val composer = p2 as Composer
                p3 as Int
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-2079244473)
                val runtimeKey = androidx.compose.runtime.v_2.a
                val borderWidth = PayStyles.borderWidth
                // The stroke joins PayStyles.borderColor, asked with false, to
                // PayStyles.borderWidth. Its a and b parts are then passed to n_2.h together with
                // the rounded corner shape.
                val stroke = androidx.compose.foundation.n_2.a(PayStyles.borderColor(false, composerImpl), borderWidth)
                val cornerShape = CornerShapes.rounded
                // The returned modifier wraps p1, so whatever the caller passed in is kept and the
                // border is added on top.
                val modifier = androidx.compose.foundation.n_2.h(scope, stroke.a, stroke.b, cornerShape)
                // This r(false) follows the startReplaceGroup above before the value is returned.
                // Returning before it would leave that call without its follower.
                composerImpl.r(false)
                modifier
            }
            17 -> {
                val lazyItem = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ListingSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    val emptyModifier = UiModifier.empty
                    val dpDefaults = Dimensions.defaults
                    // Index 17 is invoked with a LazyItemScope and emits a spacer whose modifier
                    // is built by o_2.f from the empty modifier and 12.
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.o_2.f(emptyModifier, 12))
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            18 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = CancelSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 18 shows common_cancel with the secondaryLabel style. Index 19 below
                    // shows common_reset with the same style.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.common_cancel), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).secondaryLabel, composerImpl, 0,
                        0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            19 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ResetSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Same as index 18 except for the common_reset string.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.common_reset), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, Typographies.typography(MaterialTheme, composerImpl).secondaryLabel, composerImpl, 0,
                        0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            20 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = EmptyContentSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            21 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = EmptyContentSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            22 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ButtonPreviewSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Indexes 22 to 25 pass fixed English labels instead of resource strings, with
                    // no style. Their first flag is 6, where the resource branches pass 0.
                    xe_2.d(
                        "Default button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                        262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            23 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ButtonPreviewSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Label for the secondary variant in the same fixed-text form as index 22.
                    xe_2.d(
                        "Secondary button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                        262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            24 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ButtonPreviewSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Label for the outlined variant in the same fixed-text form as index 22.
                    xe_2.d(
                        "Outlined Button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                        262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            25 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ButtonPreviewSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Label for the text-button variant in the same fixed-text form as index 22.
                    xe_2.d(
                        "Text button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                        262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            26 -> {
                // Index 26 is invoked with a FlowRowContentScope. It emits one sample of each
                // Buttons variant in a fixed order, and each sample has its own stored handler.
                val flowScope = p1 as FlowRowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = ButtonPreviewSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    val emptyModifier = UiModifier.empty
                    // fillWidth, fillWidth2 and fillWidth3 are separate o_2.e(emptyModifier, 1.0F)
                    // values and go only to the primary, secondary and outlined buttons. The other
                    // calls pass null in their modifier position or take no modifier.
                    val fillWidth = androidx.compose.foundation.layout.o_2.e(emptyModifier, 1.0F)
                    // Each handler is created only when O() returns the Composer.Empty sentinel, and it is
                    // then stored with n0. On later passes the stored object is used as is, so a
                    // button keeps the same callback instead of getting a new one each time. Every
                    // read-and-store pair stands in a fixed place in this sequence, so adding,
                    // removing or reordering a pair changes what each later O() call returns.
                    var onButtonClick = composerImpl.rememberedValue()
                    // Composer.Empty is read once and reused for every check below. Each stored
                    // value is compared with it by equality.
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (onButtonClick == empty) {
                        // PreviewAction numbers do not follow the order of appearance: 23 here,
                        // then 15 to 22, then 24, 25 and finally 14, with PreviewToggleHandler 11
                        // and 12 for the toggles. Each number is tied to the button that follows
                        // it.
                        onButtonClick = PreviewAction(23)
                        composerImpl.updateRememberedValue(onButtonClick)
                    }
                    // The content lambdas come from ButtonPreviewSingletons. The primary,
                    // secondary, outlined and text buttons therefore get slot objects defined
                    // outside this class, while the label variants take a string instead.
                    Buttons.primaryButton(
                        onButtonClick as NoArgFunction, fillWidth, false, null, null, null, null,
                        ButtonPreviewSingletons.defaultButtonContent, composerImpl, 805306422, 508
                    )
                    // primaryLabelButton receives its handler near the end of the argument list,
                    // whereas primaryButton takes it first.
                    var onLabelButtonClick = composerImpl.rememberedValue()
                    if (onLabelButtonClick == empty) {
                        onLabelButtonClick = PreviewAction(15)
                        composerImpl.updateRememberedValue(onLabelButtonClick)
                    }
                    Buttons.primaryLabelButton(
                        "", null, false, true, null, null, onLabelButtonClick as NoArgFunction, composerImpl,
                        1575942, 54
                    )
                    val fillWidth2 = androidx.compose.foundation.layout.o_2.e(emptyModifier, 1.0F)
                    var onSecondaryClick = composerImpl.rememberedValue()
                    if (onSecondaryClick == empty) {
                        onSecondaryClick = PreviewAction(16)
                        composerImpl.updateRememberedValue(onSecondaryClick)
                    }
                    Buttons.secondaryButton(
                        onSecondaryClick as NoArgFunction, fillWidth2, false, null, null, null,
                        ButtonPreviewSingletons.secondaryButtonContent, composerImpl, 100663350
                    )
                    // The secondary label button has its own stored handler, number 17. It is not
                    // shared with the plain secondary button above, which uses 16.
                    var onSecondaryLabelClick = composerImpl.rememberedValue()
                    if (onSecondaryLabelClick == empty) {
                        onSecondaryLabelClick = PreviewAction(17)
                        composerImpl.updateRememberedValue(onSecondaryLabelClick)
                    }
                    Buttons.secondaryLabelButton(
                        "", null, false, true, null, onSecondaryLabelClick as NoArgFunction, composerImpl, 199686, 22
                    )
                    val fillWidth3 = androidx.compose.foundation.layout.o_2.e(emptyModifier, 1.0F)
                    var onOutlinedClick = composerImpl.rememberedValue()
                    if (onOutlinedClick == empty) {
                        onOutlinedClick = PreviewAction(18)
                        composerImpl.updateRememberedValue(onOutlinedClick)
                    }
                    Buttons.outlinedButton(
                        onOutlinedClick as NoArgFunction, fillWidth3, false, null, null, null, null,
                        ButtonPreviewSingletons.outlinedButtonContent, composerImpl, 805306422, 508
                    )
                    // The outlined label button's handler, 19, is passed after two more null
                    // positions than in the primary label call.
                    var onOutlinedLabelClick = composerImpl.rememberedValue()
                    if (onOutlinedLabelClick == empty) {
                        onOutlinedLabelClick = PreviewAction(19)
                        composerImpl.updateRememberedValue(onOutlinedLabelClick)
                    }
                    Buttons.outlinedLabelButton(
                        "", null, null, null, false, true, null, null, onOutlinedLabelClick as NoArgFunction,
                        composerImpl, 806879238, 446
                    )
                    var onTextButtonClick = composerImpl.rememberedValue()
                    if (onTextButtonClick == empty) {
                        onTextButtonClick = PreviewAction(20)
                        composerImpl.updateRememberedValue(onTextButtonClick)
                    }
                    // The text button gets null in its modifier position, so unlike the three
                    // buttons before it, it does not receive a fill-width modifier.
                    Buttons.textButton(
                        onTextButtonClick as NoArgFunction, null, false, null, null, null,
                        ButtonPreviewSingletons.textButtonContent, composerImpl, 805306374, 510
                    )
                    var onUnderlinedClick = composerImpl.rememberedValue()
                    if (onUnderlinedClick == empty) {
                        onUnderlinedClick = PreviewAction(21)
                        composerImpl.updateRememberedValue(onUnderlinedClick)
                    }
                    // The underlined button carries a fixed English label marking it as legacy. It
                    // still gets its own stored handler, 21.
                    Buttons.underlinedButton(
                        null, "Legacy underlined button (don't use)", 0L, null, false,
                        onUnderlinedClick as NoArgFunction, composerImpl, 196656, 29
                    )
                    var onLinkClick = composerImpl.rememberedValue()
                    if (onLinkClick == empty) {
                        onLinkClick = PreviewAction(22)
                        composerImpl.updateRememberedValue(onLinkClick)
                    }
                    // The link button receives its handler in the third position, after a null and
                    // the text.
                    Buttons.linkButton(null, "", onLinkClick as NoArgFunction, composerImpl, 432, 1)
                    var onCheckedToggle = composerImpl.rememberedValue()
                    if (onCheckedToggle == empty) {
                        onCheckedToggle = PreviewToggleHandler(11)
                        composerImpl.updateRememberedValue(onCheckedToggle)
                    }
                    // The two toggles differ only in the checked value, true here and false below.
                    // Each has its own PreviewToggleHandler, cast to OneArgFunction instead of
                    // NoArgFunction.
                    Buttons.toggleButton(null, true, onCheckedToggle as OneArgFunction, composerImpl, 432, 1)
                    var onUncheckedToggle = composerImpl.rememberedValue()
                    if (onUncheckedToggle == empty) {
                        onUncheckedToggle = PreviewToggleHandler(12)
                        composerImpl.updateRememberedValue(onUncheckedToggle)
                    }
                    Buttons.toggleButton(null, false, onUncheckedToggle as OneArgFunction, composerImpl, 432, 1)
                    var onIconClick = composerImpl.rememberedValue()
                    if (onIconClick == empty) {
                        onIconClick = PreviewAction(24)
                        composerImpl.updateRememberedValue(onIconClick)
                    }
                    // iconButton takes its flag first and its handler third, an order unlike the
                    // other Buttons calls in this branch.
                    Buttons.iconButton(3072, composerImpl, onIconClick as NoArgFunction, null, false)
                    // AppIcons.defaultIcon is read as a plain value, while the apply icon below is
                    // obtained through the composer.
                    val icon = AppIcons.defaultIcon
                    var onIconTextClick = composerImpl.rememberedValue()
                    if (onIconTextClick == empty) {
                        onIconTextClick = PreviewAction(25)
                        composerImpl.updateRememberedValue(onIconTextClick)
                    }
                    Buttons.iconTextButton(
                        null, "Icon Text Button", icon, false, null, 0L, onIconTextClick as NoArgFunction,
                        composerImpl, 1573296, 57
                    )
                    // The final button combines the filter icon, the resolved apply string and
                    // handler 14.
                    val applyIcon = AppIcons.filterIcon(composerImpl)
                    val text = Strings.resolve(composerImpl, R.string.apply)
                    var onApplyClick = composerImpl.rememberedValue()
                    if (onApplyClick == empty) {
                        onApplyClick = PreviewAction(14)
                        composerImpl.updateRememberedValue(onApplyClick)
                    }
                    Buttons.iconLabelButton(
                        null, false, false, applyIcon, text, 0.0F, null, onApplyClick as NoArgFunction, composerImpl,
                        12582912, 103
                    )
                } else {
                    // When T reports the slot unchanged, none of the stored handler reads run, so
                    // the stored handlers stay as they were.
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            // Index 27 passes the same three arguments to guaranteeCardContent and returns its
            // result.
            27 -> guaranteeCardContent(p1, p2, p3)
            28 -> {
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = DialogButtonSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    // Index 28 shows common_ok with no style. The else branch below shows
                    // common_cancel in the same way. Both read DialogButtonSingletons.
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.common_ok), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
            else -> {
                // Reached for every index outside 0 to 28. It shows common_cancel with no style,
                // like index 28 shows common_ok.
                val scope = p1 as RowContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val singletons = DialogButtonSingletons.instance
                val needsRestart = (intValue and 0x11) != 16
                val changedFlag = intValue and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlag, needsRestart)) {
                    val runtimeKey = androidx.compose.runtime.v_2.a
                    xe_2.d(
                        Strings.resolve(composerImpl, R.string.common_cancel), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                UnitValue.instance
            }
        }
    }
}
