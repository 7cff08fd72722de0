package app.ui.scale;

public final class ZoomController implements MatrixListener {

    // Holds the display matrix that is scaled and translated.
    public final MatrixState matrixState;

    // Scale the current matrix by the given factor and translate its horizontal and vertical components,
    // as long as the maximum scale has not been reached or the image is being zoomed out.
    public final void applyZoom(float scale, float focusX, float focusY, float translateX, float translateY) {
        MatrixState state = this.matrixState;
        // Zoom-in is applied only while below maxScale and is not clamped, so one step can end
        // above maxScale. Any factor under 1 is always applied.
        if (state.getScale() < state.maxScale || scale < 1.0f) {
            state.matrix.postScale(scale, scale, focusX, focusY);
            // The translation is applied after the scale, so it shifts the already scaled matrix.
            state.matrix.postTranslate(translateX, translateY);
            state.applyMatrix();
        }
    }

    public ZoomController(MatrixState matrixState) {
        super();
        this.matrixState = matrixState;
    }
}
