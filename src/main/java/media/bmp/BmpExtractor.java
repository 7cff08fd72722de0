/*
 * Handles BMP images by forwarding b, e, f and g unchanged to one t0_2, built from the signature,
 * its length 2 and the image/bmp MIME type. The class keeps no state of its own beyond that
 * delegate, and release does nothing.
 */
package media.bmp;

import java.io.EOFException;
import java.io.InterruptedIOException;

import n6.o0_2;
import n6.t0_2;
import n6.v_2;
import n6.w_2;
import n6.y_2;

import w5.b0_2;
import w5.d_2;
import w5.p_2;
import w5.r;

public final class BmpExtractor implements v_2 {
    // 16973 is 0x424D, the two-byte "BM" file signature.
    public final t0_2 extractor = new t0_2(16973, 2, "image/bmp");

    @Override
    public final int b(w_2 input, o0_2 positionHolder) throws EOFException, InterruptedIOException, w5.a_2.a_3, b0_2.a_2, d_2.a_2, p_2.a_2, r, w5.w_2.a_2 {
        return this.extractor.b(input, positionHolder);
    }

    @Override
    public final void e(y_2 output) {
        this.extractor.e(output);
    }

    @Override
    public final void f(long position, long timeUs) {
        this.extractor.f(position, timeUs);
    }

    @Override
    public final boolean g(w_2 input) throws EOFException, InterruptedIOException, w5.a_2.a_3, b0_2.a_2, d_2.a_2, p_2.a_2, r, w5.w_2.a_2 {
        return this.extractor.g(input);
    }

    @Override
    public final void release() {
    }
}
