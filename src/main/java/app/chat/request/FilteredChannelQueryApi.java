/*
 * Declares a channel query narrowed by a Stream chat FilterObject and ordered by a
 * QuerySortByField, taking a pending call, type, id and list.
 */
package app.chat.request;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.querysort.QuerySortByField;

import java.util.List;

import app.async.tasks.PendingCall;
import app.async.tasks.RecoveredCall;

public interface FilteredChannelQueryApi {

    RecoveredCall queryFilteredChannels(PendingCall pendingCall, String type, String id, FilterObject filterObject, QuerySortByField querySortByField, List list);
}
