package app.gardarel

/**
 * Where the marketing preferences screen goes next.
 */
interface NavigationEvent
