/*
 * The index-taking methods share one range, 0 to getElementsCount() minus one, which
 * DescriptorIterator walks in ascending order for names and element descriptors.
 */
package app.serialization2;

import java.util.List;

/**
 * Describes a structure and its indexed elements.
 */
public interface TypeDescriptor {

    String getSerialName();

    DescriptorKind getKind();

    boolean isInline();

    boolean isNullable();

    List getAnnotations();

    int getElementsCount();

    int getElementIndex(String name);

    boolean isElementOptional(int index);

    String getElementName(int index);

    TypeDescriptor getElementDescriptor(int index);

    List getElementAnnotations(int index);
}
