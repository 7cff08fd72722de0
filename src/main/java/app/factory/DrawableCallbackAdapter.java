/*
 * Same bridge as AnimationEndAdapter, but built on CompatAnimationCallback. Start and end events
 * run the matching Function0 when it is non-null and otherwise do nothing, ignoring the Drawable.
 */
package app.factory;

import android.graphics.drawable.Drawable;

import app.drawable.CompatAnimationCallback;
import kotlin.jvm.functions.Function0;

public final class DrawableCallbackAdapter extends CompatAnimationCallback {
	public final Function0 startAction;
	public final Function0 endAction;

	public DrawableCallbackAdapter(Function0 function0, Function0 function02) {
		this.startAction = function0;
		this.endAction = function02;
	}

	@Override
	public final void onAnimationEnd(Drawable drawable) {
		Function0 function0 = this.endAction;
		if (function0 != null) {
			function0.invoke();
		}
	}

	@Override
	public final void onAnimationStart(Drawable drawable) {
		Function0 function0 = this.startAction;
		if (function0 != null) {
			function0.invoke();
		}
	}
}
