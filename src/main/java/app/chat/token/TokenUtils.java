/*
 * Provides a singleton whose static logger is a Lazy3 obtained from ChatUiUtilsKt.getLogTag with
 * the tag "Chat:TokenUtils".
 */
package app.chat.token;

import app.featureflags.ChatUiUtilsKt;
import app.room.result.Lazy3;

public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();
    /**
     * INSTANCE is declared above this field, so it is already assigned when this initialiser
     * passes it to getLogTag.
     */
    public static final Lazy3 logger = ChatUiUtilsKt.getLogTag(TokenUtils.INSTANCE, "Chat:TokenUtils");

    private TokenUtils() {}
}
