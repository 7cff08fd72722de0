// Bridge: compose-runtime 1.7.6 ComposableLambdaKt.rememberComposableLambda under its minified
// name o1.c_2; d(key, block, composer) remembers a tracked composable lambda.
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
