/*
 * Bridges Animatable2 start and end callbacks to two optional Kotlin Function0 actions. Either
 * action may be null, and then that event is ignored; the Drawable argument is not passed on.
 */
package app.factory;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimationEndAdapter extends Animatable2.AnimationCallback {
	public final Function0 startAction;
	public final Function0 endAction;

	public AnimationEndAdapter(Function0 function0, Function0 function02) {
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
