package app.assets

/**
 * Where the app's bundled static data (raw resources) is read from. AssetsRepositoryImpl is the
 * one implementation; readers reach its context holder through it.
 */
interface AssetsDataSource
