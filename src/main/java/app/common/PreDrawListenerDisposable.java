package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A Compose disposable result that removes the given pre-draw listener when disposed. It fetches
 * the view's tree observer at dispose time, so it acts on the observer the view has then, not one
 * saved earlier.
 */
public final class PreDrawListenerDisposable implements DisposableEffectResult {
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final View view;

    public PreDrawListenerDisposable(View view, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
        this.listener = onPreDrawListener;
        this.view = view;
    }

    @Override
    public final void dispose() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
    }
}
