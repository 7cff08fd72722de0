/*
 * Holds a dependency graph for ViewModels. It keeps the singleton component, the two modules and
 * the SavedStateHandle passed by HiltViewModelComponentBuilder, and creates a SwitchingProvider2
 * for each index from 0 to 61, giving each one both components and its index. getHiltViewModelMap
 * exposes most of those providers, plus providers it makes on each call for higher indexes, keyed
 * by ViewModel class name; the map it returns resolves a lookup by Class through the class's name.
 * Indexes 9, 32 and 48 are wrapped in DoubleCheck, so each of their objects is built once per
 * component, and none of them is a map entry. The two create methods build helper objects from
 * singleton-scoped sources on every call.
 */
package app.di5;

import androidx.lifecycle.SavedStateHandle;

import app.auth3.AuthRepository;
import app.components.SwitchingProvider2;
import app.di.bindings.ViewModelBindingModule;
// import app.di.viewmodel.ViewModelStateModule;
import app.di11.ViewModelModule;
import app.featureflag.FeatureFlagFlowProvider;
import app.featureflags3.FeatureFlagSource;
import app.profile.network.UserRepository;
import app.session2.SessionObserver;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class HiltViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * The ViewModelBindingModule made by the builder for this component; it is new per component,
     * not shared.
     */
    public final ViewModelBindingModule activityRetainedBuilder;
    /**
     * The handle required by the builder's build(); it is never null here, since its setter
     * rejects null.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The application-wide component; the create methods read singleton-scoped bindings through
     * it, and every provider is handed it.
     */
    public final ApplicationComponentImpl singletonComponent;
    /**
     * The ViewModelModule created by the builder together with this component.
     */
    public final ViewModelModule viewModelBuilder;
    // No ViewModel of this app reads ViewModelStateModule's (app/di/viewmodel) one binding,
    // app.callbacks.e1_2, so the component holds no such module. public final ViewModelStateModule
    // savedStateBuilder;
    public final SwitchingProvider2 provider0;
    public final SwitchingProvider2 provider1;
    public final SwitchingProvider2 provider2;
    public final SwitchingProvider2 provider3;
    public final SwitchingProvider2 provider4;
    public final SwitchingProvider2 provider5;
    public final SwitchingProvider2 provider6;
    public final SwitchingProvider2 provider7;
    /**
     * Index 9 wrapped by DoubleCheck.provider: the first get() builds the object and every later
     * get() on this component returns that same one, while another component instance keeps its
     * own copy. Index 9 has no providerN field, so provider8 is followed by provider10.
     */
    public final Provider viewModelFactoryProvider;
    public final SwitchingProvider2 provider8;
    public final SwitchingProvider2 provider10;
    public final SwitchingProvider2 provider11;
    public final SwitchingProvider2 provider12;
    public final SwitchingProvider2 provider13;
    public final SwitchingProvider2 provider14;
    public final SwitchingProvider2 provider15;
    public final SwitchingProvider2 provider16;
    public final SwitchingProvider2 provider17;
    public final SwitchingProvider2 provider18;
    public final SwitchingProvider2 provider19;
    public final SwitchingProvider2 provider20;
    public final SwitchingProvider2 provider21;
    public final SwitchingProvider2 provider22;
    public final SwitchingProvider2 provider23;
    public final SwitchingProvider2 provider24;
    public final SwitchingProvider2 provider25;
    public final SwitchingProvider2 provider26;
    public final SwitchingProvider2 provider27;
    public final SwitchingProvider2 provider28;
    public final SwitchingProvider2 provider29;
    public final SwitchingProvider2 provider30;
    /**
     * Memoizes index 32 once per component in the same way as viewModelFactoryProvider; this is
     * why the providerN fields go from provider31 to provider33.
     */
    public final Provider savedStateFactoryProvider;
    public final SwitchingProvider2 provider31;
    public final SwitchingProvider2 provider33;
    public final SwitchingProvider2 provider34;
    public final SwitchingProvider2 provider35;
    public final SwitchingProvider2 provider36;
    public final SwitchingProvider2 provider37;
    public final SwitchingProvider2 provider38;
    public final SwitchingProvider2 provider39;
    public final SwitchingProvider2 provider40;
    public final SwitchingProvider2 provider41;
    public final SwitchingProvider2 provider42;
    public final SwitchingProvider2 provider43;
    public final SwitchingProvider2 provider44;
    public final SwitchingProvider2 provider45;
    public final SwitchingProvider2 provider46;
    /**
     * Memoizes index 48 once per component, the index left out between provider47 and provider49.
     */
    public final Provider lifecycleProvider;
    public final SwitchingProvider2 provider47;
    public final SwitchingProvider2 provider49;
    public final SwitchingProvider2 provider50;
    public final SwitchingProvider2 provider51;
    public final SwitchingProvider2 provider52;
    public final SwitchingProvider2 provider53;
    public final SwitchingProvider2 provider54;
    public final SwitchingProvider2 provider55;
    public final SwitchingProvider2 provider56;
    public final SwitchingProvider2 provider57;
    public final SwitchingProvider2 provider58;
    public final SwitchingProvider2 provider59;
    public final SwitchingProvider2 provider60;
    // main.MainViewModel, MainActivity's ViewModel.
    public final SwitchingProvider2 provider61;

    /**
     * Takes the parents and modules from HiltViewModelComponentBuilder.build(), which has already
     * rejected a missing handle or lifecycle. It stores them, then creates every provider field,
     * handing each one the singleton component and this instance.
     */
    public HiltViewModelComponentImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelBindingModule activityRetainedBuilder, ViewModelModule viewModelBuilder, SavedStateHandle savedStateHandle) {

        // The modules and the handle are assigned before any provider is created, so they are
        // already set by the time this reference is handed to the first SwitchingProvider2.
        this.activityRetainedBuilder = activityRetainedBuilder;
        this.viewModelBuilder = viewModelBuilder;
        this.singletonComponent = singletonComponent;
        // this.savedStateBuilder = savedStateBuilder;
        this.savedStateHandle = savedStateHandle;

        this.provider0 = new SwitchingProvider2(singletonComponent, this, 0);
        this.provider1 = new SwitchingProvider2(singletonComponent, this, 1);
        this.provider2 = new SwitchingProvider2(singletonComponent, this, 2);
        this.provider3 = new SwitchingProvider2(singletonComponent, this, 3);
        this.provider4 = new SwitchingProvider2(singletonComponent, this, 4);
        this.provider5 = new SwitchingProvider2(singletonComponent, this, 5);
        this.provider6 = new SwitchingProvider2(singletonComponent, this, 6);
        this.provider7 = new SwitchingProvider2(singletonComponent, this, 7);
        // The DoubleCheck wrapper is made once, here in the constructor, which gives the cached
        // object its per-component lifetime; a fresh wrapper would start with an empty cache.
        this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(singletonComponent, this, 9));
        this.provider8 = new SwitchingProvider2(singletonComponent, this, 8);
        this.provider10 = new SwitchingProvider2(singletonComponent, this, 10);
        this.provider11 = new SwitchingProvider2(singletonComponent, this, 11);
        this.provider12 = new SwitchingProvider2(singletonComponent, this, 12);
        this.provider13 = new SwitchingProvider2(singletonComponent, this, 13);
        this.provider14 = new SwitchingProvider2(singletonComponent, this, 14);
        this.provider15 = new SwitchingProvider2(singletonComponent, this, 15);
        this.provider16 = new SwitchingProvider2(singletonComponent, this, 16);
        this.provider17 = new SwitchingProvider2(singletonComponent, this, 17);
        this.provider18 = new SwitchingProvider2(singletonComponent, this, 18);
        this.provider19 = new SwitchingProvider2(singletonComponent, this, 19);
        this.provider20 = new SwitchingProvider2(singletonComponent, this, 20);
        this.provider21 = new SwitchingProvider2(singletonComponent, this, 21);
        this.provider22 = new SwitchingProvider2(singletonComponent, this, 22);
        this.provider23 = new SwitchingProvider2(singletonComponent, this, 23);
        this.provider24 = new SwitchingProvider2(singletonComponent, this, 24);
        this.provider25 = new SwitchingProvider2(singletonComponent, this, 25);
        this.provider26 = new SwitchingProvider2(singletonComponent, this, 26);
        this.provider27 = new SwitchingProvider2(singletonComponent, this, 27);
        this.provider28 = new SwitchingProvider2(singletonComponent, this, 28);
        this.provider29 = new SwitchingProvider2(singletonComponent, this, 29);
        this.provider30 = new SwitchingProvider2(singletonComponent, this, 30);
        // Same pattern as viewModelFactoryProvider: index 32 is cached for the life of this
        // component.
        this.savedStateFactoryProvider = DoubleCheck.provider(new SwitchingProvider2(singletonComponent, this, 32));
        this.provider31 = new SwitchingProvider2(singletonComponent, this, 31);
        this.provider33 = new SwitchingProvider2(singletonComponent, this, 33);
        this.provider34 = new SwitchingProvider2(singletonComponent, this, 34);
        this.provider35 = new SwitchingProvider2(singletonComponent, this, 35);
        this.provider36 = new SwitchingProvider2(singletonComponent, this, 36);
        this.provider37 = new SwitchingProvider2(singletonComponent, this, 37);
        this.provider38 = new SwitchingProvider2(singletonComponent, this, 38);
        this.provider39 = new SwitchingProvider2(singletonComponent, this, 39);
        this.provider40 = new SwitchingProvider2(singletonComponent, this, 40);
        this.provider41 = new SwitchingProvider2(singletonComponent, this, 41);
        this.provider42 = new SwitchingProvider2(singletonComponent, this, 42);
        this.provider43 = new SwitchingProvider2(singletonComponent, this, 43);
        this.provider44 = new SwitchingProvider2(singletonComponent, this, 44);
        this.provider45 = new SwitchingProvider2(singletonComponent, this, 45);
        this.provider46 = new SwitchingProvider2(singletonComponent, this, 46);
        // Index 48 is cached for the life of this component in the same way.
        this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider2(singletonComponent, this, 48));
        this.provider47 = new SwitchingProvider2(singletonComponent, this, 47);
        this.provider49 = new SwitchingProvider2(singletonComponent, this, 49);
        this.provider50 = new SwitchingProvider2(singletonComponent, this, 50);
        this.provider51 = new SwitchingProvider2(singletonComponent, this, 51);
        this.provider52 = new SwitchingProvider2(singletonComponent, this, 52);
        this.provider53 = new SwitchingProvider2(singletonComponent, this, 53);
        this.provider54 = new SwitchingProvider2(singletonComponent, this, 54);
        this.provider55 = new SwitchingProvider2(singletonComponent, this, 55);
        this.provider56 = new SwitchingProvider2(singletonComponent, this, 56);
        this.provider57 = new SwitchingProvider2(singletonComponent, this, 57);
        this.provider58 = new SwitchingProvider2(singletonComponent, this, 58);
        this.provider59 = new SwitchingProvider2(singletonComponent, this, 59);
        this.provider60 = new SwitchingProvider2(singletonComponent, this, 60);
        this.provider61 = new SwitchingProvider2(singletonComponent, this, 61);
    }

    /**
     * Builds a new FeatureFlagFlowProvider on each call and fetches the FeatureFlagSource from the
     * singleton component's provider every time; any reuse of that source comes from the provider,
     * not from this method.
     */
    public final FeatureFlagFlowProvider createFeatureFlagFlowProvider() {
        return new FeatureFlagFlowProvider((FeatureFlagSource) this.singletonComponent.featureFlagSourceProvider.get());
    }

    /**
     * Makes a new SessionObserver on each call, fetching the AuthRepository before the
     * UserRepository from the singleton component; nothing is cached on this component.
     */
    public final SessionObserver createSessionObserver() {
        return new SessionObserver((AuthRepository) this.singletonComponent.authRepositoryProvider.get(), (UserRepository) this.singletonComponent.userRepositoryProvider.get());
    }

    /**
     * Returns an empty immutable map on every call, so no ViewModel here is created through an
     * assisted factory; every ViewModel is found through getHiltViewModelMap.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Builds a new map on each call, with ViewModel class name strings as keys and the providers
     * that build them as values. For example, asking for the Class app.albums.AlbumsViewModel
     * looks up the string "app.albums.AlbumsViewModel" and yields provider5, which was created
     * with index 5.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // 58 only presizes the builder, which grows to hold all 80 entries put below: 59 from
        // provider fields and 21 with providers made inline.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(58);
        // A key must match the ViewModel's fully qualified class name exactly, since lookups go by
        // that name; a misspelled key leaves that ViewModel without a provider and raises no error
        // here.
        builder.put("yn.a", provider0);
        builder.put("yn.j", provider1);
        builder.put("hq.c", provider2);
        builder.put("hh.d", provider3);
        builder.put("app.actions3.AddressEntryViewModel", provider4);
        builder.put("app.albums.AlbumsViewModel", provider5);
        builder.put("assistant2.AssistantViewModel", provider6);
        builder.put("pk.d", provider7);
        builder.put("app.category2.CategoryServicesViewModel", provider8);
        builder.put("ox.b", provider10);
        builder.put("app.synoren.BelbeRioSummaryViewModel", provider11);
        builder.put("app.call.viewmodel.CallViewModel", provider12);
        builder.put("di.a", provider13);
        builder.put("app.di3.CloseJobViewModel", provider14);
        builder.put("ri.b", provider15);
        builder.put("app.di.settings.JobPaymentWebViewModel", provider16);
        builder.put("app.profile2.ProfileEditViewModel", provider17);
        builder.put("app.syledor.ConversationViewModel", provider18);
        builder.put("yn.o", provider19);
        builder.put("dk.b", provider20);
        builder.put("app.chat.state2.ChatViewModel", provider21);
        builder.put("hk.a", provider22);
        builder.put("app.hilt.module.ChatViewModel", provider23);
        builder.put("app.jobdetails.ConfirmationPaymentViewModel", provider24);
        builder.put("app.qualetec.QualeTecViewModel", provider25);
        builder.put("kl.a", provider26);
        builder.put("app.hilt.modules.ZendeNexViewModel", provider27);
        builder.put("zu.d", provider28);
        builder.put("app.marketing.preferences2.MarketingPreferencesViewModel", provider29);
        builder.put("app.ixsavo.IxsaVoViewModel", provider30);
        builder.put("app.di.JobsViewModel", provider31);
        builder.put("jm.b", provider33);
        builder.put("oo.b", provider34);
        builder.put("app.hilt.OnboardViewModel", provider35);
        builder.put("sm.a", provider36);
        builder.put("app.payment.PaymentCompleteViewModel", provider37);
        builder.put("hn.d", provider38);
        builder.put("pn.b", provider39);
        builder.put("app.trade.items.GalleryViewModel", provider40);
        builder.put("account.AccountViewModel", provider41);
        builder.put("to.a", provider42);
        builder.put("app.search.di.EvmeDexViewModel", provider43);
        builder.put("gp.a", provider44);
        builder.put("op.l", provider45);
        builder.put("wp.c", provider46);
        builder.put("app.viewmodel2.ReviewsViewModel", provider47);
        builder.put("cq.c", provider49);
        builder.put("viewmodel.di.SearchFilterViewModel", provider50);
        builder.put("app.categoryselect.CategorySelectViewModel", provider51);
        builder.put("app.trade.details.TradeDetailsViewModel", provider52);
        builder.put("app.requests.flow.SearchResultsViewModel", provider53);
        builder.put("fr.b", provider54);
        builder.put("app.search.modules.SignInViewModel", provider55);
        builder.put("fs.a", provider56);
        builder.put("app.di.trade.AppStartViewModel", provider57);
        builder.put("ms.b", provider58);
        builder.put("app.di9.SolmeRexViewModel", provider59);
        builder.put("app.di6.WithdrawViewModel", provider60);
        // The providerN fields end with provider61; each remaining entry passes its index, from
        // 101 up to 9700, straight to a new SwitchingProvider2.
        builder.put("main.MainViewModel", provider61);
        // The account's phone verification and details: indexes 1901 and 1902 of app.components.SwitchingProvider2.
        builder.put("app.address4.PhoneVerificationViewModel", new SwitchingProvider2(singletonComponent, this, 1901));
        // Like every entry from here to the end, this provider is created anew on each call, so
        // maps from two calls hold different provider objects for these keys, while the
        // field-backed entries share the same objects.
        builder.put("app.address4.AccountDetailsViewModel", new SwitchingProvider2(singletonComponent, this, 1902));
        // The post-a-job funnel: indexes 101 and on of app.components.SwitchingProvider2.
        builder.put("app.search2.SearchViewModel", new SwitchingProvider2(singletonComponent, this, 101));
        builder.put("app.startoptions.StartOptionsViewModel", new SwitchingProvider2(singletonComponent, this, 2600));
        // Reviewing a trade: index 2301 of app.components.SwitchingProvider2.
        builder.put("reviewviewmodel.ReviewTradeViewModel", new SwitchingProvider2(singletonComponent, this, 2301));
        // Saved trades, completing the registration and completing a job: indexes 2100 and on of app.components.SwitchingProvider2.
        builder.put("app.valmemex.ValmeMexViewModel", new SwitchingProvider2(singletonComponent, this, 2100));
        builder.put("registration.CompleteRegistrationViewModel", new SwitchingProvider2(singletonComponent, this, 2101));
        // Keys and indexes must stay paired one to one, for example this key with 2102 and not
        // with 2100 or 2101, since the index is the only thing that tells the provider which
        // ViewModel to build.
        builder.put("app.jobcompletion2.CompleteJobViewModel", new SwitchingProvider2(singletonComponent, this, 2102));
        // A bookable service's details: indexes 2500 and on of app.components.SwitchingProvider2.
        builder.put("app.servicedetails.ServiceDetailsViewModel", new SwitchingProvider2(singletonComponent, this, 2501));
        // Choosing a trade's category and booking a trade: indexes 2900 and on of app.components.SwitchingProvider2.
        builder.put("telrotro.viewmodel.TelroTroSelectViewModel", new SwitchingProvider2(singletonComponent, this, 2900));
        builder.put("app.booking.BookTradeViewModel", new SwitchingProvider2(singletonComponent, this, 2901));
        // The account's address: index 2800 of app.components.SwitchingProvider2.
        builder.put("app.address4.AddressViewModel", new SwitchingProvider2(singletonComponent, this, 2800));
        // Reviewing and submitting a job request: index 3000 of app.components.SwitchingProvider2.
        builder.put("app.requestquote2.PellaRoViewModel", new SwitchingProvider2(singletonComponent, this, 3000));
        // The funnel's add-photos step: index 5100 of app.components.SwitchingProvider2.
        builder.put("addphotos.viewmodel.QuestionnaireViewModel", new SwitchingProvider2(singletonComponent, this, 5100));
        // A trade's payment request: index 5400 of app.components.SwitchingProvider2.
        builder.put("paymentrequest.PaymentRequestViewModel", new SwitchingProvider2(singletonComponent, this, 5400));
        // Adding trades to a posted job: index 6100 of app.components.SwitchingProvider2.
        builder.put("app.addtrades.viewmodel.AddTradesViewModel", new SwitchingProvider2(singletonComponent, this, 6100));
        // The job-posted confirmation: index 6200 of app.components.SwitchingProvider2.
        builder.put("app.valmeren.viewmodel.ValmeRenViewModel", new SwitchingProvider2(singletonComponent, this, 6200));
        // A reviewer's public profile: index 7200 of app.components.SwitchingProvider2.
        builder.put("consumerprofile.ConsumerProfileViewModel", new SwitchingProvider2(singletonComponent, this, 7200));
        // Notification settings and the feature-flags dashboard: indexes 7300 and 7301 of app.components.SwitchingProvider2.
        builder.put("notificationsettings.NotificationSettingsViewModel", new SwitchingProvider2(singletonComponent, this, 7300));
        // The indexes here are 7300 and 7301, so each of the two keys reaches its own provider
        // index.
        builder.put("featureflags.FeatureFlagViewModel", new SwitchingProvider2(singletonComponent, this, 7301));
        // The OpenID redirect's receiver: index 9700 of app.components.SwitchingProvider2.
        builder.put("deeplink.OpenIdDeepLinkViewModel", new SwitchingProvider2(singletonComponent, this, 9700));
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so a new entry
        // needs a name not already present; the two ChatViewModel keys differ by package and count
        // as distinct. LazyClassKeyMap.of turns the string-keyed map into one looked up by Class
        // through the class's name, so building the map needs no ViewModel class loaded.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }
}
