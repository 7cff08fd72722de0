package navigation

/** Bridge: the navigation library's NavController (navigation-runtime 2.8.5) under the name the close-job screen uses. */
typealias NavController2 = androidx.navigation.NavController
