package app.startup.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.dispatch5.BookableCategoryServicesScreen
import bookablesummary.BelbeRioSummaryRoute
import app.belberio.summary.BelbeRioSummaryScreen
import chat.ChatScreen
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import completejob.CompleteJobScreen
import app.flow2.CallbackAdapter
import insets.ContentInsets
import jobdescription.JobDescriptionRoute
import app.jobdescription.navigation.JobDescriptionScreen
import jobdetails.JobDetailsScreen
import navigation.ChatNavigator
import navigation.JobNavigator
import navigation.LinkNavigator
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import app.valmeren.ValmeRenRoute
import valmeren.ValmeRenScreen
import evmedex.view.CallbackRouter
import sheets.CancelConfirmSheet
import sheets.WithdrawRequestConfirmation
import web.UrlHandler

/**
 * Content of the startup destination.
 */
public fun startupScreenContent(
    routeFactory: NavActionAdapter,
    onAuthSuccess: CallbackAdapter,
    appRoutes: CallbackRouter,
    layoutRequestFactory: NavControllerFunctionRef,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    StartupScreenContent(
        routeFactory = routeFactory,
        onAuthSuccess = onAuthSuccess,
        appRoutes = appRoutes,
        layoutRequestFactory = layoutRequestFactory,
    )
}

/**
 * Content of the job details destination; the screen reads its arguments from the back stack entry.
 */
public fun jobDetailsContent(
    onResult: (Any?) -> Unit,
    layoutRequestFactory: NavControllerFunctionRef,
    routeFactory: NavActionAdapter,
    urlHandler: UrlHandler,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    JobDetailsScreen(
        backStackEntry = backStackEntry,
        onResult = onResult,
        navigator = layoutRequestFactory,
        onNavigate = { destination -> routeFactory.navigate(destination) },
        urlHandler = urlHandler,
    )
}

/**
 * Content of the job description destination.
 */
public fun jobDescriptionContent(
    routeFactory: NavActionAdapter,
    callbackAdapter: CallbackAdapter,
    jobNavigator: JobNavigator,
    onBack: (Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val description = backStackEntry.toRoute<JobDescriptionRoute>().params.description
    val address = backStackEntry.toRoute<JobDescriptionRoute>().params.address
    val category = backStackEntry.toRoute<JobDescriptionRoute>().params.category
    val preferredStart = backStackEntry.toRoute<JobDescriptionRoute>().params.preferredStart
    JobDescriptionScreen(
        address = address,
        category = category,
        preferredStart = preferredStart,
        onContinue = { value -> routeFactory.navigate(value, description) },
        callbackAdapter = callbackAdapter,
        onEdit = { value -> jobNavigator.navigate(description, value) },
        onBack = onBack,
    )
}

/**
 * Content of the bookable category services destination.
 */
public fun bookableCategoryServicesContent(
    navigator: NavControllerFunctionRef,
    callbackRouter: CallbackRouter,
    onSelect: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    BookableCategoryServicesScreen(
        navigator = navigator,
        callbackRouter = callbackRouter,
        onSelect = onSelect,
        onResult = onResult,
    )
}

/**
 * Content of the quote requested destination.
 */
public fun valmeRenContent(
    navigator: NavControllerFunctionRef,
    callbackAdapter: CallbackAdapter,
    urlHandler: UrlHandler,
    linkNavigator: LinkNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    ValmeRenScreen(
        jobId = backStackEntry.toRoute<ValmeRenRoute>().params.jobId,
        quoteId = backStackEntry.toRoute<ValmeRenRoute>().params.quoteId,
        tradeName = backStackEntry.toRoute<ValmeRenRoute>().params.tradeName,
        categoryName = backStackEntry.toRoute<ValmeRenRoute>().params.categoryName,
        navigator = navigator,
        callbackAdapter = callbackAdapter,
        urlHandler = urlHandler,
        linkNavigator = linkNavigator,
    )
}

/**
 * Bottom sheet content asking to confirm a cancellation.
 */
public fun cancelConfirmSheetContent(
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
): @Composable ColumnScope.(() -> Unit) -> Unit = {
    CancelConfirmSheet(message, onConfirm, onCancel, { onDismiss() })
}

/**
 * Bottom sheet content asking to confirm withdrawing a request.
 */
public fun withdrawRequestSheetContent(
    details: WithdrawRequestDetails,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
): @Composable ColumnScope.(() -> Unit) -> Unit = {
    WithdrawRequestConfirmation(details, onConfirm, onCancel, { onDismiss() })
}

/**
 * Content of the chat destination; the screen reads its arguments from the back stack entry.
 */
public fun chatContent(
    onResult: (Any?) -> Unit,
    navigator: NavControllerFunctionRef,
    chatNavigator: ChatNavigator,
    onAction: (Any?, Any?, Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    ChatScreen(
        backStackEntry = backStackEntry,
        onResult = onResult,
        navigator = navigator,
        onOpen = { first, second, third -> chatNavigator.navigate(first, second, third) },
        onAction = onAction,
    )
}

/**
 * Content of the bookable services summary destination.
 */
public fun belbeRioSummaryContent(
    linkNavigator: LinkNavigator,
    routeFactory: NavActionAdapter,
    contentInsets: ContentInsets,
    externalLinkNavigator: LinkNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    BelbeRioSummaryScreen(
        categoryId = backStackEntry.toRoute<BelbeRioSummaryRoute>().params.categoryId,
        linkNavigator = linkNavigator,
        routeFactory = routeFactory,
        contentInsets = contentInsets,
        externalLinkNavigator = externalLinkNavigator,
    )
}

/**
 * Content of the complete job destination.
 */
public fun completeJobContent(
    navigator: NavControllerFunctionRef,
    callbackRouter: CallbackRouter,
    onSelect: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CompleteJobScreen(
        navigator = navigator,
        callbackRouter = callbackRouter,
        onSelect = onSelect,
        onResult = onResult,
    )
}
