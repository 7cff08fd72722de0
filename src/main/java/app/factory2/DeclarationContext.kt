/*
 * Bundles components, a type-parameter lookup and a lazily computed default-qualifier value.
 * defaultTypeQualifiers is computed on first read, while typeParameterContext is built eagerly
 * from this context.
 */
package app.factory2

import app.qualifiers.ErrorLogging
import app.types.mapping.TypeParameterContext

class DeclarationContext(
    val components: Components,
    val typeParameterResolver: TypeParameterLookup,
    val delegateForDefaultTypeQualifiers: Lazy<ErrorLogging?>,
) {
    val defaultTypeQualifiers: ErrorLogging? by delegateForDefaultTypeQualifiers
    val typeParameterContext: TypeParameterContext = TypeParameterContext(this, typeParameterResolver)
}
