/*
 * Deferred supplier that takes the declaration's k field as its decoding context and loads alias
 * items for the declaration's l field through that context's loader and name resolver. It returns
 * them as a list through CollectionUtils.toList, reloading on every call.
 */
package app.lazy.core;

import app.collections2.CollectionUtils;
import app.reflect.mapping.DecodingContext;
import kotlin.jvm.functions.Function0;
import app.lazy.core.k0_2;

public class LazyPropertiesSupplier implements Function0 {
    public final k0_2 declaration;

    public LazyPropertiesSupplier(k0_2 declaration) {
        this.declaration = declaration;
    }

    @Override
    public final Object invoke() {
        k0_2 declaration = this.declaration;
        DecodingContext context = declaration.k;
        return CollectionUtils.toList(context.components.loader.loadAliasItems(declaration.l, context.nameResolver));
    }
}
