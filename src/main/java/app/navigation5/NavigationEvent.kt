package app.navigation5

/**
 * A one-off navigation the sign-in screen performs once sign-in ends (NavigateTo*, NavigateUp).
 */
interface NavigationEvent
