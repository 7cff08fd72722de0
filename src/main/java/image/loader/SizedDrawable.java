/*
 * Contract for something drawable onto a Canvas that reports its intrinsic size, whether it
 * animates and a duration in milliseconds.
 */
package image.loader;

import android.graphics.Canvas;

public interface SizedDrawable {
    int getIntrinsicWidth();
    int getIntrinsicHeight();
    boolean isAnimated();
    long getDurationMillis();
    void draw(Canvas canvas);
}
