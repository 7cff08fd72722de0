/*
 * Gathers Compose UI pieces for profile editing, chat messages, markdown block quotes, trade
 * listings and panels, next to byte-array, thread-pool, stack-frame and channel-transfer helpers.
 * Profile input flows from ProfileFieldInput into NameFieldInput or PhoneFieldInput, and both turn
 * a ValidationError into text through validationErrorMessage. SelectedMessageOptions builds its
 * menu from the message's sync state, the user's capability strings and isWithinEditWindow, then
 * sends each chosen action either to the report callback or to both view models. joinByteArrays
 * sizes one buffer up front and fills it through copyBytesSafely, which logs and skips any copy
 * that would overflow. Most other functions stand alone or pass their arguments on to another
 * composable.
 */
package app.common2

import actions.Copy
import actions.Delete
import actions.Edit
import actions.Flag
import actions.MarkAsUnread
import actions.Reply
import actions.Resend
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.a_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.k_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.r1_2
import androidx.compose.material3.y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import appointment.AppointmentSummary
import app.items.MarkdownNode
import cards.AppCard
import chat.ChatStyle
import chat.LocalDateFormatter
import chat.LocalMessageOptionsTheme
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.feature.searchhome.view.component.RecentTradeItem
import com.datadog.android.api.InternalLogger
import configuration.ConfigurationModel
import content.ContentHost
import dateformat.DateFormatter
import design.AppShapes
import design.PrimaryButton
import design.SecondaryButton
import elements.ElementTypes
import elements.TokenTypes
import event.StateEvent
import executor.PoolThreadFactory
import footer.FooterButtonContent
import io.getstream.chat.android.compose.state.DateFormatType
import io.getstream.chat.android.models.ChannelConfig
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.ktor.utils.io.ByteReadChannel
import locals.LocalButtonsDisabled
import markdown.LocalLinkHandler
import markdown.LocalMarkdownColors
import markdown.LocalMarkdownDimens
import markdown.LocalMarkdownPadding
import markdown.LocalMarkdownTypography
import menu.SelectedMessageMenu
import messages.isNotEditable
import options.MessageOptionItemState
import paragraph.MarkdownBlock
import app.ui.payment.PaymentRequestDetailsContent
import app.command.data.ChannelEntity
import app.command.data.ChannelWithMembers
import app.command.data.CommandRecord
import phone.PhoneCountry
import profile.ProfileUserInteraction
import selection.SelectedMessageState
import serialization.ModelSerializer
import shared.AppTextField
import shared.ProfileAvatar
import shared.SelectableCard
import shared.forEachChunk
import spacing.ButtonInset
import spacing.screenHorizontalPadding
import stack.StackFrame
import sync.SyncState
import theme.appTypography
import tokens.DialogStyleTokens
import tokens.PanelStyleTokens
import trade.TradeSelectionContent
import utils.adjustBrightness
import utils.isGiphy
import viewmodel.MessageComposerViewModel
import viewmodel.MessageListViewModel
import java.nio.ByteBuffer
import java.nio.channels.SelectableChannel
import java.nio.channels.WritableByteChannel
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.abs
import androidx.compose.material3.A
import androidx.compose.material3.J
import androidx.compose.material3.a
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.l
import androidx.compose.material3.q
import androidx.compose.material3.s
import androidx.compose.runtime.A
import androidx.compose.runtime.s
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f

/**
 * Copies the first length bytes of src into dst starting at dstOffset, but only when both arrays
 * are big enough; otherwise it logs a maintainer warning and copies nothing. For example, dst of
 * size 8, dstOffset 6 and length 3 gives 9 > 8, so the copy is skipped. The destination check runs
 * first, so a call that fails both checks logs only the target warning.
 */
internal fun copyBytesSafely(src: ByteArray, dst: ByteArray, dstOffset: Int, length: Int, logger: InternalLogger) {
    if (dstOffset + length > dst.size) {
        logger.log(InternalLogger.Level.WARN, InternalLogger.Target.MAINTAINER, { "copy target too small" })
        return
    }
    if (length > src.size) {
        logger.log(InternalLogger.Level.WARN, InternalLogger.Target.MAINTAINER, { "copy source too small" })
        return
    }
    src.copyInto(dst, dstOffset, 0, length)
}

/**
 * Maps every ValidationError to its localized message. Because the when has no else branch, adding
 * a ValidationError value forces a new branch here.
 */
@Composable
internal fun validationErrorMessage(error: ValidationError): String =
    when (error) {
        ValidationError.FIRST_NAME_BLANK -> stringResource(R.string.consumer_profile_edit_blank_name_validation_error)
        ValidationError.LAST_NAME_BLANK -> stringResource(R.string.consumer_profile_edit_blank_surname_validation_error)
        ValidationError.PHONE_BLANK -> stringResource(R.string.consumer_profile_edit_blank_phone_validation_error)
        // A missing plus sign and an invalid country code both show the same country-code message.
        ValidationError.PHONE_MISSING_PLUS,
        ValidationError.PHONE_INVALID_COUNTRY_CODE,
        -> stringResource(R.string.consumer_profile_edit_blank_phone_country_code_validation_error)
        ValidationError.PHONE_TOO_LONG -> stringResource(R.string.consumer_profile_edit_blank_phone_too_long_validation_error)
        ValidationError.SPECIAL_CHARACTERS -> stringResource(R.string.consumer_profile_edit_blank_special_character_validation_error)
        ValidationError.PHONE_INVALID_FORMAT -> stringResource(R.string.consumer_profile_edit_blank_phone_invalid_format_validation_error)
    }

