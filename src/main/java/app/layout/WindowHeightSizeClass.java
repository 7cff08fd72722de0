/*
 * Value type for window height buckets, 0 Compact, 1 Medium and 2 Expanded, equal and hashed by
 * its int but ordered by the dp value the companion gives each bucket. Class load builds a set of
 * all three buckets and a list of them in descending order.
 */
package app.layout;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.collections2.CollectionUtils;
import app.collections2.SetsKt;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class WindowHeightSizeClass implements Comparable {
    public static final WindowHeightSizeClassCompanion Companion = new WindowHeightSizeClassCompanion(null);
    /**
     * Compact has no named constant; it is the literal 0 used in the static block and toString.
     */
    public static final int MEDIUM;
    public static final int EXPANDED;
    public static final Set ALL;
    public static final List Reversed;
    public final int value;
    static {
        MEDIUM = 1;
        EXPANDED = 2;

        // Fresh instances still work in the set because equality depends on value alone.
        final WindowHeightSizeClass[] arr = new WindowHeightSizeClass[]{
                new WindowHeightSizeClass(0), new WindowHeightSizeClass(1), new WindowHeightSizeClass(2)};
        ALL = SetsKt.setOf(arr);

        // Largest size class first.
        final WindowHeightSizeClass[] reverseItems2 = new WindowHeightSizeClass[]{
                new WindowHeightSizeClass(2), new WindowHeightSizeClass(1), new WindowHeightSizeClass(0)};
        Reversed = CollectionsKt.listOf(reverseItems2);

        CollectionUtils.seal(Reversed);
    }

    public WindowHeightSizeClass(int value) {
        super();
        this.value = value;
    }

    /**
     * Orders through WindowHeightSizeClassCompanion.toDp rather than the raw ints; the argument
     * must be a WindowHeightSizeClass or the cast throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        int otherValue = ((WindowHeightSizeClass) other).value;
        float thisDp = WindowHeightSizeClassCompanion.toDp(this.value);
        float otherDp = WindowHeightSizeClassCompanion.toDp(otherValue);
        LogSink sink = LoggingConfig.sink;
        return Float.compare(thisDp, otherDp);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof WindowHeightSizeClass) {
            if (this.value == ((WindowHeightSizeClass) o).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    /**
     * Example: value 1 gives WindowHeightSizeClass.Medium, while a value outside 0 to 2, such as
     * 7, leaves an empty name and yields only the prefix with its trailing dot.
     */
    @Override
    public final String toString() {
        String str = "Compact";

        if (value != 0) {
            str = "Medium";

            if (value != MEDIUM) {
                str = "Expanded";

                if (value != EXPANDED)
                    str = "";
            }
        }
        return "WindowHeightSizeClass." + str;
    }
}
