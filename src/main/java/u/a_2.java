/*
 * Keeps a card's b_2 drawable and its padding in step with a float value and the CardView's
 * compat-padding and corner-overlap flags. a() updates the drawable, then calls b() to reset the
 * padding.
 */
package u;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class a_2 {

	public final void a(final p70.a_2 cardAttachmentBinding, final float value) {
		final b_2 delegate = (b_2) ((Drawable) cardAttachmentBinding.a);
		final CardView cardView = (CardView) cardAttachmentBinding.b;
		final boolean useCompatPadding = cardView.getUseCompatPadding();
		final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
		// The drawable is rebuilt and redrawn only when the value or either flag has changed. The
		// padding is recomputed in every case.
		if (value != delegate.e || delegate.f != useCompatPadding || delegate.g != preventCornerOverlap) {
			delegate.e = value;
			delegate.f = useCompatPadding;
			delegate.g = preventCornerOverlap;
			delegate.b(null);
			delegate.invalidateSelf();
		}
		b(cardAttachmentBinding);
	}

	public final void b(final p70.a_2 cardAttachmentBinding) {
		final CardView cardView = (CardView) cardAttachmentBinding.b;
		final CardView adapter = (CardView) cardAttachmentBinding.b;
		// Without compat padding, all four sides are zero. With it, the horizontal and vertical
		// padding come from c_2.a and c_2.b and are rounded up, so 3.2 becomes 4.
		if (!cardView.getUseCompatPadding()) {
			cardAttachmentBinding.c(0, 0, 0, 0);
		} else {
			final Drawable drawable = (Drawable) cardAttachmentBinding.a;
			final int horizontalPadding = (int) Math.ceil(c_2.a(((b_2) drawable).e, ((b_2) drawable).a, adapter.getPreventCornerOverlap()));
			final int verticalPadding = (int) Math.ceil(c_2.b(((b_2) drawable).e, ((b_2) drawable).a, adapter.getPreventCornerOverlap()));
			cardAttachmentBinding.c(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		}
	}
}
