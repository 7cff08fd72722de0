package assistant2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import analytics.events.FirehoseEventSink
import app.assistant.AssistantOptions
import app.assistant.GenericError
import app.assistant.Metadata
import app.assistant.Text
import app.assistant.Thinking
import app.assistant.JobCostEstimate
import app.assistant.TradeSelection
import app.assistant.UserMessage
import app.assistant.interaction.AssistantInteraction.Analytics.Feedback
import app.assistant.interaction.AttachFiles
import app.assistant.interaction.ResetSessionConfirmed
import app.assistant.interaction.SendMessage
import app.assistant4.AssistantSseEventHandler
import app.assistant3.AssistantChatRepository
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityRetainedComponentImpl
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentBuilder
import app.di5.HiltViewModelComponentImpl
import assistant.AssistantContent
import backend.BackendServer
import android.net.Uri
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseForegroundService
import com.ralravan.frontendanalytics.AssistantMessageFeedbackOption
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.File
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import landing.BackendSession
import sse.AssistantSseSession

/**
 * The assistant tab's ViewModel as the component builds it (its key in the ViewModel map), over
 * the chat repository and the backend stand-in's event stream: a message streams the assistant's
 * reply into the chat while the foreground service keeps the stream alive, a broken stream shows
 * the error entry, and feedback on an answer is recorded for analytics.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var app: App
    private lateinit var component: ApplicationComponentImpl
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val viewModels = ViewModelStore()
    private val jobs = mutableListOf<Job>()

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        AndroidKeyStoreStandIn.install()
        app = ApplicationProvider.getApplicationContext()
        component = app.generatedComponent() as ApplicationComponentImpl
        Connectivity.connect(app)
        Dispatchers.setMain(main)
    }

    @After
    fun stop() {
        runCatching { server.stop() }
        // The ViewModel's work ends before the main dispatcher is put back.
        viewModels.clear()
        runBlocking { jobs.forEach { it.join() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
        System.clearProperty("consumer.backend")
        System.clearProperty("consumer.firehoseStreamName")
    }

    /** Signs in as the sign-in page does, into the component's encrypted store. */
    private fun signIn() = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
    }

    /** The ViewModel from the component's map, under its key, kept in a store as an activity keeps it, its state collected as the screen does. */
    @Suppress("UNCHECKED_CAST")
    private fun assistantViewModel(): AssistantViewModel {
        val map = (HiltViewModelComponentBuilder(component, ActivityRetainedComponentImpl(component))
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as HiltViewModelComponentImpl).hiltViewModelMap as Map<Class<*>, javax.inject.Provider<ViewModel>>
        // The map is keyed by class; its key is the class name "assistant2.AssistantViewModel".
        val viewModel = map[AssistantViewModel::class.java]!!.get() as AssistantViewModel
        ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })["assistant", AssistantViewModel::class.java]
        jobs += viewModel.viewModelScope.coroutineContext.job
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } }
        return viewModel
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    private fun AssistantViewModel.content(): AssistantContent? = uiState.value.ui as? AssistantContent

    /** Waits until the chat holds the given number of entries and none is the thinking step. */
    private fun AssistantViewModel.awaitChat(entries: Int): List<Any?> {
        await { content()?.session?.messages?.let { it.size >= entries && Thinking !in it } == true }
        return content()!!.session.messages
    }

    @Test
    fun aMessageStreamsTheAssistantsReplyIntoTheChat() {
        signIn()
        val viewModel = assistantViewModel()
        await { viewModel.content() != null }

        // The state says sending while the message goes out, and no longer once the stream has it.
        val sending = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state -> (state.ui as? AssistantContent)?.let { sending += it.sendingMessage } } }
        // A blank message is not sent: no request is made and the chat stays empty.
        viewModel.sendMessage(SendMessage("   "))
        viewModel.sendMessage(SendMessage("My kitchen tap has a leak"))
        val chat = viewModel.awaitChat(4)
        assertTrue(sending.toString(), true in sending)
        assertFalse(viewModel.content()!!.sendingMessage)

        assertEquals(UserMessage("My kitchen tap has a leak", emptyList()), chat[0])
        assertEquals("That sounds like a job for a plumbing specialist. I found 2 trades who can help.", (chat[1] as Text).text)
        assertTrue(chat[2] is JobCostEstimate)
        assertEquals("Flow Right Plumbing", (chat[3] as TradeSelection).trades.first().name)
        assertEquals(4, chat.size)
        assertEquals(AssistantOptions(true), viewModel.content()!!.session.options)
        // The thread of the stream is the chat session.
        assertEquals(viewModel.content()!!.session.id.toString(), (chat[1] as Text).metadata.sessionId)
        val repository = component.assistantChatRepositoryProvider.get() as AssistantChatRepository
        assertEquals("My kitchen tap has a leak", repository.streamState.value!!.message)

        // The foreground service ran while the stream was open and is stopped once it closed.
        val started = shadowOf(app).nextStartedService
        assertEquals(AssistantSseForegroundService::class.java.name, started.component!!.className)
        await { shadowOf(app).nextStoppedService != null }
    }

    @Test
    fun aMessageGoesToTheConversationItIsSentTo() {
        signIn()
        val repository = component.assistantChatRepositoryProvider.get() as AssistantChatRepository
        runBlocking { repository.sendMessage("thread-7", "My kitchen tap has a leak", emptyList()) }
        await { server.assistantRequests().isNotEmpty() }
        assertEquals("thread-7", server.assistantRequests().single()["threadId"]!!.jsonPrimitive.content)
    }

    @Test
    fun aBrokenStreamShowsTheErrorEntry() {
        signIn()
        val viewModel = assistantViewModel()
        await { viewModel.content() != null }
        // The server goes away: the stream can't be opened.
        server.stop()

        viewModel.sendMessage(SendMessage("My kitchen tap has a leak"))
        val chat = viewModel.awaitChat(2)

        assertEquals(listOf(UserMessage("My kitchen tap has a leak", emptyList()), GenericError), chat)
    }

    @Test
    fun noMessageIsSentWhileTheAssistantIsStillThinking() {
        signIn()
        val viewModel = assistantViewModel()
        await { viewModel.content() != null }
        server.stallNextAssistantAnswer()
        viewModel.sendMessage(SendMessage("My kitchen tap has a leak"))
        await { viewModel.content()!!.session.messages.lastOrNull() == Thinking }

        // An earlier answer's reply or proceed can still be tapped: it is refused until the answer comes.
        viewModel.sendMessage(SendMessage("I need help with plumbing"))
        Thread.sleep(500)
        assertEquals(1, server.assistantRequests().size)
        assertEquals(listOf(UserMessage("My kitchen tap has a leak", emptyList()), Thinking), viewModel.content()!!.session.messages)
    }

    @Test
    fun feedbackOnAnAnswerIsRecordedForAnalytics() {
        val sink = component.firehoseEventSinkProvider.get() as FirehoseEventSink
        await { sink.kinesisRecorder != null }
        @Suppress("UNCHECKED_CAST")
        val interactions = component.assistantInteractionsProvider.get() as MutableSharedFlow<Any>
        val viewModel = assistantViewModel()
        await { interactions.subscriptionCount.value > 0 }

        // Signed out there is no chat, so a feedback has no session and is not recorded.
        val early = Metadata("event-0", "run-0", "thread-0", java.time.LocalDateTime.now())
        runBlocking { interactions.emit(Feedback(early, Feedback.Sentiment.POSITIVE, freeText = "Before signing in")) }

        signIn()
        await { viewModel.content() != null }
        viewModel.sendMessage(SendMessage("My kitchen tap has a leak"))
        val answer = viewModel.awaitChat(3)[1] as Text
        runBlocking {
            interactions.emit(Feedback(answer.metadata, Feedback.Sentiment.NEGATIVE, listOf(AssistantMessageFeedbackOption.Inaccurate), "Wrong trade"))
        }

        await { recorded().any { it.contains("assistant.feedback_submit") } }
        val feedback = recorded().filter { it.contains("assistant.feedback_submit") }
        assertEquals(1, feedback.size)
        assertTrue(feedback[0], feedback[0].contains("Wrong trade") && feedback[0].contains(answer.metadata.eventId))
        assertTrue(feedback[0], feedback[0].contains(viewModel.content()!!.session.id.toString()))
        assertFalse(feedback[0].contains("Before signing in"))
        // The message went with no media, so its send names none (not an empty list).
        assertFalse(recorded().first { it.contains("assistant.send_message") }.contains("includedMedia"))
    }

    private fun recorded(): List<String> {
        val records = File(app.getDir("kinesis", 0), "kinesis_firehose_records")
        return if (records.exists()) records.readLines().map { String(Base64.getDecoder().decode(it.split(" ")[1])) } else emptyList()
    }

    @Test
    fun eachFunnelCheckpointIsTrackedOnceWhenTheStreamsPhaseComesToIt() {
        val sink = component.firehoseEventSinkProvider.get() as FirehoseEventSink
        await { sink.kinesisRecorder != null }
        signIn()
        val viewModel = assistantViewModel()
        await { viewModel.content() != null }

        // The stream's phases as its session hands them to the component's handler: the address asked twice
        // (one checkpoint), then the trades to choose by hand.
        val handler = component.assistantSseEventHandlerProvider.get() as AssistantSseEventHandler
        val stream = AssistantSseSession(Request.Builder().url(server.baseUrl).build(), handler)
        listOf("address-user-input", "address-user-input", "matching-manual-trade-selection").forEach { phase ->
            handler.onEvent(stream, null, "values", """{"agentPhase":"$phase","meta":{"threadId":"thread-1","runId":"run-1"}}""")
        }

        fun checkpoints() = recorded().filter { it.contains("\"name\":\"assistant.funnel\"") }.map { it.substringAfter("\"checkpoint\":\"").substringBefore("\"") }
        await { "ManualTradeOptionsViewed" in checkpoints() }
        Thread.sleep(500)
        assertEquals(listOf("Description", "ManualTradeOptionsViewed"), checkpoints().sorted())
    }

    @Test
    fun aPhotoGoesWithAMessageOnlyOnceStoredAndTheResetLetsItGo() {
        signIn()
        val viewModel = assistantViewModel()
        await { viewModel.content() != null }
        val photo = File(app.cacheDir, "leak.jpg").apply { writeText("jpeg bytes") }
        val held = CountDownLatch(1).also { server.mediaHeld = it }

        viewModel.onUserInteraction(AttachFiles(listOf(Attachment(uri = Uri.fromFile(photo), type = Attachment.Type.IMAGE))))
        await { viewModel.content()!!.uploadingAttachmentIds.isNotEmpty() }
        // Still uploading: the message goes without it, and it stays for the next one.
        viewModel.sendMessage(SendMessage("My kitchen tap has a leak"))
        held.countDown()
        viewModel.awaitChat(4)
        assertEquals(JsonNull, server.assistantRequests().single()["images"] ?: JsonNull)
        await { viewModel.content()!!.let { it.attachments.size == 1 && it.uploadingAttachmentIds.isEmpty() } }

        // The reset starts over without the files held on screen.
        viewModel.onUserInteraction(ResetSessionConfirmed.instance)
        await { viewModel.content()?.attachments?.isEmpty() == true }
        assertTrue(viewModel.content()!!.session.messages.isEmpty())
    }
}
