/*
 * Getter-only contract for two ButtonConfig values, a count, a nullable Integer offset and a clock
 * function.
 */
package app.error;

import kotlin.jvm.functions.Function0;

public interface ConversationState {

    ButtonConfig getState();


    int getCount();

    Integer getOffset();

    Function0 getClock();

    ButtonConfig getPrevious();
}
