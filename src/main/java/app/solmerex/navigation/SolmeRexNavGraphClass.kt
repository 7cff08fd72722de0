package app.solmerex.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import app.solmerex.albumlist.AlbumListScreen
import app.solmerex.albumlist.AlbumListScreenRoute
import app.solmerex.albumlist.navigateToAlbumList
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.Gallery
import photogallery.route.PhotoGalleryRoute
import photogallery.route.PhotoGalleryScreenRoute
import photogallery.route.navigateToPhotoGallery
import app.di9.SolmeRexViewModel
import app.di9.toggleSavedTrade
import app.nav.event.Loaded
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import app.common2.ConsumeStateEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.call2.navigateToCall
import app.reviews2.ReviewsScreenRoute
import app.valrorix.ValroRixScreenRoute
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import telrotro.route.TelroTroSelectScreenRoute
import telrotro.viewmodel.NavigateToValroRix
import telrotro.route.TelroTroSelectScreen
import telrotro.route.addTelroTroSelectScreen
import app.navigation7.Navigator
import pellaro.route.PostedJobNavigator
import app.belberio.details.BookableServiceDetailsScreenRoute
import app.belberio.details.navigateToBookableServiceDetailScreen
import app.belberio.summary.BelbeRioSummaryScreenRoute
import app.belberio.summary.navigateToBelbeRioSummaryScreen
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import pellaro.route.PellaRoRoute
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import app.common.callTradeSummary
import app.dispatch5.BookableCategoryServicesScreen
import app.dispatch5.BookableCategoryServicesScreenRoute
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.SolmeRex
import navigator.AppNavigator
import consumerprofile.navigateToConsumerProfile
import app.di9.SolmeRexUiAction
import app.nav.event.NavigateToBelbeRioSummary
import app.nav.event.NavigateToBookableCategoryServices
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import app.nav.event.NavigateToConsumerProfile
import app.soldelin.AccreditationsSection
import app.soldelin.CompanyInfoSection
import app.soldelin.CompanyProfileContent
import app.soldelin.SolmeRexSection
import app.nav.event.SolmeRexInteraction
import app.di9.SolmeRexLoadHandler
import app.di9.trackAllReviewsClick
import app.nav.event.NavigateToAlbumList
import app.nav.event.NavigateToReviewTrade
import reviewtrade.navigateToReviewTrade
import com.ralravan.frontendanalytics.UserJourneySource
import app.di9.trackServiceDetails
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.nav.event.ErrorState
import app.nav.event.Network
import app.ui.shared.ErrorStateView
import com.ralravan.consumer.core.model.review.CategoryOption

/**
 * The trade profile graph a tab's graph nests after its own screens: SolmeRexGraphRoute (trade name
 * and params) starting at SolmeRexScreenRoute, the profile on the keyed SolmeRexViewModel. The
 * profile shows through SolmeRexProfile below: details, skills, the reviews summary, save and the
 * trade's albums (the album list and photo gallery screens, as the root NavHost registers them).
 */
