/*
 * Declares channel config storage: one plain lookup by channel type, plus suspend-style operations
 * that take a continuation and return Object, which is either the result or the Kotlin suspension
 * marker.
 */
package app.chat.repository;

import app.chat.sync.ChannelUpdateContinuation;

import io.getstream.chat.android.models.ChannelConfig;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ChannelConfigRepository {

    ChannelConfig getChannelConfig(String channelType);

    Object insertChannelConfigs(ArrayList channelConfigList, ContinuationImpl continuation);

    Object clearAll(Continuation continuation);

    Object loadAll(Continuation continuation);

    Object upsertChannelConfig(ChannelConfig channelConfig, ChannelUpdateContinuation continuation);
}
