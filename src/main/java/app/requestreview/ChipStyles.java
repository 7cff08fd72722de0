/*
 * Holds five shared composable lambdas, one per chip state: default, selected, disabled, pressed
 * and focused, each created once when the class loads. Three wrap a ChatMappingFunction built with
 * 26, 27 and 28, and two wrap a RequestReviewLambda built with 11 and 12; each lambda gets its own
 * fixed key and false.
 */
package app.requestreview;

import app.chat.channel.RequestReviewLambda;
import app.chat.mapping.ChatMappingFunction;
import app.lambdas.ComposableLambda;

public final class ChipStyles {
    public static final ChipStyles INSTANCE;
    public static final ComposableLambda defaultStyle;
    public static final ComposableLambda disabledStyle;
    public static final ComposableLambda focusedStyle;
    public static final ComposableLambda pressedStyle;
    public static final ComposableLambda selectedStyle;

    static {
        ChipStyles chipStyles = new ChipStyles();
        INSTANCE = chipStyles;
        // The integer given to each wrapped function is paired with one field; swapping them would
        // change which content each state produces.
        ChatMappingFunction chatMappingFunction = new ChatMappingFunction(26);
        defaultStyle = new ComposableLambda(-781696791, false, chatMappingFunction);
        // Selected and disabled come from RequestReviewLambda, unlike the other three.
        RequestReviewLambda requestReviewLambda = new RequestReviewLambda(11);
        selectedStyle = new ComposableLambda(1358693839, false, requestReviewLambda);
        RequestReviewLambda requestReviewLambda2 = new RequestReviewLambda(12);
        disabledStyle = new ComposableLambda(1378234961, false, requestReviewLambda2);
        ChatMappingFunction chatMappingFunction2 = new ChatMappingFunction(27);
        pressedStyle = new ComposableLambda(-936791291, false, chatMappingFunction2);
        ChatMappingFunction chatMappingFunction3 = new ChatMappingFunction(28);
        focusedStyle = new ComposableLambda(-927020730, false, chatMappingFunction3);
    }
}
