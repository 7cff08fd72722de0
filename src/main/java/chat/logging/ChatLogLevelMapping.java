/*
 * Lookup table from each ChatLogLevel ordinal to a case number: NOTHING 1, ALL 2, DEBUG 3, WARN 4,
 * ERROR 5, and any constant not listed stays 0.
 */
package chat.logging;

import io.getstream.chat.android.client.logger.ChatLogLevel;

public abstract class ChatLogLevelMapping
{
    public static final int[] $SwitchMap$io$getstream$chat$android$client$logger$ChatLogLevel;

    static
    {
        // The array is sized from the runtime values(), each NoSuchFieldError catch skips a
        // constant the loaded enum lacks so class initialization still completes, and the table is
        // published only once filled.
        int[] map = new int[ChatLogLevel.values().length];
        try
        {
            map[ChatLogLevel.NOTHING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ChatLogLevel.ALL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ChatLogLevel.DEBUG.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ChatLogLevel.WARN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[ChatLogLevel.ERROR.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$io$getstream$chat$android$client$logger$ChatLogLevel = map;
    }
}
