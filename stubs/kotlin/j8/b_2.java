// Bridge: j8.b_2 is an R8-merged facade; the member bridged here stands for kotlin.ResultKt.throwOnFailure (m0).
package j8;

public final class b_2 {
    private b_2() {
    }

    /** kotlin.ResultKt.throwOnFailure(result): rethrows when a continuation was resumed with a failure. */
    public static void m0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
