/*
 * A character style that sets a text paint's alpha and shader each time text is drawn. The shader
 * is read from shaderState on every draw, so it reflects whatever that state holds at draw time.
 * Implementing UpdateAppearance marks the span as changing appearance only, not text metrics.
 */
package app.text.render;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.MutableState;

import app.payment.ui.h_2;

import app.ui.shared.f_2;

import x1.i_2;

import y1.r1_2;

public final class BrushTextSpan extends CharacterStyle
implements UpdateAppearance {
    public static final int $stable = 0;
    public final r1_2 brush;
    public final float alpha;
    public final MutableState color;
    public final n0_2 shaderState;

    public BrushTextSpan(r1_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.color = h2_2.r(new i_2(i_2.c));
        this.shaderState = h2_2.h(new h_2(this, 11));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        f_2.R(textPaint, this.alpha);
        Shader shader = (Shader) this.shaderState.getValue();
        // If shaderState yields null, setShader(null) clears any shader already on the paint.
        textPaint.setShader(shader);
    }

}