/**
 * Adds nothing of its own and passes all fourteen parameters straight on.
 */
@Composable
fun ConfirmationDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape = ic_2.b(DialogStyleTokens.containerShape),
    containerColor: Color,
    iconContentColor: Color = r1_2.d(DialogStyleTokens.iconColor),
    titleContentColor: Color = r1_2.d(DialogStyleTokens.titleColor),
    textContentColor: Color = r1_2.d(DialogStyleTokens.textColor),
    tonalElevation: Dp = a_2.b,
    properties: DialogProperties = DialogProperties(),
) {
    // Arguments are passed by position, so their order must match the callee's parameter list
    // exactly; swapping two parameters of the same type, such as two colors, would compile and
    // still be wrong.
    k_2.c(
        onDismiss,
        confirmButton,
        modifier,
        dismissButton,
        icon,
        title,
        text,
        shape,
        containerColor,
        iconContentColor,
        titleContentColor,
        textContentColor,
        tonalElevation,
        properties,
    )
}

@Composable
fun AppointmentSummaryRow(summary: AppointmentSummary, modifier: Modifier = Modifier) {
    // The icon is always the appointment drawable; only the texts come from the summary.
    IconTextRow(
        title = summary.title,
        modifier = modifier,
        subtitle = summary.subtitle,
        icon = ImageVector.vectorResource(R.drawable.ic_appointment),
    )
}

/**
 * Shows the field's label above an input chosen by field type.
 */
@Composable
fun ProfileFieldInput(
    modifier: Modifier = Modifier,
    field: ProfileField,
    value: String,
    error: ValidationError?,
    selectedPhoneCountry: PhoneCountry,
    onFieldValueChange: (ProfileField, String) -> Unit,
    onCountrySelectorClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(field.labelResId),
            modifier = Modifier.styled(),
            style = MaterialTheme.appTypography.labelStrong,
        )
        // The two name fields share one text input. Only the phone branch uses
        // selectedPhoneCountry and onCountrySelectorClick, so those values are ignored for names.
        when (field) {
            ProfileField.FIRST_NAME,
            ProfileField.LAST_NAME,
            -> NameFieldInput(
                field = field,
                value = value,
                error = error,
                onValueChange = onFieldValueChange,
            )
            ProfileField.PHONE_NUMBER -> PhoneFieldInput(
                field = field,
                value = value,
                error = error,
                selectedPhoneCountry = selectedPhoneCountry,
                onValueChange = onFieldValueChange,
                onCountrySelectorClick = onCountrySelectorClick,
            )
        }
    }
}

@Composable
fun EmptyContent(text: String, painter: Painter, modifier: Modifier = Modifier) {
    // Centers a large tinted icon above low-emphasis text on the app background, with 16dp between
    // them.
    Column(
        modifier = modifier.background(ChatStyle.colors.appBackground, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription keeps the icon out of accessibility, so the text alone
        // describes the empty state.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            tint = ChatStyle.colors.disabled,
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = text,
            color = ChatStyle.colors.textLowEmphasis,
            textAlign = TextAlign.e,
            style = ChatStyle.typography.body,
        )
    }
}

@Composable
fun NameFieldInput(
    modifier: Modifier = Modifier,
    field: ProfileField,
    value: String,
    error: ValidationError?,
    onValueChange: (ProfileField, String) -> Unit,
) {
    // When there is no error, a null message is passed on, so validationErrorMessage is only
    // called for real errors.
    val errorMessage = if (error == null) null else validationErrorMessage(error)
    AppTextField(
        modifier = modifier.fillMaxWidth().styled(),
        value = value,
        errorMessage = errorMessage,
        onValueChange = { onValueChange(field, it) },
        shape = RoundedCornerShape(12.dp),
        testTag = field.name,
    )
}

@Composable
fun LabelChip(text: String) {
    // A fixed 48dp square card with the given text inside it.
    AppCard(
        modifier = Modifier.size(48.dp),
        colors = p0_2.a(MaterialTheme.colorScheme.J),
    ) {
        Text(text = text)
    }
}

