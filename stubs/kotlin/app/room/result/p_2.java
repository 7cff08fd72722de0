// Bridge: app.room.result.p_2 stands for kotlin.NoWhenBranchMatchedException (the renamed kotlin
// package of the dump), which compiled code throws when no branch of an exhaustive when matched.
package app.room.result;

import kotlin.NoWhenBranchMatchedException;

public class p_2 extends NoWhenBranchMatchedException {
    public p_2() {
        super();
    }
}
