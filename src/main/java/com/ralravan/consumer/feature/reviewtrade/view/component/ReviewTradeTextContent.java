/*
 * Wraps one text row as composable content. invoke unboxes o2 and, by kind, calls
 * ReviewTradeDetailRow, BulletPointRow, TextRow or TextBlock with the stored text and style. The
 * three-argument constructor fixes kind 0, which ReviewTradeDetailRow uses after endRestartGroup
 * so that a restart calls it again with the same text and style.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.ComposeHelpers;
import app.compose.util.DimensionUtils;
import app.servicedetail.ServiceDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewTradeTextContent implements Function2 {
    public final String text;
    public final s1.s_2 style;
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                ((Integer) o2).intValue();
                ReviewTradeComposables.ReviewTradeDetailRow(h2_2.B(1), (Composer) o, text, style);
                return Unit.INSTANCE;
            case 1:
                ((Integer) o2).intValue();
                ServiceDetailsKt.BulletPointRow(h2_2.B(1), (Composer) o, text, style);
                return Unit.INSTANCE;
            case 2:
                ((Integer) o2).intValue();
                DimensionUtils.TextRow(h2_2.B(1), (Composer) o, text, style);
                return Unit.INSTANCE;
            default:
                ((Integer) o2).intValue();
                ComposeHelpers.TextBlock(h2_2.B(7), (Composer) o, text, style);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind comes from the caller, and any value other than 0, 1 or 2 selects TextBlock.
     */
    public ReviewTradeTextContent(final s1.s_2 style, final String text, final int n, final int kind) {
        this.kind = kind;
        this.style = style;
        this.text = text;
    }

    public ReviewTradeTextContent(final String text, final s1.s_2 style, final int n) {
        this.kind = 0;
        this.text = text;
        this.style = style;
    }
}
