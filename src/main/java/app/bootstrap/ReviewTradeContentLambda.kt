/*
 * Holds up to three captured arguments, an enabled flag and change flags. When invoked with a
 * Composer, it re-calls one composable chosen by caseIndex, casting the stored values back to
 * their types. Each secondary constructor either fixes the caseIndex or takes it as a parameter,
 * and it decides which slot each argument goes into. The matching invoke branch reads the slots
 * back in that same layout, so a constructor and its branch must be changed together. Any index
 * other than 0 to 10 falls through to the selection row, and the result is always Unit.
 */
package app.bootstrap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import attachments.AttachmentItem
import chat.MessageContent
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.consumer.feature.reviewtrade.view.component.ServiceSelector
import common.FormField
import common.ListContainer
import components.ReviewTradeWidgets
import graphics.LabelIcon
import inputs.TextEntryField
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import labels.SelectableLabel
import lists.ListState
import options.OptionSet
import reviewservice.SelectedService
import selection.SelectionOption
import selection.SelectionRow
import services.ServiceItemComponents
import support.FormFieldModel

/**
 * Restarts one of several composables with its captured arguments; [caseIndex] selects which one.
 */
@Suppress("UNCHECKED_CAST")
class ReviewTradeContentLambda private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val enabled: Boolean,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Generic form for cases without a dedicated constructor. The callback is stored as thirdArg,
     * after the two plain arguments. changedFlags comes first here but last in the primary
     * constructor.
     */
    constructor(
        changedFlags: Int,
        caseIndex: Int,
        callback: Function1<*, *>,
        firstArg: Any?,
        secondArg: Any?,
        enabled: Boolean,
    ) : this(caseIndex, firstArg, secondArg, callback, enabled, changedFlags)

    /**
     * Fixes caseIndex 4, with onChange in thirdArg to match the cast order in the ServiceItem
     * branch.
     */
    constructor(
        item: ServiceCatalogItem,
        details: ServiceDetails,
        enabled: Boolean,
        onChange: Function1<*, *>,
        changedFlags: Int,
    ) : this(4, item, details, onChange, enabled, changedFlags)

    /**
     * Fixes caseIndex 6 and stores onClick in firstArg, icon in secondArg and label in thirdArg,
     * so the slot order differs from the parameter order. unusedFlags is dropped.
     */
    constructor(
        icon: ImageVector,
        label: String,
        enabled: Boolean,
        onClick: Function0<*>,
        unusedFlags: Int,
        changedFlags: Int,
    ) : this(6, onClick, icon, label, enabled, changedFlags)

    /**
     * Fixes caseIndex 3 and keeps the content object itself in firstArg, because that branch calls
     * Content on it. unusedFlags is dropped.
     */
    constructor(
        content: MessageContent,
        message: Message,
        enabled: Boolean,
        modifier: Modifier,
        changedFlags: Int,
        unusedFlags: Int,
    ) : this(3, content, message, modifier, enabled, changedFlags)

    /**
     * Fixes caseIndex 8 and crosses the callbacks: onSecondAction goes to firstArg and
     * onFirstAction to thirdArg. The ListContainer branch reads them back in that crossed order.
     */
    constructor(
        listState: ListState,
        enabled: Boolean,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        changedFlags: Int,
    ) : this(8, onSecondAction, listState, onFirstAction, enabled, changedFlags)

    /**
     * Fixes caseIndex 10 with modifier in secondArg and onClick in thirdArg; the branch passes
     * onClick before modifier.
     */
    constructor(
        attachment: Attachment,
        enabled: Boolean,
        onClick: Function1<*, *>,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(10, attachment, modifier, onClick, enabled, changedFlags)

    /**
     * Fixes caseIndex 5 with onDone stored first and text second. The branch restores the call
     * order: text, enabled, onValueChange, onDone.
     */
    constructor(
        text: String,
        enabled: Boolean,
        onValueChange: Function1<*, *>,
        onDone: Function0<*>,
        changedFlags: Int,
    ) : this(5, onDone, text, onValueChange, enabled, changedFlags)

    /**
     * Fixes caseIndex 9 with the arguments stored in parameter order.
     */
    constructor(
        field: FormFieldModel,
        enabled: Boolean,
        onClick: Function0<*>,
        onValueChange: Function1<*, *>,
        changedFlags: Int,
    ) : this(9, field, onClick, onValueChange, enabled, changedFlags)

    /**
     * Same slot layout as the generic constructor above, told apart by its leading Boolean. Any
     * Function type is accepted for the callback, and the branch chosen by caseIndex decides what
     * it is cast to.
     */
    constructor(
        enabled: Boolean,
        firstArg: Any?,
        secondArg: Any?,
        callback: Function<*>,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, callback, enabled, changedFlags)

    /**
     * Each branch casts the slots to the types its constructor stored. An instance built with a
     * caseIndex that does not match the stored values can make a cast throw ClassCastException.
     * changedArg is never read in this method.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val onFirstAction = firstArg as Function0<Unit>
                val onSecondAction = secondArg as Function0<Unit>
                val onChange = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                // Bit 0 is forced on before the value goes to h2_2.B: changedFlags 6 becomes 7,
                // and 7 stays 7. Every branch except 3 and 6 follows this pattern.
                val flags = h2_2.B(changedFlags or 1)
                AddressEntryComponents.AddressEntryContent(enabled, onFirstAction, onSecondAction, onChange, composer, flags)
            }

            1 -> {
                val selectedService = firstArg as SelectedService
                val services = secondArg as List<*>
                val onServiceSelected = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                ServiceSelector.ServiceSelector(selectedService, services, onServiceSelected, enabled, composer, flags)
            }

            2 -> {
                val modifier = firstArg as Modifier
                val text = secondArg as String
                val icon = thirdArg as LabelIcon
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                SelectableLabel.SelectableLabel(enabled, modifier, text, icon, composer, flags)
            }

            3 -> {
                val messageContent = firstArg as MessageContent
                val message = secondArg as Message
                val modifier = thirdArg as Modifier
                val composer = composerArg as Composer
                // Unlike most branches, a fixed value goes through h2_2.B here, and the stored
                // changedFlags is passed to Content as its own argument before the composer.
                val flags = h2_2.B(24961)
                messageContent.Content(message, enabled, modifier, changedFlags, composer, flags)
            }

            4 -> {
                val item = firstArg as ServiceCatalogItem
                val details = secondArg as ServiceDetails
                val onChange = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                ServiceItemComponents.ServiceItem(item, details, enabled, onChange, composer, flags)
            }

            5 -> {
                val text = secondArg as String
                val onValueChange = thirdArg as Function1<Any?, Unit>
                val onDone = firstArg as Function0<Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                TextEntryField.TextEntryField(text, enabled, onValueChange, onDone, composer, flags)
            }

            6 -> {
                val icon = secondArg as ImageVector
                val label = thirdArg as String
                val onClick = firstArg as Function0<Unit>
                val composer = composerArg as Composer
                // As in case 3, a fixed value goes to h2_2.B, and changedFlags is passed after it
                // as the last argument to IconChip.
                val flags = h2_2.B(385)
                ReviewTradeWidgets.IconChip(icon, label, enabled, onClick, composer, flags, changedFlags)
            }

            7 -> {
                val options = firstArg as OptionSet
                val selections = secondArg as Map<*, *>
                val onChange = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                ReviewTradeWidgets.OptionGroup(options, selections, onChange, enabled, composer, flags)
            }

            8 -> {
                val listState = secondArg as ListState
                val onFirstAction = thirdArg as Function0<Unit>
                // firstArg holds onSecondAction because the list-state constructor stored the two
                // callbacks crossed.
                val onSecondAction = firstArg as Function0<Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                ListContainer.ListContainer(listState, enabled, onFirstAction, onSecondAction, composer, flags)
            }

            9 -> {
                val field = firstArg as FormFieldModel
                val onClick = secondArg as Function0<Unit>
                val onValueChange = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                FormField.FormField(field, enabled, onClick, onValueChange, composer, flags)
            }

            10 -> {
                val attachment = firstArg as Attachment
                val onClick = thirdArg as Function1<Any?, Unit>
                val modifier = secondArg as Modifier
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                AttachmentItem.AttachmentItem(attachment, enabled, onClick, modifier, composer, flags)
            }

            else -> {
                // Reached for every caseIndex other than 0 to 10, including negative or larger
                // values. An out-of-range index is therefore not rejected but treated as the
                // selection row.
                val text = firstArg as String
                val option = secondArg as SelectionOption
                val onSelect = thirdArg as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val flags = h2_2.B(changedFlags or 1)
                SelectionRow.SelectionRow(enabled, text, option, onSelect, composer, flags)
            }
        }
        // Every case returns Unit, since Function2 must produce a value.
        return Unit
    }
}
