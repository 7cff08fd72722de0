package app.navigation

import com.ralravan.consumer.core.model.Trade

/**
 * Starts a chat with one of the posted job's trades from the job-posted screen (ValmeRen).
 */
fun interface ChatStarterNavigationAdapter {
    fun startChat(controller: NavigationController, trade: Trade)
}
