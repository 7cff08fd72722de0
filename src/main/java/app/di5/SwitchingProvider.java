/*
 * Builds the application-level dependency objects on demand: get() maps the integer id fixed at
 * construction to one case, which either calls a constructor or calls a module provides method
 * wrapped in a null check. Each case takes its inputs from the application context module, module
 * instances held by componentImpl, or sibling provider fields on componentImpl, so asking for one
 * object can trigger the cases that build its inputs. Three HttpClient chains are built side by
 * side: a plain one (cases 16 and 15), an authenticated one with token refresh (cases 10 and 21),
 * and a separate Twilio one (case 67). Nothing is cached here, since each get() reruns its case.
 */
package app.di5;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.ralravan.consumer.datasource.networkapi.service.AnalyticsService;
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService;
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService;
import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService;
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService;
import com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService;
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService;
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService;
import com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal;
import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseClient;
import com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import app.trades.TradeRepositoryImpl;

import converter.ConverterFactory;

import okhttp3.Cache;

import http.HttpClient;

import app.common.PhoneNumberInfo;
import app.common.PhoneNumberParser;
import phonenumber.PhoneNumberParserContract;
import app.common.PhoneNumberService;

import retrofit2.Retrofit;

import storagemodule.DataStoreModule;

import keyvalue.KeyValueStore;

import app.jobs5.RecommendedJobsRepositoryImpl;

import app.idsync.TrustedTradesStore;
import app.startup.AppContextProvider;
import app.startup.BranchInitializer;
import app.startup.DataDogErrorLogger;
import app.startup.SecurePreferencesStore;
import app.flow.MediaRepository2;
import app.review.metric.QuaveTraDataStore;
import analytics.events.DatadogInitializer;
import analytics.events.AnalyticsManager2;
import analytics.events.BrazeAnalyticsTool;
import analytics.events.FirehoseEventSink;
import app.payment2.PaymentRemoteDataSource;
import network.NetworkModule;
import app.deeplink.DeepLinkIntentBuilder;
import app.deeplink.NavDeepLinkMatcher;
import app.network2.PhoneVerificationRepository;
import app.auth.openid.TokenRefreshInterceptor;
import app.auth.openid.UserAgentInterceptor;
import consumer.search.ErrorParser;
import app.suspend.SelneRioRepository;
import app.api.coroutines.SearchRepository;
import app.assets.AssetsRepositoryImpl;
import staticcontent.StaticRepository;
import app.analytics2.AnalyticsSource;
import quavetra.submit.UserQuaveTraSubmitter;
import quavetra.submit.UserQuaveTraSubmitterImpl;
import app.address.search.AddressRepositoryImpl;
import analyticscore.AnalyticsGatewayRepository;
import analyticscore.AnalyticsManager;
import app.ads.AdServerRepository;
import app.preferences3.AppPreferencesRepository;
import app.errors2.ErrorListener;
import mediaapi.MediaApiService;
import app.assistant3.AssistantChatRepository;
import installation.InstallationIdSource;
import app.result.NetworkErrorMapper;
import app.profile.ui2.ProfileFieldValidator;
import app.datastore.AttachmentPreferencesStore;
import app.datastore.EncryptedStore;
import app.preferences4.AppPreferences;
import secureprefs.SecurePreferences;
import app.assistant4.AssistantSseEventHandler;
import app.auth3.OpenIdTokenRepository;
import app.featureflags2.ContextBoundStore;
import featureflagsource.FeatureFlagSource;
import app.analytics.di.AppBindingsModule;
import app.analytics.di.ConfigModule;
import app.analytics.di.ProvidesFactory;
import app.call.CallManager;
import app.base.ApplicationContextBase;
import app.call.audio2.AudioRouter;
import app.call.audio2.CallNotifier;
import app.call.audio2.ProximitySensor;
import search.history.SearchHistoryRepository;
import app.chat3.ChatConnectionManager;
import recommendation.jobs.RejectedRecommendedJobsStore;
import app.featureflags3.FeatureFlagRepository;
import featureflags.FeatureFlags;
import trades.SelectedTradeIdsStore;
import app.profile.network.ConsumerRepository;
import app.profile.network.UserRepository;
import config.ConfigProvider;
import twilio.TwilioNetworkModule;

/**
 * A provider which uses a switch statement based on the given {@code switchId} to create the requested dependency.
 */
public final class SwitchingProvider implements Provider {
  /**
   * Shared source of everything the cases read: the application context module, the analytics and
   * storage module instances, and the provider fields for every collaborator.
   */
  public final ApplicationComponentImpl componentImpl;

