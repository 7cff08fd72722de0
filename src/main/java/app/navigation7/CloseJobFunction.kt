/*
 * Turns a four-argument call on a navigation controller into one of two navigation actions, picked
 * by caseIndex. addJobGraph builds it with caseIndex 0, which leads to navigateToCloseJob.
 */
package app.navigation7

import app.argsroute.ArgsRoute
import app.closejob2.navigateToCloseJob
import com.ralravan.consumer.core.model.job.CloseJobSource
import kotlin.jvm.internal.o_2
import androidx.navigation.NavOptions
import androidx.navigation.NavController
import z7.c

/**
 * Four-argument function reference on a navigation controller; [caseIndex] selects the target.
 */
class CloseJobFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : o_2(arity, receiver, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            // Cases 0 and 1 do the same thing. Each argument is cast to a close-job parameter
            // type, so a null or wrongly typed argument fails at the cast.
            0 -> navigateToCloseJob(receiver as NavController, p0 as String, p1 as String, p2 as CloseJobSource, p3 as String)
            1 -> navigateToCloseJob(receiver as NavController, p0 as String, p1 as String, p2 as CloseJobSource, p3 as String)
            else -> {
                // Any other caseIndex reads the arguments as ArgsRoute fields plus optional
                // NavOptions. Only the first argument must be non-null.
                val first = p0 as String
                val second = p1 as String?
                val number = p2 as Int?
                val navOptions = p3 as NavOptions?
                val controller = receiver as NavController
                NavController.c(controller, ArgsRoute(first, second, number), navOptions, 4)
            }
        }
        return Unit
    }
}
