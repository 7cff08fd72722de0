/*
 * Builds view models, plus three paging configurations, for a dependency-injection graph. Each
 * SwitchingProvider2 instance is tied to one integer index, and every get() call runs the switch
 * branch for that index. A branch pulls repositories and helpers from the two component
 * references, wraps the repositories in newly constructed use-case objects, and passes everything
 * to the view model constructor in that constructor's parameter order. The constructor only stores
 * its three arguments. All construction work waits until get() is called, and an index with no
 * branch fails only at that point.
 */
package app.di5;

import accountdetailcases.DeleteAccountUseCase;
import accountdetailcases.GetAccountDetailsUseCase;
import accountdetailcases.UpdateAccountDetailsUseCase;
import app.address4.AccountDetailsViewModel;
import appupdate.AppUpdateViewModel;
import authcases.IsLoggedInUseCase;
import authcases.LogoutUseCase;
import availabilitycases.GetAvailabilityUseCase;
import availabilitycases.UpdateAvailabilityUseCase;
import balance.GetBalanceUseCase;
import balance.GetPaymentMethodsUseCase;
import categorycases.GetCategoriesUseCase;
import changeemail.ChangeEmailViewModel;
import changeemailcases.ChangeEmailUseCase;
import changepassword.ChangePasswordViewModel;
import changepasswordcases.ChangePasswordUseCase;
import checkout.CheckoutViewModel;
import checkoutcases.ConfirmPaymentUseCase;
import checkoutcases.StartCheckoutUseCase;
import checkoutmapping.PaymentResultMapper;
import composemessage.ComposeMessageViewModel;
import contactsupport.ContactSupportViewModel;
import credits.CreditsViewModel;
import creditscases.GetCreditBalanceUseCase;
import creditscases.GetCreditPackagesUseCase;
import creditscases.GetSavedCardsUseCase;
import creditscases.PurchaseCreditsUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dispatchmodule.DispatcherModule;
import events.GetNotificationSettingsUseCase;
import faq.FaqViewModel;
import home.DashboardViewModel;
import home.HomeViewModel;
import home.WelcomeViewModel;
import homecases.GetOnboardingFlagUseCase;
import homecases.GetProfileCompletionUseCase;
import homecases.GetWelcomeStateUseCase;
import identity.GetUserIdUseCase;
import imageviewer.ImageViewerViewModel;
import intro.IntroViewModel;
import invoice.InvoiceViewModel;
import invoicecases.CreateInvoiceUseCase;
import invoicecases.GetInvoiceLeadUseCase;
import invoicelist.InvoiceListViewModel;
import invoicelistcases.GetPagedInvoicesUseCase;
import jobboard.JobBoardViewModel;
import jobboardcases.ClearJobFiltersUseCase;
import jobboardcases.GetJobFiltersUseCase;
import jobboardcases.GetSavedSearchUseCase;
import jobboardcases.GetSignInStateUseCase;
import jobboardcases.MarkJobSeenUseCase;
import jobboardcases.ObserveSignInUseCase;
import jobboardcases.SaveJobFiltersUseCase;
import jobboardcases.ToggleJobSavedUseCase;
import jobboardsystem.NotificationPermissionChecker;
import jobcancel.CancelJobViewModel;
import jobcancelcases.CancelJobUseCase;
import jobcancelcases.GetCancelReasonsUseCase;
import jobcases.GetActiveJobsUseCase;
import jobcases.GetArchivedJobsUseCase;
import jobcases.GetJobCountUseCase;
import jobcases.RefreshJobsUseCase;
import syledor.SyleDorViewModel;
import jobchatcases.GetJobConversationUseCase;
import jobchatcases.ReportJobUseCase;
import jobdetail.JobDetailViewModel;
import jobdetailcases.GetJobDetailUseCase;
import jobdetailcases.SaveJobNoteUseCase;
import jobfeedback.JobFeedbackViewModel;
import jobfeedbackcases.GetFeedbackUseCase;
import jobfeedbackcases.SubmitFeedbackUseCase;
import jobhistory.JobHistoryViewModel;
import joblists.GetJobUseCase;
import joblists.GetPagedJobsUseCase;
import jobphotocases.GetJobPhotosUseCase;
import jobphotocases.UploadJobPhotoUseCase;
import jobphotos.JobPhotosViewModel;
import jobpreview.JobPreviewViewModel;
import jobshare.ShareJobViewModel;
import jobsharecases.GetShareLinkUseCase;
import leadaccept.AcceptLeadViewModel;
import leadacceptcases.ConfirmLeadUseCase;
import leadcases.AcceptLeadUseCase;
import leadcases.DeclineLeadUseCase;
import leadcases.GetLeadUseCase;
import leadcases.MarkLeadReadUseCase;
import leadcases.ObserveLeadsUseCase;
import leadcontact.LeadContactViewModel;
import leadcontactcases.GetLeadContactUseCase;
import leaddecline.DeclineLeadViewModel;
import leaddetail.LeadDetailViewModel;
import leaddetailcases.GetLeadDetailUseCase;
import leadfeed.LeadFeedViewModel;
import leadfeedcases.DismissLeadUseCase;
import leadfeedcases.GetLeadFeedUseCase;
import leadfeedcases.ObserveLeadFeedUseCase;
import leadlist.LeadListViewModel;
import leadnotes.LeadNotesViewModel;
import leadnotescases.GetLeadNotesUseCase;
import leadoverview.LeadOverviewViewModel;
import leadoverviewcases.GetLeadCreditsUseCase;
import leadoverviewcases.GetLeadJobUseCase;
import leadoverviewcases.GetLeadOverviewUseCase;
import leadpaging.GetPagedLeadsUseCase;
import leadresponse.LeadResponseViewModel;
import leadresponsecases.GetResponseTemplatesUseCase;
import leadworkspace.LeadWorkspaceViewModel;
import leadworkspacecases.ArchiveLeadUseCase;
import leadworkspacecases.GetLeadCustomerUseCase;
import leadworkspacecases.GetLeadPriceUseCase;
import leadworkspacecases.GetLeadTimelineUseCase;
import leadworkspacecases.ScheduleVisitUseCase;
import leadworkspacecases.UpdateLeadStatusUseCase;
import main.MainViewModel;
import maincases.GetAuthTokenUseCase;
import maincases.GetCreditsUseCase;
import maincases.GetPendingPaymentsUseCase;
import maincases.GetUnreadCountUseCase;
import maincases.RefreshSessionUseCase;
import maincases.TrackUserUseCase;
import mediacases.UploadMediaUseCase;
import messagingcases.SendMessageUseCase;
import myjobs.MyJobsViewModel;
import myjobscases.GetAccountStateUseCase;
import myjobscases.GetMyJobsUseCase;
import notificationlist.NotificationListViewModel;
import onboarding.OnboardingViewModel;
import onboardingcases.CompleteOnboardingUseCase;
import onboardingcases.GetOnboardingStepUseCase;
import paymenthistory.PaymentHistoryViewModel;
import plans.GetAccountTypeUseCase;
import plans.GetMembershipStatusUseCase;
import plans.ObserveAccountUseCase;
import plans.ObserveMembershipUseCase;
import profilecases.DeleteProfilePhotoUseCase;
import profilecases.GetBusinessDetailsUseCase;
import profilecases.GetProfileUseCase;
import profilecases.UpdateContactDetailsUseCase;
import profilecases.UpdateDescriptionUseCase;
import profilecases.UpdateProfileUseCase;
import profilecases.UpdateServiceAreaUseCase;
import profilecases.UpdateTradesUseCase;
import profilecases.ValidateProfileUseCase;
import app.profile2.ProfileEditViewModel;
import quoteeditor.QuoteEditorViewModel;
import quoteeditorcases.AddQuoteItemUseCase;
import quoteeditorcases.GetQuoteUseCase;
import quoteeditorcases.RemoveQuoteItemUseCase;
import quoteeditorcases.UpdateQuoteItemsUseCase;
import quoteeditorcases.UpdateQuoteNotesUseCase;
import quoteform.QuoteFormViewModel;
import quoteformcases.GetQuoteDraftUseCase;
import quoteformcases.SendQuoteUseCase;
import quotelist.QuoteListViewModel;
import quotelistcases.GetQuotesUseCase;
import quotelistcases.ResendQuoteUseCase;
import quotelistcases.WithdrawQuoteUseCase;
import quoterequest.QuoteRequestViewModel;
import quoterequestcases.SubmitQuoteRequestUseCase;
import quotesummary.QuoteSummaryViewModel;
import quotesummarycases.GetQuoteSummaryUseCase;
import referral.ReferralViewModel;
import referralcases.GetReferralCodeUseCase;
import referralcases.GetReferralRewardsUseCase;
import reviewdetail.ReviewDetailViewModel;
import reviewdetailcases.GetReviewUseCase;
import reviewlist.ReviewListViewModel;
import reviewlistcases.GetReviewsUseCase;
import reviewlistcases.ReplyToReviewUseCase;
import reviewlistcases.RequestReviewUseCase;
import settingscases.GetEmailPreferencesUseCase;
import settingscases.GetMarketingConsentUseCase;
import settingscases.GetNotificationPreferencesUseCase;
import settingscases.GetSmsPreferencesUseCase;
import settingscases.ObserveMarketingConsentUseCase;
import settingscases.UpdateEmailPreferencesUseCase;
import settingscases.UpdateMarketingConsentUseCase;
import settingscases.UpdateNotificationPreferencesUseCase;
import settingscases.UpdateSmsPreferencesUseCase;
import settingsscreen.SettingsViewModel;
import splash.SplashViewModel;
import subscribe.SubscribeViewModel;
import subscribecases.GetSubscriptionEligibilityUseCase;
import subscribecases.GetSubscriptionUseCase;
import subscribecases.PurchaseSubscriptionUseCase;
import topup.TopUpViewModel;
import tutorial.TutorialViewModel;
import upgrade.UpgradeViewModel;
import verification.VerificationViewModel;
import verificationcases.GetVerificationStatusUseCase;
import wallet.WalletViewModel;
import walletbilling.GetTransactionsUseCase;
import walletsession.GetWalletUserUseCase;
import webview.WebViewViewModel;

