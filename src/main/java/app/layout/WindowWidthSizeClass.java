/*
 * Value type for window width buckets, 0 Compact, 1 Medium and 2 Expanded, compared by the
 * companion's dp value for each bucket but equal and hashed by the int itself. Class load builds a
 * set of all three buckets and a list from widest to narrowest.
 */
package app.layout;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.collections2.CollectionUtils;
import app.collections2.SetsKt;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class WindowWidthSizeClass implements Comparable {
    public static final WindowWidthSizeClassCompanion Companion = new WindowWidthSizeClassCompanion(null);
    /**
     * Compact has no named constant; it is the literal 0 used in the static block and toString.
     */
    public static final int MEDIUM;
    public static final int EXPANDED;
    public static final Set ALL;
    public static final List REVERSED;
	public final int value;
    static {
        MEDIUM = 1;
        EXPANDED = 2;

        // Separate instances are fine in the set because equals and hashCode use only value.
        final WindowWidthSizeClass[] arr = new WindowWidthSizeClass[]{
                new WindowWidthSizeClass(0), new WindowWidthSizeClass(1), new WindowWidthSizeClass(2)};
        ALL = SetsKt.setOf(arr);

        // Largest size class first.
        final WindowWidthSizeClass[] reverseItems2 = new WindowWidthSizeClass[]{
                new WindowWidthSizeClass(2), new WindowWidthSizeClass(1), new WindowWidthSizeClass(0)};
        REVERSED = CollectionsKt.listOf(reverseItems2);

        CollectionUtils.seal(REVERSED);
    }

    public WindowWidthSizeClass(int value) {
        super();
        this.value = value;
    }

	/**
	 * Ordering uses WindowWidthSizeClassCompanion.toDp of both values, not the ints; any argument
	 * that is not a WindowWidthSizeClass fails the cast with ClassCastException.
	 */
	@Override
	public final int compareTo(Object other) {
        int otherValue = ((WindowWidthSizeClass) other).value;
        float thisDp = WindowWidthSizeClassCompanion.toDp(this.value);
        float otherDp = WindowWidthSizeClassCompanion.toDp(otherValue);
        LogSink sink = LoggingConfig.sink;
        return Float.compare(thisDp, otherDp);
	}
	
    @Override
    public final boolean equals(Object o) {
        if (o instanceof WindowWidthSizeClass) {
            if (this.value == ((WindowWidthSizeClass) o).value) {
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
	 * Example: value 2 gives WindowWidthSizeClass.Expanded, and any value outside 0 to 2, such as
	 * -1, gives an empty name, leaving just the prefix and dot.
	 */
	@Override
	public final String toString() {
        String str = "Compact";

        if (this.value != 0) {
            str = "Medium";

            if (this.value != MEDIUM) {
                str = "Expanded";

                if (this.value != EXPANDED)
                    str = "";
            }
        }
        return "WindowWidthSizeClass." + str;
    }
}
