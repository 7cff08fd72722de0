// Bridge: z7.x_2 stands for navigation 2.8.5's NavController.OnDestinationChangedListener; e is R8's
// name for onDestinationChanged, which hands on to it. An interface, so Java callers name it too.
package z7

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

interface x_2 : NavController.OnDestinationChangedListener {
    fun e(controller: NavController, destination: NavDestination, arguments: Bundle?)

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        e(controller, destination, arguments)
}
