/*
 * Deferred lookup of a classifier by the name stored in the class proto. It resolves the name at
 * nameIndex through the descriptor's name resolver and asks the descriptor's member scope for a
 * classifier with that name. It returns the classifier only when it is a ClassEntity, and
 * otherwise null.
 */
package app.lazy.core;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import app.descriptors.ClassEntity;
import app.descriptors.ClassifierEntity;
import app.protobuf.expression.ClassProto;
import app.reflect.mapping.NameResolution;
import kotlin.jvm.functions.Function0;

public class ContributedClassFinder implements Function0 {
    public final DecodedClassDescriptor descriptor;

    public ContributedClassFinder(DecodedClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        ClassProto classProto;
        DecodedClassDescriptor descriptor = this.descriptor;
        classProto = descriptor.classProto;
        // bit 4 marks that the name index is present
        if ((classProto.presenceFlags & 4) == 4) {
            kotlin.reflect.jvm.internal.impl.name.g_2 name = NameResolution.getName(descriptor.context.nameResolver, classProto.nameIndex);
            ClassifierEntity contributedClassifier = descriptor.memberScope().getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION);
            // A null lookup result fails instanceof just as a non-class classifier does, and both
            // fall through to null.
            if (contributedClassifier instanceof ClassEntity) {
                return (ClassEntity) contributedClassifier;
            }
        }
        return null;
    }
}
