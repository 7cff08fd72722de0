/*
 * Pairs a CommunicationChannel view, which serves as the root, with an AppCompatCheckBox
 * reference, so a caller reaches both the box and the whole item from one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import chat.mention.CommunicationChannel;

import ui.views.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {

    public final CommunicationChannel content;

    public final AppCompatCheckBox checkBox;

    public CheckableItemBinding(CommunicationChannel content, AppCompatCheckBox checkBox) {
        this.content = content;
        this.checkBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return this.content;
    }

}