@Composable
fun InitialsAvatar(
    initials: String,
    modifier: Modifier,
    shape: Shape,
    textStyle: TextStyle,
    initialsOffset: DpOffset,
    onClick: (() -> Unit)?,
) {
    // The clickable modifier is added only when onClick is given, so avatars without a callback
    // don't react to taps.
    val clickableModifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    val gradientColors = LocalContext.current.resources.getIntArray(R.array.stream_compose_avatar_gradient_colors)
    // Picks a gradient base color from the resource array by hashing the initials, so the same
    // initials always get the same color. For example, a hash of -7 with five colors gives abs(-7)
    // % 5 = 2, the third color.
    val baseColor = gradientColors[abs(initials.hashCode()) % gradientColors.size]
    // The gradient runs from a 1.3 brightness factor to a 0.7 factor of that one base color.
    val gradient = Brush.linearGradient(
        listOf(
            Color(adjustBrightness(1.3f, baseColor)),
            Color(adjustBrightness(0.7f, baseColor)),
        ),
    )
    Box(
        modifier = clickableModifier.clip(shape).background(gradient),
        contentAlignment = Alignment.TopStart,
    ) {
        // The initials are centered and then shifted by initialsOffset; the Box's own TopStart
        // alignment is overridden by this align.
        Text(
            text = initials,
            modifier = Modifier
                .testTag("Stream_InitialsAvatar")
                .align(Alignment.Center)
                .offset(initialsOffset.x, initialsOffset.y),
            color = Color.e,
            style = textStyle,
        )
    }
}

// Packs x into the high 32 bits with a zero y component.
fun horizontalOffset(x: Int): Long = (x.toLong() shl 32) or (0L and 0xffffffffL)

/**
 * Renders a markdown block quote as a column with a bar drawn down its left edge, and calls itself
 * for nested quotes.
 */
@Composable
fun MarkdownBlockQuote(content: String, node: MarkdownNode, style: TextStyle) {
    // An explicit style color wins; an unspecified one falls back to the markdown theme's text
    // color.
    val color = if (style.color != Color.Unspecified) style.color else LocalMarkdownColors.current.text
    val thickness = LocalMarkdownDimens.current.blockQuoteThickness
    val quotePadding = LocalMarkdownPadding.current.blockQuote
    val textPadding = LocalMarkdownPadding.current.blockQuoteText
    val linkHandler = LocalLinkHandler.current
    // drawBehind paints a rectangle as wide as the quote thickness and as tall as the column,
    // which draws the bar before the padding insets the content.
    Column(
        modifier = Modifier
            .drawBehind { drawRect(color = color, size = size.copy(width = thickness.toPx())) }
            .padding(quotePadding),
    ) {
        // An end-of-line child becomes a blank gap as tall as the paragraph font size, turned from
        // sp into dp with the current density.
        val lineHeight = with(LocalDensity.current) { LocalMarkdownTypography.current.paragraph.fontSize.toDp() }
        // Tracks whether the last child drawn was a nested quote, which decides the padding around
        // the next child.
        var previousWasQuote = false
        node.children.forEachIndexed { index, child ->
            when (child.type) {
                ElementTypes.BLOCK_QUOTE -> {
                    // A nested quote gets bottom padding above it only when it follows text; the
                    // first child and a quote directly after another quote get none. For children
                    // [text, quote, quote, text], only the first quote gets this gap.
                    if (!previousWasQuote && index != 0) {
                        Spacer(modifier = Modifier.height(textPadding.calculateBottomPadding()))
                    }
                    MarkdownBlockQuote(content, child, style)
                    previousWasQuote = true
                }
                TokenTypes.EOL -> Spacer(modifier = Modifier.height(lineHeight))
                else -> {
                    // Text gets top padding when it opens the quote or follows a nested quote, and
                    // bottom padding only when it is the last child; an EOL child leaves
                    // previousWasQuote unchanged.
                    if (index == 0 || previousWasQuote) {
                        Spacer(modifier = Modifier.height(textPadding.calculateTopPadding()))
                    }
                    MarkdownBlock(child, linkHandler, content, false)
                    if (index == node.children.lastIndex) {
                        Spacer(modifier = Modifier.height(textPadding.calculateBottomPadding()))
                    }
                    previousWasQuote = false
                }
            }
        }
    }
}

/**
 * Builds the long-press menu for a selected message and routes the chosen action.
 */
