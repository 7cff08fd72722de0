package app.compose.chat;

import assistant.ui.PreviewLambda;

public final class ChatComposables {

    public static final ChatComposables INSTANCE = new ChatComposables();
    public static final o1.b_2 footerComposable;
    public static final o1.b_2 headerComposable;

    static {
        PreviewLambda headerContent = new PreviewLambda(13);
        headerComposable = new o1.b_2(-952356141, false, headerContent);
        PreviewLambda footerContent = new PreviewLambda(14);
        footerComposable = new o1.b_2(-1953412012, false, footerContent);
    }
}
