/*
 * Function1 that turns an integer index into a classifier. The index first becomes a class id
 * through the context's name resolver, then one of two lookups resolves that id.
 */
package app.reflect.mapping;

import app.chat.compose3.ChatComposeUtils;
import kotlin.jvm.functions.Function1;
import io0.f_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public class ClassIdResolver implements Function1 {
    public final ClassIdContext resolver;

    public ClassIdResolver(ClassIdContext classIdContext) {
        this.resolver = classIdContext;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // The argument must be a Number; any other type fails with ClassCastException.
        int intValue = ((Number) index).intValue();
        ResolutionContext context = this.resolver.context;
        f_2 nameResolver = context.nameResolver;
        ClassLookup classLookup = context.lookup;
        b_2 classId = ClassIdUtils.getClassId(nameResolver, intValue);
        // When the c flag is set, the context lookup's findLocalClass is used; otherwise
        // findClassifierByClassId searches the lookup's module.
        if (classId.c) {
            return classLookup.findLocalClass(classId);
        }
        return ChatComposeUtils.findClassifierByClassId(classLookup.module, classId);
    }
}
