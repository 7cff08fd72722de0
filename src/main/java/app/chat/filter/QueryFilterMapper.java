/*
 * Turns provider events into a MappingResult by their runtime type: ChannelSource and
 * ChannelUpdateSource become Accepted with their payload, QueryMatch becomes Accepted and
 * QueryRemoval Rejected, and anything else gets the shared Unchanged singleton. The class is
 * abstract, so it is only used through subclasses.
 */
package app.chat.filter;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.FilterObject;

import chat.providers.ChannelProvider;
import chat.providers.ChannelSource;
import chat.providers.ChannelUpdateSource;
import chat.providers.QueryMatch;
import chat.providers.QueryProvider;
import chat.providers.QueryRemoval;

public abstract class QueryFilterMapper implements FilterMapper {
	public MappingResult mapChannelFilter(ChannelProvider channelProvider, FilterObject filterObject) {
		if (channelProvider instanceof ChannelSource) {
			return new MappingResult.Accepted(((ChannelSource) channelProvider).payload);
		} else if (channelProvider instanceof ChannelUpdateSource) {
			return new MappingResult.Accepted(((ChannelUpdateSource) channelProvider).payload);
		} else {
			return MappingResult.Unchanged.INSTANCE;
		}
	}

	/**
	 * A null provider fails both instanceof checks and falls through to Unchanged instead of
	 * throwing; the same holds for the channel mapper above.
	 */
	public MappingResult mapQueryFilter(QueryProvider queryProvider, FilterObject filterObject, Channel channel) {
		if (queryProvider instanceof QueryMatch) {
			return new MappingResult.Accepted(((QueryMatch) queryProvider).payload);
		} else if (queryProvider instanceof QueryRemoval) {
			return new MappingResult.Rejected(((QueryRemoval) queryProvider).payload);
		} else {
			return MappingResult.Unchanged.INSTANCE;
		}
	}
}
