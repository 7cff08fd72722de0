package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public abstract class RecyclerExtensions {
    /**
     * Calls action once for each adapter position that has a view holder. Positions
     * that give null are skipped.
     */
    public static final void forEachVisible(RecyclerView.Adapter adapter, RecyclerView recyclerView, Function1 action) {
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            RecyclerView.ViewHolder viewHolder = holder == null ? null : holder;
            if (viewHolder != null) {
                action.invoke(viewHolder);
            }
        }
    }
}
