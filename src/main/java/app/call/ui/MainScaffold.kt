/*
 * Composes the main screen's root Box. Inside it goes a Surface whose content, an x2_2, is built
 * from the snackbar host, drawer state, nav click handler, activity, scope, state, navController
 * and enabled flag. After the Surface come an optional snackbar and an optional error modal, each
 * read from its own state and placed in a keyed replace group. Last, a remembered ResultMapper
 * around onSignOut feeds the notification permission state, and that state drives the remembered
 * r5_2 that ConsumeStateEvent uses for the state's message. Remembered lambdas are rebuilt only
 * when their checked inputs change.
 */
package app.call.ui

import androidx.compose.material3.pd_2
import androidx.compose.material3.r5_2
import androidx.compose.material3.x2_2
import androidx.compose.material3.zc
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import app.common.NotificationSettingsUtils
import app.common2.ConsumeStateEvent
import app.compose.util.EmptyPlaceholder
import app.compose.util.StringResources
import app.errormodal.ErrorModalModel
import app.main.MainState
import app.search.ui2.ResultMapper
import app.lifecycle.NamedContainer
import app.snackbar.SnackbarMessage
import com.ralravan.consumer.R
import com.ralravan.consumer.ui.activities.main.MainActivity
import app.review.ui2.c0_2
import z7.k0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

