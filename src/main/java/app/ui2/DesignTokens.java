/*
 * Holds twenty-eight static DesignTokenValue fields, all built in the static block with the same
 * argument, 15. The first read of any token triggers class initialization, which builds all
 * twenty-eight in field order before the read returns. The fields are final, so after
 * initialization every reader sees the same objects, and the private constructor keeps outside
 * code from creating instances.
 */
package app.ui2;

import app.chat.ui3.DesignTokenValue;

public final class DesignTokens {

    public static final DesignTokenValue token1;
    public static final DesignTokenValue token2;
    public static final DesignTokenValue token3;
    public static final DesignTokenValue token4;
    public static final DesignTokenValue token5;
    public static final DesignTokenValue token6;
    public static final DesignTokenValue token7;
    public static final DesignTokenValue token8;
    public static final DesignTokenValue token9;
    public static final DesignTokenValue token10;
    public static final DesignTokenValue token11;
    public static final DesignTokenValue token12;
    public static final DesignTokenValue token13;
    public static final DesignTokenValue token14;
    public static final DesignTokenValue token15;
    public static final DesignTokenValue token16;
    public static final DesignTokenValue token17;
    public static final DesignTokenValue token18;
    public static final DesignTokenValue token19;
    public static final DesignTokenValue token20;
    public static final DesignTokenValue token21;
    public static final DesignTokenValue token22;
    public static final DesignTokenValue token23;
    public static final DesignTokenValue token24;
    public static final DesignTokenValue token25;
    public static final DesignTokenValue token26;
    public static final DesignTokenValue token27;
    public static final DesignTokenValue token28;

    static{
        // The private constructor runs once here, and the result is discarded; no field holds it.
        new DesignTokens();

        // Each token gets its own DesignTokenValue object, so token1 == token2 is false even
        // though both were built from 15. Changing the argument on one line affects only that
        // token.
        token1 = new DesignTokenValue(15);

        token2 = new DesignTokenValue(15);

        token3 = new DesignTokenValue(15);

        token4 = new DesignTokenValue(15);

        token5 = new DesignTokenValue(15);

        token6 = new DesignTokenValue(15);

        token7 = new DesignTokenValue(15);

        token8 = new DesignTokenValue(15);

        token9 = new DesignTokenValue(15);

        token10 = new DesignTokenValue(15);

        token11 = new DesignTokenValue(15);

        token12 = new DesignTokenValue(15);

        token13 = new DesignTokenValue(15);

        token14 = new DesignTokenValue(15);

        token15 = new DesignTokenValue(15);

        token16 = new DesignTokenValue(15);

        token17 = new DesignTokenValue(15);

        token18 = new DesignTokenValue(15);

        token19 = new DesignTokenValue(15);

        token20 = new DesignTokenValue(15);

        token21 = new DesignTokenValue(15);

        token22 = new DesignTokenValue(15);

        token23 = new DesignTokenValue(15);

        token24 = new DesignTokenValue(15);

        token25 = new DesignTokenValue(15);

        token26 = new DesignTokenValue(15);

        token27 = new DesignTokenValue(15);

        // The last assignment; adding a token means declaring a new final field above and
        // assigning it here, or the code does not compile.
        token28 = new DesignTokenValue(15);

    }

    private DesignTokens(){
    }

}
