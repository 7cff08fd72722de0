/*
 * Holds a mutable static image loader slot, null until assigned, on a singleton with no other
 * state.
 */
package app.image2;

import v9.g_2;

public final class ImageLoaderHolder {
    public static g_2 imageLoader;
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    private ImageLoaderHolder() {}
}
