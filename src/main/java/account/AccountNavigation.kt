package account

import androidx.navigation.NavController
import app.account.screen.AccountScreenRoute

/** Opens the account settings (AppNavGraph hands this to the profile graph as its account entry). */
fun NavController.navigateToAccount() {
    navigate(AccountScreenRoute)
}
