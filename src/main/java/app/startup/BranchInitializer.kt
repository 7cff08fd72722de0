/*
 * Runs one-time SDK setup when Hilt constructs this initializer. Under a lock on the Branch class
 * it checks h_2.r, and only while that is null it first optionally enables verbose logging. It
 * then runs a fixed sequence of calls on h_2 and u_2, stores the result of h_2.k in h_2.r and
 * passes it to q_2.b.
 */
package app.startup

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import initializers.AppInitializer
import io.branch.referral.Branch
import io.branch.referral.BranchLogger
import io.branch.referral.BranchUtil
import io.branch.referral.h_2
import io.branch.referral.q_2
import io.branch.referral.u_2
import javax.inject.Inject

class BranchInitializer @Inject constructor(@ApplicationContext private val context: Context) :
    AppInitializer {
    init {
        // Creates the shared Branch instance once, turning on verbose logging when configured
        synchronized(Branch::class.java) {
            // Because this null check sits inside the lock, a later construction skips the whole
            // setup once h_2.r has been set.
            if (h_2.r == null) {
                if (u_2.c(context)) {
                    BranchLogger.b = BranchLogger.BranchLogLevel.VERBOSE
                    BranchLogger.c = true
                    val message = h_2.o
                    if (message.isNotEmpty()) {
                        Log.i("BranchSDK", message)
                    }
                }
                h_2.d(u_2.b(context))
                u_2.f(context)
                u_2.h(context)
                u_2.g(context)
                u_2.a = u_2.a(context)
                // The Branch key is read from the context before h_2.k runs, and h_2.r is assigned
                // before q_2.b receives it.
                h_2.r = h_2.k(context, BranchUtil.readBranchKey(context))
                q_2.b(h_2.r, context)
            }
        }
    }
}
