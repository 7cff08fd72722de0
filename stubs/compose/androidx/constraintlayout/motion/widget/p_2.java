// Bridge: androidx.constraintlayout.motion.widget.p_2 is an R8 outline class stored under
// constraintlayout's package, not a constraintlayout class; j and m are its outlined string
// concatenations (StringBuilder appends in the order below). Its Compose outline x is not bridged.
package androidx.constraintlayout.motion.widget;

public final class p_2 {
    private p_2() {
    }

    /** prefix + first + middle + second + suffix (the suffix is passed before the second number). */
    public static String j(String prefix, int first, String middle, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }

    /** a + b + c. */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
