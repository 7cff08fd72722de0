package app.navigation

/**
 * Navigation event of the category services screen: on to saving the chosen service.
 */
data object NavigateToSaveServiceScreen
