/*
 * A no-argument function that asks the context's qualifier resolver to merge the context's default
 * type qualifiers with the given additional annotations. The merge happens on each call, not at
 * construction.
 */
package app.factory2

import app.annotations.AnnotationSet
import app.qualifiers.ErrorLogging

class ContextAnnotations(
    val context: DeclarationContext,
    val additionalAnnotations: AnnotationSet,
) : Function0<ErrorLogging?> {
    override fun invoke(): ErrorLogging? {
        val annotationsWithCustomAnnotations =
            additionalAnnotations
        return context.components.qualifierResolver
            .mergeDefaultQualifiers(context.defaultTypeQualifiers, annotationsWithCustomAnnotations)
    }
}
