/*
 * Gives Hilt a DefaultConfigProvider, built from the application Context, wherever ConfigProvider
 * is injected, including provideBrazeAnalytics in AnalyticsModule.
 */
package app.analytics.di

import android.content.Context
import config.ConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import defaultconfig.DefaultConfigProvider

/**
 * Module responsible for providing configuration dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigModule {
    companion object ConfigProviders {
        @Provides
        fun provideConfigProvider(
            @ApplicationContext context: Context
        ): ConfigProvider {
            return DefaultConfigProvider(context)
        }
    }
}
