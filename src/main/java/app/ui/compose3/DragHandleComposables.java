package app.ui.compose3;

public final class DragHandleComposables {
    /**
     * Only dragHandleContent is kept. The three poll preview lambdas below are built and then
     * dropped.
     */
    public static final o1.b_2 dragHandleContent = new o1.b_2(955347211, false, DragHandleIcon.INSTANCE);

    // These composable lambdas are built but not kept.
    static {
        new o1.b_2(436061740, false, PollNoOptionsPreviewContent.INSTANCE);
        new o1.b_2(-939030459, false, PollEmptyPreviewContent.INSTANCE);
        new o1.b_2(-249373270, false, PollPreviewContent.INSTANCE);
    }

    public static final DragHandleComposables INSTANCE = new DragHandleComposables();

    private DragHandleComposables() {
    }
}