  /**
   * Chooses the case in provideInstance; it is fixed for the life of this provider, and only 0 to
   * 75 are handled.
   */
  public final int switchId;

  /**
   * The id is not checked here, so an unknown id only fails later, when get() is called.
   */
  public SwitchingProvider(ApplicationComponentImpl componentImpl, int switchId) {
    this.componentImpl = componentImpl;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Delegates on every call with no memoizing, so two get() calls on this object run the case
    // twice and yield two results unless the case itself returns a shared object.
    return provideInstance(componentImpl, switchId);
  }

  /**
   * Static so the switch depends only on its two arguments; sibling providers return Object, so
   * each input is cast to the parameter type, and a provider field wired to the wrong type fails
   * here with ClassCastException.
   */
  private static Object provideInstance(ApplicationComponentImpl componentImpl, int switchId) {
    switch (switchId) {
      case 0: // config.ConfigProvider
      // Reads only the application context; many later cases pass this config alongside a
      // Retrofit.Builder or HttpClient to pick their settings.
      return Preconditions.checkNotNullFromProvides(ConfigModule.providers.provideConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 1: // analyticscore.AnalyticsManager
      // checkNotNullFromProvides turns a null from the module method into an immediate failure,
      // instead of letting null reach callers; the same wrapper guards every module-provided case
      // below.
      return Preconditions.checkNotNullFromProvides(componentImpl.analyticsModule.provideAnalyticsManager((DatadogInitializer) componentImpl.datadogInitializerProvider.get(), (FirehoseEventSink) componentImpl.firehoseEventSinkProvider.get(), (BrazeAnalyticsTool) componentImpl.brazeAnalyticsToolProvider.get(), (AnalyticsManager2) componentImpl.analyticsManager2Provider.get(), (UserRepository) componentImpl.userRepositoryProvider.get(), (UserQuaveTraSubmitter) componentImpl.userQuaveTraSubmitterProvider.get(), ProvidesFactory.provideValue()));

      case 2: // analytics.events.DatadogInitializer
      return new DatadogInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (ConfigProvider) componentImpl.configProvider.get(), (SecurePreferences) componentImpl.securePreferencesProvider.get());

      case 3: // app.startup.SecurePreferencesStore
      return new SecurePreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

      case 4: // analytics.events.FirehoseEventSink
      return new FirehoseEventSink((InstallationIdSource) componentImpl.installationIdSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (ConfigProvider) componentImpl.configProvider.get(), ProvidesFactory.provideValue(), (SecurePreferences) componentImpl.securePreferencesProvider.get());

      // Three provides calls are nested: a Firebase app is made from the context, installations
      // from that app, then the id source from the installations. Each step is null-checked
      // separately, and the two intermediate objects are rebuilt on every get() rather than taken
      // from providers.
      case 5: // installation.InstallationIdSource
      return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideInstallationIdProvider(Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideFirebaseInstallations(Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideFirebaseApp(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)))))));

      case 6: // analytics.events.BrazeAnalyticsTool
      return Preconditions.checkNotNullFromProvides(componentImpl.analyticsModule.provideBrazeAnalyticsTool(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (SecurePreferences) componentImpl.securePreferencesProvider.get(), (ConfigProvider) componentImpl.configProvider.get()));

      case 7: // analytics.events.AnalyticsManager2
      return new AnalyticsManager2((InstallationIdSource) componentImpl.installationIdSourceProvider.get(), ProvidesFactory.provideValue(), (SecurePreferences) componentImpl.securePreferencesProvider.get(), (AnalyticsGatewayRepository) componentImpl.analyticsGatewayRepositoryProvider.get(), (FeatureFlags) componentImpl.featureFlagsProvider.get());

      case 8: // app.analytics2.AnalyticsSource
      return new AnalyticsSource((AnalyticsService) componentImpl.analyticsServiceProvider.get());

      case 9: // com.ralravan.consumer.datasource.networkapi.service.AnalyticsService
      // Uses the authenticated client and builder, so analytics requests go through the token
      // refresh interceptor of case 10.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAnalyticsService((ConfigProvider) componentImpl.configProvider.get(), (HttpClient) componentImpl.authenticatedHttpClientProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 10: // http.HttpClient
      // Same inputs as the plain client of case 16, plus a fresh TokenRefreshInterceptor. The
      // interceptor gets the OpenID service through DoubleCheck.lazy, so building this client does
      // not build that service. The service is built only when the interceptor first calls get()
      // on the lazy, and the same instance is returned from then on. The service itself sits on
      // the plain builder of case 15, not on this client.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthenticatedHttpClient((ConfigProvider) componentImpl.configProvider.get(), new TokenRefreshInterceptor((ConfigProvider) componentImpl.configProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), DoubleCheck.lazy(componentImpl.openIdApiServiceProvider)), (ErrorListener) componentImpl.errorListenerProvider.get(), (ConnectivityManager) componentImpl.connectivityManagerProvider.get(), (Cache) componentImpl.cacheProvider.get(), new UserAgentInterceptor((ConfigProvider) componentImpl.configProvider.get())));

      case 11: // app.datastore.AttachmentPreferencesStore
      return new AttachmentPreferencesStore((KeyValueStore) componentImpl.mainStoreProvider.get());

      case 12: // keyvalue.KeyValueStore
      // Several cases produce a keyvalue.KeyValueStore (12, 27, 39, 50, 51, 58, 62), each from its
      // own module method and read through its own provider field. Callers tell them apart by
      // field, not by type, and only this main store is built on the SharedPreferences of case 13.
      return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideMainStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (SharedPreferences) componentImpl.sharedPreferencesProvider.get()));

      case 13: // android.content.SharedPreferences
      return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 14: // com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
      // Built on the plain builder, so token requests do not pass through the token refresh
      // interceptor.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOpenIdApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.retrofitBuilderProvider.get()));

      case 15: // retrofit2.Retrofit.Builder
      // Plain builder: client from case 16 plus the converter factory of case 20, which the
      // authenticated and Twilio chains also reuse.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRetrofitBuilder((HttpClient) componentImpl.httpClientProvider.get(), (ConverterFactory) componentImpl.converterFactoryProvider.get()));

      case 16: // http.HttpClient
      // Has no token refresh interceptor; otherwise takes the same config, error listener,
      // connectivity manager, cache and a new user agent interceptor as case 10.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHttpClient((ConfigProvider) componentImpl.configProvider.get(), (ErrorListener) componentImpl.errorListenerProvider.get(), (ConnectivityManager) componentImpl.connectivityManagerProvider.get(), (Cache) componentImpl.cacheProvider.get(), new UserAgentInterceptor((ConfigProvider) componentImpl.configProvider.get())));

      case 17: // app.startup.DataDogErrorLogger
      return new DataDogErrorLogger((DatadogInitializer) componentImpl.datadogInitializerProvider.get());

      case 18: // android.net.ConnectivityManager
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 19: // okhttp3.Cache
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 20: // converter.ConverterFactory
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConverterFactory());

      case 21: // retrofit2.Retrofit.Builder
      // Mirrors case 15 but wraps the authenticated client of case 10.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthenticatedRetrofitBuilder((HttpClient) componentImpl.authenticatedHttpClientProvider.get(), (ConverterFactory) componentImpl.converterFactoryProvider.get()));

      case 22: // app.featureflags3.FeatureFlagRepository
      // The ContextBoundStore is created new on each call and is not shared with any other case.
      return new FeatureFlagRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (FeatureFlagSource) componentImpl.featureFlagSourceProvider.get(), new ContextBoundStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 23: // featureflagsource.FeatureFlagSource
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideFeatureFlagSource(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 24: // app.profile.network.ConsumerRepository
      return new ConsumerRepository((BFFApiService) componentImpl.bffApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get());

      case 25: // com.ralravan.consumer.datasource.networkapi.service.BFFApiService
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBFFApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 26: // quavetra.submit.UserQuaveTraSubmitterImpl
      // The QuaveTraDataStore wrapper is new on each call. Only the underlying KeyValueStore
      // of case 27 can be shared.
      return new UserQuaveTraSubmitterImpl(new QuaveTraDataStore((KeyValueStore) componentImpl.quaveTraStoreProvider.get()));

      case 27: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideQuaveTraStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 28: // app.chat3.ChatConnectionManager
      return new ChatConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (ConfigProvider) componentImpl.configProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), (BFFApiService) componentImpl.bffApiServiceProvider.get());

      case 29: // app.startup.BranchInitializer
      return new BranchInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

      case 30: // app.auth3.OpenIdTokenRepository
      return new OpenIdTokenRepository((ConfigProvider) componentImpl.configProvider.get(), (OpenIdApiService) componentImpl.openIdApiServiceProvider.get(), (OpenIdClientApiService) componentImpl.openIdClientApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get());

      case 31: // com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
      // Like case 14, this uses the plain builder, so the OpenID client calls carry no refreshed
      // token.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOpenIdClientApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.retrofitBuilderProvider.get()));

      case 32: // errorsink.ErrorSink
      // This case and the next take no inputs at all.
      return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideErrorSink());

      case 33: // app.error.ConversationStore
      return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideConversationStore());

      case 34: // app.deeplink.DeepLinkIntentBuilder
      return new DeepLinkIntentBuilder((ConfigProvider) componentImpl.configProvider.get());

      case 35: // app.address.search.AddressRepositoryImpl
      return new AddressRepositoryImpl((BFFApiService) componentImpl.bffApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get());

      case 36: // app.common.PhoneNumberInfo
      // Shares phoneNumberUtilProvider with PhoneNumberParser in case 60.
      return new PhoneNumberInfo((PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get());

      case 37: // io.michaelrocks.libphonenumber.android.PhoneNumberUtil
      return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.providePhoneNumberUtil(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 38: // app.jobs5.RecommendedJobsRepositoryImpl
      // The RejectedRecommendedJobsStore wrapper is new per call; only the store from case 39
      // behind it can be shared.
      return new RecommendedJobsRepositoryImpl((BFFApiService) componentImpl.bffApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), new RejectedRecommendedJobsStore((KeyValueStore) componentImpl.rejectedJobsStoreProvider.get()));

      case 39: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideRejectedJobsStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 40: // app.assets.AssetsRepositoryImpl
      // The context is passed twice: once directly and once wrapped in a new
      // ApplicationContextBase.
      return new AssetsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), new ApplicationContextBase(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 41: // app.assistant3.AssistantChatRepository
      // Takes the SSE event handler from the same provider field as the SSE client in case 43, so
      // both see one handler only if that provider returns the same instance.
      return new AssistantChatRepository((ConfigProvider) componentImpl.configProvider.get(), (AssistantSseEventHandler) componentImpl.assistantSseEventHandlerProvider.get(), (AssistantSseClient) componentImpl.assistantSseClientProvider.get(), (SecurePreferences) componentImpl.securePreferencesProvider.get());

      case 42: // app.assistant4.AssistantSseEventHandler
      return new AssistantSseEventHandler();

      case 43: // com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseClient
      // Builds its own TokenRefreshInterceptor with the same lazy OpenID service as case 10,
      // rather than using the authenticated HttpClient, and reuses the shared converter factory.
      return new AssistantSseClient(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), new TokenRefreshInterceptor((ConfigProvider) componentImpl.configProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), DoubleCheck.lazy(componentImpl.openIdApiServiceProvider)), (AssistantSseEventHandler) componentImpl.assistantSseEventHandlerProvider.get(), (ConverterFactory) componentImpl.converterFactoryProvider.get());

      case 44: // app.flow.MediaRepository2
      // Depends on the MediaApiService type, not on a concrete implementation.
      return new MediaRepository2((MediaApiService) componentImpl.mediaApiServiceProvider.get());

      case 45: // com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl
      return new MediaApiServiceImpl((MediaApiServiceInternal) componentImpl.mediaApiServiceInternalProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (ContentResolver) componentImpl.contentResolverProvider.get());

      case 46: // com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal
      // Uses the authenticated builder, so media uploads and downloads carry refreshed tokens.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMediaApiServiceInternal((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 47: // android.content.ContentResolver
      return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 48: // app.trades.TradeRepositoryImpl
      // Two new wrapper stores are made per call, over the key-value stores of cases 50 and 51.
      return new TradeRepositoryImpl((BFFApiService) componentImpl.bffApiServiceProvider.get(), (SearchApiService) componentImpl.searchApiServiceProvider.get(), new TrustedTradesStore((KeyValueStore) componentImpl.trustedTradesStoreProvider.get()), new SelectedTradeIdsStore((KeyValueStore) componentImpl.selectedTradeIdsStoreProvider.get()), (EncryptedStore) componentImpl.encryptedStoreProvider.get());

      case 49: // com.ralravan.consumer.datasource.networkapi.service.SearchApiService
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSearchApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 50: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideTrustedTradesStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 51: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideSelectedTradeIdsStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 52: // app.call.CallManager
      // Pulls in a chain: the audio router of case 53 needs the proximity sensor of case 54, and
      // the analytics manager of case 1 brings in its whole analytics graph.
      return new CallManager(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (AudioRouter) componentImpl.audioRouterProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), (AnalyticsManager) componentImpl.analyticsManagerProvider.get(), (BFFApiService) componentImpl.bffApiServiceProvider.get());

      case 53: // app.call.audio2.AudioRouter
      return new AudioRouter(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), (ProximitySensor) componentImpl.proximitySensorProvider.get());

      case 54: // app.call.audio2.ProximitySensor
      return new ProximitySensor(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

      case 55: // app.api.coroutines.SearchRepository
      // Mixes API clients: search and core matching use the authenticated builder while CMS (case
      // 56) uses the plain one, and a new SearchHistoryRepository wraps the store of case 58.
      return new SearchRepository((SearchApiService) componentImpl.searchApiServiceProvider.get(), (CMSApiService) componentImpl.cmsApiServiceProvider.get(), (BFFApiService) componentImpl.bffApiServiceProvider.get(), (CoreMatchingApiService) componentImpl.coreMatchingApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get(), new SearchHistoryRepository((KeyValueStore) componentImpl.searchHistoryStoreProvider.get()));

      case 56: // com.ralravan.consumer.datasource.networkapi.service.CMSApiService
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCMSApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.retrofitBuilderProvider.get()));

      case 57: // com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCoreMatchingApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 58: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideSearchHistoryStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 59: // app.profile.ui2.ProfileFieldValidator
      // The parser provider result is cast to the PhoneNumberParserContract interface, not the
      // concrete PhoneNumberParser class.
      return new ProfileFieldValidator((PhoneNumberService) componentImpl.phoneNumberServiceProvider.get(), (PhoneNumberParserContract) componentImpl.phoneNumberParserProvider.get());

      case 60: // app.common.PhoneNumberParser
      return new PhoneNumberParser((PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get());

      case 61: // app.preferences3.AppPreferencesRepository
      // The AppPreferences wrapper is new per call over the store of case 62.
      return new AppPreferencesRepository(new AppPreferences((KeyValueStore) componentImpl.appPreferencesStoreProvider.get()));

      case 62: // keyvalue.KeyValueStore
      return Preconditions.checkNotNullFromProvides(componentImpl.storageModule.provideAppPreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));

      case 63: // app.payment2.PaymentRemoteDataSource
      return new PaymentRemoteDataSource((BFFApiService) componentImpl.bffApiServiceProvider.get(), (NetworkErrorMapper) componentImpl.networkErrorMapperProvider.get());

      case 64: // consumer.search.ErrorParser
      return new ErrorParser();

      case 65: // app.network2.PhoneVerificationRepository
      return new PhoneVerificationRepository((TwilioVerifyApiService) componentImpl.twilioVerifyApiServiceProvider.get(), (ConfigProvider) componentImpl.configProvider.get());

      case 66: // com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService
      // Comes from TwilioNetworkModule, not NetworkModule, and uses the Twilio client of case 67
      // with the shared converter factory.
      return Preconditions.checkNotNullFromProvides(TwilioNetworkModule.providers.provideTwilioVerifyApiService((HttpClient) componentImpl.twilioHttpClientProvider.get(), (ConverterFactory) componentImpl.converterFactoryProvider.get()));

      case 67: // http.HttpClient
      // Unlike case 16, no cache and no user agent interceptor are passed.
      return Preconditions.checkNotNullFromProvides(TwilioNetworkModule.providers.provideTwilioHttpClient((ConfigProvider) componentImpl.configProvider.get(), (ConnectivityManager) componentImpl.connectivityManagerProvider.get(), (ErrorListener) componentImpl.errorListenerProvider.get()));

      case 68: // app.deeplink.NavDeepLinkMatcher
      return new NavDeepLinkMatcher((ConfigProvider) componentImpl.configProvider.get());

      case 69: // app.startup.AppContextProvider
      return new AppContextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));

      case 70: // app.suspend.SelneRioRepository
      return new SelneRioRepository((BFFApiService) componentImpl.bffApiServiceProvider.get(), (MediaApiService) componentImpl.mediaApiServiceProvider.get(), (EncryptedStore) componentImpl.encryptedStoreProvider.get());

      case 71: // app.ads.AdServerRepository
      return new AdServerRepository((CoreMDPAdServerApiService) componentImpl.coreMDPAdServerApiServiceProvider.get());

      case 72: // com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideCoreMDPAdServerApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.authenticatedRetrofitBuilderProvider.get()));

      case 73: // staticcontent.StaticRepository
      return new StaticRepository((StaticApiService) componentImpl.staticApiServiceProvider.get());

      case 74: // com.ralravan.consumer.datasource.networkapi.service.StaticApiService
      // Plain builder, so static content is fetched without the token refresh interceptor.
      return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideStaticApiService((ConfigProvider) componentImpl.configProvider.get(), (Retrofit.Builder) componentImpl.retrofitBuilderProvider.get()));

      case 75: // app.call.audio2.CallNotifier
      // The main activity class from the module is null-checked before it reaches the notifier.
      return new CallNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideMainActivityClass()));

      // Reached only for ids outside 0 to 75; the AssertionError carries the bad id as its
      // message.
      default: throw new AssertionError(switchId);
    }
  }
}
