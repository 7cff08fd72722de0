/*
 * Contract for making a Transition from a target and a result. FACTORY is a single shared
 * DrawableFactory, created when the interface is initialized.
 */
package image.drawable;

import coil.request.ImageResult;

import coil.transition.Transition;

public interface DrawableFetcherFactory {
  public static final DrawableFetcher.DrawableFactory FACTORY = createFactory();

  static DrawableFetcher.DrawableFactory createFactory() {
    // Reading the value makes sure DrawableDefaults is initialized first.
    int defaultValue = DrawableDefaults.DEFAULT_VALUE;
    return new DrawableFetcher.DrawableFactory();
  }

  Transition create(DrawableTarget drawableTarget, ImageResult imageResult);
}
