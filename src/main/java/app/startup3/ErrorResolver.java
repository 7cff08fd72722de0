package app.startup3;

public abstract class ErrorResolver {
    public static final NullErrorHandler errorHandler;

    static {
        // The same object as NullErrorHandler.instance.
        errorHandler = NullErrorHandler.instance;
    }

    /**
     * Picks the image for a failed request; an ab.m_2 failure tries the request's
     * t handler and the defaults' j handler before the usual s and i handlers.
     */
    public static final ab.d_2 buildFailure(ab.e_2 request, Throwable throwable) {
        ia.j_2 image;
        // Order matters: t and then j are tried only for ab.m_2 failures, and s followed by i is
        // the fallback for every failure. Each handler receives the request itself; if all return
        // null, the result carries a null image.
        if (throwable instanceof ab.m_2) {
            kotlin.jvm.functions.Function1 handler = request.t;
            ab.e_2.b_2 defaults = request.z;
            image = (ia.j_2) handler.invoke(request);
            if (image == null) {
                image = (ia.j_2) defaults.j.invoke(request);
            }
            if (image == null) {
                image = (ia.j_2) request.s.invoke(request);
                if (image == null) {
                    image = (ia.j_2) defaults.i.invoke(request);
                }
            }
        } else {
            image = (ia.j_2) request.s.invoke(request);
            if (image == null) {
                image = (ia.j_2) request.z.i.invoke(request);
            }
        }
        return new ab.d_2(image, request, throwable);
    }
}
