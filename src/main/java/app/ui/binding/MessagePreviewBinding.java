/*
 * Wraps a single MessagePreviewView, which is both the stored field and the root that getRoot
 * returns.
 */
package app.ui.binding;

import android.view.View;

import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView;

import ui.views.ViewBinding;

public final class MessagePreviewBinding implements ViewBinding {

    public final MessagePreviewView preview;

    public MessagePreviewBinding(MessagePreviewView preview) {
        this.preview = preview;
    }

    @Override
    public final View getRoot() {
        return this.preview;
    }
}