/** Builds the view-model-scoped bindings, selected by provider index. */
public final class SwitchingProvider2 implements Provider {
    /**
     * Application-level component. Branches read services such as the analytics tracker, feature
     * flags, session manager, navigator and remote config straight from its provider fields,
     * rather than through activityImpl.
     */
    public final ApplicationComponentImpl componentImpl;
    /**
     * View-model-level component. It supplies the SavedStateHandle, the trackEventUseCase() and
     * getCurrentUserUseCase() helpers, the paging-config providers and modules, and its own
     * applicationComponentImpl, through which most repositories handed to use cases are reached.
     */
    public final HiltViewModelComponentImpl activityImpl;
    /**
     * Chooses the branch of get(). It is final, so one instance only ever yields one kind of
     * object. Only the values 0 through 60 inclusive have a branch.
     */
    public final int providerIndex;

    /**
     * Stores the arguments without checking them. A null component or an out-of-range index goes
     * unnoticed here. It shows up on the first get() call, either as a NullPointerException where
     * a branch dereferences the null reference or as the AssertionError from the default branch.
     */
    public SwitchingProvider2(ApplicationComponentImpl componentImpl, HiltViewModelComponentImpl activityImpl, int providerIndex) {
      this.componentImpl = componentImpl;
      this.activityImpl = activityImpl;
      this.providerIndex = providerIndex;
    }

