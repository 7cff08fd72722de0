/*
 * Item decoration that spaces grid cells evenly by splitting each gap between neighbouring
 * columns, with or without outer edges.
 */
package ralreno;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    /**
     * spanCount must be non-zero, because every offset divides by it.
     */
    public GridSpacingDecoration(int spanCount2, int spacing2, boolean includeEdge2) {
        this.spanCount = spanCount2;
        this.spacing = spacing2;
        this.includeEdge = includeEdge2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int i;
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder != null) {
            i = viewHolder.getAbsoluteAdapterPosition();
        } else {
            i = -1;
        }
        // Column index. With no view holder the position is -1, and -1 % spanCount is -1 in Java.
        int i2 = i % this.spanCount;
        if (this.includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left offsets 30, 20, 10 and
            // right offsets 10, 20, 30, so each inner gap totals 30 and both outer edges get 30.
            rect.left = this.spacing - ((i2 * this.spacing) / this.spanCount);
            rect.right = ((i2 + 1) * this.spacing) / this.spanCount;
            // Only the first row gets top spacing. Later rows take their gap from the bottom
            // offset of the row above.
            if (i < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        // With the same example, the columns get left offsets 0, 10, 20 and right offsets 20, 10,
        // 0. The outer sides sit flush and each inner gap totals 30.
        rect.left = (this.spacing * i2) / this.spanCount;
        rect.right = this.spacing - (((i2 + 1) * this.spacing) / this.spanCount);
        // Every row except the first gets top spacing, which separates rows without adding a gap
        // above the grid.
        if (i >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
