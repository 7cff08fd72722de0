package initializers

/**
 * A piece of start-up work that runs when it is built (BranchInitializer sets up the Branch SDK in
 * its constructor); App builds its initializer in onCreate.
 */
interface AppInitializer
