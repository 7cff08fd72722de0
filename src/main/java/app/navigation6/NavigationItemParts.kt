package app.navigation6

/** A bar or rail item's icon with its badge: BadgedBoxContent (variant 0 bar, else rail). */
typealias NavigationItemIcon = BadgedBoxContent
