/*
 * Draws four Compose UIs behind one three-argument function type chosen by kind, working on the
 * Composer directly. Each branch first asks composer.T whether it must run. For every layout node
 * it then starts a reusable node, creates or reuses it, and hands over a policy value, the current
 * composition locals, a key hash and a materialized modifier before emitting children. Optional
 * parts open a replace group with a fixed key in both the shown and the empty branch. Click
 * lambdas are kept with rememberedValue and updateRememberedValue and rebuilt only when their
 * inputs change.
 */
package app.review3

import android.icu.text.RelativeDateTimeFormatter
import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.c0_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.material3.z6_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.chat.persistence.SwitchingLambda
import app.compose.singletons.ComposeSingletonsD
import app.compose.singletons.ProfileSummary
import app.ui.lambdas.DispatchLambda
import app.model2.ConsumerProfile
import app.model2.applyCompositeKeyHash
import app.model2.groupedStringResource
import app.model2.spacedStringResource
import app.reviews.model.SelneRio
import app.theme.dimens.screenHorizontalPadding
import app.theme.typography.extendedTypography
import app.draleren.events.GeneratingSearchTrade
import app.draleren.events.SearchTrade
import app.ui.avatar.AvatarContentLambda
import app.ui.cards.AvatarCard
import app.ui.components2.ActionWrapper
import app.ui.components2.ButtonLoadingIndicator
import app.ui.components2.RatingRow
import app.ui.components2.ReplySection
import app.ui.components2.ReviewItems
import app.ui.lambdas.ReviewBadgeContent
import app.ui.modifiers.placeholder
import com.ralravan.consumer.R
import f0.i1_2
import f0.m1_2
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import androidx.compose.runtime.*
import androidx.compose.material3.*

/**
 * Composable content lambdas selected by [kind]: 0 is the search results header,
 * 1 the consumer review cover header, 2 the outlined button content and any other
 * value the review card body.
 */
