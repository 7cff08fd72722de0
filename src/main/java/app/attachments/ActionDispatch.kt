/*
 * Dispatches one of many no-argument actions through a single function-reference class: the
 * integer switchId picks a branch in invoke, and each branch casts the stored receiver to the type
 * that branch expects. Most branches call one method on that receiver or start a coroutine in its
 * viewModelScope. Several update a view model's state holder with a compare-and-set retry loop, so
 * a concurrent write is never lost. The focus branch walks two sets of queued focus nodes, sends
 * each a focus state, then clears both sets and the scheduling flag. Branches that only act return
 * Unit, while switches 1, 20 and 21 return a value.
 */
package app.attachments

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.LayoutNode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.screen.AccountScreenRoute
import app.action.ActionHandler
import app.albums.AlbumsViewModel
import app.braze.dispatch3.DispatchFunction
import app.di3.CloseJobViewModel
import app.contentcapture.CaptureSession
import app.contentcapture.ContentCaptureApi29
import app.contentcapture.ContentCaptureApi30
import app.dispatch.Dispatcher
import app.dispatch.DispatcherJob
import app.featureflags.FeatureFlagsDashboardRoute
import app.focus.FocusEventNode
import app.focus.FocusInvalidator
import app.focus.FocusRequests
import app.syledor.ConversationViewModel
import app.logging.AppLogger
import app.navigation2.NavigateBackAction
import app.navigation7.ComposeHelpers
import app.lanvoza.StartNewSearch
import app.lanvoza.viewmodel.LanvoZaJob
import app.lanvoza.viewmodel.LanvoZaViewModel
import app.permissions.media.GalleryFragment
import app.playcore.PlayLogger
import app.playcore.ServiceTask
import app.quickaction.QuickActionJob
import app.review.ReviewCompleteListener
import app.screen.ScreenRoute
import app.state.ValueProvider
import app.ui.NodeBase
import app.ui.picker.CameraAttachmentFragment
import app.ui.picker.PermissionsLayoutBinding
import app.ui.state.NavigateToSolmeRex
import app.util.StrictPreconditions
import chat.permissions.PermissionsConfig
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Passes the standard function-reference metadata to FunctionReferenceImpl and adds switchId,
 * which alone decides what invoke does. A receiver whose type does not match the branch for its
 * switchId fails with ClassCastException at the cast.
 */