class SolmeRexNavGraphBuilder(private val navController: NavController, private val root: NavController = navController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.navigation<SolmeRexGraphRoute>(
            startDestination = SolmeRexScreenRoute,
            typeMap = SolmeRexGraphRoute.serializersByType,
        ) {
            composable<SolmeRexScreenRoute>(typeMap = SolmeRexGraphRoute.serializersByType) {
                SolmeRexProfile(
                    hiltViewModel(),
                    navigateToAlbumList = navController::navigateToAlbumList,
                    navigateToReviews = { id, name, categories -> navController.navigate(ReviewsScreenRoute(id, name, categoryFilterOptions = categories)) },
                    navigateToCall = { params -> root.navigateToCall(params) },
                    navigateToTelroTroSelect = { params -> navController.addTelroTroSelectScreen(params) },
                    navigateToBelbeRioSummary = navController::navigateToBelbeRioSummaryScreen,
                    navigateToServiceDetails = navController::navigateToBookableServiceDetailScreen,
                    navigateToCategoryServices = { params -> navController.navigate(BookableCategoryServicesScreenRoute(params)) },
                    // A reviewer's public profile on the root NavHost, as from the reviews list.
                    navigateToConsumerProfile = { id -> root.navigateToConsumerProfile(id) },
                    // The review form on the root NavHost (redirectToReviewTrade), for the trade alone.
                    navigateToReviewTrade = { name -> root.navigateToReviewTrade(name, null, null) },
                    // The assistant's journey chooses the trade and goes back to the assistant with it
                    // (NavigateUpWithTradeSelection: NavActionHandler 0, as in SolmeRexDestination).
                    navigateUpWithTradeSelection = NavActionHandler(navController, 0),
                )
            }
            // The trade's bookable services (NavGraphRegistrar's addTradeGraph
            // navigateToBelbeRioSummaryScreen / navigateToBookableServiceDetailScreen). A request
            // with a described job goes on to its review (PellaRo), otherwise to choosing the
            // trade's category, then the funnel; both on the root NavHost once it registers them.
            composable<BelbeRioSummaryScreenRoute>(typeMap = BelbeRioSummaryScreenRoute.typeMap) {
                BelbeRioSummary(
                    hiltViewModel(),
                    onBack = { navController.popBackStack() },
                    navigateToJobDetailsReview = { params -> root.navigate(PellaRoRoute(params)) },
                    navigateToTelroTroSelect = { params -> navController.addTelroTroSelectScreen(params) },
                )
            }
            composable<BookableServiceDetailsScreenRoute>(typeMap = BookableServiceDetailsScreenRoute.typeMap) {
                BookableServiceDetails(
                    hiltViewModel(),
                    onBack = { navController.popBackStack() },
                    navigateToRequestService = { params -> root.navigate(PellaRoRoute(params)) },
                    navigateToTelroTroSelect = { params -> navController.addTelroTroSelectScreen(params) },
                    navigateToValroRix = { params -> root.navigate(ValroRixScreenRoute(params)) },
                )
            }
            // A category's bookable services at the trade (addTradeGraph's
            // navigateToBookableCategoryServicesScreen), paged from the BFF API; a service opens
            // its details above (with the route's described job, to request it there), asking for
            // the category choice chooses the route's category at the trade.
            composable<BookableCategoryServicesScreenRoute>(typeMap = BookableCategoryServicesScreenRoute.typeMap) { entry ->
                val params = entry.toRoute<BookableCategoryServicesScreenRoute>().params
                BookableCategoryServicesScreen(
                    navController = remember(navController) { AppNavigator().also { it.navController = navController } },
                    callbackRouter = null,
                    navigateToJobDetailsReview = { service ->
                        val pellaRo = params.jobRequest?.let { PellaRoParams(it, params.companyId, params.imageObjects) }
                        navController.navigateToBookableServiceDetailScreen(
                            BookableServiceDetailsParams(service.categoryName, params.companyId, service.serviceId, service.lineItemSummary.serviceVersionId, service.name, pellaRo),
                        )
                    },
                    navigateToTelroTroSelect = {
                        val category = listOf(SolmeRex.TelroTro(params.category.id, params.category.label))
                        navController.addTelroTroSelectScreen(TelroTroSelectParams(params.companyId, params.companyName, category))
                    },
                )
            }
            // All the trade's reviews, sorted and filtered.
            composable<ReviewsScreenRoute>(typeMap = ReviewsScreenRoute.typeMap) {
                TradeReviewsList(hiltViewModel(), onBack = { navController.popBackStack() }, navigateToConsumerProfile = { id ->
                    // The reviewer's profile on the root NavHost (MainNavGraph's navigateToConsumerProfile).
                    root.navigateToConsumerProfile(id)
                })
            }
            // Which of the trade's categories to request a quote in; the job description screen it
            // goes on to opens on the root NavHost.
            composable<TelroTroSelectScreenRoute>(typeMap = TelroTroSelectScreenRoute.typeMap) {
                TelroTroSelectScreen(
                    hiltViewModel(),
                    navigation = Navigator { navController.popBackStack() },
                    router = PostedJobNavigator { event ->
                        if (event is NavigateToValroRix) root.navigate(ValroRixScreenRoute(event.params))
                    },
                )
            }
            // The trade's albums and a gallery's photos, as the root NavHost shows them.
            composable<AlbumListScreenRoute>(typeMap = AlbumListScreenRoute.typeMap) { entry ->
                AlbumListScreen(
                    albumList = entry.toRoute<AlbumListScreenRoute>().albumList,
                    onBack = { navController.popBackStack() },
                    dispatchAdapter = { event -> (event as? Gallery)?.let(navController::navigateToPhotoGallery) },
                )
            }
            composable<PhotoGalleryScreenRoute>(typeMap = PhotoGalleryScreenRoute.typeMap) { entry ->
                PhotoGalleryRoute(gallery = entry.toRoute<PhotoGalleryScreenRoute>().gallery, onBack = { navController.popBackStack() })
            }
        }
    }
}

