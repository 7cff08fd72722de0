/*
 * Lists page identifiers as exact strings in several naming styles: free text with spaces, dashes
 * and slashes, dotted lower-case paths and single words. kotlinx.serialization encodes and decodes
 * each constant only by its @SerialName, matching case and whitespace exactly, so any string not
 * listed here fails to decode. The `value` property carries the same text for callers that read it
 * directly; when adding or editing an entry, change both together or the two paths will report
 * different strings.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PageId(
    public val `value`: kotlin.String,
) {
    /**
     * Differs from "Profile - Settings - Account Area" below in both wording and case; decoding
     * treats them as two separate pages.
     */
    @SerialName("Account area")
    AccountArea("Account area"),
    @SerialName("address.manual")
    AddressManual("address.manual"),
    @SerialName("app_close")
    AppClose("app_close"),
    @SerialName("app.force.update")
    AppForceUpdate("app.force.update"),
    @SerialName("assistant.privacy_notice")
    AssistantPrivacyNotice("assistant.privacy_notice"),
    @SerialName("assistant.terms_of_use")
    AssistantTermsOfUse("assistant.terms_of_use"),
    @SerialName("assistant.view")
    AssistantView("assistant.view"),
    /**
     * The three BelbeRio constants carry bookable_services strings; their Kotlin names do not
     * contain that text, so search by string when tracing an event back here.
     */
    @SerialName("bookable_services.category_services")
    BelbeRioCategoryServices("bookable_services.category_services"),
    @SerialName("bookable_services.see_all")
    BelbeRioSeeAll("bookable_services.see_all"),
    @SerialName("bookable_services.service_details")
    BelbeRioServiceDetails("bookable_services.service_details"),
    /**
     * Strings with spaces are stored verbatim; a trailing space or a different capital letter,
     * such as "choose how to connect", would not decode to this constant.
     */
    @SerialName("Choose how to connect")
    ChooseHowToConnect("Choose how to connect"),
    @SerialName("ConsumerProfile")
    ConsumerProfile("ConsumerProfile"),
    @SerialName("Contact details / Create an account")
    ContactDetailsCreateAnAccount("Contact details / Create an account"),
    @SerialName("Contact details / Request a quote")
    ContactDetailsRequestAQuote("Contact details / Request a quote"),
    @SerialName("Home")
    Home("Home"),
    /**
     * Inbox and Jobs variants are whole distinct strings; the serializer does not split on " - ",
     * so "Inbox - has jobs" never resolves to another Inbox constant.
     */
    @SerialName("Inbox - has jobs")
    InboxHasJobs("Inbox - has jobs"),
    @SerialName("Inbox - Logged out")
    InboxLoggedOut("Inbox - Logged out"),
    @SerialName("Inbox - No jobs")
    InboxNoJobs("Inbox - No jobs"),
    @SerialName("JobDetails")
    JobDetails("JobDetails"),
    @SerialName("Jobs - Logged out")
    JobsLoggedOut("Jobs - Logged out"),
    @SerialName("Jobs - No jobs")
    JobsNoJobs("Jobs - No jobs"),
    @SerialName("Marketing Preferences / Create an account")
    MarketingPreferencesCreateAnAccount("Marketing Preferences / Create an account"),
    @SerialName("Marketing Preferences / Job submission")
    MarketingPreferencesJobSubmission("Marketing Preferences / Job submission"),
    @SerialName("Messaging screen")
    MessagingScreen("Messaging screen"),
    @SerialName("Messaging screen - overflow")
    MessagingScreenOverflow("Messaging screen - overflow"),
    @SerialName("myHome.home_health.add_photos")
    MyHomeHomeHealthAddPhotos("myHome.home_health.add_photos"),
    @SerialName("myHome.home_health.generated")
    MyHomeHomeHealthGenerated("myHome.home_health.generated"),
    @SerialName("myHome.home_health.image_guidelines")
    MyHomeHomeHealthImageGuidelines("myHome.home_health.image_guidelines"),
    @SerialName("myHome.home_health.new")
    MyHomeHomeHealthNew("myHome.home_health.new"),
    @SerialName("myHome.home_health.onboarding")
    MyHomeHomeHealthOnboarding("myHome.home_health.onboarding"),
    /**
     * Dotted paths are flat strings, not a hierarchy the code parses: "myHome.list.detail" decodes
     * only to MyHomeListDetail, never to its prefix MyHomeList.
     */
    @SerialName("myHome.list")
    MyHomeList("myHome.list"),
    @SerialName("myHome.list.detail")
    MyHomeListDetail("myHome.list.detail"),
    @SerialName("myHome.list.new")
    MyHomeListNew("myHome.list.new"),
    @SerialName("myHome.task.detail")
    MyHomeTaskDetail("myHome.task.detail"),
    @SerialName("myHome.task.new")
    MyHomeTaskNew("myHome.task.new"),
    /**
     * "MyJobs" and "myJobs.addSolmeRia" start with different case; treat them as unrelated
     * strings.
     */
    @SerialName("MyJobs")
    MyJobs("MyJobs"),
    @SerialName("myJobs.addSolmeRia")
    MyJobsAddSolmeRia("myJobs.addSolmeRia"),
    @SerialName("No results - Logged user")
    NoResultsLoggedUser("No results - Logged user"),
    @SerialName("No results - Request sent")
    NoResultsRequestSent("No results - Request sent"),
    @SerialName("Notifications screen")
    NotificationsScreen("Notifications screen"),
    @SerialName("Onboarding")
    Onboarding("Onboarding"),
    @SerialName("Postcode lookup")
    PostcodeLookup("Postcode lookup"),
    @SerialName("Profile.acceptable_use_policy")
    ProfileAcceptableUsePolicy("Profile.acceptable_use_policy"),
    @SerialName("Profile.account_address_edit")
    ProfileAccountAddressEdit("Profile.account_address_edit"),
    @SerialName("Profile.account_display_name_edit")
    ProfileAccountDisplayNameEdit("Profile.account_display_name_edit"),
    @SerialName("Profile.account_name_edit")
    ProfileAccountNameEdit("Profile.account_name_edit"),
    @SerialName("Profile.account_phone_number_edit")
    ProfileAccountPhoneNumberEdit("Profile.account_phone_number_edit"),
    @SerialName("Profile.acknowledgements")
    ProfileAcknowledgements("Profile.acknowledgements"),
    @SerialName("Profile.app_feedback")
    ProfileAppFeedback("Profile.app_feedback"),
    @SerialName("Profile.contact_us")
    ProfileContactUs("Profile.contact_us"),
    /**
     * Profile entries mix "Profile." dotted keys with "Profile - " dashed labels; "Profile -
     * logged out" is lower-case here while "Inbox - Logged out" and "Jobs - Logged out" are
     * capitalised, and each must be sent exactly as written.
     */
    @SerialName("Profile - logged out")
    ProfileLoggedOut("Profile - logged out"),
    @SerialName("Profile.my_reviews")
    ProfileMyReviews("Profile.my_reviews"),
    @SerialName("Profile.privacy_policy")
    ProfilePrivacyPolicy("Profile.privacy_policy"),
    @SerialName("Profile - Settings - Account Area")
    ProfileSettingsAccountArea("Profile - Settings - Account Area"),
    @SerialName("Profile - Settings - Notifications")
    ProfileSettingsNotifications("Profile - Settings - Notifications"),
    @SerialName("Profile.terms_of_use")
    ProfileTermsOfUse("Profile.terms_of_use"),
    /**
     * The constant name does not spell out its string; look up "search.lead_enrichment_questions"
     * here when matching incoming data.
     */
    @SerialName("search.lead_enrichment_questions")
    SearchZendeNexQuestions("search.lead_enrichment_questions"),
    @SerialName("Search results")
    SearchResults("Search results"),
    @SerialName("Sent screen - Multiple trades")
    SentScreenMultipleTrades("Sent screen - Multiple trades"),
    /**
     * The SolmeRex constants map to trade_profile strings; "trade_profile.view" and
     * "trade_profile.all_reviews.view" share a suffix but remain unrelated values.
     */
    @SerialName("trade_profile.all_galleries")
    SolmeRexAllGalleries("trade_profile.all_galleries"),
    @SerialName("trade_profile.all_reviews.view")
    SolmeRexAllReviewsView("trade_profile.all_reviews.view"),
    @SerialName("trade_profile.view")
    SolmeRexView("trade_profile.view"),
}
