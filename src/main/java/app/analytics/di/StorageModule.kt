package app.analytics.di

import android.content.Context
import app.featureflags2.FeatureFlagRepository
import app.featureflags2.FeatureFlagSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Module providing the app's local stores.
 */
@Module
@InstallIn(SingletonComponent::class)
class StorageModule {
    /**
     * The DataStore-backed flag values that override the configured defaults.
     */
    @Provides
    fun provideFeatureFlagSource(@ApplicationContext context: Context): FeatureFlagSource {
        return FeatureFlagRepository(context)
    }
}