@Composable
fun SolmeRexProfile(
    viewModel: SolmeRexViewModel,
    navigateToAlbumList: (AlbumList) -> Unit,
    navigateToReviews: (Long, String, List<CategoryOption>?) -> Unit = { _, _, _ -> },
    navigateToCall: (CallParams) -> Unit = {},
    navigateToTelroTroSelect: (TelroTroSelectParams) -> Unit = {},
    navigateToBelbeRioSummary: (BelbeRioSummaryParams) -> Unit = {},
    navigateToServiceDetails: (BookableServiceDetailsParams) -> Unit = {},
    navigateToCategoryServices: (BookableCategoryServicesParams) -> Unit = {},
    navigateToConsumerProfile: (String) -> Unit = {},
    navigateUpWithTradeSelection: (Long) -> Unit = {},
    navigateToReviewTrade: (String) -> Unit = {},
) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val ui = state.ui
    // SolmeRexUiAction queues where a category's services entry goes.
    ConsumeStateEvent<Any>(state.navigation, { event -> viewModel.update { it.remove(event) } }) { event ->
        when (event) {
            is NavigateToBookableCategoryServices -> navigateToCategoryServices(event.params)
            is NavigateToBelbeRioSummary -> navigateToBelbeRioSummary(event.params)
            is NavigateToConsumerProfile -> navigateToConsumerProfile(event.consumerId)
            // SolmeRexLoadHandler queues the album list, the summary and the review form.
            is NavigateToAlbumList -> navigateToAlbumList(event.albumList)
            is NavigateToReviewTrade -> navigateToReviewTrade(event.tradeUniqueName)
        }
    }
    Column(Modifier.fillMaxSize().testTag("SolmeRexScreen").verticalScroll(rememberScrollState()).padding(16.dp)) {
        // A failed load shows the error views as LoadingOrErrorContent does (ProfileScreenKt),
        // whose retry loads the profile again.
        if (ui is ErrorState) {
            ErrorStateView(if (ui is Network) ErrorStateNetwork(onRetryClick = viewModel::loadInitialState) else ErrorStateUnknown(onRetryClick = viewModel::loadInitialState))
            return@Column
        }
        if (ui !is Loaded) {
            CircularProgressIndicator(Modifier.testTag("SolmeRexLoading"))
            return@Column
        }
        val trade = ui.solmeRexDetails.solmeRex
        Text(trade.name, Modifier.testTag("SolmeRexName"))
        val summary = trade.reviewsSummary
        Text(
            summary.meanScore?.let { "%.1f".format(it) + " (" + stringResource(R.string.trade_profile_review_count, summary.totalReviews) + ")" } ?: "No reviews yet",
            Modifier.testTag("SolmeRexRating"),
        )
        summary.textSummary?.let { Text(it) }
        if (summary.totalReviews > 0) {
            // Tracked through trackAllReviewsClick (TradeSourceCoroutine), not awaited.
            TextButton(onClick = {
                viewModel.viewModelScope.launch { viewModel.trackAllReviewsClick(ui) }
                // The trade's categories go with it for the reviews' category filter, as
                // SolmeRexEventHandler (kind 1) hands them to NavigateToReviews.
                navigateToReviews(trade.companyId, trade.name, trade.categories?.map { CategoryOption(it.id, it.label) })
            }, modifier = Modifier.testTag("SolmeRexAllReviews")) {
                Text(stringResource(R.string.trade_profile_see_all_reviews_button))
            }
        }
        // The action row (SolmeRexSection, SolmeRexContent): request a service or a quote and call,
        // or for the assistant's journey choose the trade; a trade that stopped trading
        // (cancellation) offers none, as ServicesContent does.
        if (trade.cancellation == null) {
            SolmeRexSection.showSolmeRex(ui.solmeRexDetails, ui.showRequestAQuoteBtn, viewModel.journeySource ?: UserJourneySource.Default) { interaction ->
                when (interaction) {
                    SolmeRexInteraction.RequestQuote -> navigateToTelroTroSelect(TelroTroSelectParams(trade.companyId, trade.name, trade.categories))
                    SolmeRexInteraction.RequestService -> viewModel.withLoadedUi(SolmeRexLoadHandler(viewModel, 0))
                    SolmeRexInteraction.AssistantTradeSelect -> navigateUpWithTradeSelection(trade.companyId)
                    is SolmeRexInteraction.CallTrade -> navigateToCall(interaction.params)
                    SolmeRexInteraction.RequestServiceCancel -> Unit
                }
            }
        }
        TradeContacts(trade, ui.showRequestAQuoteBtn)
        trade.skills.forEach { skill -> Text(skill.label + ": " + skill.skills.joinToString(", ")) }
        if (trade.galleries.isNotEmpty()) {
            TextButton(onClick = { viewModel.withLoadedUi(SolmeRexLoadHandler(viewModel, 2)) }, modifier = Modifier.testTag("SolmeRexAlbums")) {
                Text(stringResource(R.string.trade_profile_albums_with_arg, trade.galleries.size))
            }
        }
        // Saving runs the toggle (tracked, then saved or deleted), then reads the saved
        // state back so the button shows it (no reload: the profile's load tracks its services as shown).
        val saved = ui.isSaved == true
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    viewModel.toggleSavedTrade(saved, trade.companyId)
                    val isSaved = viewModel.isTradeSavedUseCase(trade.companyId)
                    viewModel.navigationState.update { state -> (state.ui as? Loaded)?.let { state.copy(ui = it.copy(isSaved = isSaved)) } ?: state }
                }
            },
            modifier = Modifier.testTag("SolmeRexSave"),
        ) { Text(if (saved) "Saved" else "Save") }
        // Leaving a review of the trade runs SolmeRexLoadHandler (kind 1: tracked, then the form),
        // below the rows above so they keep their place.
        TextButton(onClick = { viewModel.withLoadedUi(SolmeRexLoadHandler(viewModel, 1)) }, modifier = Modifier.testTag("SolmeRexLeaveReview")) {
            Text(stringResource(R.string.btn_leave_a_review))
        }
        // Below the profile's own rows, so they keep their place.
        BookableServicesSection(viewModel, ui.solmeRexDetails.belbeRio, navigateToBelbeRioSummary, navigateToServiceDetails)
        // The sections (app/soldelin) for the trade's description, company details (address among
        // them) and accreditations, below the rows above so they keep their place; then the
        // reviewers of its latest reviews.
        CompanyInfoSection(trade)
        CompanyProfileContent(trade)
        AccreditationsSection(trade)
        ProfileReviewers(viewModel, trade)
    }
}

