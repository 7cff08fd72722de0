package app.search.selection

import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.signin.SignInSource

/** Asks for sign-in in the middle of the funnel (MainNavGraph's navigateToSignIn). */
fun interface SelectionHandler {
    fun onSelected(source: SignInSource, navOptions: NavOptions?)
}
