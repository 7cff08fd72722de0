/*
 * Turns navigation events from three screens into callback calls, intents or browser launches, all
 * through one function object. Each constructor fixes kind and fills the same ten untyped slots
 * with its own mix of lambdas and platform objects, so what a slot holds depends on which
 * constructor ran. invoke casts the slots back to typed functions for that kind, casts its
 * argument to that screen's event type, and dispatches on the event's subtype. Most events only
 * forward their fields to a callback. The calendar event builds an insert intent after a calendar
 * query, and the web page event looks for a Custom Tabs service before falling back.
 */
package app.poll.ui

import app.lambdas.DispatchedAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.util.Log
import com.ralravan.consumer.core.model.job.BookedJobParams
import com.ralravan.consumer.core.model.job.CompleteJobParams
import app.ui.state.NavigateBack
import app.ui.state.NavigateToCalendar
import conversationmodel.NavigateToCall
import conversationmodel.NavigateToConfirmBookableService
import app.ui.state.NavigateToPaymentComplete
import app.ui.state.NavigateToPaymentRequest
import conversationmodel.NavigateToReviewTrade
import conversationmodel.NavigateToTradeProfile
import conversationmodel.NavigateToWebPage
import conversationmodel.NavigateToWithdrawRequest
import conversationmodel.NavigationEvent
import service.binding.BindingServiceConnection
import service.binding.ServiceBinder
import dates.DateParser
import java.util.Calendar
import jobnavigation.JobNavigationEvent
import jobdetails.NavigateToAddTrades
import jobdetails.NavigateToBookedJob
import jobnavigation.NavigateToBooking
import jobdetails.NavigateToCloseJob
import jobdetails.NavigateToCompleteJob
import jobdetails.NavigateToConversation
import jobnavigation.NavigateToJobDetails
import jobnavigation.NavigateToQuoteRequest
import jobnavigation.NavigateToTradeDetails
import jobnavigation.NavigateToReviewTrade as JobNavigateToReviewTrade
import app.common.CustomTabsLauncher
import logging.ErrorLogger
import mainnavigation.NavigateToBookableServices
import app.navigation5.NavigateToJobDescription
import app.navigation5.NavigateToZendeNex
import app.navigation5.NavigateToMainLanding
import app.navigation5.NavigateToProfile
import app.navigation5.NavigateToValmeMex
import mainnavigation.NavigateToSettings
import app.navigation5.NavigateUp
import mainnavigation.OpenWebPage
import mainnavigation.NavigationEvent as WsNavigationEvent
import app.di9.SolmeRexEventHandler

/**
 * Handles navigation events of three screens; [kind] selects which one
 * (0: conversation, 1: job, 2: main).
 */
@Suppress("UNCHECKED_CAST")
class NavigationActionHandler : (Any?) -> Unit {
    /**
     * Set only by the constructors; invoke treats 0 as the conversation screen, 1 as the job
     * screen and any other value, which here is only ever 2, as the main screen.
     */
    val kind: Int
    /**
     * These slots are typed loosely because each constructor stores different function arities and
     * objects in them. The casts in invoke must match the constructor that set kind; otherwise
     * they throw ClassCastException when invoke runs.
     */
    val firstCallback: Function<*>
    val primaryTarget: Any
    val singleArgCallback: Function1<*, *>
    val secondCallback: Function<*>
    val thirdCallback: Function<*>
    val secondaryTarget: Any
    val fourthCallback: Function<*>
    val threeArgCallback: Function3<*, *, *, *>
    val extraTarget: Any
    val lastCallback: Function<*>

    /**
     * Job screen constructor. Here primaryTarget holds the three-argument quote-request callback
     * and secondaryTarget holds the complete-job callback, not objects.
     */
    constructor(
        firstCallback: Function2<*, *, *>,
        primaryTarget: Function3<*, *, *, *>,
        singleArgCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function2<*, *, *>,
        secondaryTarget: Function1<*, *>,
        fourthCallback: Function1<*, *>,
        threeArgCallback: Function3<*, *, *, *>,
        extraTarget: Function1<*, *>,
        lastCallback: Function1<*, *>
    ) {
        kind = 1
        this.firstCallback = firstCallback
        this.primaryTarget = primaryTarget
        this.singleArgCallback = singleArgCallback
        this.secondCallback = secondCallback
        this.thirdCallback = thirdCallback
        this.secondaryTarget = secondaryTarget
        this.fourthCallback = fourthCallback
        this.threeArgCallback = threeArgCallback
        this.extraTarget = extraTarget
        this.lastCallback = lastCallback
    }

