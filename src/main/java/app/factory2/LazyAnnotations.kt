/*
 * Presents a Java declaration's annotations as an AnnotationSet, mapping each raw Java annotation
 * to a descriptor on demand. Mapping goes through an AnnotationMapper that is wrapped by the
 * storage manager and reads this set's context and includeDefaults. Both lookup by name and
 * iteration also use AnnotationResolver.findMappedAnnotation, so they can yield annotations beyond
 * the owner's own list.
 */
package app.factory2

import app.annotations.AnnotationDescriptor
import app.annotations.AnnotationSet
import app.builtins.BuiltInNames
import app.javamodel.AnnotationOwnerDescriptor
import app.resolve.AnnotationResolver
import app.chat.compose3.ChatComposeUtils
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class LazyAnnotations(
    val context: DeclarationContext,
    val annotationOwner: AnnotationOwnerDescriptor,
    val includeDefaults: Boolean = false,
) : AnnotationSet {
    /**
     * The mapper is given this instance, so every mapping uses this set's context and
     * includeDefaults. The result of d is then used as a function from Java annotation to a
     * nullable descriptor.
     */
    val annotationsCache =
        (context.components.storageManager as LockBasedStorageManager).d(AnnotationMapper(this))

    /**
     * Tries the owner's own annotation first. If the owner has none under fqName, or it maps to
     * null, the lookup falls back to AnnotationResolver.findMappedAnnotation.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val javaAnnotation = annotationOwner.findAnnotationOwner(fqName)

        if (javaAnnotation != null) {
            val descriptor = annotationsCache.invoke((javaAnnotation))
            if (descriptor != null) {
                return descriptor
            }
        }
        return AnnotationResolver.findMappedAnnotation(fqName, annotationOwner, context)
    }

    /**
     * Counts only the owner's raw annotations, so the emulated annotation that iterator may append
     * is not considered.
     */
    override val isEmpty: Boolean
        get() =
            annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val owner = annotationOwner
        val annotations = owner.annotations

        // The sequence is lazy, so each annotation is mapped only as iteration reaches it.
        val annotationsWithCustomAnnotations =
            annotations.asSequence().map(annotationsCache)

        val withJavaEmulated =
            annotationsWithCustomAnnotations +
                AnnotationResolver.findMappedAnnotation(
                    BuiltInNames.NavigationNames.emulatedAnnotation,
                    owner,
                    context,
                )

        // filterNotNull drops both raw annotations that mapped to null and a missing emulated
        // annotation.
        return withJavaEmulated.filterNotNull().iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean =
        ChatComposeUtils.hasAnnotation(this, fqName)
}
