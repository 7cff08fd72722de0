package app.gardarel

/**
 * What the marketing preferences screen shows: Loading until the user is read, then Loaded.
 */
interface ChannelsSource