    /**
     * The return type is Object, so the caller must cast the result to the type that matches
     * providerIndex. A cast to a non-matching type fails with ClassCastException at the cast site.
     */
    @Override
    public final Object get() {
      // For every view-model branch, the view model and its use cases come from new expressions.
      // Two get() calls on one index therefore give two distinct view models. Whether the
      // repositories inside them are shared depends on the repository providers, not on this
      // switch.
      switch (providerIndex) {
        // The home view model combines one-shot and observing use cases over two repositories.
        // GetMembershipStatus and ObserveMembership both wrap membershipRepositoryProvider, while
        // GetAccountType and ObserveAccount both wrap accountRepositoryProvider.
        case 0: {
          // Storing activityImpl.applicationComponentImpl in a local only shortens the expressions
          // below. Branches that read the field inline, such as case 7, resolve to the same
          // reference.
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new HomeViewModel(
              componentImpl.featureFlagsProvider.get(),
              new GetMembershipStatusUseCase(appComponent.membershipRepositoryProvider.get()),
              new GetAccountTypeUseCase(appComponent.accountRepositoryProvider.get()),
              new ObserveMembershipUseCase(appComponent.membershipRepositoryProvider.get()),
              new ObserveAccountUseCase(appComponent.accountRepositoryProvider.get()));
        }
        // trackEventUseCase() is a method call on activityImpl rather than a new expression, so
        // whether the dashboard shares that object with other view models is decided by that
        // method. The balance comes from the billing repository and the onboarding flag from the
        // preferences store.
        case 1: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new DashboardViewModel(
              new GetUserIdUseCase(appComponent.accountRepositoryProvider.get()),
              activityImpl.trackEventUseCase(),
              new GetBalanceUseCase(appComponent.billingRepositoryProvider.get()),
              new GetProfileCompletionUseCase(appComponent.accountRepositoryProvider.get()),
              new GetOnboardingFlagUseCase(appComponent.preferencesStoreProvider.get()),
              componentImpl.featureFlagsProvider.get());
        }
        // Needs only the SavedStateHandle and the analytics tracker. No repository or use case is
        // involved.
        case 2:
          return new WebViewViewModel(activityImpl.savedStateHandle, componentImpl.analyticsTrackerProvider.get());
        // The read and note-save use cases both wrap jobRepositoryProvider. UploadMediaUseCase
        // wraps the separate media repository, the same pairing used for the view model in case
        // 30.
        case 3: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new JobDetailViewModel(
              activityImpl.savedStateHandle,
              new GetJobDetailUseCase(appComponent.jobRepositoryProvider.get()),
              new SaveJobNoteUseCase(appComponent.jobRepositoryProvider.get()),
              new UploadMediaUseCase(appComponent.mediaRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Takes the same four membership and account use cases as case 0, plus the
        // SavedStateHandle and trackEventUseCase(), but in a different order with
        // ObserveMembership first. Argument order follows each constructor's own parameter list
        // and cannot be copied between branches.
        case 4: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new UpgradeViewModel(
              activityImpl.savedStateHandle,
              activityImpl.trackEventUseCase(),
              componentImpl.featureFlagsProvider.get(),
              new ObserveMembershipUseCase(appComponent.membershipRepositoryProvider.get()),
              new GetAccountTypeUseCase(appComponent.accountRepositoryProvider.get()),
              new GetMembershipStatusUseCase(appComponent.membershipRepositoryProvider.get()),
              new ObserveAccountUseCase(appComponent.accountRepositoryProvider.get()));
        }
        // provideBackgroundDispatcher() is a static call on DispatcherModule and needs no
        // component field. The same call feeds the view models in cases 18, 27 and 40.
        case 5:
          return new IntroViewModel(activityImpl.savedStateHandle, DispatcherModule.provideBackgroundDispatcher());
        // Eight of the twelve arguments are use cases over profileRepositoryProvider.
        // ValidateProfileUseCase takes no dependencies at all. Categories come from
        // categoryRepositoryProvider, which case 45 also uses.
        case 6: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new ProfileEditViewModel(
              new GetProfileUseCase(appComponent.profileRepositoryProvider.get()),
              new GetBusinessDetailsUseCase(appComponent.profileRepositoryProvider.get()),
              activityImpl.getCurrentUserUseCase(),
              new UpdateProfileUseCase(appComponent.profileRepositoryProvider.get()),
              new UpdateDescriptionUseCase(appComponent.profileRepositoryProvider.get()),
              new UpdateTradesUseCase(appComponent.profileRepositoryProvider.get()),
              new UpdateServiceAreaUseCase(appComponent.profileRepositoryProvider.get()),
              new UpdateContactDetailsUseCase(appComponent.profileRepositoryProvider.get()),
              new ValidateProfileUseCase(),
              new GetCategoriesUseCase(appComponent.categoryRepositoryProvider.get()),
              new DeleteProfilePhotoUseCase(appComponent.profileRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Both the draft use case and the send use case wrap jobRepositoryProvider, not
        // quoteRepositoryProvider.
        case 7:
          return new QuoteFormViewModel(
              activityImpl.savedStateHandle,
              new GetQuoteDraftUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()),
              new SendQuoteUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // GetPagedLeadsUseCase takes the lead repository first and then a paging configuration
        // read from activityImpl.pagedLeadsConfigProvider. The configuration is obtained from that
        // provider rather than constructed in this branch.
        case 8:
          return new LeadListViewModel(
              activityImpl.savedStateHandle,
              new GetPagedLeadsUseCase(
                  activityImpl.applicationComponentImpl.leadRepositoryProvider.get(),
                  activityImpl.pagedLeadsConfigProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Returns a paging configuration from leadListModule instead of a view model.
        // checkNotNullFromProvides passes a non-null value through unchanged and throws
        // NullPointerException on null, so a null configuration fails at this call rather than
        // later inside the paging use case.
        case 9:
          return Preconditions.checkNotNullFromProvides(activityImpl.leadListModule.providePagingConfig());
        // The lead detail view model needs the SavedStateHandle, one lead-repository use case and
        // the tracker. The contact view model in the next branch has the same three-argument
        // layout.
        case 10:
          return new LeadDetailViewModel(
              activityImpl.savedStateHandle,
              new GetLeadDetailUseCase(activityImpl.applicationComponentImpl.leadRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        case 11:
          return new LeadContactViewModel(
              activityImpl.savedStateHandle,
              new GetLeadContactUseCase(activityImpl.applicationComponentImpl.leadRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // All nine settings use cases wrap accountSettingsRepositoryProvider. The get and update
        // pairs are not kept together: the SMS getter comes before the marketing getter, and only
        // then the SMS updater. Reordering these to look tidier would pass arguments to the wrong
        // parameters.
        case 12: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new SettingsViewModel(
              activityImpl.savedStateHandle,
              new GetNotificationPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new UpdateNotificationPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new GetEmailPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new UpdateEmailPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new GetSmsPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new GetMarketingConsentUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new UpdateSmsPreferencesUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new UpdateMarketingConsentUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new ObserveMarketingConsentUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // The one branch whose only argument is a use case. There is no SavedStateHandle or
        // tracker, and the quote summary is read from quoteRepositoryProvider.
        case 13:
          return new QuoteSummaryViewModel(
              new GetQuoteSummaryUseCase(activityImpl.applicationComponentImpl.quoteRepositoryProvider.get()));
        // UploadJobPhotoUseCase takes two repositories, job first and media second.
        // GetJobPhotosUseCase takes only the job repository.
        case 14: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new JobPhotosViewModel(
              activityImpl.savedStateHandle,
              new GetJobPhotosUseCase(appComponent.jobRepositoryProvider.get()),
              new UploadJobPhotoUseCase(appComponent.jobRepositoryProvider.get(), appComponent.mediaRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // The reasons lookup and the cancel action both wrap jobRepositoryProvider. Each is a new
        // instance on every get() call.
        case 15:
          return new CancelJobViewModel(
              activityImpl.savedStateHandle,
              new GetCancelReasonsUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()),
              new CancelJobUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Here the tracker comes before the use cases, unlike most branches. The wallet user is
        // read from sessionManagerProvider and the transactions from billingRepositoryProvider.
        case 16:
          return new WalletViewModel(
              activityImpl.savedStateHandle,
              componentImpl.analyticsTrackerProvider.get(),
              new GetWalletUserUseCase(activityImpl.applicationComponentImpl.sessionManagerProvider.get()),
              new GetTransactionsUseCase(activityImpl.applicationComponentImpl.billingRepositoryProvider.get()));
        // The get, update and delete use cases all wrap accountRepositoryProvider. The
        // current-user use case comes from the activityImpl helper instead.
        case 17: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new AccountDetailsViewModel(
              activityImpl.savedStateHandle,
              activityImpl.getCurrentUserUseCase(),
              new GetAccountDetailsUseCase(appComponent.accountRepositoryProvider.get()),
              new UpdateAccountDetailsUseCase(appComponent.accountRepositoryProvider.get()),
              new DeleteAccountUseCase(appComponent.accountRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // The largest branch. The view model receives a job repository directly from
        // componentImpl.jobRepositoryProvider and also nine use cases wrapping
        // appComponent.jobRepositoryProvider, which reaches a repository through a different path.
        // A change to one of those two bindings does not by itself change the other.
        case 18: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          // NotificationPermissionChecker is given the application context from
          // ApplicationContextModule_ProvideContextFactory, not any activity-level context. The
          // three sign-in use cases share authRepositoryProvider.
          return new JobBoardViewModel(
              activityImpl.savedStateHandle,
              componentImpl.jobRepositoryProvider.get(),
              componentImpl.analyticsTrackerProvider.get(),
              componentImpl.featureFlagsProvider.get(),
              componentImpl.errorSinkProvider.get(),
              new NotificationPermissionChecker(
                  ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)),
              new IsLoggedInUseCase(appComponent.authRepositoryProvider.get()),
              new GetSignInStateUseCase(appComponent.authRepositoryProvider.get()),
              new ObserveSignInUseCase(appComponent.authRepositoryProvider.get()),
              new GetJobFiltersUseCase(appComponent.jobRepositoryProvider.get()),
              new SaveJobFiltersUseCase(appComponent.jobRepositoryProvider.get()),
              new ClearJobFiltersUseCase(appComponent.jobRepositoryProvider.get()),
              new GetSavedSearchUseCase(appComponent.jobRepositoryProvider.get()),
              new ToggleJobSavedUseCase(appComponent.jobRepositoryProvider.get()),
              new MarkJobSeenUseCase(appComponent.jobRepositoryProvider.get()),
              new GetActiveJobsUseCase(appComponent.jobRepositoryProvider.get()),
              new GetJobCountUseCase(appComponent.jobRepositoryProvider.get()),
              new GetArchivedJobsUseCase(appComponent.jobRepositoryProvider.get()),
              DispatcherModule.provideBackgroundDispatcher());
        }
        // The welcome state comes from the account repository, and the remote config is passed
        // straight from componentImpl.
        case 19:
          return new WelcomeViewModel(
              new GetWelcomeStateUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()),
              componentImpl.remoteConfigProvider.get());
        // Receives the notification repository itself, with no use case between the view model and
        // the repository.
        case 20:
          return new NotificationListViewModel(componentImpl.notificationRepositoryProvider.get());
        // StartCheckoutUseCase takes the application context, the payment repository and a mapper.
        // ConfirmPaymentUseCase gets its own new PaymentResultMapper, so the two use cases never
        // share one mapper instance. Login check and logout both use authRepositoryProvider.
        case 21: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new CheckoutViewModel(
              activityImpl.getCurrentUserUseCase(),
              new IsLoggedInUseCase(appComponent.authRepositoryProvider.get()),
              new StartCheckoutUseCase(
                  ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                  appComponent.paymentRepositoryProvider.get(),
                  new PaymentResultMapper()),
              new LogoutUseCase(appComponent.authRepositoryProvider.get()),
              new ConfirmPaymentUseCase(appComponent.paymentRepositoryProvider.get(), new PaymentResultMapper()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Depends only on the app config from componentImpl.
        case 22:
          return new AppUpdateViewModel(componentImpl.appConfigProvider.get());
        // Has no repository. The current user is read through getCurrentUserUseCase() on
        // activityImpl.
        case 23:
          return new ContactSupportViewModel(
              activityImpl.savedStateHandle,
              activityImpl.getCurrentUserUseCase(),
              componentImpl.analyticsTrackerProvider.get());
        // Five of the six use cases wrap jobRepositoryProvider. GetAccountStateUseCase reads
        // authRepositoryProvider instead. Three of the job use cases are the same types case 18
        // uses, but they are new instances here.
        case 24: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new MyJobsViewModel(
              activityImpl.savedStateHandle,
              new GetMyJobsUseCase(appComponent.jobRepositoryProvider.get()),
              new GetAccountStateUseCase(appComponent.authRepositoryProvider.get()),
              new GetActiveJobsUseCase(appComponent.jobRepositoryProvider.get()),
              new GetJobCountUseCase(appComponent.jobRepositoryProvider.get()),
              new GetArchivedJobsUseCase(appComponent.jobRepositoryProvider.get()),
              new RefreshJobsUseCase(appComponent.jobRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // ChangeEmailUseCase wraps the account repository. Argument order is handle, use case,
        // tracker.
        case 25:
          return new ChangeEmailViewModel(
              activityImpl.savedStateHandle,
              new ChangeEmailUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Receives the session manager directly from componentImpl and no use cases.
        case 26:
          return new SplashViewModel(activityImpl.savedStateHandle, componentImpl.sessionManagerProvider.get());
        // SubmitQuoteRequestUseCase takes the location source first and the quote repository
        // second. The background dispatcher comes from the static DispatcherModule call.
        case 27: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new QuoteRequestViewModel(
              activityImpl.savedStateHandle,
              new SubmitQuoteRequestUseCase(appComponent.locationSourceProvider.get(), appComponent.quoteRepositoryProvider.get()),
              activityImpl.getCurrentUserUseCase(),
              DispatcherModule.provideBackgroundDispatcher(),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Twelve arguments. GetCreditsUseCase combines billing and account repositories.
        // TrackUserUseCase takes its tracker through appComponent, while the view model gets its
        // own tracker from componentImpl. The marketing-consent getter and observer match the
        // types in case 12 but are separate instances.
        case 28: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new MainViewModel(
              new GetPendingPaymentsUseCase(appComponent.paymentRepositoryProvider.get()),
              new GetAuthTokenUseCase(appComponent.authRepositoryProvider.get()),
              new RefreshSessionUseCase(appComponent.authRepositoryProvider.get()),
              new GetCreditsUseCase(appComponent.billingRepositoryProvider.get(), appComponent.accountRepositoryProvider.get()),
              new GetUnreadCountUseCase(appComponent.messagingRepositoryProvider.get()),
              new LogoutUseCase(appComponent.authRepositoryProvider.get()),
              new TrackUserUseCase(appComponent.accountRepositoryProvider.get(), appComponent.analyticsTrackerProvider.get()),
              componentImpl.sessionManagerProvider.get(),
              componentImpl.analyticsTrackerProvider.get(),
              componentImpl.notificationRepositoryProvider.get(),
              new GetMarketingConsentUseCase(appComponent.accountSettingsRepositoryProvider.get()),
              new ObserveMarketingConsentUseCase(appComponent.accountSettingsRepositoryProvider.get()));
        }
        // No analytics tracker is passed. Both use cases wrap accountRepositoryProvider.
        case 29:
          return new ChangePasswordViewModel(
              activityImpl.savedStateHandle,
              new GetUserIdUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()),
              new ChangePasswordUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()));
        // The conversation and report use cases read the job repository. Sending a message goes
        // through messagingRepositoryProvider and uploads through mediaRepositoryProvider.
        case 30: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new SyleDorViewModel(
              activityImpl.savedStateHandle,
              new GetJobConversationUseCase(appComponent.jobRepositoryProvider.get()),
              new ReportJobUseCase(appComponent.jobRepositoryProvider.get()),
              new SendMessageUseCase(appComponent.messagingRepositoryProvider.get()),
              new UploadMediaUseCase(appComponent.mediaRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // There is no SavedStateHandle. GetPagedJobsUseCase pairs the job repository with a
        // configuration read from activityImpl.jobHistoryConfigProvider.
        case 31:
          return new JobHistoryViewModel(
              activityImpl.getCurrentUserUseCase(),
              new GetPagedJobsUseCase(
                  activityImpl.applicationComponentImpl.jobRepositoryProvider.get(),
                  activityImpl.jobHistoryConfigProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Paging configuration from jobHistoryModule. The same null check as in case 9 applies: a
        // null return throws NullPointerException here.
        case 32:
          return Preconditions.checkNotNullFromProvides(activityImpl.jobHistoryModule.providePagingConfig());
        // Only the SavedStateHandle and the tracker. No repository or use case.
        case 33:
          return new FaqViewModel(activityImpl.savedStateHandle, componentImpl.analyticsTrackerProvider.get());
        // Both the step lookup and the completion use case wrap accountRepositoryProvider. There
        // is no SavedStateHandle.
        case 34:
          return new OnboardingViewModel(
              new GetOnboardingStepUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()),
              new CompleteOnboardingUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()));
        // Receives the payment repository directly, with no use case wrapper.
        case 35:
          return new PaymentHistoryViewModel(componentImpl.paymentRepositoryProvider.get());
        // Built from the SavedStateHandle alone.
        case 36:
          return new ImageViewerViewModel(activityImpl.savedStateHandle);
        // GetReviewUseCase wraps reviewRepositoryProvider. The layout is handle, use case,
        // tracker.
        case 37:
          return new ReviewDetailViewModel(
              activityImpl.savedStateHandle,
              new GetReviewUseCase(activityImpl.applicationComponentImpl.reviewRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // The three review use cases share reviewRepositoryProvider. trackEventUseCase() sits
        // second, before them, in this constructor.
        case 38: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new ReviewListViewModel(
              activityImpl.savedStateHandle,
              activityImpl.trackEventUseCase(),
              new GetReviewsUseCase(appComponent.reviewRepositoryProvider.get()),
              new ReplyToReviewUseCase(appComponent.reviewRepositoryProvider.get()),
              new RequestReviewUseCase(appComponent.reviewRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Code and rewards both read referralRepositoryProvider. No tracker is passed.
        case 39:
          return new ReferralViewModel(
              activityImpl.savedStateHandle,
              new GetReferralCodeUseCase(activityImpl.applicationComponentImpl.referralRepositoryProvider.get()),
              new GetReferralRewardsUseCase(activityImpl.applicationComponentImpl.referralRepositoryProvider.get()));
        // Same argument shape as case 5: the SavedStateHandle and the static background
        // dispatcher.
        case 40:
          return new TutorialViewModel(activityImpl.savedStateHandle, DispatcherModule.provideBackgroundDispatcher());
        // Uses the navigator from componentImpl. The balance is read from the billing repository
        // and payment methods from the payment repository.
        case 41:
          return new TopUpViewModel(
              activityImpl.savedStateHandle,
              componentImpl.navigatorProvider.get(),
              activityImpl.getCurrentUserUseCase(),
              new GetBalanceUseCase(activityImpl.applicationComponentImpl.billingRepositoryProvider.get()),
              new GetPaymentMethodsUseCase(activityImpl.applicationComponentImpl.paymentRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // SendMessageUseCase wraps messagingRepositoryProvider, the same use-case type case 30
        // builds separately.
        case 42:
          return new ComposeMessageViewModel(
              activityImpl.savedStateHandle,
              new SendMessageUseCase(activityImpl.applicationComponentImpl.messagingRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // The tracker comes before the share-link use case, which reads the job repository.
        case 43:
          return new ShareJobViewModel(
              activityImpl.savedStateHandle,
              componentImpl.analyticsTrackerProvider.get(),
              new GetShareLinkUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()));
        // Takes the remote config from componentImpl alongside a verification-status use case over
        // the account repository.
        case 44:
          return new VerificationViewModel(
              activityImpl.savedStateHandle,
              componentImpl.remoteConfigProvider.get(),
              new GetVerificationStatusUseCase(activityImpl.applicationComponentImpl.accountRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Fourteen arguments. The session manager enters twice: once inside GetLeadOverviewUseCase
        // through appComponent, and once directly from componentImpl. GetLeadJobUseCase and
        // GetJobUseCase both wrap jobRepositoryProvider. The share, clipboard and app-config
        // helpers come straight from componentImpl.
        case 45: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new LeadOverviewViewModel(
              activityImpl.savedStateHandle,
              activityImpl.trackEventUseCase(),
              new GetLeadOverviewUseCase(appComponent.leadRepositoryProvider.get(), appComponent.sessionManagerProvider.get()),
              new ObserveLeadsUseCase(appComponent.leadRepositoryProvider.get()),
              new GetLeadJobUseCase(appComponent.jobRepositoryProvider.get()),
              new GetJobUseCase(appComponent.jobRepositoryProvider.get()),
              new GetLeadCreditsUseCase(appComponent.accountRepositoryProvider.get()),
              new GetCategoriesUseCase(appComponent.categoryRepositoryProvider.get()),
              componentImpl.shareHelperProvider.get(),
              componentImpl.appConfigProvider.get(),
              componentImpl.clipboardHelperProvider.get(),
              new DeclineLeadUseCase(appComponent.leadRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get(),
              componentImpl.sessionManagerProvider.get());
        }
        // CreateInvoiceUseCase reads activityImpl.applicationComponentImpl inline, which is the
        // same reference as the local appComponent. GetInvoiceLeadUseCase combines the lead and
        // account repositories.
        case 46: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new InvoiceViewModel(
              activityImpl.savedStateHandle,
              componentImpl.navigatorProvider.get(),
              activityImpl.getCurrentUserUseCase(),
              new GetInvoiceLeadUseCase(appComponent.leadRepositoryProvider.get(), appComponent.accountRepositoryProvider.get()),
              new CreateInvoiceUseCase(activityImpl.applicationComponentImpl.invoiceRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // GetPagedInvoicesUseCase pairs the invoice repository with the configuration from
        // activityImpl.invoicesConfigProvider.
        case 47:
          return new InvoiceListViewModel(
              activityImpl.savedStateHandle,
              new GetPagedInvoicesUseCase(
                  activityImpl.applicationComponentImpl.invoiceRepositoryProvider.get(),
                  activityImpl.invoicesConfigProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        // Paging configuration from invoiceListModule, checked for null the same way as cases 9
        // and 32.
        case 48:
          return Preconditions.checkNotNullFromProvides(activityImpl.invoiceListModule.providePagingConfig());
        // getCurrentUserUseCase() is called twice: once for the view model and once inside
        // ConfirmLeadUseCase. Each receives whatever that method returns on its own call.
        // ConfirmLeadUseCase also takes the lead repository and the session manager.
        case 49: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new AcceptLeadViewModel(
              activityImpl.savedStateHandle,
              componentImpl.navigatorProvider.get(),
              activityImpl.getCurrentUserUseCase(),
              new ConfirmLeadUseCase(
                  activityImpl.getCurrentUserUseCase(),
                  appComponent.leadRepositoryProvider.get(),
                  appComponent.sessionManagerProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // DeclineLeadUseCase is also built in cases 45 and 53. Each branch creates its own
        // instance over leadRepositoryProvider.
        case 50:
          return new DeclineLeadViewModel(
              activityImpl.savedStateHandle,
              componentImpl.analyticsTrackerProvider.get(),
              new DeclineLeadUseCase(activityImpl.applicationComponentImpl.leadRepositoryProvider.get()));
        // The get, withdraw and resend use cases all wrap quoteRepositoryProvider. There is no
        // tracker.
        case 51: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new QuoteListViewModel(
              activityImpl.savedStateHandle,
              new GetQuotesUseCase(appComponent.quoteRepositoryProvider.get()),
              new WithdrawQuoteUseCase(appComponent.quoteRepositoryProvider.get()),
              new ResendQuoteUseCase(appComponent.quoteRepositoryProvider.get()));
        }
        // GetLeadFeedUseCase takes five dependencies in this order: session manager, track-event
        // use case, current-user use case, job repository, lead repository. The observe and
        // dismiss use cases wrap only the lead repository.
        case 52: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new LeadFeedViewModel(
              new GetLeadFeedUseCase(
                  appComponent.sessionManagerProvider.get(),
                  activityImpl.trackEventUseCase(),
                  activityImpl.getCurrentUserUseCase(),
                  appComponent.jobRepositoryProvider.get(),
                  appComponent.leadRepositoryProvider.get()),
              new ObserveLeadFeedUseCase(appComponent.leadRepositoryProvider.get()),
              new DismissLeadUseCase(appComponent.leadRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Thirteen arguments. trackEventUseCase() comes after the four lead use cases rather than
        // near the front. Response templates read the job repository, and both availability use
        // cases share availabilityRepositoryProvider.
        case 53: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new LeadResponseViewModel(
              activityImpl.savedStateHandle,
              componentImpl.analyticsTrackerProvider.get(),
              new GetResponseTemplatesUseCase(appComponent.jobRepositoryProvider.get()),
              new GetAvailabilityUseCase(appComponent.availabilityRepositoryProvider.get()),
              new UpdateAvailabilityUseCase(appComponent.availabilityRepositoryProvider.get()),
              new UploadMediaUseCase(appComponent.mediaRepositoryProvider.get()),
              new AcceptLeadUseCase(appComponent.leadRepositoryProvider.get()),
              new GetLeadUseCase(appComponent.leadRepositoryProvider.get()),
              new MarkLeadReadUseCase(appComponent.leadRepositoryProvider.get()),
              new DeclineLeadUseCase(appComponent.leadRepositoryProvider.get()),
              activityImpl.trackEventUseCase(),
              new GetNotificationSettingsUseCase(appComponent.notificationRepositoryProvider.get()),
              new ObserveLeadsUseCase(appComponent.leadRepositoryProvider.get()));
        }
        // All five quote use cases wrap quoteRepositoryProvider. The tracker comes second,
        // directly after the SavedStateHandle.
        case 54: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new QuoteEditorViewModel(
              activityImpl.savedStateHandle,
              componentImpl.analyticsTrackerProvider.get(),
              new GetQuoteUseCase(appComponent.quoteRepositoryProvider.get()),
              new UpdateQuoteItemsUseCase(appComponent.quoteRepositoryProvider.get()),
              new UpdateQuoteNotesUseCase(appComponent.quoteRepositoryProvider.get()),
              new AddQuoteItemUseCase(appComponent.quoteRepositoryProvider.get()),
              new RemoveQuoteItemUseCase(appComponent.quoteRepositoryProvider.get()));
        }
        // GetCreditPackagesUseCase combines the billing and account repositories. Purchasing and
        // saved cards both go through paymentRepositoryProvider.
        case 55: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new CreditsViewModel(
              activityImpl.savedStateHandle,
              new GetCreditBalanceUseCase(appComponent.billingRepositoryProvider.get()),
              new GetCreditPackagesUseCase(appComponent.billingRepositoryProvider.get(), appComponent.accountRepositoryProvider.get()),
              new PurchaseCreditsUseCase(appComponent.paymentRepositoryProvider.get()),
              new GetSavedCardsUseCase(appComponent.paymentRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Built from the SavedStateHandle and a single GetJobUseCase over the job repository.
        case 56:
          return new JobPreviewViewModel(
              activityImpl.savedStateHandle,
              new GetJobUseCase(activityImpl.applicationComponentImpl.jobRepositoryProvider.get()));
        // No SavedStateHandle or tracker. Each subscription use case combines a different pair or
        // single source: subscription repository with session manager, account with billing, and
        // payment alone.
        case 57: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new SubscribeViewModel(
              new GetSubscriptionUseCase(appComponent.subscriptionRepositoryProvider.get(), appComponent.sessionManagerProvider.get()),
              new GetSubscriptionEligibilityUseCase(appComponent.accountRepositoryProvider.get(), appComponent.billingRepositoryProvider.get()),
              new PurchaseSubscriptionUseCase(appComponent.paymentRepositoryProvider.get()));
        }
        // Only the SavedStateHandle and a notes use case over the lead repository.
        case 58:
          return new LeadNotesViewModel(
              activityImpl.savedStateHandle,
              new GetLeadNotesUseCase(activityImpl.applicationComponentImpl.leadRepositoryProvider.get()));
        // Fourteen arguments. GetLeadPriceUseCase takes the billing repository before the lead
        // repository. All other lead use cases share leadRepositoryProvider, and availability
        // reads its own repository.
        case 59: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new LeadWorkspaceViewModel(
              activityImpl.savedStateHandle,
              new ObserveLeadsUseCase(appComponent.leadRepositoryProvider.get()),
              activityImpl.trackEventUseCase(),
              componentImpl.sessionManagerProvider.get(),
              componentImpl.analyticsTrackerProvider.get(),
              new GetLeadTimelineUseCase(appComponent.leadRepositoryProvider.get()),
              new GetLeadCustomerUseCase(appComponent.leadRepositoryProvider.get()),
              new UpdateLeadStatusUseCase(appComponent.leadRepositoryProvider.get()),
              new ScheduleVisitUseCase(appComponent.leadRepositoryProvider.get()),
              new GetLeadPriceUseCase(appComponent.billingRepositoryProvider.get(), appComponent.leadRepositoryProvider.get()),
              new ArchiveLeadUseCase(appComponent.leadRepositoryProvider.get()),
              new GetAvailabilityUseCase(appComponent.availabilityRepositoryProvider.get()),
              new AcceptLeadUseCase(appComponent.leadRepositoryProvider.get()),
              new MarkLeadReadUseCase(appComponent.leadRepositoryProvider.get()));
        }
        // The feedback read and submit use cases both wrap jobRepositoryProvider, followed by the
        // tracker.
        case 60: {
          ApplicationComponentImpl appComponent = activityImpl.applicationComponentImpl;
          return new JobFeedbackViewModel(
              activityImpl.savedStateHandle,
              new GetFeedbackUseCase(appComponent.jobRepositoryProvider.get()),
              new SubmitFeedbackUseCase(appComponent.jobRepositoryProvider.get()),
              componentImpl.analyticsTrackerProvider.get());
        }
        // Any index outside 0 to 60 lands here. For an index of 61, AssertionError(Object) uses
        // String.valueOf(61), so the message reads "61" and the bad value appears in the stack
        // trace.
        default: throw new AssertionError(providerIndex);
      }
    }
}