@Composable
fun SelectedMessageOptions(
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    selectedMessageState: SelectedMessageState,
    onReportMessageClick: (Message) -> Unit,
    modifier: Modifier,
) {
    val message = selectedMessageState.message
    val user by listViewModel.user.collectAsState()
    Box(modifier = modifier) {
        val ownCapabilities = selectedMessageState.ownCapabilities
        // A message with an empty id gets an empty option list, so the menu opens with no actions.
        val messageOptions = if (message.id.isEmpty()) {
            emptyList()
        } else {
            val userId = message.user.id
            // Copy is offered for plain text with no attachments, or for any message that has a
            // non-Giphy attachment with a title link or preview URL.
            val isTextOnly = message.text.isNotEmpty() && message.attachments.isEmpty()
            val hasLinks = message.attachments.any {
                (it.titleLink != null || it.ogUrl != null) && !isGiphy(it)
            }
            // If the user is not loaded yet, user?.id is null, so no message counts as the user's
            // own; flag then shows and resend, edit and delete are hidden.
            val isOwnMessage = userId == user?.id
            val isSynced = message.syncStatus == SyncStatus.COMPLETED
            val isFailed = message.syncStatus == SyncStatus.FAILED_PERMANENTLY
            // Each permission is a plain string check against the channel capabilities; a
            // capability spelled differently is simply treated as missing.
            val canQuote = ownCapabilities.contains("quote-message")
            val canReplyInThread = ownCapabilities.contains("send-reply")
            val canDeleteOwn = ownCapabilities.contains("delete-own-message")
            val canEditOwn = ownCapabilities.contains("update-own-message")
            val canEditAny = ownCapabilities.contains("update-any-message")
            val canMarkAsUnread = ownCapabilities.contains("read-events")
            // && binds tighter than ||, so this means the user may edit their own message or may
            // edit any message, and in both cases the message must not be marked uneditable.
            val canEdit = (isOwnMessage && canEditOwn || canEditAny) && !isNotEditable(message)
            val canDelete = isOwnMessage && canDeleteOwn
            val visibility = LocalMessageOptionsTheme.current.visibility

            // Resend is offered only for the user's own messages that failed permanently, while
            // reply needs a fully synced message.
            val resend = if (visibility.retryMessageEnabled && isOwnMessage && isFailed) {
                MessageOptionItemState(
                    R.string.stream_compose_resend_message,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_resend),
                    ChatStyle.colors.textLowEmphasis,
                    Resend(message),
                )
            } else {
                null
            }
            val reply = if (visibility.replyEnabled && isSynced && canQuote) {
                MessageOptionItemState(
                    R.string.stream_compose_reply,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_reply),
                    ChatStyle.colors.textLowEmphasis,
                    Reply(message),
                )
            } else {
                null
            }
            val markAsUnread = if (visibility.markAsUnreadEnabled && canMarkAsUnread) {
                MessageOptionItemState(
                    R.string.stream_compose_mark_as_unread,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_mark_as_unread),
                    ChatStyle.colors.textLowEmphasis,
                    MarkAsUnread(message),
                )
            } else {
                null
            }
            val copy = if (visibility.copyTextEnabled && (isTextOnly || hasLinks)) {
                MessageOptionItemState(
                    R.string.stream_compose_copy_message,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_copy),
                    ChatStyle.colors.textLowEmphasis,
                    Copy(message),
                )
            } else {
                null
            }
            // Edit and delete both also require the message to be inside the time window from
            // isWithinEditWindow.
            val edit = if (visibility.editMessageEnabled && canEdit && isWithinEditWindow(message)) {
                MessageOptionItemState(
                    R.string.stream_compose_edit_message,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_edit),
                    ChatStyle.colors.textLowEmphasis,
                    Edit(message),
                )
            } else {
                null
            }
            // Report is the only option with no visibility flag or capability check; it shows for
            // every message not sent by the current user.
            val flag = if (!isOwnMessage) {
                MessageOptionItemState(
                    R.string.btn_report,
                    ChatStyle.colors.textHighEmphasis,
                    painterResource(R.drawable.stream_compose_ic_flag),
                    ChatStyle.colors.textLowEmphasis,
                    Flag(message),
                )
            } else {
                null
            }
            val delete = if (visibility.deleteMessageEnabled && canDelete && isWithinEditWindow(message)) {
                MessageOptionItemState(
                    R.string.stream_compose_delete_message,
                    ChatStyle.colors.errorAccent,
                    painterResource(R.drawable.stream_compose_ic_delete),
                    ChatStyle.colors.errorAccent,
                    Delete(message),
                )
            } else {
                null
            }
            // The third slot stays empty: no thread-reply option is offered.
            listOfNotNull(resend, reply, null, markAsUnread, copy, edit, flag, delete)
        }
        // The order of the listOfNotNull arguments sets the menu order; null entries drop out, so
        // options keep their relative order.
        SelectedMessageMenu(
            message = message,
            messageOptions = messageOptions,
            ownCapabilities = selectedMessageState.ownCapabilities,
            onMessageAction = { action ->
                if (action is Flag) {
                    // Flag actions never reach the view models; they only go to the report
                    // callback, which gets the flagged message.
                    onReportMessageClick(action.message)
                } else {
                    // Other actions go to the composer first and then to the list view model, so
                    // both see every non-flag action.
                    composerViewModel.performMessageAction(action)
                    listViewModel.performMessageAction(action)
                }
            },
            onShowMoreReactionsSelected = {},
            modifier = Modifier.align(Alignment.BottomCenter),
            onDismiss = { listViewModel.removeOverlay() },
        )
    }
}

@Composable
fun OperatesInLabel(location: String) {
    // Shows a place icon next to text formatted with the location, 2dp apart.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_place),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.f,
        )
        Text(
            text = stringResource(R.string.operates_in, location),
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.appTypography.bodySmall,
        )
    }
}

/**
 * Wraps the payment request details in a Surface.
 */
@Composable
internal fun PaymentRequestCard(details: PaymentRequestDetails) {
    Surface {
        PaymentRequestDetailsContent(details)
    }
}

