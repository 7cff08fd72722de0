/*
 * Adapts a general ImageCodec to the ImageDecoder contract for PNG data. The constructor builds
 * the codec from a fixed signature value, a count and the image/png type. sniff, init, seek and
 * read pass their arguments to that codec unchanged and return its answers, so all decoding state
 * lives in the delegate. release does nothing here.
 */
package media.png;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.common.ChunkReader;
import media.common.FormatReader;
import media.common.HeaderReader;
import media.common.MarkerReader;
import media.common.ParseException;
import media.common.TrailerReader;
import media.extractor.DataReader;
import media.extractor.DecodeOptions;
import media.extractor.ImageCodec;
import media.extractor.ImageDecoder;
import media.extractor.ImageSink;

public final class PngImageDecoder implements ImageDecoder {

    /**
     * Public and final, so callers can reach the codec directly and skip this wrapper.
     */
    public final ImageCodec delegate;

    public PngImageDecoder() {
        // 35152 is 0x8950, the first two bytes of the PNG file signature
        this.delegate = new ImageCodec(35152, 2, "image/png");
    }

    /**
     * Returns the codec's int result as it is; every checked exception listed comes from the
     * delegate call, and none is thrown or caught here.
     */
    @Override
    public int read(DataReader input, DecodeOptions options) throws EOFException, InterruptedIOException,
            ChunkReader.ChunkException, FormatReader.FormatException, HeaderReader.HeaderException,
            MarkerReader.MarkerException, ParseException, TrailerReader.TrailerException {
        return this.delegate.read(input, options);
    }

    @Override
    public void init(ImageSink output) {
        this.delegate.init(output);
    }

    @Override
    public void seek(long byteOffset, long frameIndex) {
        this.delegate.seek(byteOffset, frameIndex);
    }

    /**
     * The codec alone decides whether the input is recognised; this class adds no signature check
     * of its own.
     */
    @Override
    public boolean sniff(DataReader input) throws EOFException, InterruptedIOException,
            ChunkReader.ChunkException, FormatReader.FormatException, HeaderReader.HeaderException,
            MarkerReader.MarkerException, ParseException, TrailerReader.TrailerException {
        return this.delegate.sniff(input);
    }

    /**
     * Leaves the delegate untouched; no cleanup happens in this class.
     */
    @Override
    public void release() {
    }
}
