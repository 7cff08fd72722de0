/*
 * Wires app-wide dependencies into Hilt's singleton component. The companion's @Provides methods
 * build framework and library objects, while the abstract @Binds methods map interfaces to their
 * implementations. Firebase setup is chained: provideFirebaseInstallations needs the FirebaseApp
 * from provideFirebaseApp, and provideInstallationIdProvider needs those installations in turn.
 * Several providers return existing shared objects, such as SessionStore.instance, the
 * UiMessageBus object and Dispatchers.IO, instead of building new ones.
 */
package app.analytics.di

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import app.chat.compose3.createEmptyRequest
import app.chat.ui2.ensureJobContext
import app.common.PhoneNumberInfo
import app.common.PhoneNumberParser
import app.common.PhoneNumberRepository
import app.common.PhoneNumberService
import app.deeplink.DeepLinkIntentBuilder
import app.deeplink.NavDeepLinkMatcher
import app.error.ConversationStore
import app.phone.AssetMetadataLoader
import app.phone.PhoneKeyProvider
import app.profile.ui2.FieldValidator
import app.profile.ui2.ProfileFieldValidator
import app.search7.DeepLinkMatcher
import app.search7.SearchSource
import app.startup.AppContextProvider
import app.startup.BranchInitializer
import app.startup.DataDogErrorLogger
import app.startup.SessionStore
import app.startup.UiMessageBus
import app.task.FirebaseInstallationIdProvider
import com.ralravan.consumer.main.view.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import contextprovider.ContextProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.errors2.ErrorListener
import initializer.AppInitializer
import installation.InstallationIdSource
import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.ErrorSink
import phonemetadata.PhoneComponentFactory

/**
 * Core module providing essential application-wide dependencies.
 * Includes context, logging, and error handling components.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
abstract class AppBindingsModule {

    companion object CoreProviders {
        /**
         * Provides application-wide Firebase initialization.
         */
        @Provides
        fun provideFirebaseApp(@ApplicationContext context: Context): FirebaseApp {
            // A null result from initializeApp becomes an ExceptionInInitializerError, so
            // injection fails at once instead of passing null to provideFirebaseInstallations.
            return FirebaseApp.initializeApp(context) ?: throw ExceptionInInitializerError()
        }

        /**
         * Provides Firebase Installations for the app instance.
         */
        @Provides
        fun provideFirebaseInstallations(firebaseApp: FirebaseApp): FirebaseInstallations {
            // Uses the FirebaseApp from provideFirebaseApp, so installations are tied to that same
            // initialized app.
            return FirebaseInstallations.getInstance(firebaseApp)
        }

        /**
         * Provides ContentResolver for file and media operations.
         */
        @Provides
        fun provideContentResolver(@ApplicationContext appContext: Context): ContentResolver {
            // Taken from the application context, so holders of this resolver do not keep an
            // activity alive.
            return appContext.contentResolver
        }

        @Provides
        fun provideInstallationIdProvider(
            firebaseInstallations: FirebaseInstallations
        ): InstallationIdSource {
            // Wraps FirebaseInstallations so consumers depend on InstallationIdSource rather than
            // on the Firebase type.
            return FirebaseInstallationIdProvider(
                firebaseInstallations
            )
        }

        /**
         * Provides the main activity class for navigation.
         */
        @Provides
        fun provideMainActivityClass(): Class<out Activity> {
            // Typed as Class<out Activity> so injectors can target the main screen without
            // referring to MainActivity themselves.
            return MainActivity::class.java
        }

        /**
         * Provides the shared session store.
         */
        @Provides
        fun provideDefaultSettings(): ConversationStore {
            // Returns the existing SessionStore.instance on every request, so all injectors share
            // one store, seen only as a ConversationStore.
            return SessionStore.instance
        }

        /**
         * Provides a PhoneNumberUtil backed by metadata from the app's assets.
         */
        @Provides
        fun providePhoneNumberUtil(@ApplicationContext context: Context): PhoneNumberUtil {
            // This one AssetMetadataLoader reads from the app's assets and is shared by both the
            // component factory and the key provider below.
            val metadataLoader = AssetMetadataLoader(assets = context.assets)
            val componentFactory = PhoneComponentFactory(metadataLoader)
            // The key provider combines the factory's cache loader and key builder with the shared
            // loader, and the library's country-code-to-region map completes the util.
            return PhoneNumberUtil(
                PhoneKeyProvider(
                    cacheLoader = componentFactory.cacheLoader,
                    metadataLoader = metadataLoader,
                    languageBuilder = componentFactory.keyBuilder
                ),
                CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
            )
        }

        @Provides
        fun provideDefaultLogger(): ErrorSink {
            // The UiMessageBus object itself serves as the ErrorSink, so every request receives
            // the same instance.
            return app.startup.UiMessageBus
        }

        @Provides
        fun provideApplicationScope(): CoroutineScope {
            // Adds the element from createEmptyRequest to Dispatchers.IO and passes that combined
            // context to ensureJobContext to build the scope.
            return ensureJobContext(Dispatchers.IO + createEmptyRequest())
        }

        @Provides
        fun provideDefaultDispatcher(): CoroutineDispatcher {
            // AnalyticsModule passes this dispatcher into AnalyticsManagerImpl, so that work runs
            // on the IO pool.
            return Dispatchers.IO
        }
    }

    /**
     * Binds the Context access implementation.
     */
    @Binds
    abstract fun bindSdTracker(contextProvider: AppContextProvider): ContextProvider

    /**
     * Binds the error listener implementation.
     */
    @Binds
    abstract fun bindPdTracker(logger: DataDogErrorLogger): ErrorListener

    /**
     * Binds the phone number validation implementation.
     */
    @Binds
    abstract fun bindQfRepository(phoneNumberInfo: PhoneNumberInfo): PhoneNumberService

    /**
     * Binds the Branch initialization implementation.
     */
    @Binds
    abstract fun bindUdTracker(initializer: BranchInitializer): AppInitializer

    /**
     * Binds the deep link handling implementation.
     */
    @Binds
    abstract fun bindNfHandler(matcher: NavDeepLinkMatcher): DeepLinkMatcher

    /**
     * Binds the repository factory for deep link handling.
     */
    @Binds
    abstract fun bindNfProvider(builder: DeepLinkIntentBuilder): SearchSource

    /**
     * Binds the phone number parsing implementation.
     */
    @Binds
    abstract fun bindD0Repository(parser: PhoneNumberParser): PhoneNumberRepository

    /**
     * Binds the field validation implementation.
     */
    @Binds
    abstract fun bindRfRepository(validator: ProfileFieldValidator): FieldValidator
}