@Composable
fun PhoneFieldInput(
    modifier: Modifier = Modifier,
    field: ProfileField,
    value: String,
    error: ValidationError?,
    selectedPhoneCountry: PhoneCountry,
    onValueChange: (ProfileField, String) -> Unit,
    onCountrySelectorClick: () -> Unit,
) {
    // Lays out a country selector and a phone input side by side, both aligned to the top.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val cornerRadius = 12.dp
        // Modifier order matters: the border is drawn outside the 16dp padding and the whole
        // bordered area is clickable, while the clip applies only to the padded content inside.
        Row(
            modifier = Modifier
                .border(1.dp, MaterialTheme.colorScheme.A, RoundedCornerShape(cornerRadius))
                .clickable(onClick = onCountrySelectorClick)
                .padding(16.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .styled(),
            horizontalArrangement = Arrangement.spacedBy(cornerRadius),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = selectedPhoneCountry.flag)
            Text(text = selectedPhoneCountry.dialCode, color = MaterialTheme.colorScheme.q)
        }
        val errorMessage = if (error == null) null else validationErrorMessage(error)
        // weight(1f) lets the text field take all width the country selector leaves.
        AppTextField(
            modifier = Modifier.weight(1f, fill = true).styled(),
            value = value,
            errorMessage = errorMessage,
            onValueChange = { onValueChange(field, it) },
            shape = RoundedCornerShape(cornerRadius),
            testTag = field.name,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.f),
        )
    }
}

/**
 * Passes the enabled flag and content on to ContentHost.
 */
@Composable
fun ToggleableContent(enabled: Boolean, content: @Composable () -> Unit) {
    ContentHost(enabled, content)
}

/**
 * Declared on ColumnScope so the texts can use align to center themselves horizontally within the
 * caller's Column.
 */
@Composable
fun ColumnScope.AnonymousProfileHeader(onUserInteraction: (ProfileUserInteraction) -> Unit) {
    ProfileAvatar(size = 160.dp, painter = painterResource(R.drawable.ic_anonymous_user))
    // The same 24dp sets the gap above and below the heading and below the subtitle.
    val verticalSpacing = 24.dp
    Text(
        text = stringResource(R.string.profile_subtitle),
        modifier = Modifier
            .padding(vertical = verticalSpacing)
            .align(Alignment.CenterHorizontally),
        style = MaterialTheme.appTypography.heading,
    )
    Text(
        text = stringResource(R.string.profile_anonymous_subtitle),
        modifier = Modifier
            .padding(bottom = verticalSpacing)
            .align(Alignment.CenterHorizontally),
        textAlign = TextAlign.e,
        style = MaterialTheme.appTypography.bodySmall,
    )
    // Pressing the button reports LoginOrSignUp through the single interaction callback.
    PrimaryButton(
        text = stringResource(R.string.btn_login_sign_up),
        onClick = { onUserInteraction(ProfileUserInteraction.LoginOrSignUp) },
    )
}

/**
 * Shows the review score with a star icon, then the review count, 8dp apart.
 */
@Composable
fun SelneRioSummary(reviews: TradeReviews) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing score shows as "0" and a missing count is formatted as 0, so the row
            // always renders.
            val score = reviews.reviewScore?.toString() ?: "0"
            Text(text = score, style = MaterialTheme.appTypography.labelStrong)
            Icon(
                painter = painterResource(R.drawable.ic_star_rating),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.a,
            )
        }
        Text(
            text = stringResource(R.string.trade_profile_review_count, reviews.reviewCount ?: 0),
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.appTypography.bodySmall,
        )
    }
}

@Composable
fun ServicesFooter(onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
        Text(
            text = stringResource(R.string.bookable_services_category_services_footer_body),
            modifier = Modifier.padding(horizontal = screenHorizontalPadding()).styled(),
            color = MaterialTheme.colorScheme.s,
            style = MaterialTheme.typography.l,
        )
        // The button's side padding is ButtonInset smaller than the text's, and it is disabled
        // whenever LocalButtonsDisabled is true.
        SecondaryButton(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = screenHorizontalPadding() - ButtonInset),
            enabled = !LocalButtonsDisabled.current,
            content = FooterButtonContent,
        )
    }
}

/**
 * Titled horizontal list of recently viewed trades.
 */
@Composable
fun RecentlyViewedTrades(
    trades: List<SearchTrade>,
    onUserInteraction: (SearchTrade) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.search_home_recently_viewed_trades_label),
            modifier = Modifier.padding(horizontal = screenHorizontalPadding()).styled(),
            style = MaterialTheme.appTypography.sectionTitle,
        )
        val spacing = 8.dp
        // The list state comes from the caller, so scroll position is kept by whoever owns it.
        // Content padding, unlike a plain modifier padding, lets items scroll to the screen edge
        // while the first and last items rest inset.
        LazyRow(
            modifier = Modifier.padding(top = spacing),
            state = listState,
            contentPadding = PaddingValues(horizontal = screenHorizontalPadding()),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            items(trades) { trade ->
                RecentTradeItem(trade = trade, onUserInteraction = onUserInteraction)
            }
        }
    }
}

