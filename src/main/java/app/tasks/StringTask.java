/*
 * Captures one string and a numeric selector in a Function0, whose invoke passes the string to one
 * of thirty call targets picked by the selector. Ids 0 to 9 go to classes in
 * com.braze.triggers.managers, ids 10 to 12 to com.braze.triggers.utils.c_2, and later ids to
 * Gender, web view and JavaScript interface classes, with UriAction as the fallback.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.enums.Gender;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;

public final class StringTask implements Function0 {
    private final int taskId;
    private final String text;

    public StringTask(String text, int taskId) {
        this.taskId = taskId;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Every case returns immediately, so none falls through. An id outside 0 to 28, for
        // example 29 or -1, skips the switch and reaches UriAction.f at the end.
        switch (this.taskId) {
            case 0:
                return com.braze.triggers.managers.a_2.a(text);
            // Ids 1 to 5 all target com.braze.triggers.managers.b_2, but each calls a different
            // method, in the order c, d, e, b, a.
            case 1:
                return com.braze.triggers.managers.b_2.c(text);
            case 2:
                return com.braze.triggers.managers.b_2.d(text);
            case 3:
                return com.braze.triggers.managers.b_2.e(text);
            case 4:
                return com.braze.triggers.managers.b_2.b(text);
            case 5:
                return com.braze.triggers.managers.b_2.a(text);
            case 6:
                return com.braze.triggers.managers.f_2.a(text);
            case 7:
                return com.braze.triggers.managers.g_2.c(text);
            case 8:
                return com.braze.triggers.managers.g_2.a(text);
            case 9:
                return com.braze.triggers.managers.g_2.b(text);
            // Ids 10 to 12 share c_2 in the order b, c, a, so the method letter does not follow
            // the id.
            case 10:
                return com.braze.triggers.utils.c_2.b(text);
            case 11:
                return com.braze.triggers.utils.c_2.c(text);
            case 12:
                return com.braze.triggers.utils.c_2.a(text);
            case 13:
                return ((Gender.Companion) null).a(text);
            case 14:
                return BrazeWebViewActivity$createWebViewClient$1.a(text);
            case 15:
                return BrazeWebViewClient.e(text);
            case 16:
                return JavascriptInterfaceBase.b(text);
            case 17:
                return JavascriptInterfaceBase.c(text);
            case 18:
                return JavascriptInterfaceBase.a(text);
            // Ids 19 to 28 all go to UserJavascriptInterfaceBase, each to a different method.
            case 19:
                return UserJavascriptInterfaceBase.o(text);
            case 20:
                return UserJavascriptInterfaceBase.t(text);
            case 21:
                return UserJavascriptInterfaceBase.e(text);
            case 22:
                return UserJavascriptInterfaceBase.g(text);
            case 23:
                return UserJavascriptInterfaceBase.E(text);
            case 24:
                return UserJavascriptInterfaceBase.y(text);
            case 25:
                return UserJavascriptInterfaceBase.a(text);
            case 26:
                return UserJavascriptInterfaceBase.H(text);
            case 27:
                return UserJavascriptInterfaceBase.A(text);
            case 28:
                return UserJavascriptInterfaceBase.p(text);
        }
        return UriAction.f(text);
    }
}
