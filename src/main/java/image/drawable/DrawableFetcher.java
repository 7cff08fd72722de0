/*
 * Coil Transition built from a target and a finished ImageResult. transition() chooses the
 * drawable according to the kind of result: the success drawable or the error drawable. The nested
 * factory makes one instance per create call.
 */
package image.drawable;

import android.graphics.drawable.Drawable;

import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.transition.Transition;

import kotlin.NoWhenBranchMatchedException;

public final class DrawableFetcher implements Transition {
  public final DrawableTarget target;

  public final ImageResult source;

  public DrawableFetcher(DrawableTarget drawableTarget, ImageResult imageResult) {
    this.target = drawableTarget;
    this.source = imageResult;
  }

  @Override
  public final void transition() {
    // source must be a SuccessResult or an ErrorResult. Any other type throws NoWhenBranchMatchedException.
    if (source instanceof SuccessResult) {
      // On success the drawable comes from the decoded image.
      Drawable result = ((SuccessResult) source).getDrawable();
    } else if (source instanceof coil.request.ErrorResult) {
      // On failure the drawable comes from the error result.
      Drawable result = ((coil.request.ErrorResult) source).getDrawable();
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Factory with no state. Any two instances compare equal.
   */
  public static final class DrawableFactory implements DrawableFetcherFactory {
    @Override
    public final Transition create(DrawableTarget drawableTarget, ImageResult imageResult) {
      return new DrawableFetcher(drawableTarget, imageResult);
    }

    @Override
    public final boolean equals(Object obj) {
      return obj instanceof DrawableFactory;
    }

    @Override
    public final int hashCode() {
      // The hash is based on the class, not the instance, so all equal factories share the same
      // hash code.
      return DrawableFactory.class.hashCode();
    }
  }
}
