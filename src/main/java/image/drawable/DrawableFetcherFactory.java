package image.drawable;

import coil.request.ImageResult;

import image.drawable.e_2;

public interface DrawableFetcherFactory {
  /**
   * Built once when the interface is initialized. Later createFactory calls return new instances
   * that still compare equal.
   */
  public static final DrawableFetcher.DrawableFactory FACTORY = createFactory();

  static DrawableFetcher.DrawableFactory createFactory() {
    // Reading the value makes sure DrawableDefaults is initialized first.
    int defaultValue = DrawableDefaults.DEFAULT_VALUE;
    return new DrawableFetcher.DrawableFactory();
  }

  e_2 create(DrawableTarget drawableTarget, ImageResult imageResult);
}
