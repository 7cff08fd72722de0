/*
 * Lazily builds the rounded close icon named in its builder from one coordinate run in a single
 * path, with one fill and style. The result is kept in this class's own static field, which is
 * separate from the other icon caches, and returned on every later call.
 */
package app.icons;

import y1.a2_2;
import y1.d0_2;
import y1.w1_2;

public abstract class CloseIcons {

    public static e2.d_2 cachedIcon;

    public static final e2.d_2 getClose() {
        e2.d_2 icon = cachedIcon;
        // Once set, the cached icon is returned immediately, so the path below is built at most as
        // often as the field is found null.
        if (icon != null) {
            return icon;
        }
        e2.d_2.a_2 builder = new e2.d_2.a_2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
        long color = d0_2.c;
        w1_2 fill = new w1_2(color, null);
        int style = a2_2.c;
        e2.e_2 path = new e2.e_2();
        path.h(18.3F, 5.71F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.f(12.0F, 10.59F);
        path.f(7.11F, 5.7F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.f(10.59F, 12.0F);
        path.f(5.7F, 16.89F);
        path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.f(12.0F, 13.41F);
        path.g(4.89F, 4.89F);
        path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.f(13.41F, 12.0F);
        path.g(4.89F, -4.89F);
        path.c(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
        path.a();
        e2.d_2.a_2.a(builder, path.a, fill, style);
        // The assignment expression stores the icon and returns it in one step, so the caller and
        // the cache hold the same object.
        return cachedIcon = builder.b();
    }
}