/**
 * The profile's contact row: open its website, and its address on a map (requesting a
 * quote and calling are SolmeRexSection above). A trade that can't be contacted (the
 * route's showRequestAQuote) shows none of them; each shows only when the trade has what it needs.
 * The trade's model has no email address, so none is offered.
 */
@Composable
private fun TradeContacts(
    trade: com.ralravan.consumer.core.model.trade.SolmeRex,
    canContact: Boolean,
) {
    if (!canContact) return
    val context = LocalContext.current
    // A device without an app for the link keeps the profile as it is.
    val open = { uri: String ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
    Row {
        trade.heroWebsiteUrl?.let { url ->
            TextButton(onClick = { open(url) }, modifier = Modifier.testTag("SolmeRexWebsite")) { Text("Website") }
        }
        if (trade.address.isNotBlank()) {
            TextButton(onClick = { open("geo:0,0?q=" + Uri.encode(trade.address)) }, modifier = Modifier.testTag("SolmeRexMap")) { Text("Map") }
        }
    }
}

/**
 * The trade's bookable fixed-price services on its profile: each opens its details,
 * and "all services" the summary by category. A request made from a job already described (the
 * route's job request) carries it on, as the search results do.
 */
@Composable
private fun BookableServicesSection(
    viewModel: SolmeRexViewModel,
    services: List<ServiceCatalogItem>,
    navigateToBelbeRioSummary: (BelbeRioSummaryParams) -> Unit,
    navigateToServiceDetails: (BookableServiceDetailsParams) -> Unit,
) {
    if (services.isEmpty()) return
    val trade = (viewModel.screenState.value.ui as? Loaded)?.solmeRexDetails?.solmeRex ?: return
    Text("Book online", Modifier.testTag("SolmeRexServices"))
    services.forEach { item ->
        OutlinedButton(
            onClick = {
                // Tracked, not awaited, as BookableServiceClicked is.
                viewModel.viewModelScope.launch { viewModel.trackServiceDetails(trade.companyId, item) }
                val pellaRo = viewModel.jobRequest?.let { com.ralravan.consumer.core.model.requestquote.PellaRoParams(it, trade.companyId, viewModel.imageObjects) }
                navigateToServiceDetails(
                    BookableServiceDetailsParams(item.categoryName, trade.companyId, item.serviceId, item.lineItemSummary.serviceVersionId, item.name, pellaRo),
                )
            },
            modifier = Modifier.testTag("SolmeRexService" + item.serviceId),
        ) { Text(item.name + " - " + item.lineItemSummary.price.currency + " " + "%.2f".format(item.lineItemSummary.price.value)) }
    }
    TextButton(
        // The book online (SolmeRexLoadHandler kind 0: tracked, then the summary).
        onClick = { viewModel.withLoadedUi(SolmeRexLoadHandler(viewModel, 0)) },
        modifier = Modifier.testTag("SolmeRexAllServices"),
    ) { Text("All services") }
    // A trade category's services, through SolmeRexUiAction: with the route's job request the job's
    // category at this trade (its entry alone), without one the summary.
    val jobCategoryId = viewModel.jobRequest?.categoryId
    trade.categories.orEmpty().filter { jobCategoryId == null || it.id == jobCategoryId }.forEach { category ->
        TextButton(
            onClick = { viewModel.withLoadedUi(SolmeRexUiAction(viewModel, category.label, 1)) },
            modifier = Modifier.testTag("SolmeRexCategoryServices" + category.id),
        ) { Text(category.label + " services") }
    }
}

/**
 * The reviewers of the trade's latest reviews on its profile: a reviewer's name
 * runs SolmeRexUiAction kind 0 (tracked, then NavigateToConsumerProfile with
 * their id). Anonymous reviewers have no public profile, so their names are not offered.
 */
@Composable
private fun ProfileReviewers(viewModel: SolmeRexViewModel, trade: SolmeRex) {
    trade.reviews.forEach { review ->
        val reviewer = review.reviewer?.takeUnless { it.isAnonymous } ?: return@forEach
        TextButton(
            onClick = { viewModel.withLoadedUi(SolmeRexUiAction(viewModel, reviewer.id, 0)) },
            modifier = Modifier.testTag("SolmeRexReviewer" + reviewer.id),
        ) { Text(review.title + " - " + reviewer.displayName) }
    }
}
