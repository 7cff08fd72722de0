package image.drawable;

import android.graphics.drawable.Drawable;

import coil.request.h_2;
import coil.request.n_2;

import image.drawable.e_2;

import app.room.result.p_2;

public final class DrawableFetcher implements e_2 {
  public final DrawableTarget target;

  public final h_2 source;

  public DrawableFetcher(DrawableTarget drawableTarget, h_2 imageResult) {
    this.target = drawableTarget;
    this.source = imageResult;
  }

  @Override
  public final void a() {
    // source must be an n_2 or a da.d_2. Any other type throws p_2.
    if (source instanceof n_2) {
      Drawable result = ((n_2) source).a;
    } else if (source instanceof da.d_2) {
      Drawable result = ((da.d_2) source).a;
    } else {
      throw new p_2();
    }
  }

  public static final class DrawableFactory implements DrawableFetcherFactory {
    @Override
    public final e_2 create(DrawableTarget drawableTarget, h_2 imageResult) {
      return new DrawableFetcher(drawableTarget, imageResult);
    }

    /**
     * All DrawableFactory instances are equal, so a new one can replace an existing one in
     * equality checks.
     */
    @Override
    public final boolean equals(Object obj) {
      return obj instanceof DrawableFactory;
    }

    @Override
    public final int hashCode() {
      // Based on the class alone, which keeps it consistent with equals.
      return DrawableFactory.class.hashCode();
    }
  }
}
