/*
 * Deferred supplier that hands the stored descriptor to EditDetailsSection.collectClassifiers on
 * each call and returns that result unchanged.
 */
package app.lazy.core;

import app.chat.compose3.EditDetailsSection;
import kotlin.jvm.functions.Function0;

public class AllClassifiersSupplier implements Function0 {
    public final DecodedClassDescriptor descriptor;

    public AllClassifiersSupplier(DecodedClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        return EditDetailsSection.collectClassifiers(this.descriptor);
    }
}
