// Bridge: app.layout.f_2 is the window width size class under its minified name: b is its
// companion, c Medium and d Expanded, the values WindowWidthSizeClass gives them (Compact is 0).
package app.layout;

public final class f_2 {
    public static final f_2 b = new f_2();
    public static final int c = 1;
    public static final int d = 2;

    private f_2() {
    }
}
