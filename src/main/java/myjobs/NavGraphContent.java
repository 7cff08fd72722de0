/*
 * Composable destination body: a four-argument function that captures the my-jobs screen's inputs
 * and renders MyJobsContent with them when navigation invokes it. The constructor stores the flag,
 * the callbacks, the reject-reason state and the argument. invoke casts the receiver, the back
 * stack entry and the composer, checks them, then forwards the captured values unchanged.
 */
package myjobs;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.dispatch2.AnnotatedStringBuilder;
import app.http.plugins.NavArgument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import profile.RejectReasonState;

import x.k_2;

import androidx.navigation.NavBackStackEntry;

public final class NavGraphContent implements Function4 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final RejectReasonState state;
    public final Function1 onAction;
    public final NavArgument argument;
    public final Function3 onDismiss;

    public NavGraphContent(boolean enabled, kotlin.jvm.functions.Function0 onConfirm, RejectReasonState state, Function1 onAction, NavArgument argument, Function3 onDismiss) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.state = state;
        this.onAction = onAction;
        this.argument = argument;
        this.onDismiss = onDismiss;
    }

    /**
     * Arguments arrive as the receiver, a NavBackStackEntry, a Composer and an Integer. The
     * receiver and the entry are only checked; they are not used for rendering.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k_2 thisComposable = (k_2) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // The receiver and the back stack entry go to checkNotNullArgs with their parameter names,
        // together with the Integer, which is cast but not otherwise read.
        AnnotatedStringBuilder.checkNotNullArgs((Integer) obj4, thisComposable, "$this$composable", it, "it");
        z1_2 runtimeMarker = v_2.a;
        // The view model argument is null and the changed value is 0 here. ScreenContent's kind 0
        // branch instead supplies a JobsViewModel.
        MyJobsScreen.MyJobsContent(null, this.enabled, this.onConfirm, this.state, this.onAction, this.argument, this.onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
