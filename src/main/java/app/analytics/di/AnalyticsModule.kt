package app.analytics.di

import analytics.events.AnalyticsManager2
import analytics.events.AnalyticsManagerImpl
import analytics.events.BrazeAnalyticsTool
import analytics.events.DatadogInitializer
import analytics.events.FirehoseEventSink
import android.content.Context
import app.profile.network.UserRepository
import app.startup.SecurePreferencesStore
import config.ConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import preferences.SecurePreferences
import quavetra.submit.UserQuaveTraSubmitter
import tracking.AnalyticsManager

/**
 * Centralized module for all analytics-related dependencies.
 * Provides analytics managers and trackers.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
object AnalyticsModule {
    /**
     * Provides an instance of [AnalyticsManager] that manages all analytics trackers.
     *
     * @param dataDogAnalytics for error tracking and monitoring
     * @param kinesisAnalytics for detailed analytics data
     * @param brazeAnalytics for user engagement and messaging
     * @param kinesisAnalyticsAPIGateway for analytics data sent through the API gateway
     * @param userRepository for user identification and profile management
     * @param userReviewMetricsRepository for user review metrics
     * @return Configured [AnalyticsManager] instance
     */
    @Provides
    fun provideAnalyticsTracker(
        dataDogAnalytics: DatadogInitializer,
        kinesisAnalytics: FirehoseEventSink,
        brazeAnalytics: BrazeAnalyticsTool,
        kinesisAnalyticsAPIGateway: AnalyticsManager2,
        userRepository: UserRepository,
        userReviewMetricsRepository: UserQuaveTraSubmitter,
        dispatcher: CoroutineDispatcher
    ): AnalyticsManager {
        // There is no scope annotation, so each injection builds a new manager. All four tools
        // receive events through this one list, so a new tool needs a parameter and a list entry.
        return AnalyticsManagerImpl(
            listOf(dataDogAnalytics, kinesisAnalytics, brazeAnalytics, kinesisAnalyticsAPIGateway),
            userRepository,
            userReviewMetricsRepository,
            dispatcher
        )
    }
   /**
    * There is no scope annotation either, so this manager and any other consumer each get their
    * own tracker instance.
    */
   @Provides
    fun provideBrazeAnalytics(
       @ApplicationContext appContext: Context,
       sharedPrefsManager: SecurePreferences
       ,configProvider: ConfigProvider,
   ): BrazeAnalyticsTool {
        // This is the key under which tracking consent sits in the encrypted preferences.
        val consentKey = "tracking_consent"
        // The bound SecurePreferences must be a SecurePreferencesStore, otherwise this cast throws
        // ClassCastException.
        val encryptedPrefs = (sharedPrefsManager as SecurePreferencesStore).encryptedPrefs
        var hasConsent = true
        if(encryptedPrefs.contains(consentKey)) {
            hasConsent = encryptedPrefs.getBoolean(consentKey, false)
        }
        val tracker = BrazeAnalyticsTool(appContext, configProvider, hasConsent)
        return tracker
    }

}