class ReviewContent(
    @JvmField val flag: Boolean,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    // Builds the cover header variant. profile, onClick and state land in first, second and third,
    // and kind is fixed to 1, so invoke takes the profile branch.
    constructor(
        profile: ConsumerProfile,
        onClick: () -> Unit,
        flag: Boolean,
        state: MutableState<*>
    ) : this(flag, profile, onClick, state, 1)

    // Each branch reads the Composer from p2 and the change mask from p3, then casts first, second
    // and third to its own types. A kind that does not match the stored values therefore throws
    // ClassCastException. Every branch returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Search header: first is the SearchTrade, second is the click callback given the
            // trade, and third is the list of other matches, whose emptiness decides whether the
            // heading appears.
            0 -> {
                val trade = first as SearchTrade
                val onTradeClick = second as Function1<*, *>
                val otherMatches = third as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // composer.T receives the mask's low bit and whether bits 0x11 differ from 16. For
                // example, changed = 16 gives 0 and false, while changed = 17 gives 1 and true.
                // When it returns false, the body is skipped through skipToGroupEnd.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    val columnModifier = c_2.s(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // keyHash is compared with the composer's remembered value below.
                    // applyCompositeKeyHash runs only while inserting or when the two differ.
                    val keyHash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, columnModifier)
                    val nodeFactory = j_2.b_6
                    // h2_2.m() is called when the composer has no applier, before any node is
                    // started.
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    // While inserting for the first time, startReusableNode is followed by
                    // createNode from nodeFactory. On later passes useNode reuses the existing
                    // node instead. The same sequence repeats for every node in this class.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, columnPolicy)
                    h2_2.x(composer, j_2.e_4, locals)
                    val setKeyHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    // The transition lambda is created only while the stored value is still the
                    // Composer.Empty marker. Later passes reuse the stored MultiCaseLambda instead of
                    // allocating a new one.
                    var transitionSpec = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (transitionSpec === empty) {
                        transitionSpec = MultiCaseLambda(2)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    androidx.compose.animation.b_2.a(
                        flag, null, transitionSpec as Function1<*, *>, null, null, null,
                        AnimatedTextDefaults.animatedContent, composer, 1573248, 58
                    )
                    f0.h2_2.b(composer, o_2.f(modifier, 8f))
                    // A GeneratingSearchTrade shows the R.string.search_generating text instead of
                    // displayText and builds no click lambda. Each of the two branches opens a
                    // replace group under its own fixed key.
                    if (trade is GeneratingSearchTrade) {
                        composer.startReplaceGroup(-506573300)
                        j3.s_2.w(tj0.j_2.P(composer, R.string.search_generating), trade, composer, 0)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(-506318387)
                        val text = trade.displayText()
                        // `or` is used instead of `||` so both checks always run. Each changed
                        // call compares against and stores into the slot table, so
                        // short-circuiting would shift the slots read afterwards.
                        val clickChanged = composer.changed(onTradeClick) or composer.changedInstance(trade)
                        var onClick = composer.rememberedValue()
                        // The DispatchLambda is rebuilt only on the first pass or when
                        // onTradeClick or the trade instance changed. Otherwise the stored
                        // instance is passed again, so unchanged inputs keep the same object.
                        if (clickChanged || onClick === empty) {
                            onClick = DispatchLambda(15, onTradeClick, trade)
                            composer.updateRememberedValue(onClick)
                        }
                        j3.s_2.x(text, trade, onClick as Function1<*, *>, composer, 0)
                        composer.r(false)
                    }
                    // The SemiBold R.string.new_search_variant_b_other_matches heading appears
                    // only when otherMatches is non-empty. An empty list still opens one replace
                    // group under a different key, so both paths open exactly one group before the
                    // shared composer.r(false).
                    if (!otherMatches.isEmpty()) {
                        composer.startReplaceGroup(-505948526)
                        f0.h2_2.b(composer, o_2.f(modifier, 24f))
                        ck.c_2.d(0.0f, 0, 7, 0L, composer, null)
                        val heading = spacedStringResource(
                            modifier, 32f, composer, R.string.new_search_variant_b_other_matches, composer
                        )
                        val headingStyle = p7_2.c(composer).k
                        val fontWeight = FontWeight.SemiBold
                        xe_2.d(
                            heading, null, p7_2.a(composer).f, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                            headingStyle, composer, 1572864, 0, 131002
                        )
                    } else {
                        composer.startReplaceGroup(-511969563)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    // When composer.T returns false, skipToGroupEnd leaves the previously emitted
                    // content in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cover header: the cover image, then a row of buttons and the ProfileSummary. These
            // are emitted through three nodes started one after another with boxPolicy,
            // columnPolicy and rowPolicy and the shared nodeFactory.
            1 -> {
                val profile = first as ConsumerProfile
                val onClick = second as () -> Unit
                val state = third as MutableState<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRun = composer.T(changed and 1, (changed and 0x11) != 16)
                val applier = composer.applier
                if (shouldRun) {
                    val modifier = Modifier
                    val boxModifier = c_2.i(o_2.e(modifier, 1.0f), IntrinsicSize.Min)
                    val boxPolicy = f0.l_2.d(Alignment.TopStart, false)
                    val keyHash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, boxModifier)
                    val nodeFactory = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter values are kept in locals because the column and row nodes below
                    // reuse them, together with nodeFactory and setKeyHash.
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = j_2.e_4
                    h2_2.x(composer, setLocals, locals)
                    val setKeyHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composer, setModifier, materialized)
                    val imageModifier = o_2.d(modifier, 1.0f)
                    // The cover bitmap comes from R.drawable.img_consumer_review_cover and is
                    // drawn with imageModifier.
                    val cover = u2.b_2.a(R.drawable.img_consumer_review_cover, 0, composer)
                    androidx.compose.foundation.n_2.c(
                        cover, null, imageModifier, null, androidx.compose.ui.layout.o_2.d, 0.0f,
                        null, composer, 25008, 104
                    )
                    // The second node gets columnPolicy and the bare modifier, and it computes its
                    // own key hash and locals instead of reusing the first node's.
                    val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.U.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, columnMaterialized)
                    // rowModifier is built with screenHorizontalPadding(composer), so the row's
                    // inset follows that theme value rather than a fixed number.
                    val rowModifier = f0.h2_2.j(
                        c_2.q(o_2.e(modifier, 1.0f), screenHorizontalPadding(composer), 0.0f, 2)
                    )
                    val rowPolicy = i1_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.U.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, rowPolicy)
                    h2_2.x(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, rowMaterialized)
                    val rowScope = m1_2.a
                    val circle = m0.i_2.a
                    val buttonModifier = tj0.k_2.D(modifier, circle)
                    val containerColor = p7_2.a(composer).p
                    val contentColor = p7_2.a(composer).q
                    val buttonColors = z6_2.d(containerColor, contentColor, 0L, 0L, composer, 12)
                    // The leading button is always emitted and calls onClick directly. Its colors
                    // come from buttonColors and its content from
                    // ComposeSingletonsD.leadingButtonContent.
                    j2.f_2.f(
                        onClick, buttonModifier, false, buttonColors, null, null,
                        ComposeSingletonsD.leadingButtonContent, composer, 1572864, 52
                    )
                    f0.h2_2.b(composer, rowScope.a(modifier, 1.0f, true))
                    // The trailing button exists only while flag is set. Otherwise an empty
                    // replace group under another key keeps the call sequence the same shape.
                    if (flag) {
                        composer.startReplaceGroup(-2058612335)
                        var onToggle = composer.rememberedValue()
                        // SwitchingLambda is created only while the stored value is Composer.Empty. Later
                        // passes reuse the stored instance.
                        if (onToggle === Composer.Empty) {
                            onToggle = SwitchingLambda(27, state)
                            composer.updateRememberedValue(onToggle)
                        }
                        // This button uses the same circle shape and color arguments as the
                        // leading button but takes its content from
                        // ComposeSingletonsD.trailingButtonContent.
                        j2.f_2.f(
                            onToggle as () -> Unit, tj0.k_2.D(modifier, circle), false,
                            z6_2.d(p7_2.a(composer).p, p7_2.a(composer).q, 0L, 0L, composer, 12), null, null,
                            ComposeSingletonsD.trailingButtonContent, composer, 1572870, 52
                        )
                    } else {
                        composer.startReplaceGroup(-2063832766)
                    }
                    composer.r(false)
                    composer.r(true)
                    // A null title or subtitle becomes an empty string, so ProfileSummary never
                    // receives null for either of them.
                    val summaryModifier = c_2.q(modifier, 0.0f, 24f, 1)
                    val highlighted = profile.highlighted
                    val title = profile.title
                    val titleText = title ?: ""
                    val primaryCount = profile.primaryCount
                    val secondaryCount = profile.secondaryCount
                    val subtitle = profile.subtitle
                    ProfileSummary(
                        summaryModifier, highlighted, titleText, primaryCount, secondaryCount,
                        subtitle ?: "", composer, 6
                    )
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Button content: first is cast to c0_2, second is the label and third is its
            // TextStyle. While flag is set, only ButtonLoadingIndicator, fed buttonStyle.b, is
            // shown, and the label is not emitted at all.
            2 -> {
                val buttonStyle = first as c0_2
                val text = second as String
                val textStyle = third as TextStyle
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    if (flag) {
                        composer.startReplaceGroup(-1626677923)
                        ButtonLoadingIndicator(buttonStyle.b, composer, 0)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(-1626581327)
                        val centerVertically = Alignment.CenterVertically
                        val modifier = Modifier
                        // The label sits alone in a node built with rowPolicy and
                        // Alignment.CenterVertically, and it is drawn with textStyle.
                        val rowPolicy = i1_2.a(Arrangement.Start, centerVertically, composer, 48)
                        val keyHash = composer.U.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = j3.s_2.d0(composer, modifier)
                        val nodeFactory = j_2.b_6
                        if (composer.applier == null) {
                            h2_2.m()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        h2_2.x(composer, j_2.f, rowPolicy)
                        h2_2.x(composer, j_2.e_4, locals)
                        val setKeyHash = j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        h2_2.x(composer, j_2.d_4, materialized)
                        composer.startReplaceGroup(1189165230)
                        composer.r(false)
                        xe_2.d(
                            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                            131070
                        )
                        composer.r(true)
                        composer.r(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Review card: first is the trade name, second the SelneRio review and third the
                // avatar click callback. Sections are emitted top to bottom: reviewer header,
                // rating row, body, rating, images, category, verified mark, location and reply.
                // Each optional section sits behind its own replace group.
                val tradeName = first as String
                val review = second as SelneRio
                val onAvatarClick = third as () -> Unit
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRun = composer.T(changed and 1, (changed and 0x11) != 16)
                val applier = composer.applier
                if (shouldRun) {
                    val modifier = Modifier
                    // spacing (12f) is reused as the card inset and as the gap argument of several
                    // sections below, so changing it moves all of them together.
                    val spacing = 12f
                    val cardPadding = c_2.o(modifier, spacing)
                    val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, cardPadding)
                    val nodeFactory = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = j_2.e_4
                    h2_2.x(composer, setLocals, locals)
                    val setKeyHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composer, setModifier, materialized)
                    // With flag set, the header shows tradeName. Otherwise it shows the reviewer's
                    // name only when a reviewer exists and is not hidden. A hidden or missing
                    // reviewer gives null, which drops the whole header below.
                    val displayName: String? = if (flag) {
                        tradeName
                    } else {
                        val reviewer = review.reviewer
                        if (reviewer != null && !reviewer.hidden) {
                            reviewer.name
                        } else {
                            null
                        }
                    }
                    // avatar ignores reviewer.hidden: with flag unset it is reviewer?.avatar, and
                    // with flag set it is review.avatar. It is used only inside the header, so a
                    // hidden reviewer's avatar is never drawn.
                    val avatar: String? = if (flag) {
                        review.avatar
                    } else {
                        val reviewer = review.reviewer
                        reviewer?.avatar
                    }
                    if (displayName != null) {
                        composer.startReplaceGroup(1235455473)
                        val headerPadding = c_2.q(modifier, 0.0f, spacing, 1)
                        // The ActionWrapper around onAvatarClick is rebuilt only on the first pass
                        // or when onAvatarClick changes. It is then passed to b0_2.c together with
                        // headerPadding.
                        val clickChanged = composer.changed(onAvatarClick)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = ActionWrapper(0, onAvatarClick)
                            composer.updateRememberedValue(onClick)
                        }
                        val headerModifier = b0_2.c(headerPadding, false, null, onClick as () -> Unit, 15)
                        val centerVertically = Alignment.CenterVertically
                        val headerPolicy = i1_2.a(f0.f_2.g(8f), centerVertically, composer, 54)
                        val headerKeyHash = composer.U.hashCode()
                        val headerLocals = composer.currentCompositionLocalMap
                        val headerMaterialized = j3.s_2.d0(composer, headerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        h2_2.x(composer, setMeasurePolicy, headerPolicy)
                        h2_2.x(composer, setLocals, headerLocals)
                        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                            applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                        }
                        h2_2.x(composer, setModifier, headerMaterialized)
                        val theme = MaterialTheme
                        val avatarColor = p7_2.a(composer).J
                        val avatarColors = p0_2.a(avatarColor, 0L, 0L, 0L, composer, 0, 14)
                        // AvatarCard gets AvatarContentLambda(avatar, 12), wrapped by o1.c_2.d
                        // under a fixed key, and avatar may still be null here.
                        AvatarCard(
                            placeholder(o_2.o(modifier, 24f), null, null, 0L, 7),
                            null, avatarColors, null, null,
                            o1.c_2.d(-2077882564, AvatarContentLambda(avatar, 12), composer), composer, 196608,
                            26
                        )
                        // The name is drawn with nameStyle from extendedTypography, next to the
                        // avatar in the same header node.
                        xe_2.d(
                            displayName, placeholder(modifier, null, null, 0L, 7), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, extendedTypography(theme, composer).nameStyle, composer, 0, 0, 131068
                        )
                        composer.r(true)
                    } else {
                        // The same key 1231799829 is used by every empty else-branch in this card,
                        // and each is followed by composer.r(false) just like the filled branches.
                        composer.startReplaceGroup(1231799829)
                    }
                    composer.r(false)
                    // The rating row holds the badge, then f0.h2_2.b with rowScope.a(modifier,
                    // 1.0f, true), then the review title, all sharing centerVertically and start.
                    val ratingRowPadding = c_2.q(modifier, 0.0f, spacing, 1)
                    val centerVertically = Alignment.CenterVertically
                    val start = Arrangement.Start
                    val ratingRowPolicy = i1_2.a(start, centerVertically, composer, 48)
                    val ratingRowKeyHash = composer.U.hashCode()
                    val ratingRowLocals = composer.currentCompositionLocalMap
                    val ratingRowMaterialized = j3.s_2.d0(composer, ratingRowPadding)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, ratingRowPolicy)
                    h2_2.x(composer, setLocals, ratingRowLocals)
                    if (composer.inserting || composer.rememberedValue() != ratingRowKeyHash) {
                        applyCompositeKeyHash(ratingRowKeyHash, composer, ratingRowKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, ratingRowMaterialized)
                    val rowScope = m1_2.a
                    val smallSpacing = 8f
                    val badgeModifier = placeholder(
                        c_2.s(modifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11),
                        null, null, 0L, 7
                    )
                    val theme = MaterialTheme
                    val badgeColor = p7_2.a(composer).h
                    pd_2.a(
                        badgeModifier, m0.i_2.a(smallSpacing), badgeColor, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(-1902905618, ReviewBadgeContent(review, 28), composer), composer, 12582912, 120
                    )
                    f0.h2_2.b(composer, rowScope.a(modifier, 1.0f, true))
                    val titleModifier = placeholder(modifier, null, null, 0L, 7)
                    // title, images, reply and category are read once here and used by the
                    // optional sections further down.
                    val title = review.title
                    val images = review.images
                    val reply = review.reply
                    val category = review.category
                    val titleStyle = extendedTypography(theme, composer).captionStyle
                    xe_2.d(
                        title, titleModifier, p7_2.a(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131064
                    )
                    composer.r(true)
                    val bodyModifier = placeholder(modifier, null, null, 0L, 7)
                    // review.body is drawn with bodyStyle, and it is passed again to ReviewItems
                    // when images exist.
                    xe_2.d(
                        review.body, bodyModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        extendedTypography(theme, composer).bodyStyle, composer, 0, 0, 131068
                    )
                    val ratingModifier = placeholder(
                        c_2.q(modifier, 0.0f, spacing, 1), null, null,
                        0L, 7
                    )
                    val ratingLabel = review.ratingLabel
                    // RatingRow receives ratingLabel with ratingStyle from extendedTypography.
                    RatingRow(
                        ratingModifier, null, extendedTypography(theme, composer).ratingStyle, ratingLabel, 0L, 0,
                        p7_2.a(composer).p, composer, 0
                    )
                    // Images appear only for a non-empty list, and ReviewItems also gets the body
                    // text alongside them.
                    if (!images.isEmpty()) {
                        composer.startReplaceGroup(1238373875)
                        val imagesModifier = c_2.s(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                        ReviewItems(review.body, images, imagesModifier, composer, 384)
                    } else {
                        composer.startReplaceGroup(1231799829)
                    }
                    composer.r(false)
                    // A null category skips the label; otherwise category.label is passed to
                    // tj0.l_2.g.
                    if (category != null) {
                        composer.startReplaceGroup(1238663291)
                        tj0.l_2.g(
                            c_2.s(
                                placeholder(modifier, null, null, 0L, 7), 0.0f,
                                0.0f, 0.0f, spacing, 7
                            ), category.label, p7_2.a(composer).h, p7_2.a(composer).i, composer, 0
                        )
                    } else {
                        composer.startReplaceGroup(1231799829)
                    }
                    composer.r(false)
                    // The verified row, with the ic_check_circle icon and the
                    // R.string.verified_review text, is emitted only for verified reviews.
                    if (review.verified) {
                        composer.startReplaceGroup(1239124292)
                        val verifiedPolicy = i1_2.a(start, centerVertically, composer, 48)
                        val verifiedKeyHash = composer.U.hashCode()
                        val verifiedLocals = composer.currentCompositionLocalMap
                        val verifiedMaterialized = j3.s_2.d0(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        h2_2.x(composer, setMeasurePolicy, verifiedPolicy)
                        h2_2.x(composer, setLocals, verifiedLocals)
                        if (composer.inserting || composer.rememberedValue() != verifiedKeyHash) {
                            applyCompositeKeyHash(verifiedKeyHash, composer, verifiedKeyHash, setKeyHash)
                        }
                        h2_2.x(composer, setModifier, verifiedMaterialized)
                        val iconModifier = placeholder(modifier, null, null, 0L, 7)
                        g7_2.a(
                            u2.b_2.a(R.drawable.ic_check_circle, 0, composer), null, iconModifier,
                            p7_2.a(composer).f, composer, 48, 0
                        )
                        val verifiedLabelModifier = placeholder(
                            c_2.s(modifier, 4f, 0.0f, 0.0f, 0.0f, 14),
                            null, null, 0L, 7
                        )
                        val verifiedText = tj0.j_2.P(composer, R.string.verified_review)
                        val verifiedStyle = extendedTypography(theme, composer).captionStyle
                        xe_2.d(
                            verifiedText, verifiedLabelModifier, p7_2.a(composer).f, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, verifiedStyle, composer, 0, 0, 131064
                        )
                        composer.r(true)
                    } else {
                        composer.startReplaceGroup(1231799829)
                    }
                    composer.r(false)
                    // The location line is always emitted, with review.location as the only
                    // argument to R.string.trade_profile_reviews_job_location_prefix.
                    val locationModifier = c_2.s(
                        placeholder(modifier, null, null, 0L, 7), 0.0f,
                        4f, 0.0f, 0.0f, 13
                    )
                    val locationText = tj0.j_2.O(
                        R.string.trade_profile_reviews_job_location_prefix, arrayOf<Any?>(review.location),
                        composer
                    )
                    val locationStyle = extendedTypography(theme, composer).captionStyle
                    xe_2.d(
                        locationText, locationModifier, p7_2.a(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        locationStyle, composer, 0, 0, 131064
                    )
                    // The reply section appears only when reply is non-null. responseFrom always
                    // uses tradeName, whatever flag is.
                    if (reply != null) {
                        composer.startReplaceGroup(1240507264)
                        val replyModifier = o_2.e(
                            c_2.s(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                            1.0f
                        )
                        val responseFrom = tj0.j_2.O(
                            R.string.trade_profile_reviews_reply_response_from_prefix,
                            arrayOf<Any?>(tradeName), composer
                        )
                        val message = reply.message
                        val createdAt = reply.createdAt
                        // now and created are both in ZoneId.systemDefault(), and
                        // ChronoUnit.between counts only whole units, so a reply 47 hours old
                        // gives days = 1.
                        val now = ZonedDateTime.now()
                        val created = ZonedDateTime.ofInstant(createdAt, ZoneId.systemDefault())
                        val days = ChronoUnit.DAYS.between(created, now)
                        val months = ChronoUnit.MONTHS.between(created, now)
                        val years = ChronoUnit.YEARS.between(created, now)
                        // RelativeDateTimeFormatter.getInstance() uses the default locale, and
                        // Direction.LAST formats a past amount, such as 3 days ago in English.
                        val formatter = RelativeDateTimeFormatter.getInstance()
                        val direction = RelativeDateTimeFormatter.Direction.LAST
                        val respondedText: String
                        // Anything under one whole day reads today. A createdAt later than now
                        // also gives days of 0 or less and lands here.
                        if (days < 1L) {
                            respondedText = groupedStringResource(
                                composer, -1540798070, R.string.trade_profile_reviews_reply_responded_today,
                                composer, false
                            )
                        } else if (days != 1L) {
                            // Exactly one day falls to the final else branch and reads yesterday.
                            // From 2 to 29 days the DAYS unit is used, so days = 5 formats 5 days.
                            if (days < 30L) {
                                composer.startReplaceGroup(-1540791205)
                                val args = arrayOf<Any?>(
                                    formatter.format(
                                        days.toDouble(), direction,
                                        RelativeDateTimeFormatter.RelativeUnit.DAYS
                                    )
                                )
                                respondedText = tj0.j_2.O(
                                    R.string.trade_profile_reviews_reply_responded_general_prefix, args,
                                    composer
                                )
                                composer.r(false)
                            } else if (months < 12L) {
                                // This branch is reached from 30 days on, yet months can still be
                                // 0 because MONTHS counts calendar months. For example, March 31
                                // to April 30 at the same time of day is 30 days but 0 months,
                                // which coerceAtLeast turns into 1 month.
                                composer.startReplaceGroup(-1540782177)
                                val args = arrayOf<Any?>(
                                    formatter.format(
                                        months.coerceAtLeast(1L).toDouble(), direction,
                                        RelativeDateTimeFormatter.RelativeUnit.MONTHS
                                    )
                                )
                                respondedText = tj0.j_2.O(
                                    R.string.trade_profile_reviews_reply_responded_general_prefix, args,
                                    composer
                                )
                                composer.r(false)
                            } else {
                                // Twelve or more months use whole years, so 400 days is 13 months
                                // and formats 1 year.
                                composer.startReplaceGroup(-1540773475)
                                val args = arrayOf<Any?>(
                                    formatter.format(
                                        years.toDouble(), direction,
                                        RelativeDateTimeFormatter.RelativeUnit.YEARS
                                    )
                                )
                                respondedText = tj0.j_2.O(
                                    R.string.trade_profile_reviews_reply_responded_general_prefix, args,
                                    composer
                                )
                                composer.r(false)
                            }
                        } else {
                            respondedText = groupedStringResource(
                                composer, -1540794770, R.string.trade_profile_reviews_reply_responded_yesterday,
                                composer, false
                            )
                        }
                        // ReplySection receives the response-from label, the reply message and the
                        // relative time text chosen above.
                        ReplySection(responseFrom, message, respondedText, replyModifier, null, composer, 3072)
                    } else {
                        composer.startReplaceGroup(1231799829)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
