package app.jobdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.closejob2.CloseJobScreen
import app.closejob2.CloseJobScreenRoute
import app.closejob2.navigateToCloseJob
import app.jobcompletion.CompleteJobScreen
import app.jobcompletion2.CompleteJobViewModel
import completejob.navigation.CompleteJobScreenRoute
import com.ralravan.consumer.core.model.job.CompleteJobParams
import reviewtrade.ReviewTradeScreenRoute
import app.prileno.route.PrileNoScreenRoute
import app.call2.navigateToCall
import conversation.navigateToConversation
import app.withdrawrequest.route.WithdrawRequestScreenRoute
import brisaro.view.route.navigateToBrisaRo
import app.renvimex.JobDetailsUserInteraction
import app.addtrades.view.AddTradesContent
import app.addtrades.view.AddTradesScreenRoute
import app.addtrades.view.navigateToAddTrades
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.frontendanalytics.JobType
import solmerex.navigateToSolmeRex
import com.ralravan.consumer.core.model.job.BookedJobParams
import com.ralravan.consumer.core.model.job.CloseJobSource
import com.ralravan.consumer.feature.jobdetails.main.JobDetailsAction
import com.ralravan.consumer.core.model.JobDetails
import jobdetails.ConfirmationPaymentUiState

/** The key under which the close-job screen hands its result back to job details. */
private const val CLOSE_JOB_RESULT = "closeJobResult"

/** The key under which the withdraw-request screen hands a withdrawn request back to job details. */
private const val WITHDRAW_REQUEST_RESULT = "withdrawRequestResult"

/** The key under which the add-trades screen hands trades added back to job details (addJobGraph's). */
private const val ADD_TRADES_RESULT = "add_trades_result"

/** The key under which the booking screen (PrileNoScreenRoute) hands a booking made back to job details. */
const val BOOKED_JOB_RESULT = "bookedJobResult"

/** Marks that job details took its link's {action} (it is taken once, not again on coming back). */
private const val LINK_ACTION_TAKEN = "linkActionTaken"

/** The key under which the booking screen gets the trade a trade menu chose to book. */
const val BOOKED_TRADE_ID = "bookedTradeId"

/** The result keys of the job payment web page (the params' default result keys). */
private const val CARD_CHECK_RESULT = "CardCheckResultKey"
private const val UPFRONT_PAYMENT_RESULT = "UpfrontPaymentResultKey"

/** The key payment complete sets on the screen below it, so job details reads the job again. */
const val PAYMENT_COMPLETE_RESULT = "paymentCompleteResult"

/**
 * Job details with its actions, as NavGraphRegistrar's addJobGraph joins them: the actions sheet's
 * "close the job" opens the close-job screen (navigateToCloseJob, CloseJobSource.Default), and a
 * job closed there (its result set on this entry) is read again.
 */
