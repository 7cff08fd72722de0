package app.nav

/** The app's navigator under the name the category services content imports. */
typealias AppNavigator = navigator.AppNavigator
