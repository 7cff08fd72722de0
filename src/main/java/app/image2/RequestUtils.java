/*
 * Helpers for image requests: a shared default parameter set, a check of whether a request's
 * precision counts as inexact, and resolution of a drawable from an explicit drawable, a resource
 * ID or a fallback, in that priority order.
 */
package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.size.Precision;

import app.dispatch2.AnnotatedStringBuilder;
import app.room.result.GeneralException;
import coil.request.b_2;
import coil.request.f_2;
import imaging.ComponentHelpers;
import resources.ComposeLambdaDispatcher;

public abstract class RequestUtils {

    /**
     * Created once when the class loads, and every reference to defaultParameters gets this same
     * object.
     */
    public static final b_2 defaultParameters = new b_2(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767,
            null);

    public static final boolean isInexact(f_2 request) {
        Precision precision = request.i;
        // A null precision throws NullPointerException at the switch.
        switch (precision) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            case AUTOMATIC:
                // AUTOMATIC counts as inexact only when request.L.b is null and request.B is a
                // ComponentHelpers; if either check fails the result is false.
                if (request.L.b != null || !(request.B instanceof ComponentHelpers)) {
                    return false;
                }
                return true;
            default:
                // Reached only for a Precision constant not handled by the cases above.
                throw new GeneralException();
        }
    }

    /**
     * A resId of 0 returns null without consulting fallback: (null, 0, f) gives null while (null,
     * null, f) gives f, and a non-null drawable wins over both.
     */
    public static final Drawable resolveDrawable(f_2 request, Drawable drawable, Integer resId, Drawable fallback) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            if (resId.intValue() == 0) {
                return null;
            }
            Context context = request.a;
            int intValue = resId.intValue();
            // The resource is loaded with the request's own context, request.a.
            Drawable resolved = ComposeLambdaDispatcher.getDrawable(context, intValue);
            if (resolved != null) {
                return resolved;
            }
            // A non-zero ID that resolves to null is an error rather than a reason to use
            // fallback; the exception message includes the ID.
            throw new IllegalStateException(AnnotatedStringBuilder.format(resId.intValue(), "Invalid resource ID: ").toString());
        }
        return fallback;
    }
}
