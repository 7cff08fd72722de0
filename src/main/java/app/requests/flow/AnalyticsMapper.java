/*
 * Maps a search trade result and its list position to a SelectedTrade analytics event.
 */
package app.requests.flow;

import com.ralravan.frontendanalytics.SelectedTrade;

import kotlin.collections.EmptyList;

import app.model.SearchResultState;

public abstract class AnalyticsMapper {
    public static final SelectedTrade toAnalyticsEvent(SearchResultState.TradeResult tradeResult, int position) {
        // Double.parseDouble throws NullPointerException on a null review score and
        // NumberFormatException on a non-numeric one; count and position are boxed as Long.
        return new SelectedTrade(tradeResult.getApprovedSinceLabel(), EmptyList.INSTANCE, Long.valueOf(tradeResult.getReviewCount()), tradeResult.getLocation(), Long.valueOf(position), Double.valueOf(Double.parseDouble(tradeResult.getReviewScore())), tradeResult.getTradeId());
    }
}
