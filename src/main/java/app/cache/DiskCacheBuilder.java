package app.cache;

import android.os.StatFs;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheBuilder {
    private static final long MIN_SIZE = 10L * 1024 * 1024;     // 10 MiB

    private static final long MAX_SIZE = 250L * 1024 * 1024;    // 250 MiB

    private static final double DEFAULT_MAX_SIZE_FRACTION = 0.02;

    /** Directory that will contain the cache files. Must be set before {@link #build}. */
    public Path directory;

    /** The system file system the cache reads and writes through. */
    public final FileSystem fileSystem = FileSystem.SYSTEM;

    /** Fraction of the directory's volume used as the maximum cache size; {@code 0} or less gives a size of 0. */
    public double maxSizeFraction = DEFAULT_MAX_SIZE_FRACTION;

    /** Lower bound, in bytes, for the computed maximum size. */
    public final long minSize = MIN_SIZE;

    /** Upper bound, in bytes, for the computed maximum size. */
    public final long maxSize = MAX_SIZE;

    public final EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;

    /**
     * Constructs a {@link CommunicationChannel} from this builder.
     *
     * @throws IllegalStateException if {@code directory} was never set.
     */
    public CommunicationChannel build() {
        Path directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        }
        double maxSizeFraction = this.maxSizeFraction;
        long maxSize;
        // A fraction of 0 or less gives 0 without touching the disk.
        if (maxSizeFraction > 0.0) {
            try {
                File jvmFile = directory.toFile();
                // StatFs needs an existing path; mkdir returns false for a directory that already
                // exists, which is fine here.
                jvmFile.mkdir();
                String absolutePath = jvmFile.getAbsolutePath();
                StatFs stats = new StatFs(absolutePath);
                long blockCount = stats.getBlockCountLong();
                // Total volume size times the fraction, then clamped: 0.02 of 64 GiB is about 1.3
                // GiB, cut to 250 MiB; 0.02 of 256 MiB is about 5 MiB, raised to 10 MiB.
                maxSize = RangesKt.coerceIn(
                        (long) (maxSizeFraction * (stats.getBlockSizeLong() * blockCount)), this.minSize, this.maxSize);
            } catch (Exception e) {
                // Any failure creating or measuring the directory falls back to minSize.
                maxSize = this.minSize;
            }
        } else {
            maxSize = 0L;
        }
        return new CommunicationChannel(maxSize, directory, fileSystem, dispatcher);
    }
}