@Composable
fun DefaultPanel(
    kind: Int,
    modifier: Modifier,
    containerColor: Color = r1_2.d(PanelStyleTokens.containerColor),
    contentColor: Color,
    title: @Composable () -> Unit,
    action: @Composable () -> Unit = y1_2.b_6,
    content: @Composable () -> Unit,
) {
    // Passes everything but kind on to Panel.
    Panel(modifier, containerColor, contentColor, title, action, content)
}

/**
 * Runs handler and then onConsumed once for each distinct stateEvent.
 */
@Composable
fun StateEventEffect(
    stateEvent: StateEvent,
    onConsumed: (StateEvent) -> Unit,
    handler: (StateEvent) -> Unit,
) {
    // The effect is keyed on stateEvent, so it runs again only when a different (unequal) event
    // arrives; recompositions with the same event do not repeat the handler.
    DisposableEffect(stateEvent) {
        handler(stateEvent)
        onConsumed(stateEvent)
        // Nothing needs cleanup, but DisposableEffect requires an onDispose block.
        onDispose { }
    }
}

@Composable
fun Panel(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    title: @Composable () -> Unit,
    action: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Stacks title, content and action vertically in that order on a colored Surface.
    Surface(
        modifier = modifier.semantics(mergeDescendants = false) { },
        color = containerColor,
        contentColor = contentColor,
    ) {
        Column {
            title()
            content()
            action()
        }
    }
}

@Composable
fun MessageTimestamp(
    timestamp: Date?,
    modifier: Modifier = Modifier,
    timestampFormatter: DateFormatter = LocalDateFormatter.current,
    type: DateFormatType = DateFormatType.DATE,
) {
    // Previews show a fixed time instead of formatting the date.
    val text = if (LocalInspectionMode.current) {
        "13:49"
    } else {
        // The format type selects the formatter method: TIME, DATE and RELATIVE each call their
        // own one.
        when (type) {
            DateFormatType.TIME -> timestampFormatter.formatTime(timestamp)
            DateFormatType.DATE -> timestampFormatter.formatDate(timestamp)
            DateFormatType.RELATIVE -> timestampFormatter.formatRelativeTime(timestamp)
        }
    }
    Text(
        text = text,
        modifier = modifier.testTag("Stream_Timestamp"),
        color = ChatStyle.colors.textLowEmphasis,
        style = ChatStyle.typography.footnote,
    )
}

/**
 * A selectable card for one trade in a selection list.
 */
@Composable
fun TradeSelectionItem(
    modifier: Modifier,
    trade: SearchTrade,
    jobPostCode: String,
    isChecked: Boolean,
    onChecked: (Boolean) -> Unit,
    onClick: (SearchTrade, Boolean) -> Unit,
    showPayInAppTooltip: Boolean,
    onPayInAppTooltipActioned: () -> Unit,
) {
    // The card is clipped before it is made clickable, so the click area and its ripple follow the
    // card shape; a card tap always reports false as the second argument.
    SelectableCard(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .clickable(onClick = { onClick(trade, false) }),
    ) {
        // Arguments are passed by position, with the tooltip callback third and the tooltip flag
        // last; their order must match TradeSelectionContent's parameters.
        TradeSelectionContent(
            trade,
            jobPostCode,
            onPayInAppTooltipActioned,
            isChecked,
            onChecked,
            showPayInAppTooltip,
        )
    }
}

/**
 * Creates a fixed pool whose threads come from PoolThreadFactory.
 */
internal fun createFixedThreadPool(isTask: Boolean): ExecutorService {
    val f = PoolThreadFactory(isTask)
    // The pool size is processors minus one, held between 2 and 4. With 8 processors, 7 is cut to
    // 4; with 2 processors, 1 is raised to 2.
    return Executors.newFixedThreadPool(
        maxOf(2, minOf(Runtime.getRuntime().availableProcessors() - 1, 4)),
        f,
    )
}

/**
 * Finds the failure of a finished task and logs it to the user and telemetry targets.
 */
internal fun reportTaskFailure(runnable: Runnable?, throwable: Throwable?, logger: InternalLogger) {
    var t: Throwable? = throwable

    // With no throwable given, a completed Future is checked; isDone guarantees that get() returns
    // at once instead of blocking.
    if (t == null && runnable is Future<*>) {
        if (runnable.isDone) {
            try {
                runnable.get()
            } catch (err: CancellationException) {
                // Cancellation counts as the failure itself, while an ExecutionException is
                // unwrapped to the task's own exception.
                t = err
            } catch (thrown: ExecutionException) {
                t = thrown.cause
            } catch (unused: InterruptedException) {
                // On interruption the thread's interrupt flag is set again so callers can still
                // see it; t stays null, so nothing is logged as a task failure.
                try {
                    Thread.currentThread().interrupt()
                } catch (e: SecurityException) {
                    logger.log(
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.MAINTAINER,
                        { "interrupt failed" },
                        e,
                    )
                }
            }
        }
    }

    // Nothing is logged when no failure was found, such as when a Future finished normally.
    t?.let {
        val targets = listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY)
        logger.log(InternalLogger.Level.ERROR, targets, { "task failed" }, it)
    }
}

/**
 * Serializes a model to UTF-8 bytes and returns null on failure.
 */
