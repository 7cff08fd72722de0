/*
 * Runs one navigation step on the controller, chosen by action: 0 calls d(), 1 switches to the
 * assistant bottom tab, and 2 recomputes field a of callback f. Any other value returns l0_2
 * applied to two of the controller's fields. addTradeGraph creates it with action 0.
 */
package app.navigation7

import app.compose.util.navigateToBottomTab
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import z7.l0_2
import androidx.navigation.NavController
import z7.a
import z7.b
import z7.g

class NavActionLambda(
    val navController: NavController,
    val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                navController.d()
                return Unit
            }
            1 -> {
                navigateToBottomTab(navController, BottomNavItem.ASSISTANT)
                return Unit
            }
            2 -> {
                // Back handling is enabled only when allowed and more than one destination is on the stack.
                val callback = navController.f
                callback.a = navController.g && navController.b() > 1
                // c is invoked only when it is non-null, and only after a has been set.
                val enabledChanged = callback.c
                if (enabledChanged != null) {
                    (enabledChanged as Function0<*>).invoke()
                }
                return Unit
            }
            else -> return l0_2(navController.a, navController.b.s)
        }
    }
}
