/*
 * Paints a SizedDrawable as an IconPainter. It reports the drawable's own size and stretches the
 * drawable to fill the draw area. intrinsicSize packs width and height into one long, using NaN
 * for any dimension that is not positive. onDraw scales the canvas on each axis so the drawable's
 * intrinsic size maps onto the current draw size, draws it, and then passes the draw context and
 * saved size to a restore call in a finally block.
 */
package ui.widgets;

import app.compose.util.ComposeHelpersKt;
import app.dispatch2.AnnotatedStringBuilder;
import graphics.canvas.CanvasKt;
import graphics.drawscope.DrawContext;
import graphics.drawscope.DrawScope;
import graphics.geometry.Offset;
import graphics.geometry.SizeUtils;
import graphics.painter.IconPainter;
import image.loader.SizedDrawable;

public final class SizedPainter extends IconPainter {

    public final SizedDrawable imageSource;

    public SizedPainter(SizedDrawable source) {
        this.imageSource = source;
    }

    @Override
    public long intrinsicSize() {
        SizedDrawable drawable = this.imageSource;
        int intrinsicW = drawable.getIntrinsicWidth();
        // NaN marks a dimension as unspecified; for example, a drawable reporting width -1 and
        // height 48 yields (NaN, 48).
        float width = intrinsicW > 0 ? (float) intrinsicW : Float.NaN;
        int intrinsicH = drawable.getIntrinsicHeight();
        float height = intrinsicH > 0 ? (float) intrinsicH : Float.NaN;
        return ComposeHelpersKt.packTwoFloats(width, height);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        SizedDrawable drawable = this.imageSource;
        int intrinsicW = drawable.getIntrinsicWidth();
        // Example: a drawable 24 pixels wide in an area 96 wide gets scaleX 4; a width that is not
        // positive leaves the scale at 1.
        float scaleX = intrinsicW > 0 ? SizeUtils.width(drawScope.getSize()) / ((float) intrinsicW) : 1.0f;
        int intrinsicH = drawable.getIntrinsicHeight();
        float scaleY = intrinsicH > 0 ? SizeUtils.height(drawScope.getSize()) / ((float) intrinsicH) : 1.0f;

        Offset.Companion companion = Offset.Companion;
        DrawContext canvasSize = drawScope.getDrawContext();
        long savedSize = canvasSize.getSize();
        // Saving before the scale lets the finally step run against the saved state even when
        // drawing throws.
        canvasSize.getCanvas().save();
        try {
            // A pivot of 0L is the origin, so scaling grows the drawing right and down from the
            // top-left corner.
            canvasSize.transform.scale(scaleX, scaleY, 0L);
            drawable.draw(CanvasKt.toComposeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            AnnotatedStringBuilder.restore(canvasSize, savedSize);
        }
    }
}
