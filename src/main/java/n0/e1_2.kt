/*
 * Bundles many small one-argument callbacks into one Function1 class: the integer a picks a
 * branch, b and c hold two captured values, and invoke casts them and its argument to the types
 * that branch expects. The branches cover Compose layout placement, link styling and clip shapes,
 * chat media and audio views, phone dialing, listener registration, notification and
 * job-completion state updates, and assistant attachment handling. Several branches write a view
 * model's state in a loop that repeats until state.l returns true. The assistant branches either
 * return a new AssistantContent copy or launch coroutines on the view model's scope. A value of a
 * paired with the wrong b, c or argument fails at the first cast.
 */
package n0

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import assistant.AssistantContent
import assistant.AssistantNavigation
import assistant.AssistantNavigationDismiss
import assistant.AssistantNavigationOpen
import assistantevents.RetryUploadEvent
import assistantevents.SendMessageEvent
import assistant2.AssistantViewModel
import attachments.AttachmentBatch
import carousel.CarouselState
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.CompleteJobParams
import com.ralravan.consumer.core.model.notification.`NotificationToggleType$Job`
import com.ralravan.consumer.core.model.notification.`NotificationToggleType$Marketing`
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import app.jobcompletion2.CompleteJobViewModel
import completejobstate.AmountInput
import completejobstate.CompleteJobDestination
import app.state2.CompleteJobState
import completejobstate.CompleteJobUi
import completejobstate.JobCompletedDestination
import io.getstream.chat.android.client.audio.AudioState
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import io.getstream.log.Priority
import kotlinx.coroutines.launch
import navigation.NavigationStack
import notifications.NotificationToggleType
import notificationsettings.NotificationSettingsViewModel
import notificationstate.NotificationSettingsLoaded
import notificationstate.NotificationSettingsUiState
import com.ralravan.consumer.core.model.assistant.Attachment as AssistantAttachment
import androidx.compose.runtime.*
import j3.a
import y1.a

/**
 * Runs one of several captured callbacks, chosen by [a], with the two captured values [b] and [c].
 */
