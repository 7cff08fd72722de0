/*
 * Fixed description of a one-button message. The title and description come from the two resource
 * ids given to the constructor. The primary button is labelled with the common OK string, and
 * there is no secondary button.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.R;

import app.error.ButtonConfig;
import app.error.ConversationState;

public final class SnackbarState implements ConversationState {
    public final int kind;
    public final int count;
    public final int offset;
    public final kotlin.jvm.functions.Function0 clock;
    public final ButtonConfig actionButton;

    public SnackbarState(int count, int offset, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.count = count;
        this.offset = offset;
        this.clock = function0;
        // The OK button config is given the same function that getOnDismiss returns.
        this.actionButton = new ButtonConfig(R.string.common_ok, function0);
    }

    @Override
    public final ButtonConfig getPrimaryButtonConfig() {
        return this.actionButton;
    }

    @Override
    public final int getTitleRes() {
        return this.count;
    }

    @Override
    public final Integer getDescriptionRes() {
        // Boxed from an int, so this never returns null.
        return this.offset;
    }

    @Override
    public final kotlin.jvm.functions.Function0 getOnDismiss() {
        return this.clock;
    }

    @Override
    public final ButtonConfig getSecondaryButtonConfig() {
        return null;
    }
}
