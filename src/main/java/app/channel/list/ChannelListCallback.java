/*
 * Runs one of six channel-list callbacks, chosen by kind, against a shared ChannelState. Kind 0
 * starts a channel query for a new filter and replaces the job that collects its state. Kinds 1
 * and 2 write the channel list into stateData, and kinds 3 and 4 write pagination flags into
 * paginationData. Any other kind logs a load-more error. Each branch returns Unit.
 */
package app.channel.list;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.o1_2;

import app.chat.compose3.EditDetailsSection;
import app.trade.async.ResumableLambda;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.querysort.QuerySortByField;
import io.getstream.log.Priority;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.review.ui2.j1_2;
import app.review.ui2.l1_2;
import app.review.ui2.n1_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ue0.q_2;

public final class ChannelListCallback implements Function1 {
    // Selects which of the view model's callbacks this instance runs.
    public final int kind;
    public final ChannelState viewModel;

    public ChannelListCallback(ChannelState channelViewModel, int kind) {
        this.kind = kind;
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChannelState.State resetState = null;
        switch (i) {
            case 0:
                FilterObject filterObject = (FilterObject) obj;
                if (filterObject != null) {
                    i0_2 stateData = this.viewModel.stateData;
                    // The list resets to INITIAL_STATE before the new query, so channels from the
                    // previous filter do not stay on screen while the new results load.
                    stateData.j(ChannelState.INITIAL_STATE);
                    e90.d_2 channelRequest = new e90.d_2(filterObject, 0, this.viewModel.limit, this.viewModel.sort, this.viewModel.messageLimit, this.viewModel.memberLimit, 2, null);
                    this.viewModel.queryChannelsState = q_2.i(this.viewModel.chatClient, channelRequest, this.viewModel.eventHandlerFactory, o1_2.a(this.viewModel));

                    // Any earlier state job is passed to i(null) before a new job is stored, so
                    // stateJob always refers to the job for the latest filter.
                    n1_2 previousJob = this.viewModel.stateJob;
                    if (previousJob != null) {
                        previousJob.i(null);
                    }
                    ChannelState channelState = this.viewModel;
                    // The new job is built from the job in the view model scope's context and
                    // launched into that same scope, which ties its lifetime to the view model.
                    j1_2 parentJob = EditDetailsSection.getJob(o1_2.a(channelState).a);
                    l1_2 stateJob = new l1_2(parentJob);
                    channelState.stateJob = stateJob;
                    BuildersKt.launch(o1_2.a(this.viewModel), stateJob, CoroutineStart.DEFAULT, new ResumableLambda(this.viewModel, stateJob, null, 3));
                } else {
                    // A null filter changes nothing: state, query and job all stay as they were.
                    QuerySortByField defaultSort = ChannelState.DEFAULT_SORT;
                }
                return Unit.INSTANCE;
            case 1:
                of0.a_2 channelsState = (of0.a_2) obj;
                i0_2 stateData = this.viewModel.stateData;
                // Mutes are read once per state change and applied only to a loaded list.
                List mutes = (List) this.viewModel.channelMutes.a.getValue();
                boolean isLoading;
                List channels;
                // Example: a b_2 or a_3 state gives (loading, empty list), c_2 gives (not loading,
                // empty list), and d_2 gives (not loading, its channels with mutes applied). Any
                // other subtype throws NoWhenBranchMatchedException.
                if (!(channelsState instanceof of0.a_2.b_2) && !(channelsState instanceof of0.a_2.a_3)) {
                    isLoading = false;
                    if (channelsState instanceof of0.a_2.c_2) {
                        channels = EmptyList.INSTANCE;
                    } else {
                        if (!(channelsState instanceof of0.a_2.d_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        channels = ChannelState.applyMutes(((of0.a_2.d_2) channelsState).a, mutes);
                    }
                } else {
                    isLoading = true;
                    channels = EmptyList.INSTANCE;
                }
                stateData.j(new ChannelState.State(isLoading, channels));
                return Unit.INSTANCE;
            case 2:
                List updatedMutes = (List) obj;
                i0_2 currentStateData = this.viewModel.stateData;
                ChannelState.State currentState = (ChannelState.State) currentStateData.d();
                // Mutes are reapplied only when there is a non-empty list. With no state, null is
                // written back. With an empty list, the state is written back through copy without
                // a new channel list.
                if (currentState == null || currentState.channels.isEmpty()) {
                    if (currentState != null) {
                        resetState = ChannelState.State.copy(currentState, null, 3);
                    }
                    currentStateData.j(resetState);
                } else {
                    currentStateData.j(ChannelState.State.copy(currentState, ChannelState.applyMutes(currentState.channels, updatedMutes), 1));
                }
                return Unit.INSTANCE;
            case 3:
                // A missing pagination value starts from AnalyticsContext(false, false), so the
                // first flag update never reads null.
                boolean loadingMore = ((Boolean) obj).booleanValue();
                i0_2 loadingMoreData = this.viewModel.paginationData;
                ChannelState.AnalyticsContext currentPagination = (ChannelState.AnalyticsContext) loadingMoreData.d();
                if (currentPagination == null) {
                    currentPagination = new ChannelState.AnalyticsContext(false, false, 3, null);
                }
                loadingMoreData.j(ChannelState.AnalyticsContext.copy(currentPagination, loadingMore, false, 2));
                return Unit.INSTANCE;
            case 4:
                // This mirrors kind 3, but stores the end-reached value instead of loading-more.
                boolean endReached = ((Boolean) obj).booleanValue();
                i0_2 endReachedData = this.viewModel.paginationData;
                ChannelState.AnalyticsContext latestPagination = (ChannelState.AnalyticsContext) endReachedData.d();
                if (latestPagination == null) {
                    latestPagination = new ChannelState.AnalyticsContext(false, false, 3, null);
                }
                endReachedData.j(ChannelState.AnalyticsContext.copy(latestPagination, false, endReached, 1));
                return Unit.INSTANCE;
            default:
                rk0.a_2 error = (rk0.a_2) obj;
                QuerySortByField defaultSort = ChannelState.DEFAULT_SORT;
                fk0.j_2 logger = (fk0.j_2) this.viewModel.logger.getValue();
                // The message is only built when the logger accepts ERROR for its tag, which skips
                // the string work otherwise.
                if (logger.c.c(Priority.ERROR, logger.a)) {
                    StringBuilder sb = new StringBuilder("Could not load more channels. Error: ");
                    sb.append(error.a());
                    sb.append(". Cause: ");
                    sb.append(u90.c_2.a(error));
                    logger.b.a(Priority.ERROR, logger.a, sb.toString(), null);
                }
                return Unit.INSTANCE;
        }
    }
}
