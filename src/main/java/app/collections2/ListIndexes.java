/*
 * Computes how many positions lie after an index in a list, after checking the index. An
 * out-of-range index causes an IndexOutOfBoundsException whose message includes the allowed
 * TextRange.
 */
package app.collections2;

import app.dispatch2.AnnotatedStringBuilder;
import app.ranges.TextRange;

import java.util.List;

public class ListIndexes extends ListHelpers {
    /**
     * Accepts i from 0 to size inclusive and returns size minus i. Example: size 5, i 5 gives 0,
     * and i 6 throws.
     */
    public static final int remainingFrom(int i, List list) {
        if (i < 0 || i > list.size()) {
            StringBuilder message = AnnotatedStringBuilder.startMessage(i, "Position index ", " must be in range [");
            message.append(new TextRange(0, list.size()));
            message.append("].");
            throw new IndexOutOfBoundsException(message.toString());
        }
        return list.size() - i;
    }

    /**
     * Accepts i from 0 to NavActions.lastIndex(list) inclusive and returns lastIndex minus i.
     */
    public static final int remainingElements(int i, List list) {
        if (i < 0 || i > NavActions.lastIndex(list)) {
            StringBuilder message = AnnotatedStringBuilder.startMessage(i, "Element index ", " must be in range [");
            message.append(new TextRange(0, NavActions.lastIndex(list)));
            message.append("].");
            throw new IndexOutOfBoundsException(message.toString());
        }
        return NavActions.lastIndex(list) - i;
    }
}
