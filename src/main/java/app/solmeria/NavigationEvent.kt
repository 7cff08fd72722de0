package app.solmeria

/** A navigation the more-trades (SolmeRia) screen hands to its host, such as NavigateToSolmeRex. */
interface NavigationEvent
