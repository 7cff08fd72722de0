/*
 * Declares storage for channel query results as suspend-style methods: one inserts an entity, one
 * looks it up by filter and sorter, and one clears everything.
 */
package app.chat.repository;

import app.chat.query.QueryChannelsEntity;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.querysort.QuerySorter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface QueryChannelsRepository {

    Object clearAll(Continuation continuation);

    Object insertQueryChannels(
            QueryChannelsEntity queryChannelsEntity, ContinuationImpl continuation);

    Object selectQueryChannels(
            FilterObject filterObject,
            QuerySorter querySorter,
            Continuation continuation);
}
