package app.navigation

/** The app-wide navigator under the name the funnel screens import (`navigator.AppNavigator`). */
typealias AppNavigator = navigator.AppNavigator
