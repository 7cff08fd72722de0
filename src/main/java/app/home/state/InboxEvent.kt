package app.home.state

/** Where the inbox asks to go: NavigateToConversation, NavigateToLogin or NavigateToSearch. */
interface InboxEvent {
    /**
     * The inbox screen's interactions under the names it sends them: search and sign-in (or
     * create account) are the navigation events; the permission request is only reported.
     */
    companion object {
        val SEARCH_CLICKED: InboxEvent = NavigateToSearch.INSTANCE
        val SIGN_IN_CLICKED: InboxEvent = NavigateToLogin.INSTANCE
        val CREATE_ACCOUNT_CLICKED: InboxEvent = NavigateToLogin.INSTANCE
        val NOTIFICATION_PERMISSION_REQUESTED: InboxEvent = NotificationPermissionRequested
    }
}

/** The inbox asked for the notification permission (no navigation). */
internal object NotificationPermissionRequested : InboxEvent
