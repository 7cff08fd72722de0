/*
 * Keeps an image loader and an attachment cache in mutable static fields shared across the
 * process; both are null until assigned.
 */
package app.compose.ui2;

import image.loader.ImageLoaderHolder;
import interceptor.AttachmentCache;

public final class ImageCacheHolder implements UnitValueProvider {
   public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();
   public static ImageLoaderHolder imageLoader;
   public static AttachmentCache attachmentCache;

   private ImageCacheHolder() {
   }
}
