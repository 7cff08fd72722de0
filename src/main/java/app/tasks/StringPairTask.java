/*
 * Binds two strings into a Function0; invoke forwards them in constructor order to one of seven
 * static methods, chosen by taskId.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.ui.UserJavascriptInterfaceBase;

public final class StringPairTask implements Function0 {
    private final int taskId;
    private final String first;
    private final String second;

    public StringPairTask(String first, String second, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so no case falls through. Ids 0 to 5 match a case, and any
        // other value leaves the switch, which has no default, and reaches the trailing call to
        // com.braze.images.a_2.c.
        switch (this.taskId) {
            case 0:
                return com.braze.triggers.managers.b_2.c(first, second);
            case 1:
                return UserJavascriptInterfaceBase.w(first, second);
            case 2:
                return UserJavascriptInterfaceBase.q(first, second);
            case 3:
                return com.braze.images.a_2.a(first, second);
            case 4:
                return com.braze.images.a_2.d(first, second);
            case 5:
                return com.braze.images.a_2.b(first, second);
        }
        return com.braze.images.a_2.c(first, second);
    }
}
