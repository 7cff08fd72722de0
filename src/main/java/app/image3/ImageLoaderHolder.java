/*
 * Singleton with one mutable static ImageLoader slot, which stays null until some code assigns it.
 */
package app.image3;

public final class ImageLoaderHolder {

    public static final ImageLoaderHolder instance = new ImageLoaderHolder();
    public static ImageLoader loader;

    private ImageLoaderHolder() {}
}
