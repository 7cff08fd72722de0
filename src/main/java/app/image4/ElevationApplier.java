/*
 * Casts the item to p_2 and sets the elevation of its view i to tj0.d_2.I(20), skipping a null
 * view.
 */
package app.image4;

import android.view.View;

import b50.j_2;
import b50.n_2;
import b50.p_2;

/** Conditionally apply elevation */
public final class ElevationApplier extends j_2 {

    @Override
    public void b(n_2 item) {
        p_2 holder = (p_2) item;
        View view = holder.i;
        if(view != null) {
            view.setElevation(tj0.d_2.I(20));
        }
    }
}
