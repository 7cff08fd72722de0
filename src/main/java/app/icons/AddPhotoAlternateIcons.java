/*
 * Lazily builds the rounded add-photo-alternate icon named in its builder and keeps it in a static
 * field. The first call that finds the field empty does the construction, and every later call
 * returns the stored instance. Construction writes three coordinate runs into one path object,
 * each run ending in path.a(). The path's field a is then added to the builder together with a
 * fill made from d0_2.c and the style a2_2.c, and the built result becomes the cached icon.
 */
package app.icons;

import y1.a2_2;
import y1.d0_2;
import y1.w1_2;

public abstract class AddPhotoAlternateIcons {

    public static e2.d_2 cachedIcon;

    public static final e2.d_2 getAddPhotoAlternate() {
        e2.d_2 icon = cachedIcon;
        // Once cachedIcon is set, it is returned directly and none of the path work below runs
        // again.
        if (icon != null) {
            return icon;
        }
        e2.d_2.a_2 builder = new e2.d_2.a_2("Rounded.AddPhotoAlternate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
        long color = d0_2.c;
        w1_2 fill = new w1_2(color, null);
        int style = a2_2.c;
        // All three sections below are written into this single path object, so their order here
        // is the order they are passed on.
        e2.e_2 path = new e2.e_2();
        path.h(21.02F, 5.0F);
        path.d(19.0F);
        path.k(2.98F);
        path.c(0.0F, -0.54F, -0.44F, -0.98F, -0.98F, -0.98F);
        path.e(-0.03F);
        path.c(-0.55F, 0.0F, -0.99F, 0.44F, -0.99F, 0.98F);
        path.k(5.0F);
        path.e(-2.01F);
        path.c(-0.54F, 0.0F, -0.98F, 0.44F, -0.99F, 0.98F);
        path.l(0.03F);
        path.c(0.0F, 0.55F, 0.44F, 0.99F, 0.99F, 0.99F);
        path.d(17.0F);
        path.l(2.01F);
        path.c(0.0F, 0.54F, 0.44F, 0.99F, 0.99F, 0.98F);
        path.e(0.03F);
        path.c(0.54F, 0.0F, 0.98F, -0.44F, 0.98F, -0.98F);
        path.k(7.0F);
        path.e(2.02F);
        path.c(0.54F, 0.0F, 0.98F, -0.44F, 0.98F, -0.98F);
        path.l(-0.04F);
        path.c(0.0F, -0.54F, -0.44F, -0.98F, -0.98F, -0.98F);
        path.a();
        path.h(16.0F, 9.01F);
        path.k(8.0F);
        path.e(-1.01F);
        path.c(-0.53F, 0.0F, -1.03F, -0.21F, -1.41F, -0.58F);
        path.c(-0.37F, -0.38F, -0.58F, -0.88F, -0.58F, -1.44F);
        path.c(0.0F, -0.36F, 0.1F, -0.69F, 0.27F, -0.98F);
        path.d(5.0F);
        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.l(12.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(12.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.l(-8.28F);
        path.c(-0.3F, 0.17F, -0.64F, 0.28F, -1.02F, 0.28F);
        path.c(-1.09F, -0.01F, -1.98F, -0.9F, -1.98F, -1.99F);
        path.a();
        path.h(15.96F, 19.0F);
        path.d(6.0F);
        path.c(-0.41F, 0.0F, -0.65F, -0.47F, -0.4F, -0.8F);
        path.g(1.98F, -2.63F);
        path.c(0.21F, -0.28F, 0.62F, -0.26F, 0.82F, 0.02F);
        path.f(10.0F, 18.0F);
        path.g(2.61F, -3.48F);
        path.c(0.2F, -0.26F, 0.59F, -0.27F, 0.79F, -0.01F);
        path.g(2.95F, 3.68F);
        path.c(0.26F, 0.33F, 0.03F, 0.81F, -0.39F, 0.81F);
        path.a();
        e2.d_2.a_2.a(builder, path.a, fill, style);
        // The assignment both fills the cache and yields the value, so the first call and later
        // calls return the same instance.
        return cachedIcon = builder.b();
    }
}
