/*
 * Combines ChatRequestHandler with a set of channel, message, member, reaction, attachment, draft,
 * thread and sync data-source interfaces into one client contract, so a single implementation
 * serves all of them. Methods marked @Override restate inherited signatures in one place. The
 * others are declared only here, such as queryChannelsPage, the local channel methods, clearState
 * and getErrorHandler. A method whose last parameter is a kotlin Continuation follows Kotlin's
 * suspend convention: it returns Object holding either the result or COROUTINE_SUSPENDED, and
 * resumes that continuation later. Methods returning void or ResultWrapper hand back their outcome
 * directly, and as an interface it holds no state and fixes no call order.
 */
package app.chat.client;

import app.chat.AsyncActionLambda;
import app.chat.AttachmentUploadTask;
import app.chat.AttachmentUrlTask;
import app.chat.ChannelMessageTask;
import app.chat.HideChannelTask;
import app.chat.MarkUnreadTask;
import app.chat.MemberLoadTask;
import app.chat.PluginResultCollector;
import app.chat.PluginResultHandler;
import app.chat.QueryChannelCoroutine;
import app.chat.ReplyPluginsContinuation;
import app.chat.RetryUploadTask;
import app.chat.SuspendTaskLambda;
import app.chat.SuspendedCoroutineTask;

import app.chat.api.AttachmentDataSource;
import app.chat.api.ChannelMessageSyncApi;
import app.chat.api.ChannelMutationsDataSource;
import app.chat.api.ChannelQueryDataSource;
import app.chat.api.ChannelRemoteDataSource;
import app.chat.api.ChannelWatchDataSource;
import app.chat.api.CurrentUserSync;
import app.chat.api.DraftDataSource;
import app.chat.api.MemberDataSource;
import app.chat.api.MessageDataSource;
import app.chat.api.MessageEditDataSource;
import app.chat.api.MessageQueryDataSource;
import app.chat.api.MessageRemoteDataSource;
import app.chat.api.ReactionRemoteDataSource;
import app.chat.api.SyncDataSource;
import app.chat.api.ThreadDataSource;
import app.chat.api.ThreadsSyncApi;

import io.getstream.chat.android.models.DraftMessage;
import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.models.querysort.QuerySorter;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import app.chat.request.ChannelRequest;
import app.chat.request.QueryRequest;

import app.chat.error.ServiceBundle;

import app.chat.result.ResultWrapper;

import app.chat.upload.UploadRequest;

public interface ChatApi extends ChatRequestHandler, ChannelQueryDataSource, MemberDataSource, ReactionRemoteDataSource, AttachmentDataSource, SyncDataSource, ChannelWatchDataSource, DraftDataSource, MessageEditDataSource, MessageRemoteDataSource, MessageDataSource, MessageQueryDataSource, ChannelMessageSyncApi, ChannelRemoteDataSource, ChannelMutationsDataSource, ThreadDataSource, CurrentUserSync, ThreadsSyncApi {
	@Override
	Object addReaction(String str, Reaction reaction, boolean z, User user, ResultWrapper resultWrapper, Continuation continuation2);

	@Override
	Object syncChannelState(String str, ResultWrapper resultWrapper, Continuation continuation2);

	@Override
	Object markMessageRead(User user, String str, String str2, AsyncActionLambda asyncActionLambda);

	@Override
	Object uploadFile(String str, String str2, UploadRequest uploadRequest, User user, Continuation continuation2);

	@Override
	Object deleteReaction(User user, Reaction reaction, Continuation continuation2);

	/**
	 * The two int parameters sit side by side, so swapping them at a call site still type-checks;
	 * callers must keep the declared order.
	 */
	@Override
	Object queryChannels(ResultWrapper resultWrapper, String str, String str2, int i, int i2, FilterObject filterObject, QuerySorter querySorter, List list, Continuation continuation2);

	@Override
	Object hideChannel(String str, String str2, ResultWrapper resultWrapper, HideChannelTask hideChannelTask);

	Object queryChannelsPage(ChannelRequest channelRequest, ChannelMessageTask channelMessageTask);

	/**
	 * Returns void, so the caller gets nothing back to check once the call returns.
	 */
	void markChannelRead(ResultWrapper resultWrapper);

	void setChannelMuted(String str, ResultWrapper resultWrapper);

	void disconnectUser(User user);

	void addLocalMessage(String str, String str2, String str3, Map map, Date date);

	Object loadMembers(ResultWrapper resultWrapper, ChannelRequest channelRequest, MemberLoadTask memberLoadTask);

