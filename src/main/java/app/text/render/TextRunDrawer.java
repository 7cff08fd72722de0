/*
 * A deferred drawing action that runs when invoked. It passes the position, the layout direction
 * and the state's density to state.shape.a, then draws the returned outline at offsetX with the
 * paint, centred vertically on offsetY. A path-backed outline is drawn as its path. A rounded
 * rectangle is drawn as a path unless tj0.d_2.S holds, in which case it is drawn as a round rect.
 * A plain rectangle is drawn with drawRect. Any other outline kind throws
 * NoWhenBranchMatchedException.
 */
package app.text.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import x1.f_2;
import x1.g_2;

import y1.e1_2;
import y1.i_2;
import y1.m_2;
import y1.z0_2;

public final class TextRunDrawer
implements kotlin.jvm.functions.Function0 {
    public final TextRunState state;
    public final long position;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float offsetY;

    public TextRunDrawer(TextRunState state, long position, int direction, Canvas canvas, Paint paint, int offsetX, float offsetY) {
        this.state = state;
        this.position = position;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke() {
        // A positive direction selects Ltr; zero or a negative value selects Rtl.
        z0_2 outline = this.state.shape.a(this.position, this.direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, this.state.density);
        if (outline instanceof z0_2.a_2) {
            z0_2.a_2 genericOutline = (z0_2.a_2) outline;
            this.canvas.save();
            f_2 textLayout = genericOutline.a();
            // Shifts up by half of d minus b, so a shape 20 units tall drawn at offsetY 50 starts
            // at y 40.
            this.canvas.translate((float)this.offsetX, this.offsetY - (textLayout.d - textLayout.b) / 2.0f);
            if (!(genericOutline.a instanceof i_2)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            this.canvas.drawPath(((i_2)genericOutline.a).a, this.paint);
            this.canvas.restore();
            return Unit.INSTANCE;
        }
        boolean isRounded = outline instanceof z0_2.c_2;
        float divisor = 2.0f;
        if (isRounded) {
            g_2 roundRect = ((z0_2.c_2)outline).a;
            int dir = this.direction;
            if (!tj0.d_2.S(roundRect)) {
                i_2 path = m_2.a();
                e1_2.c(path, roundRect);
                // save and restore bracket the translate, so the canvas offset does not leak into
                // later draws.
                this.canvas.save();
                this.canvas.translate((float)this.offsetX, this.offsetY - roundRect.a() / divisor);
                this.canvas.drawPath(path.a, this.paint);
                this.canvas.restore();
                return Unit.INSTANCE;
            }
            Canvas canvas = this.canvas;
            Paint paint = this.paint;
            long radiusBits = roundRect.e;
            // The upper 32 bits of roundRect.e are read as a float and used as both the x and the
            // y radius.
            float radius = Float.intBitsToFloat((int)(radiusBits >> 32));
            // The right edge is offsetX plus the direction times roundRect.b(), so a negative
            // direction extends the shape leftward: with offsetX 10, a width of 30 and direction
            // -1, it reaches -20.
            canvas.drawRoundRect((float)this.offsetX, this.offsetY - roundRect.a() / divisor, (float)this.offsetX + (float)dir * roundRect.b(), this.offsetY + roundRect.a() / divisor, radius, radius, paint);
            return Unit.INSTANCE;
        }
        if (outline instanceof z0_2.b_2) {
            f_2 textLayout = ((z0_2.b_2)outline).a;
            int dir = this.direction;
            // The rectangle spans half of d minus b above and below offsetY, the same centring
            // used by the other branches.
            float halfHeight = ((textLayout.d - textLayout.b) / 2.0f);
            Canvas canvas = this.canvas;
            float right = textLayout.c;
            float left = textLayout.a;
            float x = this.offsetX;
            float y = this.offsetY;
            canvas.drawRect(x, y - halfHeight, i4.c_2.a(right, left, dir, x), y + halfHeight, this.paint);
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
