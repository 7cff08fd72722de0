/*
 * A Hilt view model for the assistant chat screen. It merges a locally held UI state, two queues
 * of pending one-off events, the observed session and the signed-in state into one AssistantState
 * flow. It routes screen interactions to the session use cases. Every local edit goes through
 * updateSession, which starts from the local AssistantContent or else from the content uiState
 * currently shows. Observed assistant events and screen interactions become analytics tracks only
 * while a chat is shown, while funnel checkpoints come through the session observer's callback.
 * Uploads and attachment tracking run in UploadAttachment and CollectAttachmentUrls, which call
 * back through updateSessionState, setRating and updateIncludedMedia.
 */
package assistant2

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import assistant.AssistantContent
import assistant.AssistantEvent
import assistant.AssistantNavigation
import assistant.AssistantState
import assistant.AssistantUiState
import assistant.IdleUiState
import auth.ObserveIsSignedInStateUseCase
import app.assistant.interaction.AssistantInteraction.Analytics.Feedback
import app.assistant.interaction.AssistantInteraction
import app.assistant.TradeSelection
import com.ralravan.frontendanalytics.AssistantAddAttachment
import com.ralravan.frontendanalytics.AssistantFeedbackSubmit
import com.ralravan.frontendanalytics.AssistantHideAttachmentOptions
import com.ralravan.frontendanalytics.AssistantMessageButtonCopy
import com.ralravan.frontendanalytics.AssistantMessageButtonFeedbackNegative
import com.ralravan.frontendanalytics.AssistantMessageButtonFeedbackPositive
import com.ralravan.frontendanalytics.AssistantMessageFeedbackSentiment
import com.ralravan.frontendanalytics.AssistantMessageOptionSelect
import com.ralravan.frontendanalytics.AssistantReset
import com.ralravan.frontendanalytics.AssistantSendMessage
import com.ralravan.frontendanalytics.AssistantShowAttachmentOptions
import com.ralravan.frontendanalytics.AssistantTradeCardDeselect
import com.ralravan.frontendanalytics.AssistantTradeCardProceed
import com.ralravan.frontendanalytics.AssistantTradeCardSelect
import com.ralravan.frontendanalytics.AssistantTradeCardViewProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import events.emptyStateEvent
import flows.startWithDefaultTimeout
import app.assistant.interaction.AddAttachment
import app.assistant.interaction.AttachFiles
import app.assistant.interaction.ClearSelectedTrades
import interaction.AssistantAnalytics
import app.assistant.interaction.SendMessage
import app.assistant.interaction.HideAttachmentOptions
import app.assistant.interaction.IncludedMediaSelect
import app.assistant.interaction.MessageButtonCopy
import app.assistant.interaction.MessageButtonFeedbackNegative
import app.assistant.interaction.MessageButtonFeedbackPositive
import app.assistant.interaction.MessageOptionSelect
import app.assistant.interaction.ResetSession
import app.assistant.interaction.ShowAttachmentOptions
import app.assistant.interaction.TradeCardDeselect
import app.assistant.interaction.TradeCardProceed
import app.assistant.interaction.TradeCardSelect
import app.assistant.interaction.TradeCardViewProfile
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.ErrorLogger
import mapper.toMediaType
import media.UploadMediaUseCase
import app.media.model.MediaAttachment
import app.state.UploadSuccess
import app.analytics.events.AssistantAddAttachmentEvent
import app.analytics.events.AssistantFeedbackSubmitEvent
import app.analytics.events.AssistantHideAttachmentOptionsEvent
import app.analytics.events.AssistantMessageButtonCopyEvent
import app.analytics.events.AssistantMessageButtonFeedbackNegativeEvent
import app.analytics.events.AssistantMessageButtonFeedbackPositiveEvent
import app.analytics.events.AssistantMessageOptionSelectEvent
import app.analytics.events.AssistantResetEvent
import app.analytics.events.AssistantSendMessageEvent
import app.analytics.events.AssistantShowAttachmentOptionsEvent
import app.analytics.events.AssistantTradeCardDeselectEvent
import app.analytics.events.AssistantTradeCardProceedEvent
import app.analytics.events.AssistantTradeCardSelectEvent
import app.analytics.events.AssistantTradeCardViewProfileEvent
import usecase.AddSentAttachmentsUseCase
import usecase.ObserveAssistantEventsUseCase
import usecase.ObserveAssistantSessionUseCase
import usecase.RemoveTimeoutMessageUseCase
import usecase.ResetAssistantSessionUseCase
import usecase.RetryLastMessageUseCase
import app.assistant.interaction.RetryTimedOutMessage
import app.assistant.interaction.ResetSessionConfirmed
import usecase.SendAssistantMessageUseCase
import usecase.UpdateAssistantSessionUseCase
import usecase.ValidateAttachmentsUseCase
import app.analytics.events.AssistantFunnelEvent
import app.assistant.Address2
import app.assistant.Description
import app.assistant.ManualTradeOptionsViewed
import app.assistant.TradeOptionsViewed
import com.ralravan.frontendanalytics.AssistantFunnel
import com.ralravan.frontendanalytics.FunnelCheckpoint

