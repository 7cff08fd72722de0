/*
 * Function whose result is always an empty string, whatever Descriptor2 it receives; INSTANCE is
 * the shared copy.
 */
package app.renderer;

import app.descriptors.Descriptor2;
import kotlin.jvm.functions.Function1;

public class BlankStringFunction implements Function1 {
    public static final BlankStringFunction INSTANCE = new BlankStringFunction();

    @Override
    public final Object invoke(Object p1) {
        // A non-Descriptor2 argument throws ClassCastException here.
        Descriptor2 descriptor = (Descriptor2) p1;
        int marker = RenderingContext.MARKER;
        return "";
    }
}
