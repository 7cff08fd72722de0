/*
 * Static helpers that each forward their arguments to one platform call on a WindowInsets builder,
 * a trace counter, an audio attributes builder or a view.
 */
package app.compat2;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowApiHelper {
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The new builder starts from the given insets, so later setters change only the insets they
     * name.
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Arguments arrive as value then name, the reverse of Trace.setCounter, which the call swaps
     * back.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Like the other setters, this changes the builder in place and returns nothing; callers must
     * still build the insets themselves.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
