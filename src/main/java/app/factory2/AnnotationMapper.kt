/*
 * Adapts a LazyAnnotations owner into a function from Java annotations to descriptors. It passes
 * the owner's context and includeDefaults flag to AnnotationResolver.mapAnnotation and returns
 * that result, which may be null.
 */
package app.factory2

import app.annotations.AnnotationDescriptor
import app.javamodel.JavaAnnotation
import app.resolve.AnnotationResolver

class AnnotationMapper(lazyAnnotations: LazyAnnotations) :
    (JavaAnnotation) -> AnnotationDescriptor? {
    val owner: LazyAnnotations = lazyAnnotations

    override fun invoke(annotation: JavaAnnotation): AnnotationDescriptor? =
        AnnotationResolver.mapAnnotation((owner.context), annotation, owner.includeDefaults)
}