	/**
	 * Returns a ResultWrapper at once, the same type that updateLocalChannel and removeChannel
	 * accept, so the value can be passed straight to them.
	 */
	ResultWrapper createLocalChannel(String str, String str2, String str3, Map map, Date date);

	void updateLocalChannel(ResultWrapper resultWrapper, String str, String str2, String str3, Map map, Date date);

	void clearState();

	void removeChannel(String str, ResultWrapper resultWrapper);

	Object loadThreadMessages(String str, String str2, SuspendTaskLambda suspendTaskLambda);

	/**
	 * Unlike the other query methods it returns a typed ResultWrapper.LoadResult directly instead
	 * of Object, even though it also receives a SuspendedCoroutineTask.
	 */
	ResultWrapper.LoadResult queryChannelsLocal(ChannelRequest channelRequest, SuspendedCoroutineTask suspendedCoroutineTask);

	/**
	 * The callback-style argument is second here, between the int and the two strings, not last;
	 * uploadVideo has the same shape, and both must keep the order of their parent declarations.
	 */
	@Override
	Object uploadImage(int i, ReplyPluginsContinuation replyPluginsContinuation, String str, String str2);

	@Override
	Object deleteMessage(String str, String str2, Message message, Continuation continuation2);

	/**
	 * createChannel and createClient return ResultWrapper directly rather than Object, so they
	 * stay outside the Continuation convention.
	 */
	@Override
	ResultWrapper createChannel(User user, String str, List list);

	@Override
	Object getAttachmentUrl(String str, int i, AttachmentUrlTask attachmentUrlTask);

	@Override
	Object addMembers(String str, String str2, String str3, User user, ResultWrapper resultWrapper, Continuation continuation2);

	@Override
	Object sendMessage(Message message, ResultWrapper resultWrapper, PluginResultCollector pluginResultCollector);

	@Override
	Object removeReaction(String str, Reaction reaction, boolean z, User user, Continuation continuation2);

	ServiceBundle getErrorHandler();

	@Override
	Object queryMessages(ResultWrapper resultWrapper, String str, String str2, QueryRequest queryRequest, Continuation continuation2);

	@Override
	Object uploadVideo(int i, ReplyPluginsContinuation replyPluginsContinuation, String str, String str2);

	@Override
	Object uploadAttachment(ResultWrapper resultWrapper, String str, int i, AttachmentUploadTask attachmentUploadTask);

	@Override
	Object upsertDraft(ResultWrapper resultWrapper, String str, String str2, DraftMessage draftMessage, Continuation continuation2);

	@Override
	Object queryReplies(String str, String str2, QueryRequest queryRequest, QueryChannelCoroutine queryChannelCoroutine);

	@Override
	ResultWrapper createClient(User user);

	@Override
	Object deleteChannel(String str, Continuation continuation2);

	@Override
	Object markUnread(User user, String str, String str2, MarkUnreadTask markUnreadTask);

	@Override
	Object removeMembers(String str, String str2, String str3, User user, Continuation continuation2);

	/**
	 * retryImageUpload and retryFileUpload share one parameter layout, ending with a ResultWrapper
	 * after the two strings.
	 */
	@Override
	Object retryImageUpload(int i, RetryUploadTask retryUploadTask, String str, String str2, ResultWrapper resultWrapper);

	@Override
	Object queryMembers(String str, String str2, QueryRequest queryRequest, AsyncActionLambda asyncActionLambda);

	/**
	 * With a trailing Continuation, the Object returned here may be COROUTINE_SUSPENDED rather
	 * than a result, so callers must not treat it as a finished value.
	 */
	@Override
	Object watchChannel(String str, ResultWrapper resultWrapper, Continuation continuation2);

	@Override
	Object queryThreads(String str, ResultWrapper resultWrapper, PluginResultHandler pluginResultHandler);

	@Override
	Object deleteDraft(ResultWrapper resultWrapper, String str, String str2, DraftMessage draftMessage, Continuation continuation2);

	@Override
	Object stopWatching(String str, Continuation continuation2);

	@Override
	Object editMessage(ResultWrapper resultWrapper, String str, String str2, Message message, Continuation continuation2);

	@Override
	Object retryFileUpload(int i, RetryUploadTask retryUploadTask, String str, String str2, ResultWrapper resultWrapper);

	@Override
	Object updateMembers(String str, String str2, List list, ResultWrapper resultWrapper, Continuation continuation2);

	@Override
	Object updateMessage(Message message, ChannelMessageTask channelMessageTask);
}
