/*
 * Runs one of several unrelated deferred actions chosen by caseIndex. The three untyped slots
 * receiver, firstArg and secondArg are cast to whatever that branch needs, so the creator must
 * pass matching types or the cast throws. The branches cover chat-client result logging and plugin
 * calls, dialog transition cleanup, UI callbacks, a circular icon fetched from a URL, an image
 * retry after timeouts, gesture tracking, animation and one-shot callbacks, a call button and a
 * profile screen flow.
 */
package app.chat

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedImageDrawable

import androidx.compose.runtime.k3_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.h0_2
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap

import app.call.action.CallPressed
import app.call.state.CallState
import app.callback.ResultCallback
import app.chat.model.MessageEntry
import app.drawable.RoundedDrawable
import app.factory.AnimationEndAdapter
import app.gesture.GestureTracker
import app.hero.HeroSectionState
import app.image.ErrorState
import app.image.ImagePainter
import app.navigation.NavBackStackEntry
import app.navigation.dialog.DialogNavigator
import app.notify.NotificationHandler
import app.profile2.ProfileEditViewModel
import app.result.ResultWrapper
import app.session2.SessionObserver
import com.ralravan.consumer.core.common.domain.UseCaseState
import com.ralravan.consumer.core.model.call.CallStatus
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.log.Priority
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import scroll.internal.ScrollSupport
import androidx.compose.runtime.*