/**
 * The three observer use cases are plain constructor parameters, used only while building the init
 * collector and uiState. uploadMediaUseCase and addSentAttachmentsUseCase are public vals, so code
 * handed this view model can reach them.
 */
@HiltViewModel
class AssistantViewModel @Inject constructor(
    observeAssistantSessionUseCase: ObserveAssistantSessionUseCase,
    observeAssistantEventsUseCase: ObserveAssistantEventsUseCase,
    observeIsSignedInStateUseCase: ObserveIsSignedInStateUseCase,
    private val updateAssistantSessionUseCase: UpdateAssistantSessionUseCase,
    private val resetAssistantSessionUseCase: ResetAssistantSessionUseCase,
    private val sendAssistantMessageUseCase: SendAssistantMessageUseCase,
    private val retryLastMessageUseCase: RetryLastMessageUseCase,
    private val removeTimeoutMessageUseCase: RemoveTimeoutMessageUseCase,
    private val validateAttachmentsUseCase: ValidateAttachmentsUseCase,
    val uploadMediaUseCase: UploadMediaUseCase,
    val addSentAttachmentsUseCase: AddSentAttachmentsUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * The local screen state. While it holds an AssistantContent, that content wins over the
     * observed session's own UI, but its session field is replaced by the observed one in uiState.
     * It holds IdleUiState at start and again after a confirmed reset.
     */
    private val sessionState = MutableStateFlow<AssistantUiState>(IdleUiState)
    /**
     * The queue of pending one-off events sent out as ratingEvents. showMessage appends snackbars
     * to it, and onEventConsumed removes them once the screen has shown them.
     */
    private val ratingState = MutableStateFlow(emptyStateEvent())
    /**
     * Passed through as attachmentEvents. Nothing in this class writes it after its empty start.
     */
    private val attachmentState = MutableStateFlow(emptyStateEvent())

    init {
        // Collected for the view model's lifetime. Each event is handled when it arrives, so
        // whether it is tracked depends on the chat uiState shows at that moment.
        observeAssistantEventsUseCase()
            .onEach { event -> logAnalyticsEvent(event) }
            .launchIn(viewModelScope)
    }

    /**
     * Example: while sessionState is IdleUiState, ui is session.toUiState(isSignedIn). Once an
     * updateSession has stored an AssistantContent, ui is that content with the live session put
     * in, so local attachments and trade selections survive new messages. combine emits only after
     * all five sources have emitted; until then the flow holds AssistantState(IdleUiState).
     */
    val uiState = combine(
        sessionState,
        ratingState,
        attachmentState,
        observeAssistantSessionUseCase(::trackFunnelCheckpoint),
        observeIsSignedInStateUseCase(),
    ) { sessionUi, ratingEvents, attachmentEvents, session, isSignedIn ->
        AssistantState(
            ui = if (sessionUi is AssistantContent) sessionUi.copy(session = session) else session.toUiState(isSignedIn),
            ratingEvents = ratingEvents,
            attachmentEvents = attachmentEvents,
        )
    }
        .startWithDefaultTimeout(viewModelScope, AssistantState(IdleUiState))

    /**
     * Tracks nothing unless the shown ui is an AssistantContent. Every tracked event carries that
     * chat's session id as a string. Message-level events also carry the event and invocation ids
     * and a timestamp formatted as ISO local date-time, which has no zone or offset.
     */
    private suspend fun logAnalyticsEvent(event: AssistantAnalytics) {
        (uiState.value.ui as? AssistantContent)?.let { content ->
            val sessionIdString = content.session.id.toString()
            // Each event handled is written to the error log with the session id before it is
            // tracked.
            ErrorLogger.log("Logging assistant analytics (${content.session.id}): $event")
            // An IncludedMediaSelect is tracked as a send-message event. An empty media list is
            // sent as null rather than as an empty list, while [image] becomes a one-item list of
            // mapped media types.
            when (event) {
                is ResetSession -> analyticsManager.track(
                    AssistantResetEvent(extraParams = AssistantReset(sessionIdString))
                )

                is ShowAttachmentOptions -> analyticsManager.track(
                    AssistantShowAttachmentOptionsEvent(
                        extraParams = AssistantShowAttachmentOptions(sessionIdString)
                    )
                )

                is HideAttachmentOptions -> analyticsManager.track(
                    AssistantHideAttachmentOptionsEvent(
                        extraParams = AssistantHideAttachmentOptions(sessionIdString)
                    )
                )

                is AddAttachment -> analyticsManager.track(
                    AssistantAddAttachmentEvent(
                        extraParams = AssistantAddAttachment(
                            event.type.toMediaType(),
                            sessionIdString,
                        )
                    )
                )

                is IncludedMediaSelect -> analyticsManager.track(
                    AssistantSendMessageEvent(
                        extraParams = AssistantSendMessage(
                            event.includedMedia.ifEmpty { null }
                                ?.map { it.toMediaType() },
                            sessionIdString,
                        )
                    )
                )

                is Feedback -> analyticsManager.track(
                    AssistantFeedbackSubmitEvent(
                        extraParams = AssistantFeedbackSubmit(
                            event.metadata.eventId,
                            event.options,
                            event.freeText,
                            event.metadata.invocationId,
                            when (event.sentiment) {
                                // Each feedback sentiment maps one-to-one onto the analytics
                                // sentiment.
                                Feedback.Sentiment.POSITIVE -> AssistantMessageFeedbackSentiment.Positive
                                Feedback.Sentiment.NEGATIVE -> AssistantMessageFeedbackSentiment.Negative
                            },
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        )
                    )
                )

                is MessageButtonCopy -> analyticsManager.track(
                    AssistantMessageButtonCopyEvent(
                        extraParams = AssistantMessageButtonCopy(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        )
                    )
                )

                is MessageButtonFeedbackNegative -> analyticsManager.track(
                    AssistantMessageButtonFeedbackNegativeEvent(
                        extraParams = AssistantMessageButtonFeedbackNegative(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        )
                    )
                )

                is MessageButtonFeedbackPositive -> analyticsManager.track(
                    AssistantMessageButtonFeedbackPositiveEvent(
                        extraParams = AssistantMessageButtonFeedbackPositive(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        )
                    )
                )

                is MessageOptionSelect -> analyticsManager.track(
                    AssistantMessageOptionSelectEvent(
                        extraParams = AssistantMessageOptionSelect(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            event.selectedOption,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        )
                    )
                )

                is TradeCardDeselect -> analyticsManager.track(
                    AssistantTradeCardDeselectEvent(
                        extraParams = AssistantTradeCardDeselect(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                            event.tradeId,
                        )
                    )
                )

                is TradeCardProceed -> analyticsManager.track(
                    AssistantTradeCardProceedEvent(
                        extraParams = AssistantTradeCardProceed(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                            event.tradeIds,
                        )
                    )
                )

                is TradeCardSelect -> analyticsManager.track(
                    AssistantTradeCardSelectEvent(
                        extraParams = AssistantTradeCardSelect(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                            event.tradeId,
                        )
                    )
                )

                is TradeCardViewProfile -> analyticsManager.track(
                    AssistantTradeCardViewProfileEvent(
                        extraParams = AssistantTradeCardViewProfile(
                            event.metadata.eventId,
                            event.metadata.invocationId,
                            sessionIdString,
                            event.metadata.timestamp.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                            event.tradeId,
                        )
                    )
                )
            }
        }
    }

    /**
     * The stream's analytics (SseEventHandler hands them to the view model): each
     * funnel step reached is tracked with its checkpoint; the others are not this tracker's.
     */
    private suspend fun trackFunnelCheckpoint(event: app.assistant.AssistantEvent) {
        // Only these four session events are funnel steps. Any other event returns here, so it is
        // never tracked. Address2 is recorded as the Address checkpoint.
        val checkpoint = when (event) {
            Description -> FunnelCheckpoint.Description
            Address2 -> FunnelCheckpoint.Address
            TradeOptionsViewed -> FunnelCheckpoint.TradeOptionsViewed
            ManualTradeOptionsViewed -> FunnelCheckpoint.ManualTradeOptionsViewed
            else -> return
        }
        // One funnel event is tracked per checkpoint event observed, so a repeated event is
        // tracked again.
        analyticsManager.track(AssistantFunnelEvent(extraParams = AssistantFunnel(checkpoint)))
    }

    fun sendMessage(event: SendMessage) {
        // Does nothing unless a chat is shown.
        val content = uiState.value.ui
        if (content is AssistantContent) {
            // Only the attachments the media service stored can be named (not one uploading or failed).
            val attachments = content.attachments.filter { it.id !in content.uploadingAttachmentIds && it.id !in content.uploadErrorAttachmentIds }
            // The history and the trade selection are read before the launch, so what is sent is
            // the chat as it stood when the user tapped send.
            val messages = content.session.messages
            val selectedIds = content.selectedIds
            // sendingMessage is set back to false after the send call returns, whether or not it
            // succeeded.
            viewModelScope.launch {
                // The state's sendingMessage while the message goes out (until the stream has its request).
                updateSession { it.copy(sendingMessage = true) }
                // The message's media types are tracked beside the send (CollectAttachmentUrls).
                launch { CollectAttachmentUrls(this@AssistantViewModel, attachments)() }
                // On success only the attachments captured above are removed, by set difference.
                // Files attached while the send was running stay in the state.
                sendAssistantMessageUseCase(event, attachments, messages, selectedIds)
                    // The attachments sent go with this message only.
                    .onSuccess { updateSession { it.copy(attachments = it.attachments - attachments.toSet()) } }
                updateSession { it.copy(sendingMessage = false) }
            }
        }
    }

    /**
     * Runs the block at once with the shown chat, or not at all when no chat is shown. It is never
     * deferred.
     */
    fun withSession(block: (AssistantContent) -> Unit) {
        val content = uiState.value.ui
        if (content is AssistantContent) {
            block(content)
        }
    }

    /**
     * The snackbar stays queued in ratingEvents until the screen reports it through
     * onEventConsumed.
     */
    fun showMessage(messageRes: Int) {
        ratingState.update { event -> event.plus(AssistantEvent.ShowSnackbar(messageRes)) }
    }

    /** A message's included media, tracked as its send (the form CollectAttachmentUrls calls). */
    suspend fun updateIncludedMedia(event: IncludedMediaSelect) = logAnalyticsEvent(event)

    /** The one-off message as UploadAttachment sets it. */
    fun setRating(messageRes: Int) = showMessage(messageRes)

    /** updateSession in the form UploadAttachment calls (its state updaters). */
    fun updateSessionState(update: (AssistantContent) -> Any?) = updateSession { update(it) as AssistantContent? }

    /**
     * If the transform returns null, the current state is kept unchanged. If neither the local
     * state nor the shown ui is an AssistantContent, nothing changes. MutableStateFlow.update may
     * run the transform more than once when writes race, so it should have no side effects.
     */
    fun updateSession(transform: (AssistantContent) -> AssistantContent?) {
        sessionState.update { current ->
            // Without a local session, the transform starts from the content currently shown
            val content = (current as? AssistantContent)
                ?: (uiState.value.ui as? AssistantContent)
            // Example: with local IdleUiState and a shown chat, a transform that adds an
            // attachment stores the shown content plus that attachment. From then on that content
            // is the local state.
            content?.let(transform) ?: current
        }
    }

    /**
     * What the assistant screen sends (AssistantTradeSelectionScreen): a message goes through
     * sendMessage and its rules; the rest (the feedback thumbs on an answer) is recorded for
     * analytics as the observed interactions are, dropped while no chat is shown.
     */
    fun onUserInteraction(interaction: AssistantInteraction) {
        // Only one branch of this if/else chain runs. TradeCardSelect and TradeCardDeselect are
        // not in the chain, so they fall to the analytics branch and then also reach the two
        // checks below.
        if (interaction is SendMessage) sendMessage(interaction)
        // Picked files are uploaded; a trade card's check box selects or deselects it.
        else if (interaction is AttachFiles) attachFiles(interaction)
        else if (interaction is ClearSelectedTrades) updateSession { it.copy(selectedTrades = emptyMap()) }
        // A timed-out message is sent again, its timeout notice taken out of the chat first (as removeTimeoutMessages does).
        else if (interaction is RetryTimedOutMessage) viewModelScope.launch { removeTimeoutMessageUseCase(); retryLastMessageUseCase() }
        // The reset confirmed (FieldActionCallback 1) is tracked on the chat left, which then starts
        // over; the files and trades held on screen go with it.
        else if (interaction is ResetSessionConfirmed) viewModelScope.launch {
            // Tracked before the reset so that the event still finds the old chat shown and
            // carries its session id.
            logAnalyticsEvent(ResetSession.instance)
            resetAssistantSessionUseCase()
            // Dropping back to IdleUiState discards the locally held attachments, upload ids and
            // trade selections, and lets uiState rebuild from the new session.
            sessionState.value = IdleUiState
        }
        else viewModelScope.launch { logAnalyticsEvent(interaction) }
        // The select event is both tracked and applied. The name comes from the chat's trade
        // suggestions, through the same lookup the profile screen's result uses.
        if (interaction is TradeCardSelect) onTradeSelectionResult(interaction.tradeId.toLong())
        // Deselecting removes the key from selectedTrades. A trade that was not selected leaves
        // the map unchanged.
        if (interaction is TradeCardDeselect) updateSession { it.copy(selectedTrades = it.selectedTrades - interaction.tradeId.toLong()) }
    }

    /**
     * Each picked file is uploaded to the media service on its own.
     * It is held at once as uploading (the state's uploadingAttachmentIds) and tracked, as
     * ImageAttachmentUploader does, then uploaded by UploadAttachment.
     */
    private fun attachFiles(event: AttachFiles) {
        // The state updates run synchronously for each file before any launch. All picked files
        // therefore show as uploading together, and their uploads then run concurrently, one
        // coroutine each.
        event.attachments.forEach { attachment ->
            updateSession { it.copy(attachments = it.attachments + attachment, uploadingAttachmentIds = it.uploadingAttachmentIds + attachment.id) }
            viewModelScope.launch {
                // Tracked before the upload starts, so a file whose upload later fails is still
                // counted as added.
                logAnalyticsEvent(AddAttachment(attachment.type))
                UploadAttachment(this@AssistantViewModel, attachment)()
            }
        }
    }

    /** The ViewModel queues no navigation (the state's navigation stays empty), so nothing is taken. */
    fun onNavigationConsumed(navigation: AssistantNavigation) = Unit

    /** Takes a one-off message the screen has shown out of the pending ones. */
    fun onEventConsumed(event: AssistantEvent) {
        // Only the given event is taken out. Events queued after it stay pending.
        ratingState.update { events -> events.consume(event) }
    }

    /**
     * The trade picked on a trade's profile ("assistant_trade_selection_result"): selected under
     * its name in the chat's trade suggestions; an id the chat did not suggest is ignored.
     */
    fun onTradeSelectionResult(tradeId: Long) {
        // The chat shown: the locally held copy keeps the session of when it was stored (uiState puts the observed one in).
        val messages = (uiState.value.ui as? AssistantContent)?.session?.messages.orEmpty()
        // Searches every TradeSelection message in order and takes the first trade whose companyId
        // equals the id. Example: id 42 with a suggestion of companyId 42 named "X" adds 42 to "X"
        // to selectedTrades, replacing any earlier name under 42. With no match the transform
        // yields null and the state is kept.
        updateSession { content ->
            messages.filterIsInstance<TradeSelection>().flatMap { it.trades }
                .firstOrNull { it.companyId == tradeId }
                ?.let { trade -> content.copy(selectedTrades = content.selectedTrades + (tradeId to trade.name)) }
        }
    }
}

/** The attachments the media service stored, under the name UploadAttachment reads. */
internal val UploadSuccess<List<MediaAttachment>>.attachments: List<MediaAttachment> get() = data
