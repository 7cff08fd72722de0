package app.ui.icons

/** The app's icons under the name the assistant screens import them by. */
typealias AppIcons = icons.AppIcons
