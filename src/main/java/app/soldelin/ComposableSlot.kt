/*
 * Dispatches a two-argument call to one of twenty-nine numbered bodies or a fallback, chosen by
 * the slotId fixed at construction, and casts both arguments to the types that body expects. Most
 * bodies take a Composer and an Int of flags and pass a bit test of the flags to T. When T returns
 * true they emit an icon, text or form built from string and drawable resources, and otherwise
 * they call skipToGroupEnd. Other bodies compare two Messages or ChatListItems by id, read a key,
 * fold over qm0.h_2 elements, or forward the Composer to another composable. An argument of the
 * wrong type throws ClassCastException at its cast.
 */
package app.soldelin

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose3.EmptyAttachment
import attachment.ListEntry
import app.renvimex.RenviMex
import app.compose.cache.StaticComposables
import callbacks.IndexedCallback
import app.chat.compose6.ChatValueMapper
import chatlist.ChatListItem
import com.ralravan.consumer.R
import app.country.CountryProvider
import design.SearchVariantColors
import io.getstream.chat.android.models.Message
import profile.account.edit.EditProfileComposables
import app.model2.ServiceProvider
import app.theme3.LocalShapes
import app.theme3.LocalTextStyles
import app.compose.util.ChatUiUtils
import util.ComponentPreviews
import app.compose.util.ComposeHelpersKt
import util.ItemPreviews
import util.ScreenPreviews
import app.compose.util.StringResources
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