    /**
     * Conversation screen constructor. extraTarget must be a Context, used both for the calendar
     * query and for starting the insert activity. primaryTarget is the launcher for web pages.
     */
    constructor(
        primaryTarget: CustomTabsLauncher,
        singleArgCallback: Function1<*, *>,
        firstCallback: Function2<*, *, *>,
        secondaryTarget: Function0<*>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function2<*, *, *>,
        extraTarget: Context,
        threeArgCallback: Function3<*, *, *, *>,
        fourthCallback: Function1<*, *>,
        lastCallback: Function1<*, *>
    ) {
        kind = 0
        this.primaryTarget = primaryTarget
        this.singleArgCallback = singleArgCallback
        this.firstCallback = firstCallback
        this.secondaryTarget = secondaryTarget
        this.secondCallback = secondCallback
        this.thirdCallback = thirdCallback
        this.extraTarget = extraTarget
        this.threeArgCallback = threeArgCallback
        this.fourthCallback = fourthCallback
        this.lastCallback = lastCallback
    }

    /**
     * Main screen constructor. secondaryTarget is the ServiceBinder that supplies the Context and
     * holds the Custom Tabs connection, and five slots take no-argument callbacks.
     */
    constructor(
        secondCallback: Function0<*>,
        fourthCallback: Function0<*>,
        firstCallback: Function5<*, *, *, *, *, *>,
        thirdCallback: Function4<*, *, *, *, *>,
        threeArgCallback: Function3<*, *, *, *>,
        secondaryTarget: ServiceBinder,
        singleArgCallback: Function1<*, *>,
        extraTarget: Function0<*>,
        lastCallback: Function0<*>,
        primaryTarget: CustomTabsLauncher
    ) {
        kind = 2
        this.secondCallback = secondCallback
        this.fourthCallback = fourthCallback
        this.firstCallback = firstCallback
        this.thirdCallback = thirdCallback
        this.threeArgCallback = threeArgCallback
        this.secondaryTarget = secondaryTarget
        this.singleArgCallback = singleArgCallback
        this.extraTarget = extraTarget
        this.lastCallback = lastCallback
        this.primaryTarget = primaryTarget
    }

