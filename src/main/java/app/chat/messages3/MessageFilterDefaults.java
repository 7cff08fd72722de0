/*
 * Provides one shared instance with no state, created at class load; the private constructor
 * prevents any others.
 */
package app.chat.messages3;

public final class MessageFilterDefaults {

    public static final MessageFilterDefaults INSTANCE;
    static{
        MessageFilterDefaults instance = new MessageFilterDefaults();
        INSTANCE = instance;
    }

    private MessageFilterDefaults(){
    }

}
