/*
 * Pluggable step that turns a classifier descriptor into text for a given rendering context.
 */
package app.renderer;

import app.descriptors.ClassifierDescriptor;

public interface ClassifierRenderer {
   String renderClassifier(ClassifierDescriptor descriptor, RenderingContext context);
}
