/*
 * Comparator whose ordering rule is chosen by kind, with target holding whatever that rule needs:
 * a comparison function, a button group, a ranker, a selector array or a plain Function2. Every
 * branch casts target to its expected type, so a kind paired with a non-null target of the wrong
 * type fails with a ClassCastException on the first compare.
 */
package app.ui.support;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import java.util.Comparator;
import java.util.HashMap;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ordering.ItemComparison;

import ranking.RankRegistry;
import ranking.Ranker;

import reactions.ReactionComparison;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchComparator(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final int compare(Object object, Object object2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((Number) ((ItemComparison) target).invoke(object, object2)).intValue();
            case 1: {
                ViewGroup group = (com.google.android.material.button.c_2) target;
                MaterialButton button = (MaterialButton) object;
                MaterialButton button2 = (MaterialButton) object2;
                int staticValue = com.google.android.material.button.c_2.k;
                // Order by checked state, then pressed state, then position in the group.
                int compareTo = Boolean.valueOf(button.o).compareTo(Boolean.valueOf(button2.o));
                // Boolean.compareTo puts false before true, so a button whose o is false sorts
                // first. Buttons equal on o and on pressed state fall back to indexOfChild, which
                // returns -1 for a view outside the group and so places it first.
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo == 0) {
                        compareTo = Integer.compare(group.indexOfChild(button), group.indexOfChild(button2));
                    }
                }
                return compareTo;
            }
            case 2: {
                // With a score of 5 for object and 2 for object2, this returns 2 - 5 = -3, so
                // object sorts first.
                Ranker ranker = (Ranker) target;
                HashMap cache = RankRegistry.cache;
                // Higher score sorts first.
                return ranker.score(object2) - ranker.score(object);
            }
            case 3: {
                ReactionComparison comparison = (ReactionComparison) target;
                int reactionsViewValue = ViewReactionsView.z1;
                return ((Number) comparison.invoke(object, object2)).intValue();
            }
            case 4: {
                // Selectors act as successive tie-breakers: the first one that gives unequal
                // values decides, and an empty array or all-equal values yields 0. compareValues
                // orders null before any non-null value.
                Function1[] selectors = (Function1[]) target;
                int result = 0;
                for (Function1 selector : selectors) {
                    int compared = ComparisonsKt.compareValues((Comparable) selector.invoke(object), (Comparable) selector.invoke(object2));
                    if (compared != 0) {
                        result = compared;
                        break;
                    }
                }
                return result;
            }
            default:
                return ((Number) ((Function2) target).invoke(object, object2)).intValue();
        }
    }
}