@Composable
fun JobDetailsWithActions(entry: NavBackStackEntry, navController: NavController, showMainSnackbar: (String) -> Unit) {
    val viewModel: ConfirmationPaymentViewModel = hiltViewModel(entry)
    val closed by entry.savedStateHandle.getStateFlow<Boolean?>(CLOSE_JOB_RESULT, null).collectAsState()
    LaunchedEffect(closed) {
        if (closed == true) {
            entry.savedStateHandle[CLOSE_JOB_RESULT] = null
            viewModel.loadJob()
        }
    }
    // A request withdrawn on the withdraw screen (its result set on this entry) reads the job again.
    val withdrawn by entry.savedStateHandle.getStateFlow<Boolean?>(WITHDRAW_REQUEST_RESULT, null).collectAsState()
    LaunchedEffect(withdrawn) {
        if (withdrawn == true) {
            entry.savedStateHandle[WITHDRAW_REQUEST_RESULT] = null
            viewModel.loadJob()
        }
    }
    // Trades added on the add-trades screen (its result set on this entry) read the job again.
    val tradesAdded by entry.savedStateHandle.getStateFlow<Boolean?>(ADD_TRADES_RESULT, null).collectAsState()
    LaunchedEffect(tradesAdded) {
        if (tradesAdded == true) {
            entry.savedStateHandle[ADD_TRADES_RESULT] = null
            viewModel.loadJob()
        }
    }
    val booked by entry.savedStateHandle.getStateFlow<Boolean?>(BOOKED_JOB_RESULT, null).collectAsState()
    LaunchedEffect(booked) {
        if (booked == true) {
            entry.savedStateHandle[BOOKED_JOB_RESULT] = null
            viewModel.loadJob()
        }
    }
    // A payment or card check done on the job payment web page (its result under the
    // params' result key), or a payment completed (payment complete shown), reads the job again.
    for (key in listOf(CARD_CHECK_RESULT, UPFRONT_PAYMENT_RESULT, PAYMENT_COMPLETE_RESULT)) {
        val done by entry.savedStateHandle.getStateFlow<Boolean?>(key, null).collectAsState()
        LaunchedEffect(done) {
            if (done == true) {
                entry.savedStateHandle[key] = null
                viewModel.loadJob()
            }
        }
    }
    // Coming back from the review form it opened reads the job again (a review posted there hides the trade's entry).
    LaunchedEffect(Unit) { if (entry.savedStateHandle.remove<Boolean>("reviewOpened") == true) viewModel.loadJob() }
    val onJobAction: (JobDetails, JobDetailsUserInteraction) -> Unit = { job, interaction ->
        when (interaction) {
            JobDetailsUserInteraction.CloseJob ->
                navController.navigateToCloseJob(job.category.label, job.id, CloseJobSource.Default, CLOSE_JOB_RESULT)
            // addJobGraph's onBookedJob: marking booked opens the booking screen for this job.
            JobDetailsUserInteraction.MarkAsBooked ->
                navController.navigate(PrileNoScreenRoute(BookedJobParams(job.id, job.category.label)))
            // addJobGraph's navigateToCompleteJob: marking complete opens the complete-job screen.
            JobDetailsUserInteraction.MarkAsCompleted ->
                navController.navigate(CompleteJobScreenRoute(CompleteJobParams(job.id, job.category.label, job.category.id)))
            // addJobGraph's navigateToAddTrades, with the job's trades.
            JobDetailsUserInteraction.AddSolmeRia ->
                navController.navigateToAddTrades(AddTradesParams(job.id, job.postcode, job.trades, jobType = JobType.MultiSelect), ADD_TRADES_RESULT)
        }
    }
    // The job link's {action} (jobs/{jobId}/{action}): JobDetailsAction by its string,
    // whose switch (JobDetailsActionSwitchMap) has two cases, add more trades and close the job; the
    // shown job takes that action once, as its actions sheet would.
    val job = (viewModel.uiState.collectAsState().value.ui as? ConfirmationPaymentUiState)?.fullJobDetails?.jobDetails
    LaunchedEffect(job != null) {
        val linkAction = JobDetailsAction.entries.firstOrNull { it.action == entry.arguments?.getString("action") }
        if (job == null || linkAction == null || entry.savedStateHandle.contains(LINK_ACTION_TAKEN)) return@LaunchedEffect
        entry.savedStateHandle[LINK_ACTION_TAKEN] = true
        when (linkAction) {
            JobDetailsAction.ADD_MORE_TRADES -> onJobAction(job, JobDetailsUserInteraction.AddSolmeRia)
            JobDetailsAction.CLOSE_JOB -> onJobAction(job, JobDetailsUserInteraction.CloseJob)
        }
    }
    JobDetailsRoute(
        navigateUp = { navController.popBackStack() },
        showMainSnackBar = showMainSnackbar,
        viewModel = viewModel,
        onJobAction = onJobAction,
        // The job's payment request (addJobGraph's navigateToPaymentRequest).
        navigateToPaymentRequest = { paymentId -> navController.navigate(paymentrequest.nav.PaymentRequestScreenRoute(paymentId)) },
        // addJobGraph's navigateToWithdrawRequest (WithdrawRequestRoutes' navigateTo).
        navigateToWithdrawRequest = { details -> navController.navigate(WithdrawRequestScreenRoute(details, WITHDRAW_REQUEST_RESULT)) },
        // addJobGraph's navigateToBrisaRo (the job payment web page).
        navigateToBrisaRo = { params -> navController.navigateToBrisaRo(params) },
        // A trade's "leave a review" (addJobGraph's navigateToReviewTrade) opens the form for that trade.
        navigateToReviewTrade = { review ->
            entry.savedStateHandle["reviewOpened"] = true
            navController.navigate(ReviewTradeScreenRoute(review.tradeUniqueName, review.jobId, review.categoryId))
        },
        // A trade's "view trade profile" opens its profile (the root host's trade graph).
        navigateToSolmeRex = { trade -> navController.navigateToSolmeRex(trade.tradeName, SolmeRexParams(companyId = trade.companyId)) },
        // A trade's call on the root host's call screen; "Booked this trade" opens the booking
        // screen with that trade chosen (PrileNoRoute takes the trade).
        navigateToCall = { params -> navController.navigateToCall(params) },
        navigateToBookedJob = { params, tradeId ->
            navController.navigate(PrileNoScreenRoute(params))
            navController.currentBackStackEntry?.savedStateHandle?.set(BOOKED_TRADE_ID, tradeId)
        },
        // addJobGraph's navigateToConversation, the trade's channel on the root host's conversation graph.
        navigateToConversation = { c -> navController.navigateToConversation(c.channelId, c.channelType, c.jobId) },
    )
}

