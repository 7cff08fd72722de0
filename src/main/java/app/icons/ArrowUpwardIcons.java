/*
 * Lazily builds the rounded upward-arrow icon named in its builder as one coordinate run in a
 * single path, with one fill and style. The result is stored in a static field, so later calls
 * return the same instance without rebuilding it.
 */
package app.icons;

import y1.a2_2;
import y1.d0_2;
import y1.w1_2;

public abstract class ArrowUpwardIcons {

    public static e2.d_2 cachedIcon;

    public static final e2.d_2 getArrowUpward() {
        e2.d_2 icon = cachedIcon;
        // A non-null cache skips all construction; this class's getter never clears the field.
        if (icon != null) {
            return icon;
        }
        e2.d_2.a_2 builder = new e2.d_2.a_2("Rounded.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
        long color = d0_2.c;
        w1_2 fill = new w1_2(color, null);
        int style = a2_2.c;
        e2.e_2 path = new e2.e_2();
        path.h(13.0F, 19.0F);
        path.k(7.83F);
        path.g(4.88F, 4.88F);
        path.c(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
        path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.g(-6.59F, -6.59F);
        path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.g(-6.6F, 6.58F);
        path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.f(11.0F, 7.83F);
        path.k(19.0F);
        path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.j(1.0F, -0.45F, 1.0F, -1.0F);
        path.a();
        e2.d_2.a_2.a(builder, path.a, fill, style);
        // Storing and returning in one expression ensures the first caller receives exactly the
        // instance that later calls will get.
        return cachedIcon = builder.b();
    }
}
