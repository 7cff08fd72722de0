package navigation

/** The app's navigator under the name the category services screen imports. */
typealias NavigationController = navigator.AppNavigator
