/*
 * ViewProvider with no view: createView always throws UnsupportedOperationException, so callers
 * must not ask it for one, and placeholder yields null.
 */
package ui.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;

import image.target.ViewProvider;

public final class EmptyViewProvider implements ViewProvider {
    @Override
    public View createView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Drawable placeholder() {
        return null;
    }
}