    /**
     * Takes Any? so that it fits a plain (Any?) -> Unit slot. The argument must be the event type
     * that the kind expects, because each branch's cast throws on null or on any other type.
     */
    override fun invoke(navigation: Any?) {
        when (kind) {
            0 -> {
                val linkLauncher = primaryTarget as CustomTabsLauncher
                // The casts are unchecked, so values reach the callbacks as Any?; each event's
                // fields must match what the stored lambdas actually accept, or the lambda itself
                // fails.
                val onPaymentRequest = firstCallback as (Any?, Any?) -> Any?
                val onBack = secondaryTarget as () -> Any?
                val onPaymentComplete = secondCallback as (Any?) -> Any?
                val onSolmeRex = thirdCallback as (Any?, Any?) -> Any?
                val context = extraTarget as Context
                // Review, withdrawal and call events each pass one field. Bookable-service
                // confirmation passes params, summary and the event's own callback on to
                // onBrisaRo, and trade profile events go to onSolmeRex with name and id.
                val onReviewTrade = fourthCallback as (Any?) -> Any?
                val onWithdrawRequest = lastCallback as (Any?) -> Any?
                val onCall = singleArgCallback as (Any?) -> Any?
                val onBrisaRo = threeArgCallback as (Any?, Any?, Any?) -> Any?
                when (val event = navigation as NavigationEvent) {
                    is NavigateToWebPage -> linkLauncher.openUrl(event.url)
                    is NavigateToCall -> onCall(event.phoneNumber)
                    is NavigateToPaymentRequest -> onPaymentRequest(event.requestId, event.amount)
                    is NavigateBack -> onBack()
                    is NavigateToPaymentComplete -> onPaymentComplete(event.paymentId)
                    is NavigateToTradeProfile -> onSolmeRex(event.tradeName, event.tradeId)
                    is NavigateToCalendar -> {
                        // Adds an appointment by opening the calendar app's insert screen,
                        // prefilled with the title, the times, the device time zone and the
                        // primary calendar's id.
                        val title = event.title
                        val startTime = event.startDate
                        val endTime = event.endDate

                        val calendarUri = CalendarContract.Events.CONTENT_URI
                        // The begin and end time extras take milliseconds since the epoch, so both
                        // dates are converted through DateParser first.
                        val startMillis = DateParser.toMillis(startTime)
                        val endMillis = DateParser.toMillis(endTime)

                        val intent = Intent(Intent.ACTION_INSERT).apply {
                            data = calendarUri
                        }

                        // Fetch primary calendar ID
                        val projection = arrayOf(CalendarContract.Calendars._ID)
                        // Asks only for the _ID column of calendars flagged as primary; the
                        // resolver can return a null cursor, and the step below handles that case.
                        val cursor =
                            context.contentResolver.query(
                                CalendarContract.Calendars.CONTENT_URI,
                                projection,
                                "${CalendarContract.Calendars.IS_PRIMARY} = 1",
                                null,
                                null
                            )

                        // use closes the cursor. A null cursor and an empty result both give -1,
                        // and -1 is still put into the intent.
                        val calendarId = cursor?.use {
                            if (it.moveToFirst()) {
                                it.getLong(it.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
                            } else {
                                -1L
                            }
                        } ?: -1L

                        // The time zone extra is the id of the device's default zone, read through
                        // Calendar.getInstance(); a device set to Europe/London sends that id.
                        intent.apply {
                            putExtra(CalendarContract.Events.CALENDAR_ID, calendarId)
                            putExtra(CalendarContract.Events.TITLE, title)
                            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                            putExtra(
                                CalendarContract.Events.EVENT_TIMEZONE,
                                Calendar.getInstance().timeZone.id
                            )
                        }
                        // Only a missing handler activity is caught, and it is logged with no
                        // further action, so the screen stays as it is.
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ErrorLogger.logError("AddAppointmentToCalendarUseCase - Error: ${e.localizedMessage}")
                        }
                    }
                    is NavigateToConfirmBookableService ->
                        onBrisaRo(event.params, event.summary, event.callback)
                    is NavigateToReviewTrade -> onReviewTrade(event.tradeId)
                    is NavigateToWithdrawRequest -> onWithdrawRequest(event.requestId)
                }
            }
            // Job screen. Every event forwards its fields to a single callback, but complete-job
            // and booked-job events are first packed into CompleteJobParams and BookedJobParams.
            1 -> {
                val onConversation = firstCallback as (Any?, Any?) -> Any?
                val onQuoteRequest = primaryTarget as (Any?, Any?, Any?) -> Any?
                val onCloseJob = secondCallback as (Any?) -> Any?
                val onAddTrades = thirdCallback as (Any?, Any?) -> Any?
                val onCompleteJob = secondaryTarget as (Any?) -> Any?
                val onBookedJob = fourthCallback as (Any?) -> Any?
                val onTradeDetails = extraTarget as (Any?) -> Any?
                val onJobDetails = lastCallback as (Any?) -> Any?
                val onJobReview = singleArgCallback as (Any?) -> Any?
                val onBooking = threeArgCallback as (Any?, Any?, Any?) -> Any?
                when (val event = navigation as JobNavigationEvent) {
                    is NavigateToConversation -> onConversation(event.channelId, event.tradeName)
                    is NavigateToQuoteRequest -> onQuoteRequest(event.jobId, event.tradeId, event.tradeName)
                    is JobNavigateToReviewTrade -> onJobReview(event.tradeId)
                    is NavigateToCloseJob -> onCloseJob(event.jobId)
                    is NavigateToAddTrades -> onAddTrades(event.jobTitle, event.requestNumber)
                    is NavigateToCompleteJob ->
                        onCompleteJob(CompleteJobParams(event.jobId, event.tradeId, event.rating))
                    is NavigateToBookedJob -> onBookedJob(BookedJobParams(event.jobId, event.tradeId))
                    is NavigateToBooking -> onBooking(event.params, event.summary, event.callback)
                    is NavigateToTradeDetails -> onTradeDetails(event.tradeId)
                    is NavigateToJobDetails -> onJobDetails(event.jobId)
                }
            }
            else -> {
                // Main screen. NavigateUp and NavigateToMainLanding are matched by equality as
                // single objects, and the other events by type.
                val onNavigateUp = secondCallback as () -> Any?
                val onMainLanding = fourthCallback as () -> Any?
                val onJobDescription = firstCallback as (Any?, Any?, Any?, Any?, Any?) -> Any?
                val onZendeNex = thirdCallback as (Any?, Any?, Any?, Any?) -> Any?
                val serviceBinder = secondaryTarget as ServiceBinder
                val onValmeMex = extraTarget as () -> Any?
                val onSettings = lastCallback as () -> Any?
                val linkLauncher = primaryTarget as CustomTabsLauncher
                val onProfile = singleArgCallback as (Any?) -> Any?
                val onBelbeRio = threeArgCallback as (Any?, Any?, Any?) -> Any?
                when (val event = navigation as WsNavigationEvent) {
                    NavigateUp -> onNavigateUp()
                    NavigateToMainLanding -> onMainLanding()
                    is NavigateToJobDescription -> onJobDescription(
                        event.jobId,
                        event.categoryId,
                        event.postcode,
                        event.description,
                        event.source
                    )
                    is NavigateToZendeNex ->
                        onZendeNex(event.jobId, event.categoryId, event.postcode, event.source)
                    is NavigateToBookableServices -> onBelbeRio(event.params, event.summary, event.callback)
                    is OpenWebPage -> {
                        // Opens the URL in a Custom Tab when the default browser offers the Custom
                        // Tabs service. fallback is built from the launcher and the event; it runs
                        // when no such package is found, and it is also handed to onClientReady.
                        val url = event.url
                        val fallback = DispatchedAction(21, linkLauncher, event)
                        val context = serviceBinder.context
                        val packageManager = context.packageManager

                        // The default browser is the only candidate; it is used if it offers a Custom Tabs service.
                        var candidates = ArrayList<String>()
                        // Resolves the handler of a plain http VIEW intent with no flags. A null
                        // result leaves the candidate list empty, so the loop below does nothing
                        // and fallback runs.
                        val defaultHandler = packageManager.resolveActivity(
                            Intent("android.intent.action.VIEW", Uri.parse("http://")),
                            0
                        )
                        if (defaultHandler != null) {
                            val packageName = defaultHandler.activityInfo.packageName
                            candidates = ArrayList(candidates.size + 1)
                            candidates.add(packageName)
                        }
                        // Probes each candidate for the Custom Tabs service action and keeps the
                        // first package that resolves it; with at most one candidate this is a
                        // yes-or-no check.
                        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                        var customTabsPackage: String? = null
                        for (candidate in candidates) {
                            serviceIntent.setPackage(candidate)
                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                customTabsPackage = candidate
                                break
                            }
                        }
                        // From API 30, package visibility rules can hide other apps' services
                        // unless the manifest declares queries, so an empty result there is also
                        // logged as a warning; the fallback still runs.
                        if (customTabsPackage == null && Build.VERSION.SDK_INT >= 30) {
                            Log.w(
                                "CustomTabsClient",
                                "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName."
                            )
                        }

                        if (customTabsPackage != null) {
                            // The connection wraps onClientReady and is stored on serviceBinder
                            // before the bind call is made.
                            val onClientReady = SolmeRexEventHandler(serviceBinder, false, url, fallback, 9)
                            val connection = BindingServiceConnection(serviceBinder, onClientReady)
                            serviceBinder.connection = connection
                            // On a false result from this call, a warning is logged and
                            // onClientReady runs right away with null instead of waiting on the
                            // connection.
                            if (!p70.a_2.a(context, customTabsPackage, connection)) {
                                ErrorLogger.logWarning("Failed to bind Custom Tabs Service")
                                onClientReady.invoke(null)
                            }
                        } else {
                            // With no Custom Tabs package, the error is logged and fallback runs
                            // at once.
                            ErrorLogger.logError("No custom tabs client installed")
                            fallback.invoke()
                        }
                    }
                    is NavigateToProfile -> onProfile(event.destination)
                    is NavigateToValmeMex -> onValmeMex()
                    is NavigateToSettings -> onSettings()
                }
            }
        }
    }
}
