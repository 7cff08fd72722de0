// Bridge: material3 1.3.1 CardDefaults under its minified name androidx.compose.material3.p0_2;
// a(container, content, disabledContainer, disabledContent, composer, changed, defaults) is
// cardColors (colours packed; see CardMinified.kt).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class p0_2 {
    private p0_2() {
    }

    /** CardDefaults.cardColors(...). */
    public static CardColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return CardMinifiedKt.minifiedCardColors(containerColor, contentColor, disabledContainerColor,
                disabledContentColor, defaults, composer, 0);
    }
}
