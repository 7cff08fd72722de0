/*
 * Bundles five unrelated suspend actions into one function object and runs one of them, chosen by
 * the integer exitProvider fixed at construction: forwarding a channel query result to chat
 * plugins, running a tap gesture loop, caching and serving an HTTP image response, relaying
 * channel values into animation state, or tracking and then submitting a dispute. Each branch
 * casts the untyped constructor slots back to its own types, so a slot with the wrong type for its
 * mode fails with ClassCastException only when invoke runs.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.analytics.events.HoldFullDisputeSubmitCtaClickEvent
import app.analytics.events.UpfrontAndHoldDisputeSubmitCtaClickEvent
import app.analytics.events.UpfrontDisputeSubmitCtaClickEvent
import app.animation.AnimationController
import app.chat.api.QueryChannelsRequest
import app.diskcache.CacheSnapshot
import app.disputes.DisputeViewModel
import app.disputes.ui.DisputeFormState
import app.effects.StateUpdateLambda
import app.fetch.FetchedSource
import app.gestures.TapGestureBlock
import app.gestures.TapPressScope
import app.gestures.awaitEachGesture
import app.imagesource.bufferImageSource
import app.network.HttpImageFetcher
import app.network.HttpResponse
import app.networkio.readBuffer
import app.requests.DisputeRequestLambda
import app.results.ApiFailure
import app.results.ApiResult
import app.results.ApiSuccess
import app.tracking.TrackingDefaults
import coil3.decode.DataSource
import com.ralravan.consumer.core.model.JobId
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldFullDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.UpfrontDisputeSubmitCtaClick
import io.getstream.result.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The six slots after exitProvider hold the inputs of whichever branch runs; their names do not
 * describe their contents, so the constructors below define the layout.
 */
