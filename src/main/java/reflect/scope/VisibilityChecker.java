/*
 * Answers whether a declaration descriptor is visible from a given module context.
 */
package reflect.scope;

import app.lazy.core.ModuleContext;

import descriptors.DeclarationDescriptor;

public interface VisibilityChecker {
    boolean isVisibleFrom(DeclarationDescriptor descriptor, ModuleContext moduleContext);
}
