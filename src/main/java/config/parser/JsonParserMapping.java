/*
 * Maps each JsonParserProvider ordinal to a case number: GSON_CONFIG_PARSER 1,
 * JACKSON_CONFIG_PARSER 2, JSON_CONFIG_PARSER 3, JSON_SIMPLE_CONFIG_PARSER 4, with any other
 * constant left at 0.
 */
package config.parser;

import com.optimizely.ab.internal.JsonParserProvider;

public abstract class JsonParserMapping
{
    /**
     * The array is allocated in the field initializer and filled by the static block after it;
     * each NoSuchFieldError catch skips a constant missing from the runtime enum instead of
     * failing class initialization.
     */
    public static final int[] $SwitchMap$com$optimizely$ab$internal$JsonParserProvider = new int[JsonParserProvider.values().length];

    static
    {
        try
        {
            $SwitchMap$com$optimizely$ab$internal$JsonParserProvider[JsonParserProvider.GSON_CONFIG_PARSER.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$optimizely$ab$internal$JsonParserProvider[JsonParserProvider.JACKSON_CONFIG_PARSER.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$optimizely$ab$internal$JsonParserProvider[JsonParserProvider.JSON_CONFIG_PARSER.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$optimizely$ab$internal$JsonParserProvider[JsonParserProvider.JSON_SIMPLE_CONFIG_PARSER.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