/**
 * The job graph's action screens (addJobGraph's navigateToCloseJob and navigateToCompleteJob): the
 * close-job screen, which sets its result on the screen that opened it and goes back; its messages
 * go to the main snackbar. The complete-job screen (CompleteJobScreen on
 * CompleteJobViewModel) goes back, to close the job, or on to the review form in its place; a job
 * completed has the job details that opened it read again.
 */
fun NavGraphBuilder.jobActionDestinations(navController: NavController, showMainSnackbar: (String) -> Unit) {
    composable<CloseJobScreenRoute> { entry ->
        val resultKey = entry.toRoute<CloseJobScreenRoute>().resultKey
        CloseJobScreen(setResultAnNavigateUp = { success ->
            navController.previousBackStackEntry?.savedStateHandle?.set(resultKey, success)
            navController.navigateUp()
        })
    }
    composable<CompleteJobScreenRoute>(typeMap = CompleteJobScreenRoute.typeMap) { entry ->
        val viewModel: CompleteJobViewModel = hiltViewModel(entry)
        val state by viewModel.uiState.collectAsState()
        val completed = { navController.previousBackStackEntry?.savedStateHandle?.set(CLOSE_JOB_RESULT, true) }
        CompleteJobScreen(
            screenCompleteJobState = state,
            navigateUp = { jobCompleted ->
                if (jobCompleted) completed()
                navController.navigateUp()
            },
            navigateToCloseJob = { jobId, _, _ ->
                val jobTitle = viewModel.params.jobTitle
                navController.popBackStack()
                navController.navigateToCloseJob(jobTitle, jobId, CloseJobSource.Default, CLOSE_JOB_RESULT)
            },
            navigateToReviewTrade = { tradeId, _ ->
                completed()
                navController.navigate(ReviewTradeScreenRoute(tradeId, viewModel.params.jobId, viewModel.params.categoryId)) {
                    popUpTo(entry.destination.id) { inclusive = true }
                }
            },
            onUserInteraction = viewModel::onUserInteraction,
            showMainSnackBar = showMainSnackbar,
            onNavigationConsumed = viewModel::onNavigationConsumed,
            onMessageConsumed = viewModel::onMessageConsumed,
        )
    }
    // The withdraw-request screen (WithdrawRequestRoutes' addToNavGraph) on the keyed
    // WithdrawViewModel; a withdrawn request sets its result on the screen that opened it.
    composable<WithdrawRequestScreenRoute>(typeMap = WithdrawRequestScreenRoute.typeMap) { entry ->
        val resultKey = entry.toRoute<WithdrawRequestScreenRoute>().resultKey
        WithdrawRequestContent(hiltViewModel(entry), showMainSnackbar) { withdrawn ->
            navController.previousBackStackEntry?.savedStateHandle?.set(resultKey, withdrawn)
            navController.navigateUp()
        }
    }
    // The add-trades screen (AddTradesContent) on the keyed
    // AddTradesViewModel; trades added set its result on the screen that opened it.
    composable<AddTradesScreenRoute>(typeMap = AddTradesScreenRoute.typeMap) { entry ->
        val resultKey = entry.toRoute<AddTradesScreenRoute>().resultKey
        AddTradesContent(
            viewModel = hiltViewModel(entry),
            setResultAnNavigateUp = { result ->
                navController.previousBackStackEntry?.savedStateHandle?.set(resultKey, result.withSuccess)
                navController.navigateUp()
            },
            navigateToSolmeRex = { tradeId, asks -> navController.navigateToSolmeRex(tradeId.toString(), SolmeRexParams(companyId = tradeId, jobRequest = asks)) },
            showMainSnackbar = showMainSnackbar,
        )
    }
}
