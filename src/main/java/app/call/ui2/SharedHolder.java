package app.call.ui2;

import assistant.ui.PreviewLambda;

public final class SharedHolder {
    /**
     * Built once during class initialization and shared by every user of this class.
     */
    public static final o1.b_2 DEFAULT_OPTIONS;
    public static final SharedHolder INSTANCE = new SharedHolder();

    static {
        PreviewLambda previewLambda = new PreviewLambda(17);
        DEFAULT_OPTIONS = new o1.b_2(-1154606276, false, previewLambda);
    }
}