internal fun <T : Any> ModelSerializer<T>.serializeModel(model: T, internalLogger: InternalLogger): ByteArray? {
    // Any exception from serialize or encoding is caught, logged to user and telemetry, and turned
    // into null. A null from serialize also gives null, but without a log.
    val intoByteArray = runCatching {
        serialize(model)?.toByteArray(Charsets.UTF_8)
    }.onFailure {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
            { "serialization failed" },
            it,
        )
    }

    return intoByteArray.getOrNull()
}

/**
 * Returns the bytes from startIndex up to but not including endIndex, or an empty array when the
 * range is out of bounds or startIndex is greater than endIndex.
 */
internal fun copyRangeOrEmpty(bs: ByteArray, startIndex: Int, endIndex: Int): ByteArray =
    try {
        bs.copyOfRange(startIndex, endIndex)
    } catch (exception: java.lang.IndexOutOfBoundsException) {
        ByteArray(0)
    } catch (exception: IllegalArgumentException) {
        ByteArray(0)
    }

/**
 * Joins the arrays into one buffer as prefix, elements with separators between them, then suffix.
 */
internal fun joinByteArrays(
    source: Collection<ByteArray>,
    separator: ByteArray,
    prefix: ByteArray,
    suffix: ByteArray,
    internalLogger: InternalLogger
): ByteArray {
    // There is one separator fewer than elements. With three elements of 2 bytes, a 1-byte
    // separator, a 1-byte prefix and a 1-byte suffix, the total is 1 + 6 + 2 + 1 = 10.
    val separatorsLen = if (source.isNotEmpty()) (source.size - 1) * separator.size else 0
    val totalLen = prefix.size + source.sumOf { it.size } + separatorsLen + suffix.size
    // The buffer is sized exactly, so each copy below fits and copyBytesSafely never skips one
    // here.
    val buffer = ByteArray(totalLen)

    copyBytesSafely(prefix, buffer, 0, prefix.size, internalLogger)
    // idx is the next write position and moves forward after every copy.
    var idx = prefix.size

    source.forEachIndexed { i, elem ->
        copyBytesSafely(elem, buffer, idx, elem.size, internalLogger)
        idx += elem.size

        // No separator follows the last element, which matches the count used for the size above.
        if (i != source.size - 1) {
            copyBytesSafely(separator, buffer, idx, separator.size, internalLogger)
            idx += separator.size
        }
    }

    copyBytesSafely(suffix, buffer, idx, suffix.size, internalLogger)
    return buffer
}

/**
 * Writes value into the current frame's slot index. The slot is found from top minus the base of
 * the frame at depth - 1, so depth must be at least 1. For example, top 10, base 4 and index 2
 * write entries[8].
 */
inline fun <V> setStackValue(f: StackFrame, index: Int, value: V) {
    f.entries[f.top - f.frames[f.depth - 1].base + index] = value
}

/**
 * Works like setStackValue for two slots, reading the frame offset only once for both writes.
 */
internal inline fun <A, B> setTwoStackValues(f: StackFrame, index0: Int, value0: A, index1: Int, value1: B) {
    val offset = f.top - f.frames[f.depth - 1].base
    f.entries[index0 + offset] = value0
    f.entries[offset + index1] = value1
}

/**
 * Fills the first three slots of the current frame, offsets 0, 1 and 2, in order.
 */
internal inline fun <A, B, C> setThreeStackValues(f: StackFrame, value0: A, value1: B, value2: C) {
    val offset = f.top - f.frames[f.depth - 1].base
    f.entries[offset] = value0
    f.entries[offset + 1] = value1
    f.entries[offset + 2] = value2
}

/**
 * Copies at most limit bytes from this channel to a blocking channel and returns how many were
 * written.
 */
suspend fun ByteReadChannel.transferToChannel(
    dst: WritableByteChannel,
    limit: Long,
): Long {
    require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
    require(dst !is SelectableChannel || dst.isBlocking) { "Non-blocking channels are not supported" }

    // A channel that is already closed either rethrows its close cause or returns 0 at once.
    if (isClosedForRead) {
        closedCause?.let { throw it }
        return 0L
    }

    var copied = 0L
    // Writes no more than the limit still allows. It works on a duplicate so the write cannot move
    // the source buffer past toWrite, and only then advances the source by exactly toWrite. With
    // limit 100, 90 copied and 50 bytes remaining, it writes 10 and advances by 10.
    val writer: (ByteBuffer) -> Unit = { buffer ->
        val toWrite = minOf(buffer.remaining().toLong(), limit - copied).toInt()
        val chunk = buffer.duplicate()
        chunk.limit(chunk.position() + toWrite)
        while (chunk.hasRemaining()) {
            copied += dst.write(chunk)
        }
        buffer.position(buffer.position() + toWrite)
    }

    // Loops until the limit is reached or the channel closes. awaitContent(1) suspends until at
    // least one byte is available, and a false result skips the read.
    while (copied < limit && !isClosedForRead) {
        if (awaitContent(1)) {
            forEachChunk(readBuffer, writer)
        }
    }

    // A close cause found after copying is thrown even if some bytes were already written.
    closedCause?.let { throw it }
    return copied
}

