package app.navigation7

/** The way back a screen is given (payment complete's close): the same as app.navigation's. */
typealias Navigator = app.navigation.Navigator