class AsyncActionLambda private constructor(
    private val exitProvider: Int,
    private val isOverscrolled: Any?,
    private val label: Any?,
    private val channelState: Any?,
    private val firstTimeOnResources: Any?,
    private val scope: Any?,
    private val repository: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Mode 0 layout: the client goes in label and the request in firstTimeOnResources.
     */
    constructor(client: ChatClient, request: QueryChannelsRequest) :
        this(0, null, client, null, request, null, null)

    /**
     * Mode 1 layout: the pointer scope goes in isOverscrolled and onPress in label, then the
     * double-tap, long-press and tap callbacks go in channelState, firstTimeOnResources and scope.
     */
    constructor(
        pointerScope: PointerInputScope,
        onPress: Function3<*, *, *, *>,
        onDoubleTap: Function1<*, *>?,
        onLongPress: Function1<*, *>?,
        onTap: Function1<*, *>?,
    ) : this(1, pointerScope, onPress, onDoubleTap, onLongPress, onTap, null)

    /**
     * Mode 4 is the only layout that fills repository, which holds the form state that branch
     * reads after a failed submission.
     */
    constructor(
        job: JobId,
        viewModel: DisputeViewModel,
        reason: MiroTraSelectedReason,
        type: ConfirmationPaymentType,
        formState: DisputeFormState,
    ) : this(4, null, job, viewModel, reason, type, formState)

    /**
     * Layout for modes 2 and 3: first to fourth go in label, channelState, firstTimeOnResources
     * and scope, and isOverscrolled and repository stay null.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) :
        this(mode, null, first, second, third, fourth, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (exitProvider) {
            0 -> {
                // Plugins receive the same result and request in the order of client.plugins, and
                // a plugin that throws stops the ones after it.
                val result = p1 as Result<*>
                val client = label as ChatClient
                val request = firstTimeOnResources as QueryChannelsRequest
                for (plugin in client.plugins) {
                    client.logger.v { "[queryChannels] #doOnResult; plugin: " + plugin::class.qualifiedName }
                    plugin.onQueryChannelsResult(result, request)
                }
                return Unit
            }

            1 -> {
                val pointerScope = isOverscrolled as PointerInputScope
                val coroutineScope = p1 as CoroutineScope
                // One press scope is created per invocation and shared by every gesture the loop
                // handles.
                val pressScope = TapPressScope(pointerScope)
                awaitEachGesture(
                    pointerScope,
                    TapGestureBlock(
                        coroutineScope,
                        label as Function3<*, *, *, *>,
                        channelState as Function1<*, *>?,
                        firstTimeOnResources as Function1<*, *>?,
                        scope as Function1<*, *>?,
                        pressScope,
                    ),
                )
                return Unit
            }

            2 -> {
                // Writes the response to the disk cache, then serves it from there or from the response body
                val responseRef = firstTimeOnResources as Ref.ObjectRef<HttpResponse?>
                val snapshotRef = label as Ref.ObjectRef<CacheSnapshot?>
                val fetcher = channelState as HttpImageFetcher
                val response = p1 as HttpResponse
                // The previous snapshot and response are passed in with the new response, and the
                // return value replaces the stored snapshot.
                snapshotRef.element = fetcher.writeToDiskCache(snapshotRef.element, responseRef.element, response)
                val snapshot = snapshotRef.element
                if (snapshot != null) {
                    responseRef.element = fetcher.toNetworkResponseOrNull(snapshot)
                    val source = fetcher.toImageSource(snapshotRef.element!!)
                    return FetchedSource(
                        source,
                        HttpImageFetcher.mimeTypeOf(fetcher.url, responseRef.element?.headers?.contentType()),
                        DataSource.NETWORK,
                    )
                }
                val body = response.body ?: throw IllegalStateException("body == null")
                val buffer = body.readBuffer()
                // A 0-byte body returns null instead of a source, while even a 1-byte body yields
                // a FetchedSource backed by the in-memory buffer.
                if (buffer.size > 0L) {
                    return FetchedSource(
                        bufferImageSource(buffer, fetcher.fileSystem()),
                        HttpImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType()),
                        DataSource.NETWORK,
                    )
                }
                return null
            }

            3 -> {
                val channel = label as Channel<*>
                val coroutineScope = p1 as CoroutineScope
                // The loop suspends between values and ends only when the channel is closed, so
                // this branch returns Unit only after the close.
                for (value in channel) {
                    // Skip to the newest value if more are already waiting
                    val latest = channel.tryReceive().getOrNull() ?: value
                    // Each launch is not awaited, so state updates for successive values can run
                    // concurrently in the given scope.
                    coroutineScope.launch(
                        block = StateUpdateLambda(
                            latest,
                            channelState as AnimationController,
                            firstTimeOnResources as MutableState<*>,
                            scope as MutableState<*>,
                            9,
                        ),
                    )
                }
                return Unit
            }

            else -> {
                // This branch takes all its inputs from the constructor and does not use p1.
                val reason = firstTimeOnResources as MiroTraSelectedReason
                val viewModel = channelState as DisputeViewModel
                val jobId = (label as JobId).value
                val analytics = viewModel.analytics
                val reasonValue = reason.value
                // Each tracked event carries the reason value, EntryPoint.JobDetails and the job
                // id, and payment types outside these three track nothing.
                when (scope as ConfirmationPaymentType) {
                    ConfirmationPaymentType.UPFRONT -> analytics.track(
                        UpfrontDisputeSubmitCtaClickEvent(
                            properties = UpfrontDisputeSubmitCtaClick(reasonValue, EntryPoint.JobDetails, jobId),
                        ),
                    )

                    ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> analytics.track(
                        UpfrontAndHoldDisputeSubmitCtaClickEvent(
                            properties = UpfrontAndHoldDisputeSubmitCtaClick(reasonValue, EntryPoint.JobDetails, jobId),
                        ),
                    )

                    ConfirmationPaymentType.HOLD_FULL -> analytics.track(
                        HoldFullDisputeSubmitCtaClickEvent(
                            properties = HoldFullDisputeSubmitCtaClick(reasonValue, EntryPoint.JobDetails, jobId),
                        ),
                    )

                    else -> {
                        val ignored = TrackingDefaults.code
                    }
                }
                // Tracking runs before this request, so the click is recorded even if the
                // submission fails; the request itself runs on the IO dispatcher.
                val result = withContext(
                    Dispatchers.IO,
                    DisputeRequestLambda(viewModel.repository, jobId, reason, 15),
                ) as ApiResult
                // On success, onSubmitted is called with null; on failure, the form state is
                // rebuilt from the submitted one together with the error.
                when (result) {
                    is ApiSuccess -> viewModel.onSubmitted(null)
                    is ApiFailure -> {
                        val formState = repository as DisputeFormState
                        // update retries until its compare-and-set succeeds, so the copy lambda
                        // may run more than once.
                        viewModel.uiState.update {
                            it.copy(formState = viewModel.formStateWithError(formState, result.error))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
