/*
 * Turns a type-parameter argument into a LazyTypeParameter by using the resolver's index table.
 * Parameters that the resolver does not list give null.
 */
package app.factory2

import app.compose.util.FilterMapper
import app.declarations.LazyTypeParameter
import app.javamodel.ScreenArgs

class TypeParameterMapper(
    val context: TypeParameterResolver,
) : (ScreenArgs) -> LazyTypeParameter? {
    override operator fun invoke(typeParameter: ScreenArgs): LazyTypeParameter? {
        // Unknown parameters return here, before any child context is built.
        val index =
            context.typeParameters[typeParameter] ?: return null

        // The child keeps the parent's components and default-qualifier delegate but resolves type
        // parameters through this resolver.
        val childForFakeTypeParameter =
            DeclarationContext(
                components = context.declarationContext.components,
                typeParameterResolver =
                    context,
                delegateForDefaultTypeQualifiers =
                    context.declarationContext.delegateForDefaultTypeQualifiers,
            )

        // Annotations come from the containing declaration, not from the parameter itself.
        val annotations = FilterMapper.withAnnotations(childForFakeTypeParameter, context.containingDeclaration.annotations)
        // The final index is offset plus local index, so offset 2 and local index 1 give index 3.
        return LazyTypeParameter(
            annotations = annotations,
            delegate = typeParameter,
            index = context.typeParameterOffset + index,
            containingDeclaration = context.containingDeclaration
        )
    }
}
