package profile

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

// Pops the back stack up to the profile screen.
fun ProfileNavOptions(inclusive: Boolean): NavOptions = navOptions {
    // With inclusive = true the profile screen itself is removed too.
    popUpTo<ProfileScreenRoute>(PopUpToOptions(inclusive))
}
