/*
 * Lays out animated content children. Every child is measured once with the incoming constraints:
 * first those whose parent data is an AnimatedContentTransitionScopeImpl.a_2 with a true state
 * flag, then all the others. When measureScope.X() is true, the layout size comes from the packed
 * size of the last such child. Otherwise it is the largest width and the largest height over all
 * children, and that size is also written into the scope's c state. Placement is handed to x.j_2
 * together with the placeables array. The four intrinsic methods each return the largest value any
 * child reports for the given extent, or 0 when there are no children.
 */
package androidx.compose.animation;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.a1_2;
import androidx.compose.ui.layout.b0_2;
import androidx.compose.ui.layout.c0_2;
import androidx.compose.ui.layout.p1_2;
import androidx.compose.ui.layout.x0_2;
import androidx.compose.ui.layout.y0_2;
import androidx.compose.ui.layout.z0_2;

import app.chat.compose3.u_2;

import java.util.List;

import app.collections2.w_2;
import kotlin.Unit;

public final class c_2 implements y0_2 {
    /**
     * Shared transition scope. Its c state is the only part this policy touches, and it is written
     * only in passes where X() is false.
     */
    public final AnimatedContentTransitionScopeImpl a;

    public c_2(AnimatedContentTransitionScopeImpl animatedContentTransitionScope) {
        this.a = animatedContentTransitionScope;
    }

