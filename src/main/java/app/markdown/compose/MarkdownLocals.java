/*
 * Declares the composition locals the markdown renderer reads, each built from a default factory:
 * either a p1_2 with a number or a LazyLocalProvider index.
 */
package app.markdown.compose;

import androidx.compose.material3.p1_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.y3_2;

// CompositionLocals used by the markdown renderer; the numbered ones are named after their default factory.
public abstract class MarkdownLocals {
    public static final y3_2 LocalDefault22 = new y3_2(new p1_2(22));
    public static final y3_2 LocalDefault29 = new y3_2(new p1_2(29));
    /**
     * LazyLocalProvider indices 0 to 4 throw when invoked, so these five locals have an error
     * rather than a value as their default.
     */
    public static final y3_2 LocalReferenceLinkHandler = new y3_2(new LazyLocalProvider(0));
    /**
     * Some locals are built with h2_2.e and others with the y3_2 constructor; which one is used is
     * fixed per local here.
     */
    public static final t0_2 LocalMarkdownColors = h2_2.e(new LazyLocalProvider(1));
    public static final t0_2 LocalMarkdownTypography = h2_2.e(new LazyLocalProvider(2));
    public static final y3_2 LocalPadding = new y3_2(new LazyLocalProvider(3));
    public static final t0_2 LocalMarkdownDimens = h2_2.e(new LazyLocalProvider(4));
    public static final y3_2 LocalDefault23 = new y3_2(new p1_2(23));
    public static final y3_2 LocalDefault24 = new y3_2(new p1_2(24));
    public static final t0_2 LocalDefault25 = h2_2.e(new p1_2(25));
    public static final t0_2 LocalDefault26 = h2_2.e(new p1_2(26));
    public static final t0_2 LocalDefault27 = h2_2.e(new p1_2(27));
    public static final t0_2 LocalDefault28 = h2_2.e(new p1_2(28));
}
