/*
 * Holds the arguments for one of two composable calls in a two-argument function object, so a
 * composer can run the call again with the same values. The constructor used sets lambdaId. The
 * one taking a String token and a layout value selects 0, which calls
 * ImageComponentsKt.NetworkImage. The one taking an e1_2 token and a Function0 selects 1, which
 * calls ButtonsKt.iconLabelButton. The fields token and url are typed Object so both variants can
 * share them, and invoke casts them back according to lambdaId.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.ui.components2.ButtonsKt;

import kotlin.Unit;

public final class PhotoCaptionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke; set once by the constructor and final afterwards.
     */
    public final int lambdaId;
    public final s1.s_2 modifier;
    public final String text;
    public final e2.d_2 alignment;
    public final boolean enabled;
    public final Object token;
    public final long color;
    public final Object url;
    public final int flags;
    public final int defaultFlags;

    public PhotoCaptionContent(s1.s_2 modifier, String text, e2.d_2 alignment, boolean enabled, e1_2 token, long color,
            kotlin.jvm.functions.Function0 url, int flags, int defaultFlags) {
        lambdaId = 1;
        this.modifier = modifier;
        this.text = text;
        this.alignment = alignment;
        this.enabled = enabled;
        this.token = token;
        this.color = color;
        this.url = url;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any value other than 0 reaches the button branch, so lambdaId 1 from the first
        // constructor always lands there.
        switch (lambdaId) {
            case 0:
                {
                    String imageToken = (String) this.token;
                    androidx.compose.ui.layout.p_2 contentScale = (androidx.compose.ui.layout.p_2) this.url;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 of the stored flags is forced on before h2_2.B is applied: flags 4
                    // becomes 5, and an odd value such as 7 stays 7.
                    int updatedFlags = h2_2.B(flags | 1);
                    ImageComponentsKt.NetworkImage(modifier, this.text, imageToken, alignment, color, enabled,
                            contentScale, composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts hold because only the constructor that stored an e1_2 and a
                    // Function0 sets lambdaId to 1; the other constructor's String and layout
                    // value would throw ClassCastException here.
                    e1_2 textStyle = (e1_2) this.token;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.url;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming int is only cast and checked for null; just the stored flags
                    // reach the button call.
                    int updatedFlags = h2_2.B(flags | 1);
                    ButtonsKt.iconLabelButton(modifier, this.text, alignment, enabled, textStyle, color, onClick,
                            composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public PhotoCaptionContent(s1.s_2 modifier, String text, String token, e2.d_2 alignment, long color,
            boolean enabled, androidx.compose.ui.layout.p_2 url, int flags, int defaultFlags) {
        lambdaId = 0;
        this.modifier = modifier;
        this.text = text;
        this.token = token;
        this.alignment = alignment;
        this.color = color;
        this.enabled = enabled;
        this.url = url;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }
}
