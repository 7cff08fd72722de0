/*
 * Adapts a button composable to Function2 so it can be stored and called later with a Composer and
 * an Integer. By kind it calls ProfileButtons.IconTextActionButton (0),
 * ChatUiUtils.ResourceIconLabelButton (1) or EditDetailsSection.LinkButton (any other). Each call
 * gets the two stored ints and the stored Function0.
 */
package com.ralravan.consumer.feature.profile.main.view.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.compose3.ChatUiUtils;
import app.chat.compose3.EditDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkRowContent implements Function2 {
    public final Function0 content;
    public final int firstArg;
    public final int secondArg;
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                ((Integer) o2).intValue();
                ProfileButtons.IconTextActionButton(firstArg, secondArg, content, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) o2).intValue();
                ChatUiUtils.ResourceIconLabelButton(firstArg, secondArg, content, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
            default:
                ((Integer) o2).intValue();
                EditDetailsSection.LinkButton(firstArg, secondArg, content, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
        }
    }

    public LinkRowContent(final int firstArg, final int secondArg, final int n, final int kind, final Function0 content) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.content = content;
    }
}
