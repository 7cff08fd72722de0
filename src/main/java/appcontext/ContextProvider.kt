package appcontext

/**
 * Holds the application context for classes that need one (AppContextProvider).
 */
interface ContextProvider
