/*
 * Packs a single int argument and a kind into a no-argument function. invoke sends the int to one
 * of seven static methods spread over GooglePlayLocationUtils, i_2 and ContentCardAdapter.
 */
package app.braze.dispatch2;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.i_2;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class MixedApiDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int position;

    /**
     * Unlike the other dispatchers here, the first parameter is the argument and the second is the
     * kind, so new MixedApiDispatch(5, 3) calls i_2.a(5).
     */
    public MixedApiDispatch(int position, int kind) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> GooglePlayLocationUtils.v(this.position);
            case 1 -> GooglePlayLocationUtils.h(this.position);
            case 2 -> GooglePlayLocationUtils.k(this.position);
            case 3 -> i_2.a(this.position);
            case 4 -> i_2.b(this.position);
            case 5 -> ContentCardAdapter.i(this.position);
            // Kind 6 and any value outside 0 to 5 reach ContentCardAdapter.j.
            default -> ContentCardAdapter.j(this.position);
        };
    }
}
