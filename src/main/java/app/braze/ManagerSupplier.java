/*
 * Zero-argument factory that passes the i_2 model given at construction to one static helper,
 * chosen by kind. Kinds 0 and 1 go to the storage helpers, 2 to h_2.a, 3 through 8 to m_2's b to
 * g, and any other kind to z_2.b. Each invoke calls its helper again with the same model.
 */
package app.braze;

import com.braze.dispatch.h_2;
import com.braze.managers.m_2;
import com.braze.managers.z_2;
import com.braze.models.i_2;
import com.braze.storage.f0_2;
import com.braze.storage.t_2;

public final class ManagerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The model is kept exactly as passed; nothing here checks it for null before it reaches the
     * helper.
     */
    public final i_2 model;

    public ManagerSupplier(i_2 model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f0_2.c(this.model);
            case 1:
                return t_2.b(this.model);
            case 2:
                return h_2.a(this.model);
            case 3:
                return m_2.b(this.model);
            case 4:
                return m_2.c(this.model);
            case 5:
                return m_2.d(this.model);
            case 6:
                return m_2.e(this.model);
            case 7:
                return m_2.f(this.model);
            case 8:
                return m_2.g(this.model);
            default:
                return z_2.b(this.model);
        }
    }
}
