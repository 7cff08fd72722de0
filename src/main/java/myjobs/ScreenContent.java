/*
 * Composable lambda holding up to six captured values and a flag. Its kind field, fixed by
 * whichever constructor is used, decides what invoke renders: kind 0 the my-jobs content with a
 * view model, kind 1 a category text field, kind 2 a continue button that submits a withdraw
 * request, and kind 3 the main activity's call screen. Each constructor stores its arguments into
 * the generic captured slots, and invoke reads them back with matching casts before calling the
 * target composable with the Composer it receives.
 */
package myjobs;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z1_2;

import app.analytics.AnalyticsManager;
import app.compose.util.StringResources;
import app.di.JobsViewModel;
import app.http.plugins.NavArgument;
import app.job.withdraw.SubmitWithdrawRequestAction;
import app.main.MainState;
import app.navigation7.NavControllerFunctionRef;
import app.theme4.SpacingDefaults;
import app.ui.components2.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.ralravan.consumer.R;
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails;
import com.ralravan.consumer.main.view.MainActivity;

import config.defaults.ComposeUtilKt;

import app.chat.compose3.g_2;
import app.chat.compose3.h_2;

import profile.RejectReasonState;

import app.review.ui2.c0_2;

public final class ScreenContent implements Function2 {
    // Selects which composable content this instance renders.
    public final int kind;
    /**
     * The captured slots hold different types for each kind. A constructor and its invoke branch
     * must agree on the slot for every argument, or the casts in invoke throw ClassCastException.
     */
    public final Object captured4;
    public final Object captured3;
    public final Object captured2;
    /**
     * Forwarded as a boolean argument in every branch. In kind 2 it reaches both
     * PrimaryFixedButton and the SubmitWithdrawRequestAction built there.
     */
    public final boolean flag;
    public final Object captured5;
    public final Object captured1;
    public final Object captured6;

    /**
     * Constructor for kind 3, which invoke renders through its default branch.
     */
    public ScreenContent(MainActivity activity, MainState mainState, boolean flag, kotlin.jvm.functions.Function0 onCall, Function1 onUpdate, Function1 onNavigate, Function1 onError, int changed) {
        this.kind = 3;
        this.captured1 = activity;
        this.captured2 = mainState;
        this.flag = flag;
        this.captured3 = onCall;
        this.captured4 = onUpdate;
        this.captured5 = onNavigate;
        this.captured6 = onError;
    }

