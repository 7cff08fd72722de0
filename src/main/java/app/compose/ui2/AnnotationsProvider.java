/*
 * Exposes the shared EmptyAnnotations singleton as every implementer's constant default provider.
 */
package app.compose.ui2;

public interface AnnotationsProvider {
   EmptyAnnotations defaultProvider = EmptyAnnotations.INSTANCE;
}
