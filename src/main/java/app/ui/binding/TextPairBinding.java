/*
 * Holds two TextViews, with primaryLabel also serving as the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import ui.views.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public TextPairBinding(TextView primaryLabel, TextView secondaryLabel) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public final View getRoot() {
        return this.primaryLabel;
    }
}