/**
 * An event holding an empty set.
 */
fun emptyStateEvent(): StateEvent = StateEvent(emptySet())

/**
 * Returns true only when node.g is non-null and either the node from x() is null or has a null g,
 * or node.F.b is true; every other case returns false.
 */
fun isOuterLayoutNode(node: LayoutNode): Boolean {
    if (node.g != null) {
        val parent = node.x()
        if (parent?.g == null || node.F.b) {
            return true
        }
    }
    return false
}

// A message stays editable for 15 minutes after it was created.
fun isWithinEditWindow(message: Message): Boolean {
    // The server time createdAt is preferred, with the local creation time as fallback; when both
    // are null the message is never in the window.
    val timestamp = message.createdAt ?: message.createdLocallyAt

    // A message created 14 minutes ago gives 840000 ms ≤ 900000 and is in the window; at 16
    // minutes, 960000 ms, it is not.
    return timestamp != null && System.currentTimeMillis() - timestamp.time <= 900000L
}

fun describeSyncState(state: SyncState): String {
    // Only the number of active channels is printed, not their ids, so the text stays short
    // however many channels are active.
    return "SyncState(userId='${state.userId}', activeChannelIds.size=${state.activeChannelIds.size}, " +
        "lastSyncedAt=${state.lastSyncedAt}, rawLastSyncedAt=${state.rawLastSyncedAt}, " +
        "markedAllReadAt=${state.markedAllReadAt})"
}

/**
 * Turns a channel-type config into a channel entity plus its command records.
 */
fun mapChannelConfig(channelConfig: ChannelConfig): ChannelWithMembers {
    // The suppression covers deprecated config properties read below.
    @Suppress("DEPRECATION")
    return ChannelWithMembers(
        ChannelEntity(
            cid = channelConfig.type,
            createdAt = channelConfig.config.createdAt,
            updatedAt = channelConfig.config.updatedAt,
            name = channelConfig.config.name,
            typingEventsEnabled = channelConfig.config.typingEventsEnabled,
            readEventsEnabled = channelConfig.config.readEventsEnabled,
            connectEventsEnabled = channelConfig.config.connectEventsEnabled,
            searchEnabled = channelConfig.config.searchEnabled,
            reactionsEnabled = channelConfig.config.isReactionsEnabled,
            repliesEnabled = channelConfig.config.isThreadEnabled,
            mutesEnabled = channelConfig.config.muteEnabled,
            uploadsEnabled = channelConfig.config.uploadsEnabled,
            urlEnrichmentEnabled = channelConfig.config.urlEnrichmentEnabled,
            customEventsEnabled = channelConfig.config.customEventsEnabled,
            pushEnabled = channelConfig.config.pushNotificationsEnabled,
            messageRetention = channelConfig.config.messageRetention,
            maxMessageLength = channelConfig.config.maxMessageLength,
            automod = channelConfig.config.automod,
            automodBehavior = channelConfig.config.automodBehavior,
            blocklistBehavior = channelConfig.config.blocklistBehavior,
            remindersEnabled = channelConfig.config.messageRemindersEnabled,
        ),
        channelConfig.config.commands.map {
            // One record is made per command, and the command's set value becomes its
            // instructions.
            CommandRecord(
                name = it.name,
                description = it.description,
                args = it.args,
                instructions = it.set,
                cid = channelConfig.type
            )
        }
    )
}

/**
 * Using the selection's min and max keeps the range ordered even when the selection was made
 * backwards.
 */
internal inline fun selectedText(value: TextFieldValue): AnnotatedString =
    value.annotatedString.subSequence(value.selection.min, value.selection.max)

/**
 * Takes up to maxChars after the selection end, clamped to the text length. With text length 10,
 * selection end 8 and maxChars 5, it returns characters 8 to 10.
 */
internal inline fun textAfterCursor(value: TextFieldValue, maxChars: Int): AnnotatedString =
    value.annotatedString.subSequence(
        value.selection.max,
        minOf(value.selection.max + maxChars, value.text.length)
    )

internal inline fun textBeforeCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
    // The start is clamped at 0. With the selection starting at 3 and maxChars 5, it returns
    // characters 0 to 3.
    val startIndex = maxOf(0, value.selection.min - maxChars)
    return value.annotatedString.subSequence(startIndex, value.selection.min)
}

/**
 * Passes the thread name, factory and failure callback on to a new ConfigurationModel.
 */
internal fun createConfigurationModel(
    ioThreadName: String?,
    createConfiguration: () -> Any,
    onFailure: ((Throwable) -> Unit)?
): ConfigurationModel {
    return ConfigurationModel(ioThreadName, createConfiguration, onFailure)
}

@Composable
private fun IconTextRow(title: String, modifier: Modifier, subtitle: String, icon: ImageVector) {
    // Calls the widgets version with named arguments.
    widgets.IconTextRow(title = title, modifier = modifier, subtitle = subtitle, icon = icon)
}

/**
 * Applies the shared styling from widgets to this modifier chain.
 */
private fun Modifier.styled(): Modifier = widgets.styled(this)
