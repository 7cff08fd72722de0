/*
 * Fetcher that serves an Android MediaDataSource as a stream. a() wraps the source in a
 * MediaDataSourceReader, buffers it with Okio and pairs it with options.f and a holder for the
 * same source. The result is tagged DataSource.DISK. Reads come straight from the source by
 * offset, tracked by the reader.
 */
package media.datasource;

import app.coroutines.tasks.o_2;

import android.media.MediaDataSource;

import coil3.decode.DataSource;

import image.loader.m_2;

import java.io.IOException;

import app.io.stream.g_2;
import app.io.stream.q0_2;
import app.io.stream.r0_2;

import la.r;
import la.u_2;

import na.j_2;
import na.k_2;

import okio.Okio;

import kotlin.coroutines.Continuation;

public final class MediaDataSourceFetcher implements k_2 {
  public final MediaDataSource source;
  public final o_2 options;

  public MediaDataSourceFetcher(MediaDataSource source, o_2 options) {
    this.source = source;
    this.options = options;
  }

  @Override
  public final Object a(Continuation continuation) {
    return new na.p_2(
        new u_2(
            Okio.buffer(new MediaDataSourceReader(this.source)),
            this.options.f,
            new MediaDataSourceHolder(this.source)),
        null,
        DataSource.DISK);
  }

  public static final class MediaDataSourceHolder extends r {

    public final MediaDataSource source;

    public MediaDataSourceHolder(MediaDataSource source) {
      this.source = source;
    }
  }

  public static final class MediaDataSourceFetcherFactory implements j_2 {
    @Override
    public final k_2 a(Object data, o_2 options, m_2 imageLoaderHolder) {
      // The data object is cast without a check, so anything other than a MediaDataSource throws
      // ClassCastException.
      return new MediaDataSourceFetcher((MediaDataSource) data, options);
    }
  }

  public static final class MediaDataSourceReader implements q0_2 {

    public final MediaDataSource source;

    public final long size;

    public long position;

    public MediaDataSourceReader(MediaDataSource source) {
      try {
        this.source = source;
        // getSize is read once here. Later changes to the source's length are not seen.
        this.size = source.getSize();
        this.position = 0;
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    @Override
    public final long read(g_2 sink, long byteCount) {
      try {
        if (position >= size) {
          return -1;
        }

        // The read is capped at the bytes left. For example, with size 10, position 8 and
        // byteCount 8192, only 2 bytes are read.
        long bytesToRead = Math.min(byteCount, size - position);
        byte[] buffer = new byte[(int) bytesToRead];
        int bytesRead = source.readAt(position, buffer, 0, (int) bytesToRead);

        // position moves forward by the count readAt reports. After a short read, the next call
        // resumes from where it stopped.
        position += bytesRead;
        sink.write_3(buffer, 0, bytesRead);

        return bytesRead;
      } catch (Throwable e) {
        throw sneakyThrow(e);
      }
    }

    @Override
    public final r0_2 timeout() {
      return r0_2.e;
    }

    @Override
    public final void close() throws IOException {
      // Closing the reader closes the MediaDataSource too.
      source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
