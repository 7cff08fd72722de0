/*
 * Zero-argument action chosen by kind: 0 returns an ArrayList source's size, 1 returns k() of an
 * f0_2 source, and any other kind calls a on an h.b_2 source and returns Unit; a mismatched source
 * type throws ClassCastException.
 */
package com.ralravan.consumer.core.ui.component.image;

import app.scroll.f0_2;

import java.util.ArrayList;

import kotlin.Unit;

public final class ImageListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public ImageListAction(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ArrayList) this.source).size());
            case 1:
                return ((f0_2) this.source).k();
            default:
                ((h.b_2) this.source).a(h.h_2.a(i.e_2.d_2.a));
                return Unit.INSTANCE;
        }
    }
}
