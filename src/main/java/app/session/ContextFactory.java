/*
 * Function0 whose result depends on caseIndex. Case 0 returns yp0.a_2.b. Any other index builds a
 * coroutine context from the owner's state: an error handler, a new supervisor job, the owner's
 * dispatcher and a name.
 */
package app.session;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.session.g_2;

import app.review.ui2.a0_2;
import app.review.ui2.b0_2;
import app.review.ui2.c2_2;
import app.review.ui2.z_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ContextFactory implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final g_2 owner;

    public ContextFactory(g_2 networkService, int i) {
        this.caseIndex = i;
        this.owner = networkService;
    }

    public final Object invoke() {
        int i = this.caseIndex;
        g_2 engineBase = this.owner;
        switch (i) {
            case 0:
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = g_2.d;
                ((bl0.d_2) engineBase).e.getClass();
                yp0.b_2 type = Dispatchers.getIO();
                return yp0.a_2.b;
            default:
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2 = g_2.d;
                // A new c2_2 on each call gives every built context its own job.
                c2_2 supervisorJob = new c2_2(null);
                z_2 errorLogging = a0_2.q0;
                // With CoroutineContext.plus, later elements replace earlier ones with the same
                // key. An owner name "net" yields the name "net-context".
                return j70.b_2.M(new sl0.g_2(errorLogging), supervisorJob).plus((CoroutineDispatcher) engineBase.b.getValue()).plus(new b0_2(engineBase.a.concat("-context")));
        }
    }
}
