package app.home.navigation

import app.home.state.InboxEvent

/** The inbox's navigation events under the name the inbox scaffold imports. */
typealias InboxNav = InboxEvent