class e1_2(
	@JvmField val a: Int,
	@JvmField val b: Any?,
	@JvmField val c: Any?,
) : Function1<Any?, Any?> {

	/**
	 * Always builds branch 12, so invoke later hands the same lifecycle and observer to that
	 * branch.
	 */
	constructor(lifecycle: Lifecycle, observer: androidx.lifecycle.a0_2) :
		this(12, lifecycle, observer as androidx.lifecycle.n1_2)

	// The link scope is not captured; only the range and its interaction state are.
	constructor(linkScope: j2_2, range: androidx.compose.ui.text.d_2.c_2, interaction: d1_2) :
		this(2, range, interaction)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg: Any?): Any? {
		return when (a) {
			0 -> {
				val measurables = b as List<*>
				val measurement = c as f1_2
				val scope = arg as androidx.compose.ui.layout.p1_2.a_2
				// When Composer.e returns null, no child is placed at all.
				val placements = Composer.e(measurables, measurement.a)
				if (placements != null) {
					for (index in 0 until placements.size) {
						val pair = placements[index] as Pair<*, *>
						val placeable = pair.first as androidx.compose.ui.layout.p1_2
						val offsetProvider = pair.second as Function0<*>?
						// Children without an offset provider are placed at the origin.
						val offset: Long = if (offsetProvider != null) {
							(offsetProvider.invoke() as j3.p_2).a
						} else {
							0L
						}
						androidx.compose.ui.layout.p1_2.a_2.i(scope, placeable, offset)
					}
				}
				Unit
			}

			1 -> {
				val state = b as androidx.compose.runtime.MutableState
				val interactionSource = c as d0.j_2
				// Returns the new y1_2 object rather than Unit.
				y1_2(state, interactionSource)
			}

			2 -> {
				val range = b as androidx.compose.ui.text.d_2.c_2
				val interactionState = (c as d1_2).b
				val annotatorScope = arg as k1_2
				val link = range.a as androidx.compose.ui.text.q_2
				// Merges the link styles that apply to the current interaction flags.
				val baseStyle = link.b()?.a
				// Bits 1, 2 and 4 of k() each let one more of the link's styles join. For example,
				// with k() equal to 6, the hovered and pressed styles are merged onto the base
				// style and the focused one is skipped.
				var focusedStyle = if (((interactionState as k3_2).k() and 1) != 0) link.b()?.b else null
				if (baseStyle != null) {
					focusedStyle = baseStyle.c(focusedStyle)
				}
				var hoveredStyle = if (((interactionState as k3_2).k() and 2) != 0) link.b()?.c else null
				if (focusedStyle != null) {
					hoveredStyle = focusedStyle.c(hoveredStyle)
				}
				val pressedStyle = if (((interactionState as k3_2).k() and 4) != 0) link.b()?.d else null
				// When no bit is set and the link has no base style, style stays null.
				val style = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
				annotatorScope.b = annotatorScope.a.f(hf.b_2(kotlin.jvm.internal.i0_2(), range, style, 7))
				Unit
			}

			3 -> {
				val linkScope = b as j2_2
				val range = c as androidx.compose.ui.text.d_2.c_2
				val graphicsScope = arg as y1.q1_2
				val text = linkScope.b
				val layoutState = linkScope.a
				val layoutResult = (layoutState as State<Any?>).value as androidx.compose.ui.text.z0_2?
				val layoutInput = layoutResult?.a
				val layoutText = layoutInput?.a
				var path: y1.i_2? = null
				// A clip path is built only when the linked text equals the text of the current
				// layout result, so a stale layout leaves the graphics scope untouched.
				if (text == layoutText) {
					val currentResult = (layoutState as State<Any?>).value as androidx.compose.ui.text.z0_2?
					if (currentResult != null) {
						val multiParagraph = currentResult.b
						val clippedRange = j2_2.c(range, currentResult)
						if (clippedRange != null) {
							val end = clippedRange.c
							val start = clippedRange.b
							path = currentResult.i(start, end)
							val startBox = currentResult.b(start)
							// The end box is read at end - 1, the last index inside the clipped
							// range.
							val lastIndex = end - 1
							val endBox = currentResult.b(lastIndex)
							// Left starts at the smaller horizontal edge only when
							// multiParagraph.d gives the same value for start and lastIndex;
							// otherwise it is 0.
							val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) {
								Math.min(endBox.a, startBox.a)
							} else {
								0.0f
							}
							val top = startBox.b
							// Packs the raw bits of left into the high 32 bits and top into the
							// low 32 bits of one Long.
							val topLeft = (left.toRawBits().toLong() shl 32) or
								(top.toRawBits().toLong() and 0xffffffffL)
							// Shifts the path by the negated top-left corner of the range.
							path.i(topLeft xor -9223372034707292160L)
						}
					}
				}
				if (path != null) {
					val shape = i2_2(path)
					graphicsScope.i(shape)
					graphicsScope.c(true)
				}
				Unit
			}

			4 -> {
				val onAddOption = b as Function2<Any?, Any?, Any?>
				val poll = c as Poll
				val option = arg as String
				onAddOption.invoke(poll, option)
				Unit
			}

			5 -> {
				val onDismiss = b as Function0<*>
				val onOpen = c as Function2<Any?, Any?, Any?>
				val navigation = arg as AssistantNavigation
				// Dismiss is matched by equality and Open by type; any other navigation value does
				// nothing.
				if (navigation == AssistantNavigationDismiss) {
					onDismiss.invoke()
				} else if (navigation is AssistantNavigationOpen) {
					onOpen.invoke(navigation.route, navigation.arguments)
				}
				Unit
			}

			6 -> {
				val onNavigate = b as Function1<Any?, Any?>
				val onFailure = c as Function0<*>
				// True sends the user to the My Jobs tab, and false runs the failure callback.
				if (arg as Boolean) {
					onNavigate.invoke(BottomNavItem.MY_JOBS)
				} else {
					onFailure.invoke()
				}
				Unit
			}

			7 -> {
				val giphyView = b as GiphyMediaAttachmentView
				val giphySize = c as ug0.d_2?
				val constraints = arg as androidx.constraintlayout.widget.c_2
				val binding = giphyView.q
				constraints.k(binding.b.id).e.a0 = -1
				// The ratio is computed in floating point from two integer fields, each defaulting
				// to 1. A null size gives "1.0", and values 480 and 270 give "1.7777778".
				val ratio = (giphySize?.b ?: 1).toFloat() / (giphySize?.c ?: 1)
				val mediaView = binding.b
				val id = mediaView.id
				val ratioText = ratio.toString()
				constraints.k(id).e.z = ratioText
				j8.a_2.u(constraints, mediaView, 1)
				j8.a_2.u(constraints, mediaView, 2)
				j8.a_2.u(constraints, mediaView, 3)
				j8.a_2.u(constraints, mediaView, 4)
				Unit
			}

			8 -> {
				val holder = b as pi0.a0_2
				val playerView = c as AudioRecordPlayerView
				val audioState = arg as AudioState
				val logger = holder.d.value as fk0.j_2
				val validator = logger.c
				val priority = Priority.DEBUG
				val tag = logger.a
				// The debug line is written only when the validator allows DEBUG for this tag.
				if (validator.c(priority, tag)) {
					logger.b.a(priority, tag, "[onAudioStateChange] audioState: $audioState", null)
				}
				// Each listed audio state maps to exactly one player-view call, and any unlisted
				// state throws.
				when (audioState) {
					AudioState.LOADING -> playerView.k()
					AudioState.PAUSE -> playerView.m()
					AudioState.UNSET, AudioState.IDLE -> playerView.j()
					AudioState.PLAYING -> playerView.n()
					else -> throw NoWhenBranchMatchedException()
				}
				Unit
			}

			9 -> {
				val holder = b as pi0.a0_2
				val audioPlayer = c as l90.a_2
				val progress = arg as Int
				// The hash stays 0 when the holder has no attachment.
				var attachmentHash = 0
				val attachment: Attachment? = holder.e
				if (attachment != null) {
					attachmentHash = attachment.hashCode()
				}
				var duration: Float? = null
				val currentAttachment: Attachment? = holder.e
				if (currentAttachment != null) {
					duration = tj0.l_2.r(currentAttachment)
				}
				// Progress is a percentage of the attachment's duration.
				val position = progress * (duration ?: 0.0f).toInt() / 100
				(audioPlayer as l90.j_2).r(position, attachmentHash)
				Unit
			}

			10 -> {
				val context = b as Context
				val phoneNumber = c as String
				// True places the call directly, and false only opens the dialer with the number
				// filled in.
				val intentAction = if (arg as Boolean) "android.intent.action.CALL" else "android.intent.action.DIAL"
				val dialIntent = Intent(intentAction)
				// The number is wrapped in double quotes inside the tel: URI.
				dialIntent.setData(Uri.parse("tel:\"" + phoneNumber + "\""))
				// Only ActivityNotFoundException is caught: it is reported through gs0.a_2 and the
				// user sees a short toast. Any other exception propagates.
				try {
					context.startActivity(dialIntent)
				} catch (e: ActivityNotFoundException) {
					gs0.a_2.a.f(e)
					Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show()
				}
				Unit
			}

			11 -> {
				val view = b as View
				val frameState = c as androidx.compose.runtime.MutableState
				val listener = qf.b_2(view, frameState)
				view.viewTreeObserver.addOnPreDrawListener(listener)
				// Returns the object built by qf.d_2 from the view and the listener.
				qf.d_2(view, listener)
			}

			12 -> {
				val lifecycle = b as Lifecycle
				val observer = c as androidx.lifecycle.n1_2
				lifecycle.a(observer)
				// Returns the object built by qf.l_2 from the lifecycle and the observer.
				qf.l_2(lifecycle, observer)
			}

			13 -> {
				val onNavigate = b as Function1<Any?, Any?>
				val onFailure = c as Function0<*>
				if (arg as Boolean) {
					onNavigate.invoke(BottomNavItem.MY_JOBS)
				} else {
					onFailure.invoke()
				}
				Unit
			}

			14 -> {
				val toggleType = b as NotificationToggleType
				val viewModel = c as NotificationSettingsViewModel
				val loaded = arg as NotificationSettingsLoaded
				val marketing = loaded.marketing
				// Job toggles need no change here; marketing toggles flip one channel.
				if (toggleType !is `NotificationToggleType$Job`) {
					if (toggleType !is `NotificationToggleType$Marketing`) {
						throw NoWhenBranchMatchedException()
					}
					when (toggleType) {
						`NotificationToggleType$Marketing`.PUSH -> {
							// The flipped value comes from the loaded snapshot passed in, but it
							// is written into the content currently held by uiState. If that
							// content is not loaded, nothing changes. For example, push true
							// becomes false.
							val updatedMarketing = marketing.copy(push = !marketing.push)
							val content = (viewModel.uiState.value as NotificationSettingsUiState).content
							if (content is NotificationSettingsLoaded) {
								val state = viewModel.loadedState
								while (!state.l(state.value, content.copy(marketing = updatedMarketing))) {
								}
							}
						}

						`NotificationToggleType$Marketing`.EMAIL -> {
							val updatedMarketing = marketing.copy(email = !marketing.email)
							val content = (viewModel.uiState.value as NotificationSettingsUiState).content
							if (content is NotificationSettingsLoaded) {
								val state = viewModel.loadedState
								while (!state.l(state.value, content.copy(marketing = updatedMarketing))) {
								}
							}
						}

						`NotificationToggleType$Marketing`.SMS -> {
							val updatedMarketing = marketing.copy(sms = !marketing.sms)
							val content = (viewModel.uiState.value as NotificationSettingsUiState).content
							if (content is NotificationSettingsLoaded) {
								val state = viewModel.loadedState
								while (!state.l(state.value, content.copy(marketing = updatedMarketing))) {
								}
							}
						}

						else -> throw NoWhenBranchMatchedException()
					}
				}
				Unit
			}

			15 -> {
				val amount = b as String
				val viewModel = c as CompleteJobViewModel
				val loadedUi = arg as CompleteJobUi
				// Accepts an empty value or a number with up to two decimals.
				if (jp0.o_2("^(\\d+([.,]\\d{0,2})?)?$").f(amount)) {
					val state = viewModel.state
					// Each pass rebuilds the copy from the value just read, so fields changed
					// elsewhere in the meantime are kept. Only amountInput is replaced.
					while (true) {
						val current = state.value
						if (state.l(
								current,
								(current as CompleteJobState).copy(
									amountInput = AmountInput(loadedUi.jobTitle, loadedUi.tradeName, amount)
								)
							)
						) {
							break
						}
					}
				}
				Unit
			}

			16 -> {
				val trade = b as Trade
				val viewModel = c as CompleteJobViewModel
				val navigation = arg as NavigationStack
				val tradeId = trade.id
				val params: CompleteJobParams = viewModel.params
				// JobCompletedDestination is pushed after CompleteJobDestination, and the branch
				// returns what the second push returns.
				navigation.push(CompleteJobDestination(tradeId, params.jobId, params.jobReference))
					.push(JobCompletedDestination)
			}

			17 -> {
				val onEditJob = b as Function2<Any?, Any?, Any?>
				val jobId = c as String
				val isSuccessful = arg as Boolean
				// The success flag is passed first and the job id second.
				onEditJob.invoke(isSuccessful, jobId)
				Unit
			}

			18 -> {
				val carousel = b as CarouselState
				val onClose = c as Function1<Any?, Any?>
				val lazyList = arg as h0.m_2
				val items = carousel.items
				val key = rh0.d_2(18)
				val contentType = sh.h0_2.a
				val count = items.size
				val itemKey = sh.i0_2(key, items)
				val itemContentType = sh.j0_2(contentType, items)
				val itemContent = sh.k0_2(items, carousel, onClose)
				// One lazy item is emitted per carousel item, each with its own key and content
				// type derived from the items list.
				lazyList.f(count, itemKey, itemContentType, o1.b_2(802480018, true, itemContent))
				Unit
			}

			19 -> {
				val frames = b as List<*>
				val frameState = c as androidx.compose.runtime.s1_2
				val animation = sh.v0_2(frames, frameState)
				// The animation is started before it is wrapped, and the wrapper is returned.
				animation.start()
				sh.w0_2(animation)
			}

			20 -> {
				val onJobEdited = b as Function1<Any?, Any?>
				val onJobRequest = c as Function2<Any?, Any?, Any?>
				val request = arg as JobRequest
				// onJobEdited receives null before the request is forwarded.
				onJobEdited.invoke(null)
				onJobRequest.invoke(request, tj0.h_2.G(p1.l_2(20)))
				Unit
			}

			21 -> {
				val handlerContext = b as sp0.d_2
				val action = c as Runnable
				// Removes the captured runnable from the callbacks queued on handlerContext.b.
				handlerContext.b.removeCallbacks(action)
				Unit
			}

			22 -> {
				val cache = b as sq0.d_2
				val editor = c as sq0.d_2.b_2
				// Runs editor.c() while holding the cache's monitor, so it cannot interleave with
				// other code synchronized on the same cache.
				synchronized(cache) {
					editor.c()
				}
				Unit
			}

			23 -> {
				val onDataNode = b as Function1<Any?, Any?>
				val onComponentNode = c as Function1<Any?, Any?>
				val node = arg as androidx.compose.ui.node.TraversableNode
				// A node that is neither t0.a_2 nor t0.c_2 throws IllegalStateException, and both
				// accepted kinds return true.
				if (node is t0.a_2) {
					onDataNode.invoke(node.o)
				} else {
					if (node !is t0.c_2) {
						throw IllegalStateException(
							"TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
						)
					}
					onComponentNode.invoke(node.o)
				}
				true
			}

			// Forwards the string key, the integer value and the user to a static helper and
			// returns its result.
			24 -> UserJavascriptInterfaceBase.F(b as String, c as Int, arg as BrazeUser)

			// Same as branch 24, with a string array as the value.
			25 -> UserJavascriptInterfaceBase.v(b as String, c as Array<String>, arg as BrazeUser)

			26 -> {
				val viewModel = b as AssistantViewModel
				val event = c as SendMessageEvent
				val content = arg as AssistantContent
				val attachments = content.attachments
				val uploadingIds = content.uploadingIds
				val failedIds = content.failedIds
				val pending = attachments.filter { uploadingIds.contains(it.id) || failedIds.contains(it.id) }
				// Uploading attachments are checked before failed ones. Both cases show the same
				// error string but log different messages, and either case stops the send.
				if (pending.isNotEmpty()) {
					val uploading = pending.filter { uploadingIds.contains(it.id) }
					if (uploading.isNotEmpty()) {
						viewModel.showError(R.string.assistant_image_upload_failed)
						gs0.a_2.a.l("Cannot send message while attachments are uploading")
						return Unit
					}
					val failed = pending.filter { failedIds.contains(it.id) }
					if (failed.isNotEmpty()) {
						viewModel.showError(R.string.assistant_image_upload_failed)
						gs0.a_2.a.l("Cannot send message with failed attachments")
						return Unit
					}
				}
				// launch does not suspend the caller, so the second updateState runs right after
				// both coroutines are started, not after they finish.
				viewModel.updateState(sx.e_2(8))
				androidx.lifecycle.o1_2.a(viewModel).launch(block = v_2(viewModel, event, attachments, null, 28))
				androidx.lifecycle.o1_2.a(viewModel).launch(block = th.g_2(viewModel, attachments, null))
				viewModel.updateState(sx.e_2(9))
				Unit
			}

			27 -> {
				val viewModel = b as AssistantViewModel
				val event = c as RetryUploadEvent
				val content = arg as AssistantContent
				// A retry for an id no longer present in the content does nothing.
				val attachment = content.attachments.firstOrNull { it.id == event.attachmentId }
				if (attachment != null) {
					viewModel.updateState(th.a_2(event, 3))
					androidx.lifecycle.o1_2.a(viewModel).launch(block = th.j_2(viewModel, attachment, null))
				}
				Unit
			}

			28 -> {
				val batch = b as AttachmentBatch
				val addedAttachments = c as ArrayList<*>
				val content = arg as AssistantContent
				val attachments = nm0.f0_2.b0(content.attachments, batch.attachments)
				val uploadingIds = content.uploadingIds
				val addedIds = addedAttachments.map { (it as AssistantAttachment).id }
				// Returns a new content with the batch merged in, the picker hidden, and the ids
				// of the newly added attachments passed to nm0.b1_2.e with the current uploading
				// ids.
				content.copy(
					attachments = attachments,
					showAttachmentPicker = false,
					uploadingIds = nm0.b1_2.e(uploadingIds, addedIds),
				)
			}

			else -> {
				// Any value of a outside 0 to 28 reaches this branch. If no attachment has the id,
				// the list is unchanged apart from the uploading-id update.
				val attachmentId = (b as AssistantAttachment).id
				val uploadedAttachment = c as AssistantAttachment
				val content = arg as AssistantContent
				// Replaces the uploaded attachment and clears its uploading flag.
				val attachments = content.attachments.map { attachment ->
					if (attachment.id == attachmentId) uploadedAttachment else attachment
				}
				content.copy(
					attachments = attachments,
					uploadingIds = nm0.b1_2.c(content.uploadingIds, attachmentId),
				)
			}
		}
	}
}
