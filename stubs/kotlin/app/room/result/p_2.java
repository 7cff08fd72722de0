// Bridge: app.room.result.p_2 stands for kotlin.NoWhenBranchMatchedException (the app's renamed
// kotlin package), which compiled code throws when no branch of an exhaustive when matched.
package app.room.result;

import kotlin.NoWhenBranchMatchedException;

public class p_2 extends NoWhenBranchMatchedException {
    public p_2() {
        super();
    }
}
