package myjobs;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.dispatch2.AnnotatedStringBuilder;
import app.http.plugins.NavArgument;

import app.function.l_2;
import app.function.q_2;
import app.function.r;

import app.room.result.r0_2;

import profile.RejectReasonState;

import x.k_2;

import z7.u_2;

/**
 * Composable destination body that forwards its captured values to MyJobsContent, with null passed
 * in place of the view model.
 */
public final class NavGraphContent implements r {
    public final boolean enabled;
    public final bn0.a_2 onConfirm;
    public final RejectReasonState state;
    public final l_2 onAction;
    public final NavArgument argument;
    public final q_2 onDismiss;

    public NavGraphContent(boolean enabled, bn0.a_2 onConfirm, RejectReasonState state, l_2 onAction, NavArgument argument, q_2 onDismiss) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.state = state;
        this.onAction = onAction;
        this.argument = argument;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k_2 thisComposable = (k_2) obj;
        u_2 it = (u_2) obj2;
        androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) obj3;
        // Checks the receiver and the entry argument against null under their Kotlin parameter
        // names before anything renders.
        AnnotatedStringBuilder.checkNotNullArgs((Integer) obj4, thisComposable, "$this$composable", it, "it");
        z1_2 runtimeMarker = v_2.a;
        // Passes 0 as the changed mask, so no argument is marked as known unchanged.
        MyJobsScreen.MyJobsContent(null, this.enabled, this.onConfirm, this.state, this.onAction, this.argument, this.onDismiss, composer, 0);
        return r0_2.a;
    }
}