    /**
     * The result size is chosen before the placeables are handed on, so x.j_2 receives the same
     * maxWidth and maxHeight that the layout reports.
     */
    @Override
    public final z0_2 b(a1_2 measureScope, List list, long j) {
        int size = list.size();
        // Indexed like list, so placeables[i] always belongs to list.get(i). Each child is
        // measured in exactly one of the two loops below.
        p1_2[] placeables = new p1_2[size];
        u_2.b.getClass();
        int size2 = list.size();
        // Packed size, with the width in the high 32 bits and the height in the low 32. It stays 0
        // when no child is active, so the X() branch then reports 0 by 0.
        long j2 = 0L;
        // Children whose target state is active are measured first; the last one fixes the size during lookahead.
        for (int i = 0; i < size2; i++) {
            x0_2 measurable = (x0_2) list.get(i);
            Object child = measurable.a();
            AnimatedContentTransitionScopeImpl.a_2 state = null;
            if (child instanceof AnimatedContentTransitionScopeImpl.a_2) {
                state = (AnimatedContentTransitionScopeImpl.a_2) child;
            }
            // A child whose parent data is not an a_2, or whose flag is false, is left null here
            // and measured in the second loop instead.
            if (state != null && ((Boolean) ((State) state.a).getValue()).booleanValue()) {
                p1_2 placeable = measurable.z(j);
                long j3 = placeable.b;
                // Later active children overwrite earlier ones. A 120 by 80 child gives (120L <<
                // 32) | 80.
                j2 = (j3 & 4294967295L) | (((long) placeable.a_5) << 32);
                kotlin.Unit unit = Unit.INSTANCE;
                placeables[i] = placeable;
            }
        }
        int size3 = list.size();
        for (int i2 = 0; i2 < size3; i2++) {
            x0_2 measurable = (x0_2) list.get(i2);
            // The null check keeps an already measured active child from being measured a second
            // time.
            if (placeables[i2] == null) {
                placeables[i2] = measurable.z(j);
            }
        }
        int maxWidth;
        if (measureScope.X()) {
            // Takes the high half of j2, so the width is that of the last active child rather than
            // the widest one.
            maxWidth = (int) (j2 >> 32);
        } else {
            p1_2 widest;
            if (size == 0) {
                widest = null;
            } else {
                // Linear scan for the widest placeable. Null slots count as width 0, and the
                // strict less-than keeps the earlier child on ties, so widths 50, 120, 120 pick
                // index 1.
                widest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int widestWidth = widest != null ? widest.a_5 : 0;
                    if (1 <= lastIndex) {
                        int i3 = 1;
                        while (true) {
                            p1_2 candidate = placeables[i3];
                            int candidateWidth = candidate != null ? candidate.a_5 : 0;
                            if (widestWidth < candidateWidth) {
                                widest = candidate;
                                widestWidth = candidateWidth;
                            }
                            if (i3 == lastIndex) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
            }
            if (widest != null) {
                maxWidth = widest.a_5;
            } else {
                // Reached when there is no widest placeable, as with an empty child list.
                maxWidth = 0;
            }
        }
        int maxHeight;
        if (measureScope.X()) {
            // Low half of j2; the mask drops the width bits.
            maxHeight = (int) (j2 & 4294967295L);
        } else {
            // This height scan is independent of the width scan, so the two may come from
            // different children: 200 by 10 and 50 by 90 give 200 by 90.
            p1_2 tallest = null;
            if (size != 0) {
                tallest = placeables[0];
                int lastIndex2 = size - 1;
                if (lastIndex2 != 0) {
                    int tallestHeight = tallest != null ? tallest.b : 0;
                    if (1 <= lastIndex2) {
                        int i4 = 1;
                        while (true) {
                            p1_2 candidate = placeables[i4];
                            int candidateHeight = candidate != null ? candidate.b : 0;
                            if (tallestHeight < candidateHeight) {
                                tallest = candidate;
                                tallestHeight = candidateHeight;
                            }
                            if (i4 == lastIndex2) {
                                break;
                            }
                            i4++;
                        }
                    }
                }
            }
            if (tallest != null) {
                maxHeight = tallest.b;
            } else {
                maxHeight = 0;
            }
        }
        // Only passes where X() is false publish the size, so the X() pass never replaces the
        // state with the last active child's size.
        if (!measureScope.X()) {
            MutableState sizeState = this.a.c;
            // Same packing as j2. Masking maxHeight stops a negative int from sign-extending into
            // the width bits.
            u_2 measuredSize = new u_2((((long) maxWidth) << 32) | (maxHeight & 4294967295L));
            ((State) sizeState).setValue(measuredSize);
        }
        return a1_2.r(measureScope, maxWidth, maxHeight, new x.j_2(placeables, this, maxWidth, maxHeight));
    }

    /**
     * Largest w(i) over all children, or 0 when the list is empty.
     */
    @Override
    public final int c(c0_2 scope, List list, int i) {
        Integer obj;
        if (list.isEmpty()) {
            obj = null;
        } else {
            Integer maxValue = ((b0_2) list.get(0)).w(i);
            // w_2.g(list) serves as the last index; the loop covers indices 1 through it
            // inclusive.
            int lastIndex = w_2.g(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer value = ((b0_2) list.get(i2)).w(i);
                    // Only a strictly larger value replaces the current maximum, so the first of
                    // equal values is kept.
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            obj = maxValue;
        }
        if (obj == null) {
            return 0;
        }
        return obj.intValue();
    }

    /**
     * Same maximum as c, taken over Y(i).
     */
    @Override
    public final int e(c0_2 scope, List list, int i) {
        Integer obj;
        if (list.isEmpty()) {
            obj = null;
        } else {
            Integer maxValue = ((b0_2) list.get(0)).Y(i);
            int lastIndex = w_2.g(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer value = ((b0_2) list.get(i2)).Y(i);
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            obj = maxValue;
        }
        if (obj == null) {
            return 0;
        }
        return obj.intValue();
    }

    /**
     * Same maximum, taken over u(i).
     */
    @Override
    public final int g(c0_2 scope, List list, int i) {
        Integer obj;
        if (list.isEmpty()) {
            obj = null;
        } else {
            Integer maxValue = ((b0_2) list.get(0)).u(i);
            int lastIndex = w_2.g(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer value = ((b0_2) list.get(i2)).u(i);
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            obj = maxValue;
        }
        if (obj == null) {
            return 0;
        }
        return obj.intValue();
    }

    /**
     * Same maximum, taken over b(i).
     */
    @Override
    public final int i(c0_2 scope, List list, int i) {
        Integer obj;
        if (list.isEmpty()) {
            obj = null;
        } else {
            Integer maxValue = ((b0_2) list.get(0)).b(i);
            int lastIndex = w_2.g(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer value = ((b0_2) list.get(i2)).b(i);
                    if (maxValue.compareTo(value) < 0) {
                        maxValue = value;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
            obj = maxValue;
        }
        if (obj == null) {
            return 0;
        }
        return obj.intValue();
    }
}