class MainScaffold(
    private val onSignOut: Function1<Any?, Any?>,
    private val uiState: MainState,
    private val onRetry: Function1<Any?, Any?>,
    private val scope: c0_2,
    private val onConfirm: Function0<Unit>,
    private val snackbarHostState: zc,
    private val activity: MainActivity,
    private val isEnabled: Boolean,
    private val navController: k0_2,
    private val onNavItemClick: Function1<Any?, Any?>,
    private val drawerState: MutableState,
    snackbarState: MutableState,
    errorModalState: MutableState
) : Function2<Any?, Any?, Any?> {

    /**
     * The two MutableState parameters are stored as State, so this class only reads their values.
     */
    private val snackbarState: State = snackbarState
    private val errorModalState: State = errorModalState

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val i = p1 as Int
        val currentComposer = composer
        if (currentComposer.T(i and 1, (i and 3) != 2)) {
            val config = Modifier
            val hash = NamedContainer.withName(config, "Box", false)
            val myHash = f0.l_2.d(Alignment.TopStart, false)
            val temp = currentComposer.U.hashCode()
            val myTemp = currentComposer.currentCompositionLocalMap
            val myModifier = j3.s_2.d0(currentComposer, hash)
            val factory = j_2.b_6
            // Past this check currentComposer.applier is non-null; when it is null, h2_2.m() runs and
            // the call ends with NullPointerException.
            if (currentComposer.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            // Box node: create or reuse it, then apply policy, locals, key hash and modifier
            currentComposer.startReusableNode()
            if (currentComposer.inserting) {
                currentComposer.createNode(factory)
            } else {
                currentComposer.useNode()
            }
            h2_2.x(currentComposer, j_2.f, myHash)
            h2_2.x(currentComposer, j_2.e_4, myTemp)
            val setCompositeKeyHash = j_2.g
            // The composite key hash is written when the node is being inserted or when the
            // remembered value differs from temp; otherwise the stored hash stays.
            if (currentComposer.inserting || currentComposer.rememberedValue() != temp) {
                wd.k_2.z(temp, currentComposer, temp, setCompositeKeyHash)
            }
            h2_2.x(currentComposer, j_2.d_4, myModifier)
            val interactionBorderSize = androidx.compose.foundation.layout.d_2.a

            // The Surface content is keyed 1911032911 and takes eight of this class's fields.
            // onSignOut, onRetry, onConfirm and the two State fields are used only further down.
            pd_2.a(
                NamedContainer.withName(config, "Surface", false),
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                o1.c_2.d(
                    1911032911,
                    x2_2(
                        snackbarHostState,
                        drawerState,
                        onNavItemClick,
                        activity,
                        scope,
                        uiState,
                        navController,
                        isEnabled
                    ),
                    currentComposer
                ),
                currentComposer,
                12582912,
                126
            )
            // A null message opens group 1025745874 with nothing inside, and a message opens
            // 1025745875 and shows it. The differing keys keep the present and absent cases in
            // separate groups.
            val value = snackbarState.value as SnackbarMessage?
            if (value == null) {
                currentComposer.startReplaceGroup(1025745874)
            } else {
                currentComposer.startReplaceGroup(1025745875)
                activity.ShowSnackbar(
                    value,
                    activity.snackbarManager,
                    snackbarHostState,
                    currentComposer,
                    384
                )
            }
            currentComposer.r(false)
            // The error modal follows the same pattern: 1026035724 when absent, and 1026035725
            // around StringResources.ErrorModal when present.
            val value2 = errorModalState.value as ErrorModalModel?
            if (value2 == null) {
                currentComposer.startReplaceGroup(1026035724)
            } else {
                currentComposer.startReplaceGroup(1026035725)
                StringResources.ErrorModal(
                    NamedContainer.withName(config, "ErrorModal", false),
                    value2,
                    currentComposer,
                    0,
                    0
                )
            }
            currentComposer.r(false)
            // This Boolean and the resolved sign_out_message string are both inputs to the
            // remembered r5_2 below.
            val booleanValue = currentComposer.j(p2.r3_2.a) as Boolean
            val message = StringResources.resolveString(currentComposer, R.string.sign_out_message)
            val zipCodeContent = currentComposer.changed(onSignOut)
            var zipCodeInflatedTransformer = currentComposer.rememberedValue()
            // The ResultMapper wrapping onSignOut is rebuilt only when onSignOut changes or the
            // slot holds Composer.Empty.
            if (zipCodeContent || zipCodeInflatedTransformer === Composer.Empty) {
                zipCodeInflatedTransformer = ResultMapper(10, onSignOut)
                currentComposer.updateRememberedValue(zipCodeInflatedTransformer)
            }
            val inflatingDetection = zipCodeInflatedTransformer as Function1<Any?, Any?>
            // The ResultMapper built with 10 and onSignOut is passed here, and the returned
            // permission state becomes one of r5_2's inputs.
            val activeNetwork = NotificationSettingsUtils.rememberNotificationPermissionState(
                inflatingDetection,
                currentComposer
            )
            val error = uiState.message
            // The non-short-circuit or runs all five change checks on every pass. r5_2 is rebuilt
            // when any of them reports a change. snackbarHostState and drawerState are passed in
            // but not checked, so a new instance of either keeps the earlier r5_2.
            val hasBearer = currentComposer.changed(activeNetwork) or currentComposer.changed(booleanValue) or
                    currentComposer.changedInstance(scope) or
                    currentComposer.changed(message) or
                    currentComposer.changed(onConfirm)
            var messageInflatedTransformer = currentComposer.rememberedValue()
            if (hasBearer || messageInflatedTransformer === Composer.Empty) {
                messageInflatedTransformer = r5_2(
                    activeNetwork,
                    booleanValue,
                    scope,
                    onConfirm,
                    snackbarHostState,
                    message,
                    drawerState
                )
                currentComposer.updateRememberedValue(messageInflatedTransformer)
            }
            val myMessageInflatedTransformer = messageInflatedTransformer as Function1<Any?, Any?>
            // ConsumeStateEvent gets uiState.message, onRetry and the remembered r5_2 callback.
            ConsumeStateEvent(
                error,
                onRetry,
                myMessageInflatedTransformer,
                currentComposer,
                8
            )
            // EmptyPlaceholder uses the value read into interactionBorderSize before the Surface
            // was composed.
            EmptyPlaceholder(interactionBorderSize, currentComposer, 6)
            currentComposer.r(true)
        } else {
            currentComposer.skipToGroupEnd()
        }
        return Unit
    }
}
