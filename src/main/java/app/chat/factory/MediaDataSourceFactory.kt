/*
 * Registers MediaDataSourceFetcher.Factory as the fetcher factory for MediaDataSource values,
 * creating a new factory on each newSource call.
 */
package app.chat.factory

import android.media.MediaDataSource
import app.fetch.FetcherFactory
import app.startup3.FetcherFactoryProvider
import media.datasource.MediaDataSourceFetcher

class MediaDataSourceFactory: FetcherFactoryProvider {
    override fun newSource(): FetcherFactory = MediaDataSourceFetcher.Factory()

    override fun type() = MediaDataSource::class
}
