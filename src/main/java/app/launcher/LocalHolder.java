/*
 * Builds one static value at class load by passing a ChatTypeDefaults created with 26 to h2_2.e.
 * The INSTANCE singleton itself carries no state.
 */
package app.launcher;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.t0_2;

import chat.smartmessage.ChatTypeDefaults;

public final class LocalHolder {
    public static final LocalHolder INSTANCE = new LocalHolder();
    public static final t0_2 defaultValueLocal;
    
    static {
        ChatTypeDefaults defaultState = new ChatTypeDefaults(26);
        defaultValueLocal = h2_2.e(defaultState);
    }
    
    private LocalHolder() {}
}
