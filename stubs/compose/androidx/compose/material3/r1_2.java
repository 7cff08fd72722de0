// Bridge: material3 1.3.1 ColorSchemeKt under its minified name: c is ColorScheme.fromToken, the
// scheme's colour for a colour-scheme key token, as a packed long; e is lightColorScheme$default and
// colorScheme the later material3's ColorScheme constructor, as app.theme4.ColorSchemes calls them
// (ColorSchemeMinified.kt maps them onto 1.3.1).
package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class r1_2 {
    private r1_2() {
    }

    public static long c(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }

    public static ColorScheme e(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7, long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, long a16, long a17, long a18, long a19, long a20, long a21, long a22, long a23, long a24, long a25, long a26, long a27, long a28, long a29, long a30, long a31, int mask, int fixedMask) {
        return ColorSchemeMinifiedKt.lightColorSchemeMinified(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31);
    }

    public static ColorScheme colorScheme(long r0, long r1, long r2, long r3, long r4, long r5, long r6, long r7, long r8, long r9, long r10, long r11, long r12, long r13, long r14, long r15, long r16, long r17, long r18, long r19, long r20, long r21, long r22, long r23, long r24, long r25, long r26, long r27, long r28, long r29, long r30, long r31, long r32, long r33, long r34, long r35, long r36, long r37, long r38, long r39, long r40, long r41, long r42, long r43, long r44, long r45, long r46, long r47, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        return ColorSchemeMinifiedKt.colorSchemeMinified(new long[] {r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28, r29, r30, r31, r32, r33, r34, r35, r36, r37, r38, r39, r40, r41, r42, r43, r44, r45, r46, r47});
    }
}
