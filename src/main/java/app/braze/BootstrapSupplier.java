/*
 * Zero-argument factory whose behaviour is fixed by the kind given at construction. invoke
 * switches on kind and makes one static call into the Braze storage helpers for kinds 0 to 27,
 * reads the current wall-clock time for kind 28, and builds a new e_2 around GalleryItemResponse's
 * serializer for any other value. Nothing is cached, so every invoke repeats its call.
 */
package app.braze;

import com.braze.storage.g0_2;
import com.braze.storage.h0_2;
import com.braze.storage.p_2;
import com.braze.storage.q_2;
import com.braze.storage.r;
import com.braze.storage.s_2;
import com.braze.storage.v_2;
import com.braze.storage.y_2;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.GalleryItemResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.GalleryResponse;

import app.serialization.builtins.e_2;

public final class BootstrapSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public BootstrapSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return g0_2.b();
            case 1:
                return g0_2.d();
            case 2:
                return h0_2.k();
            case 3:
                return h0_2.m();
            case 4:
                return h0_2.i();
            case 5:
                return h0_2.e();
            case 6:
                return h0_2.f();
            case 7:
                return h0_2.d();
            case 8:
                return p_2.d();
            case 9:
                return p_2.c();
            case 10:
                return p_2.b();
            case 11:
                return q_2.a();
            case 12:
                return q_2.b();
            case 13:
                return q_2.c();
            case 14:
                return q_2.d();
            case 15:
                return r.f();
            case 16:
                return r.d();
            case 17:
                return r.h();
            case 18:
                return r.i();
            case 19:
                return r.j();
            case 20:
                return s_2.e();
            case 21:
                return s_2.b();
            case 22:
                return s_2.a();
            case 23:
                return s_2.d();
            case 24:
                return v_2.a();
            case 25:
                return v_2.b();
            case 26:
                return v_2.d();
            case 27:
                return y_2.b();
            case 28:
                // The time is read when invoke runs, so two calls can give different values, and
                // it comes back boxed as a Long, so callers must cast to Long, not Integer.
                return Long.valueOf(System.currentTimeMillis());
            default:
                // Any kind outside 0 to 28, negative values included, ends up here. Reading the
                // companion field initializes GalleryResponse before a fresh e_2 is returned.
                GalleryResponse.Companion companion = GalleryResponse.Companion;
                return new e_2(GalleryItemResponse.Serializer.INSTANCE);
        }
    }
}
