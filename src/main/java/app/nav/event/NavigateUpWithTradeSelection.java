/*
 * Navigation event that carries a single trade id. Two events are equal exactly when their ids
 * match, so equal events hash the same.
 */
package app.nav.event;

import app.dispatch2.AnnotatedStringBuilder;

public final class NavigateUpWithTradeSelection implements NavigationEvent {
    public final long tradeId;

    public NavigateUpWithTradeSelection(long tradeId) {
        this.tradeId = tradeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateUpWithTradeSelection)) return false;
        NavigateUpWithTradeSelection that = (NavigateUpWithTradeSelection) other;
        if (this.tradeId != that.tradeId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for example ids 1 and 1L<<32 both give
        // hash 1.
        return Long.hashCode(this.tradeId);
    }

    @Override
    public final String toString() {
        return AnnotatedStringBuilder.concat(this.tradeId, "NavigateUpWithAssistantTradeSelection(tradeId=", ")");
    }
}
