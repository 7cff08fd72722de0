/*
 * Lazily builds the rounded content-copy icon named in its builder, from three coordinate runs in
 * one path. Unlike the other icon getters, it returns nothing: it only fills the static cachedIcon
 * field when that field is empty.
 */
package app.icons;

import y1.a2_2;
import y1.d0_2;
import y1.w1_2;

public abstract class ContentCopyIcons {

    public static e2.d_2 cachedIcon;

    public static final void ensureContentCopy() {
        // Returning early when the field is already set means repeated calls never rebuild or
        // replace the stored icon.
        if (cachedIcon != null) return;
        e2.d_2.a_2 builder = new e2.d_2.a_2("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96, null);
        long color = d0_2.c;
        w1_2 fill = new w1_2(color, null);
        int style = a2_2.c;
        e2.e_2 path = new e2.e_2();
        path.h(15.0F, 20.0F);
        path.d(5.0F);
        path.k(7.0F);
        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.e(0.0F);
        path.b(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
        path.l(13.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(10.0F);
        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.l(0.0F);
        path.b(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
        path.a();
        path.h(20.0F, 16.0F);
        path.k(4.0F);
        path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.d(9.0F);
        path.b(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
        path.l(12.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(9.0F);
        path.b(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
        path.a();
        // The third run is written after the first two into the same path, before that path is
        // handed to the builder.
        path.h(18.0F, 16.0F);
        path.d(9.0F);
        path.k(4.0F);
        path.e(9.0F);
        path.k(16.0F);
        path.a();
        e2.d_2.a_2.a(builder, path.a, fill, style);
        // Only the field is updated here, so callers must read ContentCopyIcons.cachedIcon after
        // calling ensureContentCopy.
        cachedIcon = builder.b();
    }
}