class ActionDispatch(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {
    /**
     * Each call reads receiver afresh, so one instance can be invoked repeatedly. Any switchId not
     * listed below, including 28, falls to the gallery permission branch at the end.
     */
    override fun invoke(): Any? {
        when (this.switchId) {
            0 -> {
                (receiver as MediaGalleryPreviewActivity).finish()
                return Unit
            }
            1 -> {
                // Returns whatever FocusRequests.request gives for the receiver's v field instead
                // of Unit.
                return FocusRequests.request((receiver as androidx.compose.foundation.q0_2).v)
            }
            2 -> {
                val dispatcher = receiver as Dispatcher
                // Starts DispatcherJob in the dispatcher's viewModelScope and returns at once
                // without waiting for it.
                dispatcher.viewModelScope.launch(block = DispatcherJob(dispatcher, null, 1))
                return Unit
            }
            3, 4 -> {
                (receiver as ActionHandler).perform()
                return Unit
            }
            // Switch 5 passes true, while 6 and 7 below pass false, to the same call on the
            // receiver's d field.
            5 -> {
                (receiver as androidx.paging.t_2).d.a(true)
                return Unit
            }
            6, 7 -> {
                (receiver as androidx.paging.t_2).d.a(false)
                return Unit
            }
            8 -> {
                val conversationViewModel2 = receiver as ConversationViewModel
                val trade = conversationViewModel2.selectedTrade()
                // With no selected trade, the state is left untouched and Unit is returned.
                if (trade != null) {
                    val p2Var = conversationViewModel2.mutableState
                    // Retries until compareAndSet succeeds. If another writer replaces the state
                    // between the read and the swap, the loop rereads and rebuilds the copy, so
                    // neither update is dropped. Navigation is read from state.value on each pass,
                    // and the new event is layered onto it with withEvent.
                    while (true) {
                        val value = p2Var.value
                        val navigationComposite = conversationViewModel2.state.value.navigation
                        if (p2Var.compareAndSet(
                                value,
                                value.copy(
                                    navigation = navigationComposite.withEvent(
                                        NavigateToSolmeRex(trade.id, trade.name)
                                    )
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }
            9 -> {
                (receiver as ConversationViewModel).refresh()
                return Unit
            }
            10 -> {
                val conversationViewModel3 = receiver as ConversationViewModel
                val p2Var2 = conversationViewModel3.mutableState
                val quickActionItem = p2Var2.value.selectedQuickAction
                if (quickActionItem != null) {
                    // The selected item is captured before the selection is cleared below, so the
                    // launched job keeps its item even though the state no longer holds it.
                    conversationViewModel3.viewModelScope.launch(
                        block = QuickActionJob(quickActionItem, conversationViewModel3, null, 18)
                    )
                    // Clears selectedQuickAction with the same retry-until-swap pattern. The job
                    // launch and the clearing are two separate steps, not one atomic update.
                    while (true) {
                        val value2 = p2Var2.value
                        if (p2Var2.compareAndSet(value2, value2.copy(selectedQuickAction = null))) {
                            break
                        }
                    }
                }
                return Unit
            }
            11 -> {
                // Unlike switch 10, this clears the selection without launching any job.
                val p2Var3 = (receiver as ConversationViewModel).mutableState
                while (true) {
                    val value3 = p2Var3.value
                    if (p2Var3.compareAndSet(value3, value3.copy(selectedQuickAction = null))) {
                        break
                    }
                }
                return Unit
            }
            12, 13 -> {
                (receiver as ConversationViewModel).dismiss()
                return Unit
            }
            14 -> {
                (receiver as NavController).navigate(FeatureFlagsDashboardRoute)
                return Unit
            }
            15 -> {
                val lanvoZaViewModel = receiver as LanvoZaViewModel
                // Launches LanvoZaJob first, then sets navigation to StartNewSearch. The job runs
                // asynchronously, so it may still be running when the state changes.
                lanvoZaViewModel.viewModelScope.launch(
                    block = LanvoZaJob(lanvoZaViewModel, null, 1)
                )
                val p2Var4 = lanvoZaViewModel.mutableState
                while (true) {
                    val value4 = p2Var4.value
                    if (p2Var4.compareAndSet(value4, value4.copy(navigation = StartNewSearch))) {
                        break
                    }
                }
                return Unit
            }
            16, 17 -> {
                (receiver as LanvoZaViewModel).close()
                return Unit
            }
            18 -> {
                (receiver as CloseJobViewModel).confirm()
                return Unit
            }
            19 -> {
                // Appends NavigateBackAction to the current navigation value through withEvent,
                // retrying whenever another write wins the swap.
                val p2Var5 = (receiver as AlbumsViewModel).navigation
                while (true) {
                    val value5 = p2Var5.value
                    if (p2Var5.compareAndSet(value5, value5.withEvent(NavigateBackAction))) {
                        break
                    }
                }
                return Unit
            }
            20 -> {
                val view = receiver as View
                // Stays null below API level 29, or when sessionOf finds no session, so callers of
                // this branch receive null in those cases.
                var captureSession: CaptureSession? = null
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and above, the view is prepared before the session lookup in the next
                // check, so both steps run. On API 29, only the lookup runs.
                if (sdkInt >= 30) {
                    ContentCaptureApi30.prepare(view)
                }
                if (sdkInt >= 29) {
                    val session = ContentCaptureApi29.sessionOf(view)
                    if (session != null) {
                        captureSession = CaptureSession(session, view)
                    }
                }
                return captureSession
            }
            21 -> {
                // Returns the provider's value directly, not Unit.
                return (receiver as ValueProvider).provide()
            }
            22 -> {
                val viewBinding = (receiver as CameraAttachmentFragment).binding
                // When the fragment's binding is null, nothing is made visible and Unit is still
                // returned.
                if (viewBinding != null) {
                    val view2: View = (viewBinding.permissionsLayout as PermissionsLayoutBinding)
                        .grantPermissionsContainer as LinearLayout
                    view2.setVisibility(View.VISIBLE)
                }
                return Unit
            }
            23 -> {
                val attachmentFragment2 = receiver as CameraAttachmentFragment
                attachmentFragment2.requestPermissions()
                return Unit
            }
            24 -> {
                // Flushes queued focus work. focusTargetNodes and focusEventNodes hold the queued
                // nodes, and both are emptied at the end whichever path below is taken.
                val iVar = receiver as FocusInvalidator
                val p1Var = iVar.focusTargetNodes
                val focusEventNodes = iVar.focusEventNodes
                val focusOwnerImpl = iVar.focusOwner as FocusOwnerImpl
                val focusTargetNode2 = focusOwnerImpl.h
                // With focusOwnerImpl.h null, every queued event node is sent Inactive and no
                // ancestor walk runs. When h is non-null but its n flag is false, neither walk
                // runs and the queues are only cleared.
                if (focusTargetNode2 == null) {
                    // Walks the set's slot metadata and marks every stored event node inactive.
                    val objArr = focusEventNodes.elements
                    val jArr = focusEventNodes.metadata
                    // Each metadata long covers eight slots, so a slot's index is the word index
                    // times eight plus the byte index. The loop visits words 0 through size minus
                    // 2.
                    val length = jArr.size - 2
                    if (length >= 0) {
                        var i2 = 0
                        while (true) {
                            var j = jArr[i2]
                            // Words that fail this bit test are skipped without looking at their
                            // individual bytes.
                            if ((j.inv() shl 7) and j and -9187201950435737472L != -9187201950435737472L) {
                                // i3 is 8 for every word before the last visited one and 7 for the
                                // last. For example, with length 3 and i2 0, (0-3).inv() is 2 and
                                // shifts to 0, giving 8. With i2 3, (0).inv() is -1 and shifts to
                                // 1, giving 7.
                                val i3 = 8 - ((i2 - length).inv() ushr 31)
                                for (i4 in 0..i3 - 1) {
                                    // Only slots whose current low byte is below 128 are treated
                                    // as holding a FocusEventNode. The word then shifts right by
                                    // eight to expose the next slot's byte.
                                    if ((j and 0xFFL) < 128L) {
                                        (objArr[(i2 shl 3) + i4] as FocusEventNode)
                                            .onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    j = j shr 8
                                }
                                // Fewer than eight slots occur only on the last visited word, so
                                // this ends the scan there.
                                if (i3 != 8) {
                                    break
                                }
                            }
                            if (i2 == length) {
                                break
                            }
                            i2++
                        }
                    }
                } else if (focusTargetNode2.n) {
                    // V0 is called on the target only when the target itself was queued, and that
                    // call happens before U0 is read.
                    if (p1Var.contains(focusTargetNode2)) {
                        focusTargetNode2.V0()
                    }
                    val newFocusState = focusTargetNode2.U0()
                    // The ancestor walk requires an attached a_5 node. Otherwise throwIllegalState
                    // is called with this message.
                    if (!focusTargetNode2.a_5.isAttached) {
                        StrictPreconditions.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var r11: NodeBase? = focusTargetNode2.a_5
                    var node: LayoutNode? = ComposeHelpers.requireLayoutNode(focusTargetNode2)
                    var i5 = 0
                    // Climbs layout nodes upward through x(), starting from the target's own node,
                    // and walks each node's modifier chain through parent links. r11 restarts at
                    // node.E.e for each new layout node. Layout nodes whose aggregate kinds lack
                    // the 0x1400 bits are skipped whole.
                    while (node != null) {
                        if ((node.E.f.aggregateChildKindSet and 0x1400) != 0) {
                            while (r11 != null) {
                                val i6 = r11.kindSet
                                if ((i6 and 0x1400) != 0) {
                                    // i5 counts the nodes with bit 0x400 met so far. Event nodes
                                    // reached while the count is at most 1 receive newFocusState.
                                    // Event nodes reached after a second such node receive
                                    // ActiveParent.
                                    if ((i6 and 0x400) != 0) {
                                        i5++
                                    }
                                    if (r11 is FocusEventNode && focusEventNodes.contains(r11)) {
                                        if (i5 <= 1) {
                                            r11.onFocusEvent(newFocusState)
                                        } else {
                                            r11.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        // Removing the node here keeps the final sweep below from
                                        // overwriting its state with Inactive, and it ensures each
                                        // node is notified only once.
                                        focusEventNodes.remove(r11)
                                    }
                                }
                                r11 = r11.parent
                            }
                        }
                        node = node.x()
                        r11 = node?.E?.e
                    }
                    // Any event node not reached from the focused node's ancestors becomes inactive.
                    val objArr2 = focusEventNodes.elements
                    val jArr2 = focusEventNodes.metadata
                    val length2 = jArr2.size - 2
                    if (length2 >= 0) {
                        var i7 = 0
                        while (true) {
                            var j2 = jArr2[i7]
                            if ((j2.inv() shl 7) and j2 and -9187201950435737472L != -9187201950435737472L) {
                                val i8 = 8 - ((i7 - length2).inv() ushr 31)
                                for (i9 in 0..i8 - 1) {
                                    if ((j2 and 0xFFL) < 128L) {
                                        (objArr2[(i7 shl 3) + i9] as FocusEventNode)
                                            .onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    j2 = j2 shr 8
                                }
                                if (i8 != 8) {
                                    break
                                }
                            }
                            if (i7 == length2) {
                                break
                            }
                            i7++
                        }
                    }
                }
                // Reads h afresh rather than using focusTargetNode2, so the value checked is the
                // one current after the callbacks above have run.
                if (focusOwnerImpl.h == null ||
                    focusOwnerImpl.c.U0() == FocusStateImpl.Inactive) {
                    focusOwnerImpl.d()
                }
                // Clearing both queues and resetting isInvalidationScheduled last lets a later
                // invalidation schedule a new flush. Any node added to the queues during the
                // callbacks above is dropped by these clears too.
                p1Var.clear()
                focusEventNodes.clear()
                iVar.isInvalidationScheduled = false
                return Unit
            }
            25 -> {
                val mainActivity = receiver as MainActivity
                AppLogger.instance.log("In app review request triggered")
                val applicationContext: Context? = mainActivity.applicationContext
                // Prefers the application context, falling back to the activity itself when
                // applicationContext is null.
                val context: Context = applicationContext ?: mainActivity
                val reviewManager = com.google.android.play.core.review.c_2(
                    com.google.android.play.core.review.g_2(context))
                val reviewService = reviewManager.a
                val logger = com.google.android.play.core.review.g_2.c
                logger.info("requestInAppReview (%s)", reviewService.b)
                val dhVar = reviewService.a
                val task: Task<Any?>
                // With dhVar null, the task fails immediately with an exception built from -1. An
                // error is logged only if the PlayCore tag is loggable at level 6, which is
                // Log.ERROR.
                if (dhVar == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore",
                            PlayLogger.format(logger.tag,
                                "Play Store app is either not installed or not the official version"))
                    }
                    task = Tasks.forException(com.google.android.play.core.review.a_2(-1))
                } else {
                    // Otherwise tZVar is handed to both the request and the ServiceTask posted on
                    // dhVar's handler, and its task is what the listener below waits on.
                    val tZVar = TaskCompletionSource<Any?>()
                    val request = com.google.android.play.core.review.e_2(reviewService, tZVar, tZVar)
                    dhVar.handler().post(ServiceTask(dhVar, request.a, tZVar, request))
                    task = tZVar.task
                }
                // The listener is attached in both branches, so ReviewCompleteListener runs on
                // failure as well as on success.
                task.addOnCompleteListener(ReviewCompleteListener(reviewManager, mainActivity))
                return Unit
            }
            26 -> {
                (receiver as NavController).navigate(AccountScreenRoute)
                return Unit
            }
            27 -> {
                (receiver as NavController).navigate(ScreenRoute)
                return Unit
            }
            else -> {
                // Handles switchId 28 and any other unlisted value. The binding must be non-null
                // here, because the !! throws NullPointerException otherwise.
                val galleryFragment2 = receiver as GalleryFragment
                val permissionRequester = galleryFragment2.permissionRequester
                val fragmentGalleryBinding = galleryFragment2.binding
                val constraintLayout = fragmentGalleryBinding!!.b as ConstraintLayout
                // A DispatchFunction with id 12 on the same fragment is passed as the permission
                // callback, together with the binding's b layout and the default permissions
                // config.
                val copy = DispatchFunction(galleryFragment2, 12)
                permissionRequester.request(constraintLayout, PermissionsConfig.defaultConfig(), copy)
                return Unit
            }
        }
    }
}
