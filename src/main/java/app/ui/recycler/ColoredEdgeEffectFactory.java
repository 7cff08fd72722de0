/*
 * A RecyclerView edge effect factory that takes the EdgeEffect the base factory creates for each
 * direction and tints it with the color given at construction.
 */
package app.ui.recycler;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class ColoredEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int edgeColor;

    public ColoredEdgeEffectFactory(int i) {
        this.edgeColor = i;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        EdgeEffect edgeEffectA = super.createEdgeEffect(recyclerView, i);
        edgeEffectA.setColor(this.edgeColor);
        return edgeEffectA;
    }
}
