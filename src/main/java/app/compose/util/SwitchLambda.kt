/*
 * Packs many unrelated single-argument callbacks into one class: the integer kind picks the branch
 * of invoke that runs, and first and second carry the values captured at construction. Each branch
 * casts first, second and the call-time argument p1 to the types it expects, so a caller must pair
 * each kind with exactly those types or the cast throws ClassCastException. Most branches return
 * Unit, but some return a navigation result, an empty string or the result of a helper call. Kind
 * 16 builds a kind 29 instance for edit-profile requests, and that kind, like any value outside 0
 * to 28, runs the final else branch. The secondary constructor always produces kind 14.
 */
package app.compose.util

import android.app.PendingIntent
import android.content.Context
import androidx.compose.material3.oc
import androidx.compose.material3.zc
import androidx.compose.runtime.State
import androidx.lifecycle.i_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.viewModelScope
import app.account.AddressLocationLambda
import app.address4.AddressViewModel
import app.address4.PhoneVerificationViewModel
import app.account.interaction.AddressBackClicked
import app.account.interaction.AddressCleared
import app.account.interaction.AddressInteraction
import app.account.interaction.AddressQueryChanged
import app.account.interaction.AddressResultSelected
import app.account.interaction.AddressSelected
import app.account.interaction.EditProfileRequested
import app.account.interaction.LocationToggled
import app.account.interaction.ManualAddressSubmitted
import app.account.interaction.ProfileAction
import app.account.interaction.ProfileDialogConfirmed
import app.account.interaction.ProfileDialogDismissed
import app.account.interaction.ProfileDialogRequested
import app.account.interaction.ProfileInteraction
import app.account.interaction.ProfileSheetActionClicked
import app.account.interaction.ProfileSheetDismissed
import app.account.interaction.ProfileSheetRequested
import app.account.lambdas.ProfileStateLambda
import app.account.sheet.EditProfileSheetData
import app.account.state.LoadedProfileContent
import app.account.state.ProfileBottomSheet
import app.actions3.ActionSuspendLambda
import app.address.AddressInput
import app.async.tasks.SuspendTaskLambda
import app.backhandling.DetailsBackHandler
import app.synoren.BelbeRioSummaryViewModel
import app.brand.theme.SnackbarDetails
import app.common.CustomTabsLauncher
import app.compose.screen.ComposeScreenLambda
import app.coroutines.CoroutineTaskLambda
import app.detailshandling.OpenDetailsHandler
import app.detailsnavigation.DetailsBackEvent
import app.detailsnavigation.DetailsNavigationEvent
import app.detailsnavigation.OpenDetailsEvent
import app.events3.BookableServiceClicked
import app.feed.selection.FilterSelection
import app.feed.sort.WorkNotCarriedOut
import app.feed.state.FilterUiModel
import app.feed.transform.StateTransform
import app.hilt.modules.ZendeNexViewModel
import app.zendenex.ZendeNexContent
import app.zendenex.QuestionDestination
import app.listmapping.ListMapperHolder
import app.nav.event.Loaded
import app.nav.event.NavigateToBookableServiceDetails
import app.nav.event.NavigateToReviews
import app.navigation.NavigationState
import app.permissions.NotificationPermissionState
import app.profile.action.NotificationPermissionRationaleDismissed
import app.questions.EnrichmentQuestion
import app.requestquote.PellaRoDestination
import app.routes.ScreenRoute
import app.search8.Results
import app.search.banner.HintBannerContent
import app.search.header.SearchHeaderContent
import app.search.header.SearchResultsSingletons
import app.search.items.SearchResultItem
import app.tradenavigation.BackNavigationEvent
import app.tradenavigation.NavigationEvent
import app.tradenavigation.SolmeRexNavigationEvent
import app.di9.SolmeRexViewModel
import app.ui.collect.ButtonItemContent
import app.ui.collect.ButtonsConfig
import app.ui.collect.CardListKt
import com.braze.BrazeUser
import com.braze.location.GooglePlayLocationUtils
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.ralravan.consumer.core.model.`TelvaVexDetail$Item$Service` as CarouselService
import com.ralravan.consumer.core.model.`TelvaVexDetail$Item$ShowMore` as CarouselShowMore
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.search.ZendeNexEventData
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.feature.profile.account.model.EditProfileType
import io.getstream.chat.android.models.Message
import io.getstream.log.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.state.o_2
import y.d2_2
import y.e2_2
import y.g_2
import y.j0_2
import y.m0_2
import y.r1_2
import y.t1_2
import y.v1_2
import y.w1_2
import y.x1_2
import androidx.navigation.NavGraphBuilder
import androidx.compose.material3.a
import androidx.compose.material3.b
import z7.a
import z7.b
import androidx.compose.material3.d
import androidx.compose.material3.c
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.compose.material3.l
import androidx.compose.runtime.c
import z7.c

