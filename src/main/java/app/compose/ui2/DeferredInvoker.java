/*
 * Wraps one of five deferred calls as a Function0, where the kind fixed at construction decides in
 * invoke how payload, arg1 and arg2 are cast and passed on. The two typed constructors fix kinds 0
 * and 2. The general constructor accepts any kind, and every value outside 0 to 3 reaches the last
 * branch. Nothing is cached, so each invoke repeats its call.
 */
package app.compose.ui2;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

import support.SaveableHolder;
import app.ui.support.SerializableMarker;

public final class DeferredInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector for invoke: 0 to 3 pick fixed branches, any other value the last one.
     */
    public final int kind;

    public final Object payload;
    public final int arg1;
    public final int arg2;

    public DeferredInvoker(int arg1, int arg2, SerializableMarker payload) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.payload = payload;
    }

    public DeferredInvoker(int arg1, Month payload, int arg2) {
        this.kind = 2;
        this.arg1 = arg1;
        this.payload = payload;
        this.arg2 = arg2;
    }

    /**
     * The payload's runtime type must match the chosen kind, or invoke fails with
     * ClassCastException.
     */
    public DeferredInvoker(Object payload, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SerializableMarker payload = (SerializableMarker) this.payload;
                // Builds a new SaveableHolder from both ints and the marker on every invocation.
                return new SaveableHolder(new h0.e0_2(arg1, arg2), payload);
            }
            case 1: {
                com.braze.requests.util.b_2 yearMonth = (com.braze.requests.util.b_2) payload;
                int year = arg1;
                int month = arg2;
                return com.braze.requests.util.b_2.a(yearMonth, year, month);
            }
            case 2: {
                Month month = (Month) payload;
                int year = arg1;
                int day = arg2;
                // The payload is the month, arg1 the year and arg2 the day, in this call's
                // argument order.
                return BrazeUser.y(year, month, day);
            }
            case 3: {
                BitmapFactory.Options options = (BitmapFactory.Options) payload;
                int width = arg1;
                int height = arg2;
                return BrazeImageUtils.r(options, width, height);
            }
            default: {
                xq0.h_2 connection = (xq0.h_2) payload;
                int first = arg1;
                int second = arg2;

                // Throws NullPointerException here if payload is null, before any call on it.
                connection.getClass();
                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.y.o(first, second, true);
                } catch (IOException e) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    // An IOException from the call is reported with PROTOCOL_ERROR given as both
                    // codes, along with the exception.
                    connection.a(code, code, e);
                }
                // Returns Unit whether the call succeeded or failed.
                return Unit.INSTANCE;
            }
        }
    }
}
