/*
 * Bundles three long values into a Function0 that forwards them, always in first, second, third
 * order, to one of two static methods.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.managers.n_2;

public final class TimedTask implements Function0 {
    private final int taskId;
    private final long firstTime;
    private final long secondTime;
    private final long thirdTime;

    /**
     * The id sits between the first and second long, so new TimedTask(a, 0, b, c) calls c_2.a(a,
     * b, c).
     */
    public TimedTask(long firstTime, int taskId, long secondTime, long thirdTime) {
        this.taskId = taskId;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
    }

    @Override
    public final Object invoke() {
        int currentTaskId = this.taskId;
        long secondValue = this.secondTime;
        long thirdValue = this.thirdTime;
        long firstValue = this.firstTime;
        // Only taskId 0 reaches com.braze.triggers.managers.c_2.a; every other id falls past the
        // switch to n_2.a.
        switch (currentTaskId) {
            case 0:
                return com.braze.triggers.managers.c_2.a(firstValue, secondValue, thirdValue);
        }
        return n_2.a(firstValue, secondValue, thirdValue);
    }
}