/**
 * Shared single-argument callback whose behaviour is selected by [kind].
 */
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * The suppression covers the casts to function and generic list types, which cannot be checked
     * at runtime. A wrong element or function type therefore fails later, where the value is used,
     * not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 ignores p1. It passes source to mediator.l.d, and only a non-null k0_2 result
        // goes on to a call of i on that result's own field a.
        0 -> {
            val mediator = first as l0_2
            val source = second as i_2
            val removed = mediator.l.d(source) as k0_2?
            if (removed != null) {
                removed.a.i(removed)
            }
            Unit
        }

        // Kind 1 requires p1 to be a List. The list is mapped through holder.mapper, and the
        // mapped value, not the input, goes to callback.
        1 -> {
            val callback = first as (Any?) -> Any?
            val holder = second as ListMapperHolder
            val items = p1 as List<Nothing>
            callback(holder.mapper.map(items))
            Unit
        }

        // Kind 2 routes a NavigationEvent. A back event calls the no-argument callback, and a
        // SolmeRex event passes trade id, trade name and job request in that order. Any other
        // subtype throws NoWhenBranchMatchedException.
        2 -> {
            val onBackPressed = first as () -> Any?
            val onNavigateToSolmeRex = second as (Any?, Any?, Any?) -> Any?
            when (val event = p1 as NavigationEvent) {
                is BackNavigationEvent -> {
                    onBackPressed()
                }

                is SolmeRexNavigationEvent -> {
                    onNavigateToSolmeRex(event.tradeId, event.tradeName, event.jobRequest)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 3 ignores p1 and reports ProfileSheetDismissed only when sheetState.d() returns
        // false. A true result produces no interaction at all.
        3 -> {
            val sheetState = first as oc
            val onInteraction = second as (Any?) -> Any?
            if (!sheetState.d()) {
                onInteraction(ProfileSheetDismissed)
            }
            Unit
        }

        // Kind 4 matches DetailsBackEvent by equality, as a single object, and OpenDetailsEvent by
        // type. The open handler receives only the event's target. Any other subtype throws
        // NoWhenBranchMatchedException.
        4 -> {
            val onBack = first as DetailsBackHandler
            val onOpen = second as OpenDetailsHandler
            when (val navigation = p1 as DetailsNavigationEvent) {
                DetailsBackEvent -> {
                    onBack.invoke()
                }

                is OpenDetailsEvent -> {
                    onOpen.invoke(navigation.target)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 5 acts only when the focus state reports focused. Losing focus does nothing, so
        // this callback can be fed every focus change.
        5 -> {
            val scope = first as CoroutineScope
            val requester = second as k0.a_2
            val focusState = p1 as w1.s_2

            if (focusState.isFocused) {
                // The launch is not awaited, so this returns before the task that receives
                // requester has run.
                scope.launch(block = SuspendTaskLambda(requester, null, 7))
            }

            Unit
        }

        // Kind 6 reads the trade and category ids from viewModel.summary when the callback runs,
        // not when it is built. Only the job request is captured at construction.
        6 -> {
            val request = first as JobRequest
            val viewModel = second as BelbeRioSummaryViewModel
            val navigation = p1 as NavigationState
            val params = PellaRoParams(
                request,
                viewModel.summary.tradeId,
                viewModel.summary.categoryId,
            )
            // The value of navigateTo is returned as the callback's result instead of Unit.
            navigation.navigateTo(PellaRoDestination(params))
        }

        // Kind 7 folds a sequence of p1 values into a start and an end kept in two shared holders.
        // The start is written only while it still holds -1, so only the first call sets it; the
        // end is overwritten on every call. For example, b() ranges (3, 5) and then (9, 12) leave
        // a start of 3 and an end of 13.
        7 -> {
            val groupStart = first as kotlin.jvm.internal.k0_2
            val groupEnd = second as kotlin.jvm.internal.k0_2
            val match = p1 as jp0.k_2
            // The caller must reset groupStart.a to -1 before a new sequence, or the start from an
            // earlier run is kept.
            if (groupStart.a == -1) {
                groupStart.a = (match as jp0.n_2).b().a
            }
            // The end is one past b().b, so start and end form a half-open span.
            groupEnd.a = (match as jp0.n_2).b().b + 1
            ""
        }

        // Kind 8 passes the step data, the raw second value and the user in p1 to
        // SetCustomUserAttributeStep.a, and returns that call's result unchanged.
        8 -> {
            SetCustomUserAttributeStep.a(first as StepData, second, p1 as BrazeUser)
        }

        // Kind 9 adds up to four items to the list scope, one for each allowed flag. The order of
        // the checks below (files, media, capture, poll) sets the order of the items, and each
        // ButtonItemContent receives its index, 0 to 3.
        9 -> {
            val config = first as ButtonsConfig
            val callbacks = second as CardListKt
            val listScope = p1 as h0.m_2

            // With every flag false, no items are added.
            if (config.filesAllowed) {
                h0.m_2.e(listScope, null, o1.b_2(1591072112, true, ButtonItemContent(callbacks, 0)), 3)
            }
            if (config.mediaAllowed) {
                h0.m_2.e(listScope, null, o1.b_2(2071272103, true, ButtonItemContent(callbacks, 1)), 3)
            }
            if (config.captureAllowed) {
                h0.m_2.e(listScope, null, o1.b_2(-77128728, true, ButtonItemContent(callbacks, 2)), 3)
            }
            if (config.pollAllowed) {
                h0.m_2.e(listScope, null, o1.b_2(2069437737, true, ButtonItemContent(callbacks, 3)), 3)
            }

            Unit
        }

        // Kind 10 handles the result of a message load. On success it casts the captured action to
        // v_2 and passes a w_2, built from that action's a and the loaded Message, to
        // controller.b. On failure it only logs.
        10 -> {
            val controller = first as o_2
            val action = second as o_2.a_2
            when (val result = p1 as rk0.c_2) {
                is rk0.c_2.b_2 -> {
                    // This cast throws if the action captured in second is any other o_2.a_2
                    // subtype.
                    controller.b(o_2.a_2.w_2((action as o_2.a_2.v_2).a, result.a as Message))
                }

                is rk0.c_2.a_2 -> {
                    val error = result.a
                    val logger = controller.a()
                    val validator = logger.c
                    val tag = logger.a
                    val priority = Priority.ERROR
                    // The message string, including the cause text, is built only when logger.c.c
                    // accepts the ERROR priority for this tag.
                    if (validator.c(priority, tag)) {
                        logger.b.a(
                            priority,
                            tag,
                            "Could not load message to reply: ${error.a()}. Cause: ${u90.c_2.a(error)}",
                            null,
                        )
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 11 always applies the transform to the owner's stored selection first. The
        // published state changes only when the model's own selection is a FilterSelection.
        11 -> {
            val owner = first as WorkNotCarriedOut
            val transform = second as StateTransform
            val model = p1 as FilterUiModel
            // Because the write happens before the check, owner.selection changes even when the
            // state below is left untouched.
            owner.selection = transform.invoke(owner.selection) as FilterSelection
            if (model.selection is FilterSelection) {
                // The new content is the incoming model carrying the updated selection, replacing
                // the content previously held in state.
                owner.state.update { it.copy(content = model.copy(selection = owner.selection)) }
            }

            Unit
        }

        // Kind 12 shows the snackbar inside a coroutine in scope, so the call returns at once and
        // the display runs on that scope's lifecycle.
        12 -> {
            val scope = first as CoroutineScope
            val snackbarHostState = second as zc
            val details = p1 as SnackbarDetails
            scope.launch(block = CoroutineTaskLambda(snackbarHostState, details, null, 2))
            Unit
        }

        // Kind 13 forwards the context, the pending intent and the list in p1 to
        // GooglePlayLocationUtils.i, and returns its result.
        13 -> {
            GooglePlayLocationUtils.i(first as Context, second as PendingIntent, p1 as List<Nothing>)
        }

        // Kind 14, built by the secondary constructor, registers a ScreenRoute destination on the
        // NavGraphBuilder given as p1. It passes an empty map and an empty list, and content built
        // from the two captured callbacks.
        14 -> {
            val builder = p1 as NavGraphBuilder
            val content = ComposeScreenLambda(first as Function0<*>, second as Function2<*, *, *>)
            b8.o_2.a(builder, ScreenRoute::class, emptyMap(), emptyList(), o1.b_2(15311904, true, content))

            Unit
        }

        // Kind 15 reads p1 as a Boolean and throws if it is anything else. A true value launches
        // the permission request before reporting the dismissal with true; false only reports the
        // dismissal with false.
        15 -> {
            val permissionState = first as NotificationPermissionState
            val onEvent = second as (Any?) -> Any?

            if (p1 as Boolean) {
                permissionState.launchPermissionRequest()
                onEvent(NotificationPermissionRationaleDismissed(true))
            } else {
                onEvent(NotificationPermissionRationaleDismissed(false))
            }

            Unit
        }

        // Kind 16 handles profile and address interactions. Profile actions change the loaded
        // profile content, and address interactions are passed to the address view model. An
        // interaction that is neither kind falls through and does nothing.
        16 -> {
            val viewModel = first as PhoneVerificationViewModel
            // uiState is used for reads and mutableUiState for writes. Each profile branch takes a
            // snapshot of the content before it updates.
            val uiState = viewModel.uiState
            val mutableUiState = viewModel.mutableUiState

            val addressViewModel = second as AddressViewModel
            val interaction = p1 as ProfileInteraction

            // Every profile branch that edits state acts only when the snapshot is
            // LoadedProfileContent. In any other state the interaction is dropped.
            if (interaction is ProfileAction) {
                when (interaction) {
                    ProfileDialogConfirmed -> {
                        // Confirming starts the coroutine that receives the view model, and closes
                        // the dialog without waiting for it; the sheet is kept as it was.
                        viewModel.viewModelScope.launch(block = CoroutineTaskLambda(viewModel, null, 18))
                        val content = uiState.value.content
                        if (content is LoadedProfileContent) {
                            mutableUiState.update {
                                it.copy(
                                    content = LoadedProfileContent(
                                        profile = content.profile,
                                        isDialogShown = false,
                                        bottomSheet = content.bottomSheet,
                                    ),
                                )
                            }
                        }
                    }

                    // Requesting the dialog sets only isDialogShown; the profile and the sheet are
                    // carried over.
                    ProfileDialogRequested -> {
                        val content = uiState.value.content
                        if (content is LoadedProfileContent) {
                            mutableUiState.update {
                                it.copy(
                                    content = LoadedProfileContent(
                                        profile = content.profile,
                                        isDialogShown = true,
                                        bottomSheet = content.bottomSheet,
                                    ),
                                )
                            }
                        }
                    }

                    ProfileDialogDismissed -> {
                        val content = uiState.value.content
                        if (content is LoadedProfileContent) {
                            mutableUiState.update {
                                it.copy(
                                    content = LoadedProfileContent(
                                        profile = content.profile,
                                        isDialogShown = false,
                                        bottomSheet = content.bottomSheet,
                                    ),
                                )
                            }
                        }
                    }

                    // Dismissing the sheet keeps the dialog flag and clears the sheet to null.
                    ProfileSheetDismissed -> {
                        val content = uiState.value.content
                        if (content is LoadedProfileContent) {
                            mutableUiState.update {
                                it.copy(
                                    content = LoadedProfileContent(
                                        profile = content.profile,
                                        isDialogShown = content.isDialogShown,
                                        bottomSheet = null,
                                    ),
                                )
                            }
                        }
                    }

                    // Requesting the sheet always opens the Options sheet, replacing any sheet
                    // already shown.
                    ProfileSheetRequested -> {
                        val content = uiState.value.content
                        if (content is LoadedProfileContent) {
                            mutableUiState.update {
                                it.copy(
                                    content = LoadedProfileContent(
                                        profile = content.profile,
                                        isDialogShown = content.isDialogShown,
                                        bottomSheet = ProfileBottomSheet.Options,
                                    ),
                                )
                            }
                        }
                    }

                    ProfileSheetActionClicked -> {
                        // The change is left to withLoadedState, which receives a
                        // ProfileStateLambda built with kind 6.
                        viewModel.withLoadedState(ProfileStateLambda(viewModel, 6))
                    }

                    is EditProfileRequested -> {
                        // Kind 29 falls to the else branch of this class, which opens the Edit
                        // sheet for the requested type.
                        viewModel.withLoadedState(SwitchLambda(29, viewModel, interaction.type))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (interaction is AddressInteraction) {
                when (interaction) {
                    is AddressBackClicked -> {
                        addressViewModel.onBack()
                    }

                    is LocationToggled -> {
                        // The location change runs in the address view model's scope and is not
                        // awaited.
                        addressViewModel.viewModelScope.launch(
                            block = AddressLocationLambda(addressViewModel, interaction.enabled, null),
                        )
                    }

                    AddressCleared -> {
                        addressViewModel.addressState.update {
                            // Clearing replaces the form with a manual input of seven empty
                            // strings, whatever the form held before.
                            it.copy(form = AddressInput.Manual("", "", "", "", "", "", ""))
                        }
                    }

                    is AddressSelected -> {
                        // The false flag is passed to selectAddress along with the chosen address.
                        addressViewModel.selectAddress(interaction.address, false)
                    }

                    is AddressQueryChanged -> {
                        // The query flow simply takes the new text; no filtering happens here.
                        addressViewModel.query.update { interaction.query }
                    }

                    is AddressResultSelected -> {
                        addressViewModel.selectResult(interaction.result)
                    }

                    is ManualAddressSubmitted -> {
                        // Only the address line, town and postcode are forwarded from the
                        // submitted interaction.
                        addressViewModel.submitManualAddress(
                            interaction.addressLine,
                            interaction.town,
                            interaction.postcode,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            Unit
        }

        // Kind 17 stores the given trades in the loaded content and recomputes filteredQuestions
        // from the loaded questions, the new trades and the loaded selections. This keeps the
        // filtered list consistent with the trades in the same update.
        17 -> {
            val viewModel = first as ZendeNexViewModel
            val trades = second as List<Nothing>
            val loaded = p1 as ZendeNexContent

            viewModel.uiState.update {
                it.copy(
                    content = loaded.copy(
                        trades = trades,
                        filteredQuestions = ZendeNexContent.filterQuestions(
                            loaded.questions,
                            trades,
                            loaded.selections,
                        ),
                    ),
                )
            }

            Unit
        }

        // Kind 18 builds the navigation for the current enrichment question from the question
        // captured in first and the view model's index, images, session and selected category. It
        // returns the result of navigateTo.
        18 -> {
            val question = first as EnrichmentQuestion
            val viewModel = second as ZendeNexViewModel
            val navigation = p1 as NavigationState

            val title = question.title
            val subtitle = question.subtitle
            val uiState = viewModel.uiState
            val size = uiState.value.content.questions.size
            // Progress runs from 40% towards 80% over the enrichment questions.
            val progress = viewModel.questionIndex.toFloat() / size * 0.4F + 0.4F
            val images = viewModel.images
            val allowsMultiple = question.allowsMultiple
            val journeyId = viewModel.session.journeyId
            val category = viewModel.selectedCategory
            // The event data carries a 1-based question number, as a Long, computed as
            // questionIndex + 1.
            val data = ZendeNexEventData(
                journeyId,
                category.searchTerm,
                category.categoryId,
                question.key,
                question.id,
                question.title,
                viewModel.questionIndex + 1L,
                uiState.value.content.source,
                uiState.value.content.entryPoint,
                uiState.value.content.location,
            )
            navigation.navigateTo(QuestionDestination(title, subtitle, progress, images, allowsMultiple, data))
        }

        // Kind 19 handles a tap on a carousel item. Services always emit BookableServiceClicked,
        // and ShowMore items open a link only when one is present. Any other item type throws
        // NoWhenBranchMatchedException.
        19 -> {
            val onEvent = first as (Any?) -> Any?
            val launcher = second as CustomTabsLauncher

            when (val item = p1) {
                is CarouselService -> {
                    onEvent(BookableServiceClicked(item))
                    // Bookable services are left to the event handler; only non-bookable ones also
                    // open their web URL.
                    if (!item.isBookable) {
                        launcher.launch(item.webUrl)
                    }
                }

                is CarouselShowMore -> {
                    val url = item.url
                    if (url != null) {
                        launcher.launch(url)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }

            Unit
        }

        // Kind 20 adds the header items of the search results list. The hint banner always comes
        // first, the TelvaVex header is optional, and then either the sort button or the top
        // padding follows, never both.
        20 -> {
            val results = first as Results
            val onEvent = second as (Any?) -> Any?
            val listScope = p1 as h0.m_2

            h0.m_2.e(
                listScope,
                "SearchResultsHintBanner",
                o1.b_2(552831009, true, HintBannerContent(results, 1)),
                2,
            )

            // The header is added only when the flag is set and the item that nm0.f0_2.L picks
            // from results.items is a SearchResultItem.TelvaVex.
            if (results.showTelvaVex && nm0.f0_2.L(results.items) is SearchResultItem.TelvaVex) {
                h0.m_2.e(
                    listScope,
                    "TelvaVexHeader",
                    o1.b_2(-1329776708, true, SearchHeaderContent(results, onEvent, 0)),
                    2,
                )
            }

            if (results.showSortButton) {
                h0.m_2.e(
                    listScope,
                    "SearchSortOptionButton",
                    o1.b_2(894443379, true, SearchHeaderContent(results, onEvent, 1)),
                    2,
                )
            } else {
                // When the sort button is absent, the fixed padding item keeps the gap at the top
                // of the content.
                h0.m_2.e(listScope, "ContentTopPadding", SearchResultsSingletons.contentTopPadding, 2)
            }

            Unit
        }

        // Kind 21 opens bookable service details from a loaded trade profile. It first starts a
        // background task for the trade and catalog item, then publishes the navigation without
        // waiting for that task.
        21 -> {
            val viewModel = first as SolmeRexViewModel
            val catalogItem = second as ServiceCatalogItem
            val loaded = p1 as Loaded

            val profile = loaded.profile
            val tradeId = profile.trade.id

            viewModel.viewModelScope.launch(block = ActionSuspendLambda(viewModel, tradeId, catalogItem, null, 7))

            val jobRequest = viewModel.jobRequest
            // Quote parameters are attached only when the view model holds a job request;
            // otherwise the details screen receives null.
            val params = if (jobRequest != null) {
                PellaRoParams(jobRequest, profile.trade.id, viewModel.categoryId)
            } else {
                null
            }

            val navigationParams = BookableServiceDetailsParams(
                catalogItem.id,
                tradeId,
                catalogItem.name,
                catalogItem.price.formatted,
                catalogItem.description,
                params,
            )

            // Navigation is queued by updating the view model's navigation state, not by calling a
            // navigator directly.
            viewModel.navigation.update { it.navigateTo(NavigateToBookableServiceDetails(navigationParams)) }
            Unit
        }

        // Kind 22 ignores first. It navigates to reviews with the trade's id and name.
        22 -> {
            val loaded = second as Loaded
            val navigation = p1 as NavigationState

            val trade = loaded.profile.trade
            val tradeId = trade.id
            val tradeName = trade.name
            // The categories stay null when the trade has none; otherwise each one becomes a
            // CategoryOption with the same id and name.
            val categories = trade.categories?.map { CategoryOption(it.id, it.name) }

            navigation.navigateTo(NavigateToReviews(tradeId, tradeName, categories = categories))
        }

        // Kind 23 ignores p1. It passes the animation state to transition.a.c, sets the State held
        // in transition.b to true, and then returns an m0_2 built from the same pair.
        23 -> {
            val transition = first as j0_2
            val animationState = second as j0_2.a_2

            transition.a.c(animationState)
            (transition.b as State<Any?>).value = true
            m0_2(transition, animationState)
        }

        // Kind 24 calls onFrame with the current value of animationScope.e and with
        // animationScope.f converted through e2_2.b. The converter must be an e2_2 or the cast
        // throws.
        24 -> {
            val onFrame = first as (Any?, Any?) -> Any?
            val converter = second as d2_2
            val animationScope = p1 as g_2

            onFrame((animationScope.e as State<Any?>).value, (converter as e2_2).b.invoke(animationScope.f))
            Unit
        }

        // Kind 25 launches the coroutine built by b8.t_2 for the transition and returns a new
        // t1_2.
        25 -> {
            val scope = first as CoroutineScope
            val transition = second as r1_2

            // UNDISPATCHED starts the coroutine on the current thread, where it runs until its
            // first suspension before launch returns.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = b8.t_2(transition, null))
            t1_2()
        }

        // Kind 26 adds the child to transition.j before it builds the returned v1_2 from the
        // transition and the child.
        26 -> {
            val transition = first as r1_2
            val child = second as r1_2

            transition.j.add(child)

            v1_2(transition, child)
        }

        // Kind 27 does no work of its own beyond building a w1_2 from the transition and the
        // animation.
        27 -> {
            val transition = first as r1_2
            val animation = second as r1_2.a_2

            w1_2(transition, animation)
        }

        // Kind 28 adds the animation state to transition.i before it builds the returned x1_2 from
        // the same pair.
        28 -> {
            val transition = first as r1_2
            val animationState = second as r1_2.c_2

            transition.i.add(animationState)

            x1_2(transition, animationState)
        }

        else -> {
            // Reached by kind 29 and by any kind outside 0 to 28. It opens the Edit sheet for the
            // captured type, keeping the profile and dialog flag from the loaded state passed in
            // p1.
            val viewModel = first as PhoneVerificationViewModel
            val type = second as EditProfileType
            val loadedState = p1 as LoadedProfileContent

            viewModel.mutableUiState.update {
                it.copy(
                    content = LoadedProfileContent(
                        profile = loadedState.profile,
                        isDialogShown = loadedState.isDialogShown,
                        bottomSheet = ProfileBottomSheet.Edit(EditProfileSheetData(loadedState.profile, type)),
                    ),
                )
            }
            Unit
        }
    }

    /**
     * The secondary constructor always uses kind 14, so the two callbacks become the content of
     * the ScreenRoute destination.
     */
    constructor(onNavigateToSearch: Function0<*>, onNavigateToTradePage: Function2<*, *, *>) :
        this(14, onNavigateToSearch, onNavigateToTradePage)
}
