/*
 * Dispatches a zero-argument call to one of many fixed steps, chosen by caseIndex, using the field
 * a inherited from a_2. Indexes up to 14 cast a to NavController, and most of them call d().
 * Indexes 7 and 13 instead call NavController.c with NoArgsRoute or StandaloneRoute, null options
 * and 4. Indexes from 15 up, and any unlisted index, cast a to k0_2 and call either d() or
 * navigateToStart with null. Every branch returns Unit.
 */
package app.navigation7

import app.noargs.NoArgsRoute
import app.standalone.StandaloneRoute
import kotlin.jvm.internal.a_2
import z7.k0_2
import androidx.navigation.NavController
import z7.c

/**
 * Function reference on a navigation controller; [caseIndex] selects the action it performs.
 */
class NavControllerFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : a_2(arity, receiver, owner, name, signature, flags), Function0<Any> {

    /**
     * addInboxGraph passes caseIndex 0 and addJobGraph passes 1, both under the name navigateUp,
     * so both take a d() branch.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> (a as NavController).d()
            1 -> (a as NavController).d()
            2 -> (a as NavController).d()
            3 -> (a as NavController).d()
            4 -> (a as NavController).d()
            5 -> (a as NavController).d()
            6 -> (a as NavController).d()
            7 -> {
                val controller = a as NavController
                NavController.c(controller, NoArgsRoute, null, 4)
            }
            8 -> (a as NavController).d()
            9 -> (a as NavController).d()
            10 -> (a as NavController).d()
            11 -> (a as NavController).d()
            12 -> (a as NavController).d()
            13 -> {
                val controller = a as NavController
                NavController.c(controller, StandaloneRoute, null, 4)
            }
            14 -> (a as NavController).d()
            // If a holds a NavController that is not also a k0_2, a case from 15 up fails at this
            // cast when invoked. The mismatch is not caught at construction.
            15 -> (a as k0_2).d()
            16 -> navigateToStart(a as k0_2, null)
            17 -> (a as k0_2).d()
            18 -> (a as k0_2).d()
            19 -> (a as k0_2).d()
            20 -> navigateToStart(a as k0_2, null)
            21 -> (a as k0_2).d()
            22 -> (a as k0_2).d()
            23 -> navigateToStart(a as k0_2, null)
            24 -> (a as k0_2).d()
            25 -> (a as k0_2).d()
            26 -> (a as k0_2).d()
            27 -> navigateToStart(a as k0_2, null)
            28 -> navigateToStart(a as k0_2, null)
            else -> (a as k0_2).d()
        }
        return Unit
    }
}