/** Groups many small two-argument lambdas; [slotId] picks which one runs. */
class ComposableSlot(@JvmField val slotId: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped, so ComposableSlot(x, 7) behaves exactly like
     * ComposableSlot(7).
     */
    constructor(ignored: Int, slotId: Int) : this(slotId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any slotId outside 0 to 28, negative values included, falls through to the else branch.
        // Branches return Unit, a Boolean, a key or a fold accumulator, so a caller must cast the
        // Any? result to whatever its slot yields.
        return when (slotId) {
            0 -> {
                val composer = first as Composer
                val flags = second as Int
                // Kotlin binds the infix and tighter than !=, so the second argument is (flags and
                // 3) != 2. For example, flags = 2 gives T(0, false), flags = 3 gives T(1, true)
                // and flags = 6 gives T(0, false). The same test guards every Composer-and-flags
                // slot below.
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // The Modifier first goes through ChatUiUtils.withAlpha with 180.0f, and that
                    // result is then passed to c_2.o with 6f, so the order of these two calls sets
                    // how the chain nests.
                    val modifier = c_2.o(ChatUiUtils.withAlpha(Modifier, 180.0f), 6f)
                    g7_2.b(
                        SearchVariantColors.HelpfulIcon,
                        StringResources.stringResource(composer, R.string.trade_profile_reviews_summary_unhelpful_content_description),
                        modifier, 0L, composer, 384, 8
                    )
                } else {
                    // When T returns false, nothing is emitted and the composer jumps past this
                    // group, so the content from the earlier pass is kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // This uses the same drawable and string as slot 3, but passes a null modifier
                    // and the trailing values 0 and 12, where slot 3 passes its modifier with 384
                    // and 8.
                    g7_2.b(
                        u2.e_2.b(R.drawable.ic_edit, 6, composer),
                        StringResources.stringResource(composer, R.string.consumer_profile_edit_display_name_content_description),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    val modifier = c_2.o(Modifier, 10f)
                    // This differs from slot 3 only in the icon and the description it passes;
                    // both build the modifier as c_2.o(Modifier, 10f).
                    g7_2.b(
                        SearchVariantColors.NavigateUpIcon,
                        StringResources.stringResource(composer, R.string.common_navigate_up_button_content_description),
                        modifier, 0L, composer, 384, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    val modifier = c_2.o(Modifier, 10f)
                    g7_2.b(
                        u2.e_2.b(R.drawable.ic_edit, 6, composer),
                        StringResources.stringResource(composer, R.string.consumer_profile_edit_display_name_content_description),
                        modifier, 0L, composer, 384, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val oldMessage = first as Message
                val newMessage = second as Message
                // Only ids are compared, so two Message objects with the same id but different
                // text or state still return true.
                oldMessage.id == newMessage.id
            }
            5 -> {
                val composer = first as Composer
                val flags = second as Int
                // This slot emits nothing in either case: it calls skipToGroupEnd when T returns
                // false and leaves the group empty otherwise.
                if (!composer.T(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // The field list, the empty value map, the default country and false are read
                    // fresh on every pass; only the two callbacks below are cached.
                    val profileFields = EditProfileComposables.defaultProfileFields
                    val values = emptyMap<Any?, Any?>()
                    val country = CountryProvider.getDefaultCountry()
                    // When O() returns Composer.Empty, a new ChatValueMapper(19) is built and handed to n0.
                    // Otherwise the value O() returned is reused, so the instance survives later
                    // passes.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = ChatValueMapper(19)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Each rememberedValue call reads the next cached entry in this group, so this
                    // read must stay second. Swapping the two reads, or inserting another
                    // remembered read between them, would hand each check the other's stored
                    // object, and the casts below would throw.
                    var rememberedValue2 = composer.rememberedValue()
                    if (rememberedValue2 === androidx.compose.runtime.Composer.Empty) {
                        rememberedValue2 = ServiceProvider(7)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // Both remembered objects are cast to function types at this call, so a stored
                    // value that is not such a function throws here rather than when the form
                    // invokes it.
                    EditProfileComposables.ProfileFieldsForm(
                        profileFields,
                        values,
                        country,
                        false,
                        rememberedValue as (Any?) -> Unit,
                        rememberedValue2 as () -> Unit,
                        composer,
                        224304
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // This passes the plain Modifier and the hint entry of LocalShapes. Slot 20
                    // uses the same call shape with c_2.o(Modifier, 12f) and the header entry.
                    xe_2.d(
                        StringResources.stringResource(composer, R.string.address_edit_hint),
                        Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.getShapes(MaterialTheme, composer).hint,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                // second is ignored, and h2_2.B(1) is passed in place of the caller's flags. Slots
                // 12 to 14, slots 16 to 18 and the else branch follow the same pattern.
                EditProfileComposables.EditProfileErrorState(first as Composer, h2_2.B(1))
                Unit
            }
            9 -> {
                // Counts elements of type z_2; a count of 0 yields the element itself.
                val element = second as qm0.h_2
                // Worked values: with a z_2 element, first = 3 returns 4 and first = 0 returns the
                // element. A null or non-Int first defaults count to 1 and returns 2, so an
                // element returned earlier becomes 2 on the next z_2. A non-z_2 element returns
                // first unchanged.
                if (element is wp0.z_2) {
                    val count = first as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    first
                }
            }
            10 -> {
                // Keeps the first z_2 element found.
                val found = first as wp0.z_2?
                val element = second as qm0.h_2
                // A non-null first that is not a z_2 makes the cast above throw. When first is
                // null and element is not a z_2, the result is null, so a null start stays null
                // until a z_2 arrives.
                found ?: element as? wp0.z_2
            }
            11 -> {
                // Stores each z_2 element and the value it returns at the next free index.
                val state = first as wp0.d0_2
                val element = second as qm0.h_2
                // Non-z_2 elements leave state untouched. index is captured before d is
                // incremented, so b and c get the same position. b and c must have room at d, or
                // the indexed set throws once d reaches their size.
                if (element is wp0.z_2) {
                    val value = element.d(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = element
                }
                // The same state object is returned, so successive calls keep filling it in order.
                state
            }
            12 -> {
                ScreenPreviews.ScreenPreview(first as Composer, h2_2.B(1))
                Unit
            }
            13 -> {
                ComponentPreviews.ComponentPreview(first as Composer, h2_2.B(1))
                Unit
            }
            14 -> {
                ComponentPreviews.ComponentVariantPreview(first as Composer, h2_2.B(1))
                Unit
            }
            // Only second is read, so first may be anything; the result is the attachment's key
            // rather than Unit.
            15 -> {
                (second as EmptyAttachment).key
            }
            16 -> {
                ComposeHelpersKt.PollEmptyPreview(first as Composer, h2_2.B(1))
                Unit
            }
            17 -> {
                ComposeHelpersKt.PollNoOptionsPreview(first as Composer, h2_2.B(1))
                Unit
            }
            18 -> {
                ComposeHelpersKt.PollPreview(first as Composer, h2_2.B(1))
                Unit
            }
            // As in slot 15, first is ignored and the ListEntry's key is returned.
            19 -> {
                (second as ListEntry).key
            }
            20 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    val modifier = c_2.o(Modifier, 12f)
                    xe_2.d(
                        StringResources.stringResource(composer, R.string.bottom_nav_inbox),
                        modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        LocalShapes.getShapes(MaterialTheme, composer).header,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // Apart from the guard, nothing from flags reaches q_2.c.
                    // StaticComposables.primaryCache is passed with nulls and 0.0f for the other
                    // arguments, plus the fixed values 6 and 254.
                    androidx.compose.material3.q_2.c(
                        StaticComposables.primaryCache, null, null, null, 0.0f, null, null, composer, 6, 254
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // RenviMex.stepSpacing and RenviMex.trackerPadding fill the second and fifth
                    // arguments of c_2.s, with 0.0f between them. StepLabel then takes its two
                    // integers and the composer before the text and the modifier.
                    val modifier = c_2.s(
                        Modifier, RenviMex.stepSpacing, 0.0f, 0.0f, RenviMex.trackerPadding, 6
                    )
                    RenviMex.StepLabel(
                        48,
                        0,
                        composer,
                        StringResources.stringResource(composer, R.string.job_details_booking_tracker_contacted_body),
                        modifier
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // Slots 23 and 24 have identical bodies, so either id yields the same
                    // MoreOptionsIcon with no modifier.
                    g7_2.b(
                        SearchVariantColors.MoreOptionsIcon,
                        StringResources.stringResource(composer, R.string.more_options),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    g7_2.b(
                        SearchVariantColors.MoreOptionsIcon,
                        StringResources.stringResource(composer, R.string.more_options),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val oldItem = first as ChatListItem
                val newItem = second as ChatListItem
                // Worked cases: two StaticEntry items return true whatever their content, and two
                // MessageEntry items return true only when their message ids match. For a
                // MessageEntry against a StaticEntry, the safe cast yields null and the comparison
                // returns false. A StaticEntry against a MessageEntry also returns false.
                when (oldItem) {
                    is ChatListItem.StaticEntry -> newItem is ChatListItem.StaticEntry
                    is ChatListItem.MessageEntry ->
                        oldItem.message.id == (newItem as? ChatListItem.MessageEntry)?.message?.id
                }
            }
            26 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    val modifier = c_2.p(Modifier, 12f, 6f)
                    val text = StringResources.stringResource(composer, R.string.payment_status_paid)
                    val theme = MaterialTheme
                    val textStyle = LocalShapes.getShapes(theme, composer).label
                    // FontWeight(500) is the weight Compose names Medium. It goes in the fifth
                    // argument and the statusText value from LocalTextStyles in the third, where
                    // plain-text slots 7 and 20 pass null and 0L.
                    val fontWeight = FontWeight(500)
                    xe_2.d(
                        text, modifier, LocalTextStyles.getTextStyles(theme, composer).statusText, 0L, fontWeight,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131000
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    val modifier = c_2.o(Modifier, 10f)
                    // Unlike the other icon slots, this passes null where they pass a string
                    // resource. It also fills the Long position, which they set to 0L, with
                    // iconTint from LocalTextStyles.
                    g7_2.b(
                        u2.e_2.b(R.drawable.ic_tick_circle, 6, composer),
                        null,
                        modifier,
                        LocalTextStyles.getTextStyles(MaterialTheme, composer).iconTint,
                        composer, 432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val flags = second as Int
                if (composer.T(flags and 1, flags and 3 != 2)) {
                    // IndexedCallback(5) is created only when O() returns Composer.Empty; later passes
                    // reuse the stored instance.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = IndexedCallback(5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    StringResources.ContentWithCallback(rememberedValue as (Any?) -> Unit, null, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                ItemPreviews.ItemPreview(first as Composer, h2_2.B(1))
                Unit
            }
        }
    }
}
