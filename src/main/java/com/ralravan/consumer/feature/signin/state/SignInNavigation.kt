package com.ralravan.consumer.feature.signin.state

/** The sign-in screen's one-off navigation events (app.navigation5). */
typealias SignInNavigation = app.navigation5.NavigationEvent
