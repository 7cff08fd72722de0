/*
 * Wraps one no-argument function and, on invoke, shapes its result according to a variant number.
 * Most variants call the function, drop the result and return Unit, and two return true instead.
 * Two clamp a numeric result into the range zero to one, and three pass the function itself to
 * other methods and return their results. The default reads a list and falls back to an empty one.
 */
package app.chat.compose;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import com.braze.support.BrazeLogger;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Wraps a no-argument function; {@code variant} picks what is done with its result.
 */
public final class SwitchingThunk implements Function0 {

    /**
     * Values 0 to 28 have their own case, and any other value takes the list-reading default.
     */
    public final int variant;

    /**
     * Called directly at most once per invoke. Variants 14, 15 and 18 pass it on instead of
     * calling it here.
     */
    public final Function0 function;

    public SwitchingThunk(int variant, Function0 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Lower end of the clamp used by variants 5 and 6.
        float lowerBound = 0.0f;
        Function0 function = this.function;
        switch (variant) {
            case 0:
                function.invoke();
                return Unit.INSTANCE;
            case 1:
                function.invoke();
                return Unit.INSTANCE;
            case 2:
                function.invoke();
                return Unit.INSTANCE;
            case 3:
                function.invoke();
                // Variants 3 and 4 report Boolean.TRUE whatever the function returned.
                return Boolean.TRUE;
            case 4:
                function.invoke();
                return Boolean.TRUE;
            case 5: {
                // The function must return a Number, or a ClassCastException is thrown. For
                // example, 1.4 gives 1.0, -0.2 gives 0.0 and 0.3 stays 0.3, while NaN fails both
                // comparisons and is returned as NaN.
                float fraction = ((Number) function.invoke()).floatValue();
                if (fraction < lowerBound) {
                    fraction = lowerBound;
                }
                return Float.valueOf(!(fraction > 1.0f) ? fraction : 1.0f);
            }
            case 6: {
                float fraction = ((Number) function.invoke()).floatValue();
                if (fraction < lowerBound) {
                    fraction = lowerBound;
                }
                return Float.valueOf(!(fraction > 1.0f) ? fraction : 1.0f);
            }
            case 7:
                function.invoke();
                return Unit.INSTANCE;
            case 8:
                function.invoke();
                return Unit.INSTANCE;
            case 9:
                function.invoke();
                return Unit.INSTANCE;
            case 10:
                function.invoke();
                return Unit.INSTANCE;
            case 11:
                function.invoke();
                return Unit.INSTANCE;
            case 12:
                function.invoke();
                return Unit.INSTANCE;
            case 13:
                function.invoke();
                return Unit.INSTANCE;
            case 14:
                // Variants 14, 15 and 18 return whatever the called method returns for this
                // function.
                return com.braze.t_2.a(function);
            case 15:
                return com.braze.v_2.a(function);
            case 16:
                function.invoke();
                return Unit.INSTANCE;
            case 17:
                function.invoke();
                return Unit.INSTANCE;
            case 18:
                return BrazeLogger.b(function);
            case 19:
                function.invoke();
                return Unit.INSTANCE;
            case 20:
                function.invoke();
                return Unit.INSTANCE;
            case 21:
                function.invoke();
                return Unit.INSTANCE;
            case 22:
                function.invoke();
                return Unit.INSTANCE;
            case 23:
                function.invoke();
                return Unit.INSTANCE;
            case 24:
                function.invoke();
                return Unit.INSTANCE;
            case 25:
                function.invoke();
                return Unit.INSTANCE;
            case 26:
                function.invoke();
                return Unit.INSTANCE;
            case 27:
                function.invoke();
                return Unit.INSTANCE;
            case 28:
                function.invoke();
                return Unit.INSTANCE;
            default:
                okhttp3.i_2.a_2 companion = okhttp3.i_2.e;
                // Starts empty, so an SSLPeerUnverifiedException from the function makes invoke
                // return an empty list. Other exceptions still propagate, and a non-List result
                // throws ClassCastException.
                List list = EmptyList.INSTANCE;
                try {
                    // lets the checked exception thrown by the wrapped function be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                }
                return list;
        }
    }
}
