/*
 * Builds tables from enum ordinals to case numbers 1 to 4 for ProtoBuf.MemberKind and
 * CallableMemberDescriptor.Kind. The tables are filled once when the class loads and shared as
 * public static arrays. Code can index a table with an ordinal and branch on the stable number
 * rather than on the ordinal itself.
 */
package app.reflect.mapping;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class DescriptorSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;

    static {
        // The table has one slot per constant; any slot not listed keeps 0, which no case number
        // uses.
        int[] memberKindMapping = new int[ProtoBuf.MemberKind.values().length];
        // NoSuchFieldError is caught so that a constant absent from the enum at run time only
        // leaves its slot at 0, instead of failing class initialization.
        try {
            // With DECLARATION at ordinal 0, slot 0 gets 1; if the constants were reordered, only
            // the slot would move and the number would stay 1.
            memberKindMapping[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            memberKindMapping[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            memberKindMapping[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            memberKindMapping[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = memberKindMapping;
        // Same scheme for CallableMemberDescriptor.Kind, with the same constant names mapped to
        // the same numbers as in the MemberKind table.
        int[] kindMapping = new int[CallableMemberDescriptor.Kind.values().length];
        try {
            kindMapping[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kindMapping[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kindMapping[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kindMapping[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] visibilityMapping = new int[ProtoBuf.Visibility.values().length];
        try {
            visibilityMapping[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            visibilityMapping[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            visibilityMapping[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            visibilityMapping[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            visibilityMapping[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            visibilityMapping[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // This field receives the kind mapping built above.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = kindMapping;
    }
}