    /**
     * Copies the fields into locals and switches on kind. In every branch obj must be a Composer
     * and obj2 an Integer, and each branch returns Unit.INSTANCE.
     */
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 0:
                {
                    JobsViewModel jobsViewModel = (JobsViewModel) captured1;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) captured3;
                    RejectReasonState state = (RejectReasonState) captured2;
                    Function1 onAction = (Function1) captured4;
                    NavArgument argument = (NavArgument) captured5;
                    Function3 onDismiss = (Function3) captured6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = h2_2.B(1);
                    // This branch does no change tracking of its own and passes the composer
                    // straight to MyJobsContent along with the captured view model.
                    MyJobsScreen.MyJobsContent(jobsViewModel, this.flag, onConfirm, state, onAction, argument, onDismiss, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 slot mapping follows its constructor: captured1 is the text,
                    // captured3 the label, captured2 the hint, captured4 the value-change
                    // callback, captured5 the done callback and captured6 the scroll callback.
                    String text = (String) captured1;
                    String label = (String) captured3;
                    Function1 onValueChange = (Function1) captured4;
                    String hint = (String) captured2;
                    Function1 onDoneClick = (Function1) captured5;
                    NavControllerFunctionRef onScrollComplete = (NavControllerFunctionRef) captured6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = h2_2.B(1);
                    ComposeUtilKt.CategoryTextField(text, label, this.flag, onValueChange, hint, onDoneClick, onScrollComplete, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 slots hold the withdraw state, the coroutine scope, the analytics
                    // manager, the request details, the error state and the State that enables the
                    // button.
                    MutableState withdrawState = (MutableState) captured1;
                    c0_2 coroutineScope = (c0_2) captured3;
                    AnalyticsManager analyticsManager = (AnalyticsManager) captured2;
                    WithdrawRequestDetails details = (WithdrawRequestDetails) captured4;
                    MutableState errorState = (MutableState) captured5;
                    State isButtonEnabled = (State) captured6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the Integer decide rendering. A value of 2 (binary 10)
                    // makes shouldRender false, while 0, 1 or 3 make it true. changedFlag keeps
                    // only bit 0, so 3 gives 1 and 2 gives 0.
                    boolean shouldRender = (intValue & 3) != 2;
                    int changedFlag = 1 & intValue;
                    Composer composerImpl = composer;
                    // Both values go to T. When it returns false, the branch calls skipToGroupEnd
                    // instead of emitting the button.
                    if (composerImpl.T(changedFlag, shouldRender)) {
                        z1_2 runtimeMarker = v_2.a;
                        s1.p_2 companion = s1.s_2.s0;
                        float horizontalPadding = SpacingDefaults.getHorizontalPadding(composerImpl);
                        g_2 alignment = h_2.b;
                        s1.s_2 modifier = androidx.compose.foundation.layout.c_2.p(companion, horizontalPadding, 16);
                        String buttonText = StringResources.getString(composerImpl, R.string.btn_continue);
                        // Reads the State on each composition, so the button's enabled value
                        // follows isButtonEnabled.
                        boolean enabled = (Boolean) isButtonEnabled.getValue();
                        boolean flag = this.flag;
                        // Uses the non-short-circuit | so that every changed and changedInstance
                        // call runs on each composition, even after one has already reported a
                        // change. The flag and both MutableStates go through changed; the scope,
                        // the manager and the details go through changedInstance.
                        boolean inputsChanged = composerImpl.changed(flag) | composerImpl.changed(withdrawState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(analyticsManager) | composerImpl.changedInstance(details) | composerImpl.changed(errorState);
                        // Read before the decision so that an unchanged, already stored action can
                        // be reused.
                        Object onClick = composerImpl.rememberedValue();
                        // Reuse the remembered click action unless an input changed or nothing is remembered yet.
                        l1: {
                            if (!inputsChanged) {
                                androidx.compose.runtime.Composer.a.getClass();
                                if (onClick != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                    break l1;
                                }
                            }
                            // A new action captures the current flag, scope, states, analytics
                            // manager and details. It is stored so that later compositions reuse
                            // it until one of these inputs changes.
                            SubmitWithdrawRequestAction action = new SubmitWithdrawRequestAction(flag, coroutineScope, withdrawState, analyticsManager, details, errorState);
                            composerImpl.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The remembered action becomes the button's click handler, alongside the
                        // continue string resource, the padded modifier and the enabled value read
                        // above.
                        ButtonsKt.PrimaryFixedButton(buttonText, modifier, enabled, flag, null, null, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Handles kind 3 and any other kind value, casting the slots back to the activity, the
            // main state and its four callbacks.
            default:
                {
                    MainActivity activity = (MainActivity) captured1;
                    MainState mainState = (MainState) captured2;
                    kotlin.jvm.functions.Function0 onCall = (kotlin.jvm.functions.Function0) captured3;
                    Function1 onUpdate = (Function1) captured4;
                    Function1 onNavigate = (Function1) captured5;
                    Function1 onError = (Function1) captured6;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int requestCode = MainActivity.requestCode;
                    int changed = h2_2.B(1);
                    // Calls CallScreen on the captured activity itself, so the rendering uses the
                    // MainActivity instance that was passed at construction.
                    activity.CallScreen(mainState, this.flag, onCall, onUpdate, onNavigate, onError, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Constructor for kind 0. The state is stored in captured2 even though it is the fourth
     * argument, and flag is later passed to MyJobsContent.
     */
    public ScreenContent(JobsViewModel jobsViewModel, boolean flag, kotlin.jvm.functions.Function0 onConfirm, RejectReasonState state, Function1 onAction, NavArgument argument, Function3 onDismiss, int changed) {
        this.kind = 0;
        this.captured1 = jobsViewModel;
        this.flag = flag;
        this.captured3 = onConfirm;
        this.captured2 = state;
        this.captured4 = onAction;
        this.captured5 = argument;
        this.captured6 = onDismiss;
    }

    /**
     * Constructor for kind 1, the category text field. Label and hint are stored crosswise, in
     * captured3 and captured2.
     */
    public ScreenContent(String text, String label, boolean flag, Function1 onValueChange, String hint, Function1 onDoneClick, NavControllerFunctionRef onScrollComplete, int changed) {
        this.kind = 1;
        this.captured1 = text;
        this.captured3 = label;
        this.flag = flag;
        this.captured4 = onValueChange;
        this.captured2 = hint;
        this.captured5 = onDoneClick;
        this.captured6 = onScrollComplete;
    }

    /**
     * Constructor for kind 2. Unlike the others it takes no trailing int, and captured6 holds the
     * State that invoke reads for the button's enabled value.
     */
    public ScreenContent(boolean flag, MutableState withdrawState, c0_2 coroutineScope, AnalyticsManager analyticsManager, WithdrawRequestDetails withdrawRequestDetails, MutableState errorState, State isButtonEnabled) {
        this.kind = 2;
        this.flag = flag;
        this.captured1 = withdrawState;
        this.captured3 = coroutineScope;
        this.captured2 = analyticsManager;
        this.captured4 = withdrawRequestDetails;
        this.captured5 = errorState;
        this.captured6 = isButtonEnabled;
    }
}
