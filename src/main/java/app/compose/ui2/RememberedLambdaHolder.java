package app.compose.ui2;

import androidx.compose.runtime.z1_2;

import keys.RememberKey;

public abstract class RememberedLambdaHolder {
    /**
     * Returns the lambda cached in the current slot. A new one is built over both keys only when
     * either key changed or the slot holds Composer.Empty.
     */
    public static final kotlin.jvm.functions.Function1 rememberLambda(RememberKey callbacks, RememberKey participants, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(1872217369);
        z1_2 local = androidx.compose.runtime.v_2.a;
        composerImpl.startReplaceGroup(-1388776401);
        // non-zero when either key changed since the last composition
        int invalid = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(callbacks) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(participants)) && (changed & 0x30) != 32 ? 0 : 1);
        Object remembered = composerImpl.rememberedValue();
        if (invalid == 0) {
            androidx.compose.runtime.Composer.a.getClass();
            if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1) remembered;
                // Both exits make the same two r(false) calls, matching the two c0 calls above,
                // and must stay paired.
                composerImpl.r(false);
                composerImpl.r(false);
                return lambda;
            }
        }
        // The new lambda is stored through n0 so a later composition with unchanged keys returns
        // this same instance.
        remembered = new androidx.compose.material3.internal.f0_2(4, callbacks, participants);
        composerImpl.updateRememberedValue(remembered);
        kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1) remembered;
        composerImpl.r(false);
        composerImpl.r(false);
        return lambda;
    }
}
