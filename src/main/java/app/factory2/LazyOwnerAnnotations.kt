/*
 * A no-argument function that, on each call, asks the context's qualifier resolver to merge the
 * context's default type qualifiers with the owner's current annotations.
 */
package app.factory2

import app.descriptors.AnnotationOwner
import app.qualifiers.ErrorLogging

class LazyOwnerAnnotations(
    val context: DeclarationContext,
    val owner: AnnotationOwner,
) : Function0<ErrorLogging?> {
    override fun invoke(): ErrorLogging? {
        val annotationsWithCustomAnnotations =
            owner.annotations

        return context.components.qualifierResolver
            .mergeDefaultQualifiers(context.defaultTypeQualifiers, annotationsWithCustomAnnotations)
    }
}
