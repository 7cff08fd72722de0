/*
 * Two composables that follow the restart-group pattern: open a restart group, fold argument
 * changes into a changed mask, then draw or skip, then close the group. ReviewTradeDetailRow
 * passes a kind 2 ReviewTradeInnerContent for the text into Containers.ContentBox.
 * ReviewTradeActionButton passes a kind 1 ReviewTradeInnerContent for the header details into
 * PaymentComponentsKt.ContentCard.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose.ComposeLambdaAdapter;
import app.compose.util.PaymentComponentsKt;
import app.ui.layout.Containers;

public abstract class ReviewTradeComposables {
    public static final void ReviewTradeDetailRow(final int n, final Composer composer, final String s, final s1.s_2 modifier) {
        final Composer composerImpl = composer;
        composerImpl.startRestartGroup(-470196);
        // 4 or 2 records whether s changed, and 32 or 16 whether modifier changed. Example: with n
        // = 0 and nothing changed, changed is 2|16 = 0x12, and 0x12 & 0x13 == 0x12, so the test is
        // false. If s changed, changed is 4|16 = 0x14, and 0x14 & 0x13 = 0x10, so the test is
        // true.
        final int changed = (composerImpl.changed(s) ? 4 : 2) | n | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.T(changed & 0x1, (changed & 0x13) != 0x12)) {
            final z1_2 local = v_2.a;
            final j3.g_2 defaults = j3.h_2.b;
            Containers.ContentBox(o_2.o(modifier, 48), null, null, null, null,
                    o1.c_2.d(301120154, new ReviewTradeInnerContent(s, 2), composerImpl), composerImpl, 196608, 30);
        }
        else {
            // Reached when T returns false; the group's previous content is kept.
            composerImpl.skipToGroupEnd();
        }
        // Re-run with the same arguments when the scope is recomposed.
        final n2_2 u = composerImpl.endRestartGroup();
        if (u != null) {
            // The kind 0 ReviewTradeTextContent calls ReviewTradeDetailRow again with s and
            // modifier, passing h2_2.B(1) in place of n.
            u.d = new ReviewTradeTextContent(s, modifier, n);
        }
    }

    public static final void ReviewTradeActionButton(final ReviewTradeHeaderDetails reviewTradeHeaderDetails, final s1.s_2 modifier, final Composer composer, final int n) {
        final Composer composerImpl = composer;
        composerImpl.startRestartGroup(1506362390);
        // Uses the same mask layout as ReviewTradeDetailRow, with reviewTradeHeaderDetails in the
        // 4/2 slot.
        final int changed = (composerImpl.changed(reviewTradeHeaderDetails) ? 4 : 2) | n | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.T(changed & 0x1, (changed & 0x13) != 0x12)) {
            final z1_2 local = v_2.a;
            PaymentComponentsKt.ContentCard(o_2.e(modifier, 1.0F), null, null, null, null,
                    o1.c_2.d(-502852869, new ReviewTradeInnerContent(reviewTradeHeaderDetails, 1), composerImpl), composerImpl, 196608, 30);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final n2_2 u = composerImpl.endRestartGroup();
        if (u != null) {
            u.d = new ComposeLambdaAdapter(reviewTradeHeaderDetails, modifier, n, 23);
        }
    }
}
