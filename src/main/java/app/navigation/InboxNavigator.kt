package app.navigation

import profile.RejectReasonState

/** The inbox's navigator (the tab's sign-in launcher) under the name the inbox scaffold imports. */
typealias InboxNavigator = RejectReasonState
