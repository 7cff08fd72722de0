/*
 * Zero-argument callback bound to one adapter position. Kind 0 returns ContentCardAdapter.g and
 * any other kind returns ContentCardAdapter.f, each given the stored position and adapter.
 */
package app.contentcards.adapter;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class ContentCardCallback implements Function0 {
    public final int kind;

    public final int position;

    public final ContentCardAdapter adapter;
    public ContentCardCallback(int position, int kind, ContentCardAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special: 1, a negative value or anything else takes the default branch.
        switch (kind) {
            case 0:
                return ContentCardAdapter.g(this.position, this.adapter);
            default:
                return ContentCardAdapter.f(this.position, this.adapter);
        }
    }
}
