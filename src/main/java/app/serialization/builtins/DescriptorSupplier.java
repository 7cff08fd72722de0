/*
 * Lazy supplier whose invoke() uses the variant to choose what to build from the owner.
 */
package app.serialization.builtins;

import java.util.ArrayList;

public final class DescriptorSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which value invoke() computes.
    public final int variant;
    public final lq0.x1_2 owner;

    public DescriptorSupplier(lq0.x1_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // With variant 0, returns the child serializers of owner.b, or the fallback
                // lq0.v1_2.b when b is null.
                ContainerSerializer containerSerializer = this.owner.b;
                return containerSerializer != null ? containerSerializer.getChildSerializers() : lq0.v1_2.b;
            }
            case 1:
                // With variant 1, passes an empty list when owner.b is set and null otherwise.
                return lq0.v1_2.c(this.owner.b != null ? new ArrayList(0) : null);
            default: {
                // Every variant other than 0 and 1 lands here. The casts throw if owner.k is not
                // an mm0.m_2 that holds a jq0.e_2 array.
                lq0.x1_2 descriptorOwner = this.owner;
                return lq0.v1_2.f(descriptorOwner, (jq0.e_2[]) ((mm0.m_2) descriptorOwner.k).getValue());
            }
        }
    }
}
