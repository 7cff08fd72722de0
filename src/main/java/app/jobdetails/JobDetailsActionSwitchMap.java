/*
 * Builds a table that turns a JobDetailsAction into an int case number. ADD_MORE_TRADES maps to 1,
 * CLOSE_JOB to 2, and every other action to 0, which a switch treats as unmatched.
 */
package app.jobdetails;

import com.ralravan.consumer.feature.jobdetails.main.JobDetailsAction;

// Case lookup table for switches over JobDetailsAction.
public abstract class JobDetailsActionSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$jobdetails$main$view$route$JobDetailsAction;

    static {
        // Sized from values(), so any ordinal the enum produces is a valid index.
        int[] actionMap = new int[JobDetailsAction.values().length];
        // NoSuchFieldError is caught so a constant missing at run time leaves its slot at 0 rather
        // than failing class loading.
        try {
            actionMap[JobDetailsAction.ADD_MORE_TRADES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[JobDetailsAction.CLOSE_JOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$jobdetails$main$view$route$JobDetailsAction = actionMap;
    }
}