internal class ChatActionContinuation(val caseIndex: Int, var receiver: Any?, val firstArg: Any?, val secondArg: Any?) {
	// Most branches return Unit. Branch 5 returns the icon or null, branch 7 returns the second
	// launched Job, and any caseIndex outside 0..10 returns the combined profile Flow.
	suspend fun invokeSuspend(): Any? {
		when (caseIndex) {
			0 -> {
				val result = receiver as ResultWrapper
				val client = firstArg as ChatClient
				val logger = client.logger
				// The message string is built only when VERBOSE is loggable for this tag, so
				// disabled logging costs just the check.
				if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
					logger.delegate.log(Priority.VERBOSE, logger.tag, "[enrichUrl] #doOnResult; completed(" + secondArg + "): " + result, null)
				}
				return Unit
			}
			1 -> {
				val result = receiver as ResultWrapper
				val client = firstArg as ChatClient
				val message = secondArg as Message
				// Each registered plugin receives the message's cid together with the result; an
				// empty plugin list makes this loop a no-op.
				for (plugin in client.plugins) {
					val logger = client.logger
					if (logger.validator.isLoggable(Priority.VERBOSE, logger.tag)) {
						logger.delegate.log(Priority.VERBOSE, logger.tag,  "[sendGiphy] #doOnResult; plugin: ${plugin.javaClass.kotlin.qualifiedName}", null)
					}
					plugin.setChannelMuted(message.cid, result)
				}
				return Unit
			}
			2 -> {
				val value = (receiver as MutableState<*>).value
				val navigator = firstArg as DialogNavigator
				// Marks every finished transition that is neither on the back stack nor pending disposal.
				for (entry in value as Set<*>) {
					if (navigator.state.backStack.value.contains(entry) || (secondArg as SnapshotStateList<*>).contains(entry)) continue
					navigator.state.completeTransition(entry as NavBackStackEntry)
				}
				return Unit
			}
			3 -> {
				(receiver as Poll?)?.let {
					(firstArg as (Message?, Poll) -> Unit).invoke((secondArg as MessageEntry).message, it)
				}
				return Unit
			}
			4 -> {
				// The callback runs only when the state holds true and the first MessageEntry in
				// the list has a message with an id; any missing link skips it.
				if ((firstArg as State<*>).value as Boolean) (receiver as List<*>).firstOrNull { it is MessageEntry }?.let {
					(it as MessageEntry).message?.id?.let { id -> (secondArg as (String) -> Unit).invoke(id) }
				}
				return Unit
			}
			5 -> {
				val url = secondArg as String
				val handler = firstArg as NotificationHandler
				// Any failure while opening, reading or decoding the stream is caught here and
				// turned into a null result.
				return runCatching {
					URL(url).openStream().use { stream ->
						val drawable = RoundedDrawable(handler.context.resources, BitmapFactory.decodeStream(stream))
						// Makes the drawable circular.
						drawable.circular = true
						drawable.applyGravity = true
						// Half the shorter side gives a full circle; integer division floors odd
						// sizes, so an 81×120 bitmap gets radius 40.
						drawable.cornerRadius = (min(drawable.bitmapHeight, drawable.bitmapWidth) / 2).toFloat()
						drawable.paint.shader = drawable.shader
						drawable.invalidateSelf()
						// The rounded drawable is drawn back into a bitmap, so the round shape is
						// baked into the pixels passed on below.
						drawable.toBitmap()
					}?.let { bitmap ->
						IconCompat.b(bitmap)
					}
				}.getOrNull()
			}
			6 ->  {
				// Only a SocketTimeoutException inside an ErrorState counts; other errors and
				// non-error states leave the counter and the painter untouched.
				val retryCount = secondArg as s1_2
				(firstArg as MutableState<*>).value.let {
					((it as? ErrorState)?.result?.throwable is SocketTimeoutException).takeIf { it }?.let {
						val counter = retryCount as k3_2
						// The count is compared before its increment, so reads of 0, 1 and 2 lead
						// to a retry, while 3 and above stop.
						val attempt = counter.k()
						counter.l(attempt + 1)
						// Retries at most three times after a socket timeout.
						if (attempt < 3) {
							val painter = receiver as ImagePainter
							// Without a request there is nothing to reload, so any running job is
							// cancelled and cleared; with a request, the restart only happens
							// while the painter is attached.
							if (painter.request == null) {
								painter.job?.cancel()
								painter.job = null
							} else if (painter.isAttached) {
								painter.restart()
							}
						}
					}
				}
				return Unit
			}
			7 -> {
				val scope = receiver as CoroutineScope
				// UNDISPATCHED runs each tracker in the caller's thread up to its first
				// suspension, so both start before this branch returns.
				val start = CoroutineStart.UNDISPATCHED
				val pointerScope = firstArg as h0_2
				val tracker = secondArg as GestureTracker
				// Both trackers share the pointer scope and differ only in countdownFirst; only
				// the second Job is returned, so cancelling it leaves the first one running.
				scope.launch(start = start) { tracker.track(pointerScope, countdownFirst = true) }
				return scope.launch(start = start) { tracker.track(pointerScope, countdownFirst = false) }
			}
			8 -> {
				(receiver as AnimatedImageDrawable).registerAnimationCallback(
					AnimationEndAdapter(
						firstArg as () -> Unit, secondArg as () -> Unit
					)
				)
				return Unit
			}
			9 -> {
				// Invokes the callback only the first time.
				(firstArg as Ref.BooleanRef).run {
					// The flag is set before the callback runs, so a re-entrant or later call sees
					// true and skips; this holds only while the same BooleanRef is shared between
					// calls.
					if (!element) {
						element = true
						(secondArg as ResultCallback).invoke(receiver)
					}
				}
				return Unit
			}
			10 -> {
				val heroState = firstArg as HeroSectionState
				with(receiver as CallState) {
					// Idle with permission dispatches CallPressed, and missing permission triggers
					// a request; granted but not idle does nothing.
					if (ui.status == CallStatus.Idle && heroState.isGranted()) {
						(secondArg as (CallPressed) -> Unit).invoke(CallPressed)
					} else if (!heroState.isGranted()) {
						heroState.request()
					}
				}
				return Unit
			}
			else -> {
				val signedIn = (receiver as SessionObserver).signedInState()
				val support = firstArg as ScrollSupport
				val viewModel = secondArg as ProfileEditViewModel
				val profileId = viewModel.profileId
				// combine waits until every source has emitted once, then maps the latest values
				// through mapToUi on each change. The Loading emitted on start lets the UI render
				// before support finishes, and flowOn moves that work to Dispatchers.Default.
				return combine(
					signedIn,
					flow { emit(support(profileId)) }
						.onStart { emit(UseCaseState.Loading) }
						.flowOn(Dispatchers.Default),
					viewModel.isRefreshing,
					viewModel::mapToUi
				)
			}
		}
	}
}
