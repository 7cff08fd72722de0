/*
 * Kotlin no-argument function that passes its stored Banner to one of three h_2 methods chosen by
 * kind and returns that method's result.
 */
package app.braze.dispatch3;

import com.braze.models.Banner;

public final class BannerSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final Banner banner;
    
    public BannerSupplier(Banner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.h_2.c(this.banner);
            case 1:
                return com.braze.managers.h_2.d(this.banner);
            // Every kind other than 0 and 1, such as 2 or -1, takes this branch.
            default:
                return com.braze.managers.h_2.b(this.banner);
        }
    }
}
