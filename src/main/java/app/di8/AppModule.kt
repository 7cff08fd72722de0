/*
 * A Hilt module in the singleton component that binds the feature flag source and builds the app's
 * DataStore instances. Two stores hold typed data through serializers in .pb files. Four hold
 * Preferences, each told apart by a @Named qualifier that matches its file name.
 */
package app.di8

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.featureflags2.FeatureFlagRepository
import app.featureflags2.FeatureFlagSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import search.history.SearchHistory
import search.history.SearchHistorySerializer
import settings.Settings
import settings.SettingsSerializer

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Callers asking for FeatureFlagSource receive a FeatureFlagRepository built on the
     * application context.
     */
    @Provides
    fun provideStorage(@ApplicationContext context: Context): FeatureFlagSource =
        FeatureFlagRepository(context)

    /**
     * Dagger keys providers by return type, not method name, so this one supplies the search
     * history store, read and written through SearchHistorySerializer in search_history.pb.
     */
    @Provides
    fun provideSettingsStore(@ApplicationContext context: Context): DataStore<SearchHistory> =
        DataStoreFactory.create(
            serializer = SearchHistorySerializer,
        ) {
            context.dataStoreFile("search_history.pb")
        }

    @Provides
    @Named("before_release")
    fun provideTokenStore(@ApplicationContext appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        ) {
            appContext.preferencesDataStoreFile("before_release")
        }

    /**
     * Supplies the Settings store from settings.pb, and unlike the Preferences stores it sets no
     * corruption handler.
     */
    @Provides
    fun provideAuthStore(@ApplicationContext context: Context): DataStore<Settings> =
        DataStoreFactory.create(
            serializer = SettingsSerializer,
        ) {
            context.dataStoreFile("settings.pb")
        }

    /**
     * This store and the two below follow the same pattern: their own file, their own qualifier,
     * and empty preferences on corruption.
     */
    @Provides
    @Named("encrypted_store")
    fun provideSessionStore(@ApplicationContext appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        ) {
            appContext.preferencesDataStoreFile("encrypted_store")
        }

    @Provides
    @Named("image_loader_config")
    fun provideImageLoader(@ApplicationContext appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        ) {
            appContext.preferencesDataStoreFile("image_loader_config")
        }

    @Provides
    @Named("analytics_config")
    fun provideAnalytics(@ApplicationContext appContext: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        ) {
            appContext.preferencesDataStoreFile("analytics_config")
        }
}
